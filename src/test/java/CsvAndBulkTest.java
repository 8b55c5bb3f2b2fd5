/*
 * Checks CSV parsing and writing for several model classes, the moving of Controller index entries
 * when a key attribute changes, and the static setAll, addAll, removeAll, unionAll and subtractAll
 * helpers that apply one change to a list of objects. Rows are written with " , " between fields
 * and numbers keep their int or double form, so the expected strings must match that exactly.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CsvAndBulkTest
{
  @Test
  void csvRows()
  { Sector sector = Sector.parseCSV("2, 0.5, 0.25, 10.0, 0.1");
    String row = TestSupport.csv(sector::writeCSV);
    // The first field stays an int while the others print as doubles; parsing the written row
    // gives the same row back.
    assertEquals("2 , 0.5 , 0.25 , 10.0 , 0.1", row);
    assertEquals(row, TestSupport.csv(Sector.parseCSV(row)::writeCSV));

    assertEquals("1.5 , 2.5", TestSupport.csv(UniformDistribution.parseCSV("1.5,2.5")::writeCSV));
    // The last field, given as 2, comes back as 2.0 since it is kept as a double.
    assertEquals("0.05 , -0.02 , 0.01 , 2.0", TestSupport.csv(NelsonSiegalYC.parseCSV("0.05,-0.02,0.01,2")::writeCSV));
    assertEquals("5.0 , 0.03", TestSupport.csv(InterestRate.parseCSV("5, 0.03")::writeCSV));

    Activity1 a1 = Activity1.parseCSV("csv20, 4, Activity");
    assertSame(a1, Controller.inst().getActivity1ByPK("csv20"));
    assertEquals("csv20 , 4 , Activity", TestSupport.csv(a1::writeCSV));
    Place place = Place.parseCSV("p, csv20p");
    // Place is indexed by its second field, not its first.
    assertSame(place, Controller.inst().placeplaceIdindex.get("csv20p"));
    Transition t = Transition.parseCSV("t, csv20t");
    assertSame(t, Controller.inst().transitiontransitionIdindex.get("csv20t"));
    assertEquals("t , csv20t", TestSupport.csv(t::writeCSV));
    assertNull(Activity.parseCSV(null));
  }

  @Test
  void listFieldsReadBackWhatWriteCSVWrote()
  { Distribution d = Distribution.parseCSV("csv20d , [1.0, 2.0, 2.0] , 3");
    // The repeated 2.0 survives the round trip, so list fields keep duplicates.
    assertEquals("csv20d , [1.0, 2.0, 2.0] , 3", TestSupport.csv(d::writeCSV));
    DiscreteDistribution dd = DiscreteDistribution.parseCSV("[1.0, 2.0] , 2");
    assertEquals("[1.0, 2.0] , 2", TestSupport.csv(dd::writeCSV));
    // A row with only the count reads as an empty list followed by that value.
    assertEquals("[] , 3", TestSupport.csv(DiscreteDistribution.parseCSV("3")::writeCSV));
    WelchTTest w = WelchTTest.parseCSV("[1.0, 2.0, 3.0] , [5.0, 7.0]");
    assertEquals("[1.0, 2.0, 3.0] , [5.0, 7.0]", TestSupport.csv(w::writeCSV));
  }

  @Test
  void keySettersMoveTheIndex()
  { Activity a = Activity.parseCSV("key21, 1");
    Controller.inst().setname(a, "key21b");
    // After a rename the old key must no longer resolve.
    assertNull(Controller.inst().getActivityByPK("key21"));
    assertSame(a, Controller.inst().getActivityByPK("key21b"));

    Distribution d = Distribution.parseCSV("key21d, [], 0");
    Controller.inst().setlabel(d, "key21e");
    assertFalse(Controller.inst().distributionlabelindex.containsKey("key21d"));
    assertSame(d, Controller.inst().distributionlabelindex.get("key21e"));

    Place1 p = Place1.parseCSV("p, key21p");
    Controller.inst().setplace1Id(p, "key21q");
    assertNull(Controller.inst().getPlace1ByPK("key21p"));
    assertSame(p, Controller.inst().getPlace1ByPK("key21q"));

    COMDelegateConnector c = new COMDelegateConnector();
    Controller.inst().setid(c, "key21c");
    // The second setid must drop key21c, not keep both keys.
    Controller.inst().setid(c, "key21cc");
    assertNull(Controller.inst().getCOMDelegateConnectorByPK("key21c"));
    assertSame(c, Controller.inst().getCOMDelegateConnectorByPK("key21cc"));
  }

  @Test
  void bulkChanges()
  { Activity a = Activity.parseCSV("bulk21a, 1");
    Activity b = Activity.parseCSV("bulk21b, 2");
    Activity.setAllduration(TestSupport.list(a, b), 7);
    assertEquals(7, a.getduration());
    assertEquals(7, b.getduration());

    GanttDiagram g = GanttDiagram.parseCSV("bulk21g");
    GanttDiagram.setAllname(TestSupport.list(g), "bulk21h");
    assertSame(g, Controller.inst().getGanttDiagramByPK("bulk21h"));
    // Adding the activities to the diagram's elements also sets each activity's diagram.
    GanttDiagram.unionAllelements(TestSupport.list(g), TestSupport.list(a, b));
    assertSame(g, b.getdiagram());
    GanttDiagram.subtractAllelements(TestSupport.list(g), TestSupport.list(a));
    assertEquals(TestSupport.list(b), g.getelements());

    Place p = new Place();
    Place q = new Place();
    Transition t = new Transition();
    // Adding t as dst of each place also puts each place in t's src, in list order.
    Place.addAlldst(TestSupport.list(p, q), t);
    assertEquals(TestSupport.list(p, q), t.getsrc());
    Place.removeAlldst(TestSupport.list(p), t);
    assertEquals(TestSupport.list(q), t.getsrc());

    Sector s1 = new Sector();
    Sector s2 = new Sector();
    Sector.setAllp(TestSupport.list(s1, s2), 0.3);
    assertEquals(0.3, s2.getp(), 1e-12);
  }
}
