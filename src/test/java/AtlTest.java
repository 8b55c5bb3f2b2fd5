/*
 * Drives an ATL module model entirely through the shared Controller singleton, checking that its
 * setters, adders and set-style operations keep collections and name indexes consistent. Each step
 * builds on objects registered earlier in the same method, so the assertions depend on that order.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AtlTest
{
  @Test
  void atlModelThroughTheController()
  { ATLModule module = ATLModule.parseCSV("m19");
    // Renaming through the Controller re-keys the module in atlmodulenameindex, so the lookup must
    // use the new name.
    Controller.inst().setname(module, "m19b");
    assertSame(module, Controller.inst().atlmodulenameindex.get("m19b"));

    Property age = new Property();
    Controller.inst().setname(age, "age");
    Controller.inst().settype(age, new PrimitiveType());
    Controller.inst().addattributes(module, age);
    assertEquals("(PrimitiveType) (Type) (NamedElement) ", age.gettype().toString());

    ATLRule rule = new ATLRule() { };
    OutPattern target = new OutPattern();
    Statement action = new Statement() { };
    Controller.inst().setoutPattern(rule, target);
    Controller.inst().setactionBlock(rule, action);
    Controller.inst().addelements(module, rule);
    BehaviouralFeature helper = new BehaviouralFeature();
    // The helper is passed twice, yet the assertion below expects one entry, so the union drops
    // duplicates.
    Controller.inst().unionhelpers(module, TestSupport.list(helper, helper));
    assertEquals(TestSupport.list(age), module.getattributes());
    assertEquals(TestSupport.list(rule), module.getelements());
    assertEquals(TestSupport.list(helper), module.gethelpers());
    assertSame(target, rule.getoutPattern());
    assertSame(action, rule.getactionBlock());

    BasicExpression condition = new BasicExpression();
    InPatternElement element = new InPatternElement();
    Controller.inst().setcondition(element, condition);
    Controller.inst().setvariable(element, age);
    InPattern pattern = new InPattern();
    Controller.inst().addelements(pattern, element);
    // Setting index 0 to the element already there leaves the list with exactly that one element.
    Controller.inst().setelements(pattern, 0, element);
    assertEquals(TestSupport.list(element), pattern.getelements());
    assertSame(condition, element.getcondition());
    assertSame(age, element.getvariable());

    Predicate predicate = new Predicate();
    Controller.inst().setconditionExpression(predicate, condition);
    Controller.inst().addvariables(predicate, age);
    // The second add of the same variable must not create a second entry, as the next assertion
    // checks.
    Controller.inst().addvariables(predicate, age);
    assertEquals(TestSupport.list(age), predicate.getvariables());
    Controller.inst().subtractvariables(predicate, TestSupport.list(age));
    assertTrue(predicate.getvariables().isEmpty());
    assertSame(condition, predicate.getconditionExpression());
  }
}
