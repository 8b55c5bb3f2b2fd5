/*
 * Checks the mapping between Gantt diagrams and CPM networks in both directions, through the
 * Controller singleton all tests share. GanttDiagram.forward1 makes a network of the same name and
 * Activity.forward2 makes a matching Activity1 with its events; Activity1.reverse2 and reverse3
 * map back to activities and dependencies, chosen by the activity1Flag. Names carry a
 * test-specific suffix so keys from different tests do not collide.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GanttTest
{
  /**
   * Builds and registers an Activity1 through the Controller setters, tied to the given network.
   */
  private static Activity1 activity1(String name, int duration, String flag, CPMNetwork network)
  { Activity1 a = new Activity1();
    Controller.inst().addActivity1(a);
    Controller.inst().setname(a, name);
    Controller.inst().setduration(a, duration);
    Controller.inst().setactivity1Flag(a, flag);
    Controller.inst().setnetwork(a, network);
    return a;
  }

  private static CPMNetwork network(String name)
  { CPMNetwork n = new CPMNetwork();
    Controller.inst().addCPMNetwork(n);
    Controller.inst().setname(n, name);
    return n;
  }

  /** A diagram holding one activity, after GanttDiagram.forward1. */
  private static Activity forwardedActivity(String diagram, String activityRow)
  { GanttDiagram gd = GanttDiagram.parseCSV(diagram);
    Activity act = Activity.parseCSV(activityRow);
    Controller.inst().addelements(gd, act);
    gd.forward1();
    return act;
  }

  @Test
  void ganttToCpm()
  { Activity act = forwardedActivity("g14", "a14, 3");
    CPMNetwork net = Controller.inst().getCPMNetworkByPK("g14");
    assertEquals("g14", net.getname());
    act.forward2();
    Activity1 a1 = Controller.inst().getActivity1ByPK("a14");
    assertEquals(3, a1.getduration());
    assertEquals("Activity", a1.getactivity1Flag());
    assertSame(net, a1.getnetwork());
    // forward2 gives the activity two separate events, both in the network found by the diagram's
    // name.
    assertNotSame(a1.getsourceEvent(), a1.gettargetEvent());
    assertSame(net, a1.getsourceEvent().getnetwork());
    assertSame(net, a1.gettargetEvent().getnetwork());
    assertTrue(Controller.inst().events.contains(a1.gettargetEvent()));
  }

  @Test
  void forwardRulesReuseWhatExists()
  { Activity act = forwardedActivity("g14r", "a14r, 2");
    int networks = Controller.inst().cpmnetworks.size();
    act.getdiagram().forward1();
    // Running forward1 again reuses the network of that name instead of adding one.
    assertEquals(networks, Controller.inst().cpmnetworks.size());
    act.forward2();
    Activity1 first = Controller.inst().getActivity1ByPK("a14r");
    Controller.inst().setduration(act, 6);
    int activity1s = Controller.inst().activity1s.size();
    act.forward2();
    assertSame(first, Controller.inst().getActivity1ByPK("a14r"));
    assertEquals(activity1s, Controller.inst().activity1s.size());
    // The second forward2 updates the existing Activity1 to the new duration 6 rather than
    // creating another.
    assertEquals(6, first.getduration());
  }

  @Test
  void cpmToGantt()
  { GanttDiagram gd = GanttDiagram.parseCSV("n15");
    CPMNetwork net = network("n15");
    // reverse2 puts the activity in the diagram whose name matches its network, here n15.
    activity1("design15", 3, "Activity", net).reverse2();
    activity1("build15", 5, "Activity", net).reverse2();
    Activity design = Controller.inst().getActivityByPK("design15");
    Activity build = Controller.inst().getActivityByPK("build15");
    assertEquals(3, design.getduration());
    assertSame(gd, design.getdiagram());
    assertTrue(gd.getelements().contains(build));

    // A name of the form "predecessor -> successor" with flag Dependency becomes a Dependency
    // between the two named activities, its offset taken from the duration 2.
    activity1("design15 -> build15", 2, "Dependency", net).reverse3();
    Dependency dep = (Dependency) design.getoutgoingDependencies().get(0);
    assertEquals(2, dep.getoffset());
    assertSame(design, dep.getpredecessor());
    assertSame(build, dep.getsuccessor());
    assertEquals(TestSupport.list(dep), build.getincomingDependencies());
    assertSame(gd, dep.getdiagram());
  }

  @Test
  void reverseRulesFollowTheFlag()
  { GanttDiagram.parseCSV("n15f");
    CPMNetwork net = network("n15f");
    Activity existing = Activity.parseCSV("old15, 1");
    activity1("old15", 8, "Activity", net).reverse2();
    assertSame(existing, Controller.inst().getActivityByPK("old15"));
    // An activity with that name already exists, so reverse2 updates its duration from 1 to 8
    // instead of making a new one.
    assertEquals(8, existing.getduration());

    int dependencies = Controller.inst().dependencys.size();
    activity1("old15", 4, "Dependency", net).reverse2();
    activity1("x15 -> y15", 4, "Activity", net).reverse3();
    // reverse2 on a Dependency flag and reverse3 on an Activity flag change nothing: the duration
    // stays 8 and no dependency is added.
    assertEquals(8, existing.getduration());
    assertEquals(dependencies, Controller.inst().dependencys.size());
  }

  @Test
  void diagramAndDependencyEndsStayInStep()
  { GanttDiagram g1 = GanttDiagram.parseCSV("pair-g1");
    GanttDiagram g2 = GanttDiagram.parseCSV("pair-g2");
    Activity a = new Activity();
    Controller.inst().setdiagram(a, g1);
    assertEquals(TestSupport.list(a), g1.getelements());
    Controller.inst().addelements(g2, a);
    assertTrue(g1.getelements().isEmpty());
    assertSame(g2, a.getdiagram());
    // Removing from g1, which no longer holds a, leaves a in g2.
    Controller.inst().removeelements(g1, a);
    assertSame(g2, a.getdiagram());
    // Replacing g2's elements with an empty list clears a's diagram.
    Controller.inst().setelements(g2, TestSupport.list());
    assertNull(a.getdiagram());

    Activity p = new Activity();
    Activity s = new Activity();
    Dependency d = new Dependency();
    Controller.inst().addoutgoingDependencies(p, d);
    Controller.inst().setsuccessor(d, s);
    assertSame(p, d.getpredecessor());
    assertEquals(TestSupport.list(d), s.getincomingDependencies());
    // Moving d's predecessor to s drops d from p's outgoing list.
    Controller.inst().setpredecessor(d, s);
    assertTrue(p.getoutgoingDependencies().isEmpty());
    Controller.inst().removeoutgoingDependencies(p, d);
    assertSame(s, d.getpredecessor());
    Controller.inst().setincomingDependencies(s, TestSupport.list());
    assertNull(d.getsuccessor());
  }
}
