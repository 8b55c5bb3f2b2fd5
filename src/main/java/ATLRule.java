/*
 * Abstract base for ATL rules that adds an action-block Statement and an OutPattern to
 * ModuleElement. Setters and getters cover those two values, and static methods apply or collect
 * them across a list of rules. The bulk setters hand each rule to the matching Controller.inst()
 * method.
 */
import java.util.List;
import java.util.Vector;

/**
 * Class representing the abstract syntax rule in ATL
 */
abstract class ATLRule extends ModuleElement implements SystemTypes {
   // attributes
   protected Statement actionBlock;
   protected OutPattern outPattern;

   /**
    * Initialises all attributes to the given values
    */
   public ATLRule(Statement actionBlock, OutPattern outPattern)
   {
   	   // Both constructors run the ModuleElement constructor first. The no-argument one leaves
   	   // actionBlock and outPattern null until the setters are called.
   	   super();
      this.actionBlock = actionBlock;
      this.outPattern = outPattern;
   }

   // Overloaded constructor, calls the superclass default constructor
   public ATLRule()
   {
   	   super();
   }

   public String toString() { return "(ATLRule) " +  super.toString(); }



   public void setactionBlock(Statement a)
   {
      this.actionBlock = a;
   }

   public static void setAllactionBlock(List atlrules_c,Statement a)
   {
	for (int _i = 0; _i < atlrules_c.size(); _i++) {
      ATLRule atlrule = (ATLRule) atlrules_c.get(_i);
      // Each rule's update goes through Controller.inst().setactionBlock, not through this class's
      // setter.
      Controller.inst().setactionBlock(atlrule,a);
    } 
   }

   public void setoutPattern(OutPattern a)
   {
      this.outPattern = a;
   }

   public static void setAlloutPattern(List atlrules_c,OutPattern a)
   {
	for (int _i = 0; _i < atlrules_c.size(); _i++) {
      ATLRule atlrule = (ATLRule) atlrules_c.get(_i);
      Controller.inst().setoutPattern(atlrule,a);
    } 
   }

   public Statement getactionBlock()
   {
      return actionBlock;
   }

   public static List getAllactionBlock(List atlrules_c)
   {
      List atlrules_res = new Vector();

	for (int _i = 0; _i < atlrules_c.size(); _i++) {
      ATLRule atlrule = (ATLRule) atlrules_c.get(_i);
        // Returns distinct values in first-seen order by equals. Any number of rules with a null
        // actionBlock contribute a single null.
        if (!atlrules_res.contains(atlrule.getactionBlock())) 
           atlrules_res.add(atlrule.getactionBlock());

    } 
    return atlrules_res;
  }
   public static List getAllOrderedactionBlock(List atlrules_c)
   {
      List atlrules_res = new Vector();

	for (int _i = 0; _i < atlrules_c.size(); _i++) {
      ATLRule atlrule = (ATLRule) atlrules_c.get(_i);
        // Same de-duplicating loop as getAllactionBlock, so both return the same list: three rules
        // sharing one Statement give a single entry.
        if (!atlrules_res.contains(atlrule.getactionBlock())) 
           atlrules_res.add(atlrule.getactionBlock());

    } 
    return atlrules_res;
  }

   public OutPattern getoutPattern()
   {
      return outPattern;
   }

   public static List getAlloutPattern(List atlrules_c)
   {
      List atlrules_res = new Vector();

	for (int _i = 0; _i < atlrules_c.size(); _i++) {
      ATLRule atlrule = (ATLRule) atlrules_c.get(_i);
        // Distinct out patterns in first-seen order, compared with equals.
        if (!atlrules_res.contains(atlrule.getoutPattern())) 
           atlrules_res.add(atlrule.getoutPattern());

    } 
    return atlrules_res;
  }
   public static List getAllOrderedoutPattern(List atlrules_c)
   {
      List atlrules_res = new Vector();

	for (int _i = 0; _i < atlrules_c.size(); _i++) {
      ATLRule atlrule = (ATLRule) atlrules_c.get(_i);
        // Also de-duplicates, so it matches getAlloutPattern exactly.
        if (!atlrules_res.contains(atlrule.getoutPattern())) 
           atlrules_res.add(atlrule.getoutPattern());

    } 
    return atlrules_res;
  }

}
