/*
 * Exercises a net model in two forms: Places and Transitions linked directly by src and dst lists,
 * and Place1/Transition1 objects joined by PTArc and TPArc arcs. The first test migrates one form
 * into the other in steps: the plain migrate calls create copies looked up by key, and the outer
 * calls then build arcs for the links. The other tests check that the Controller setters keep both
 * ends of an association in step, and that a lookup by a list of keys drops unknown keys.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PetriNetTest
{
  @Test
  void migrationBuildsLinkedArcs()
  { Place in = Place.parseCSV("in16, p16a");
    Place out = Place.parseCSV("out16, p16b");
    Transition t = Transition.parseCSV("fire16, t16");
    Controller.inst().adddst(in, t);
    Controller.inst().addsrc(out, t);

    // Only in runs migrate8, and only its copy gets a name, so names are copied by migrate8 and
    // not by migrate3.
    in.migrate3();
    in.migrate8();
    out.migrate3();
    t.migrate1();
    t.migrate4();
    Place1 p1 = Controller.inst().getPlace1ByPK("p16a");
    Place1 p2 = Controller.inst().getPlace1ByPK("p16b");
    Transition1 t1 = Controller.inst().getTransition1ByPK("t16");
    assertEquals("in16", p1.getname());
    assertEquals("", p2.getname());
    assertEquals("fire16", t1.getname());
    assertEquals(1, Controller.inst().place1s.stream().filter(x -> x == p1).count());

    t.migrate5outer();
    in.migrate9outer();
    // The single in-to-t link yields two arcs once both outer steps have run, and p1's out list
    // equals t1's in list.
    assertEquals(2, p1.getout().size());
    assertEquals(p1.getout(), t1.getin());
    for (Object o : p1.getout())
    { PTArc arc = (PTArc) o;
      assertSame(p1, arc.getsrc());
      assertSame(t1, arc.getdst());
    }

    t.migrate6outer();
    out.migrate10outer();
    assertEquals(2, t1.getout().size());
    assertEquals(t1.getout(), p2.getin());
    for (Object o : p2.getin())
    { TPArc arc = (TPArc) o;
      assertSame(t1, arc.getsrc());
      assertSame(p2, arc.getdst());
    }
  }

  @Test
  void placeAndTransitionListsStayInStep()
  { Place p = new Place();
    Place q = new Place();
    Transition t = new Transition();
    Controller.inst().adddst(p, t);
    assertEquals(TestSupport.list(p), t.getsrc());
    Controller.inst().adddst(t, q);
    assertEquals(TestSupport.list(t), q.getsrc());
    Controller.inst().removesrc(t, p);
    assertTrue(p.getdst().isEmpty());
    // setsrc adds p to t's dst list after q, and q stays in the list.
    Controller.inst().setsrc(p, TestSupport.list(t));
    assertEquals(TestSupport.list(q, p), t.getdst());
    Controller.inst().setdst(t, TestSupport.list(p));
    assertTrue(q.getsrc().isEmpty());
    Controller.inst().uniondst(p, TestSupport.list(t));
    Controller.inst().subtractsrc(t, TestSupport.list(p));
    assertTrue(p.getdst().isEmpty());
  }

  @Test
  void arcEndsStayInStep()
  { Place1 a = new Place1();
    Place1 b = new Place1();
    Transition1 t = new Transition1();
    PTArc pt = new PTArc();
    Controller.inst().addout(a, pt);
    // An arc has one source, so pointing it at b also drops it from a's out list, and a later
    // removeout on a leaves it with b.
    Controller.inst().setsrc(pt, b);
    assertTrue(a.getout().isEmpty());
    assertEquals(TestSupport.list(pt), b.getout());
    Controller.inst().removeout(a, pt);
    assertSame(b, pt.getsrc());
    Controller.inst().setin(t, TestSupport.list(pt));
    assertSame(t, pt.getdst());
    // Emptying t's in list sets the arc's dst back to null.
    Controller.inst().setin(t, TestSupport.list());
    assertNull(pt.getdst());

    TPArc tp = new TPArc();
    Controller.inst().addout(t, tp);
    Controller.inst().addin(a, tp);
    assertSame(t, tp.getsrc());
    assertEquals(TestSupport.list(tp), a.getin());
    Controller.inst().setdst(tp, b);
    assertTrue(a.getin().isEmpty());
    Controller.inst().subtractout(t, TestSupport.list(tp));
    assertNull(tp.getsrc());
  }

  @Test
  void lookupByKeyListSkipsUnknownKeys()
  { Place1 x = Place1.parseCSV("x, k16x");
    Place1 y = Place1.parseCSV("y, k16y");
    // Results follow the order of the key list, not the order in which the objects were created.
    assertEquals(TestSupport.list(y, x), Controller.inst().getPlace1ByPK(TestSupport.list("k16y", "nope16", "k16x")));
    Transition1 t = Transition1.parseCSV("t, k16t");
    assertEquals(TestSupport.list(t), Controller.inst().getTransition1ByPK(TestSupport.list("nope16", "k16t")));
    assertNull(Controller.inst().getPlace1ByPK("nope16"));
  }
}
