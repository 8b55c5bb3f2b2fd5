/*
 * Checks the component-to-COM mapping done by Interface.assembly2delegate1 and
 * AssemblyConnector.assembly2delegate3, whose COM objects are then looked up by primary key. The
 * suffix keeps each test's keys apart in the one Controller the tests share. A third test checks
 * that setting either end of a provided or required link updates the other side.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ComponentsTest
{
  /**
   * Builds a connector between two parsed interfaces, the provided one supplied by a Billing
   * component and holding one operation; both interfaces are mapped before the connector is
   * returned.
   */
  private static AssemblyConnector connector(String suffix)
  { Interface provided = Interface.parseCSV("Pay" + suffix);
    Interface required = Interface.parseCSV("Order" + suffix);
    Component billing = new Component();
    billing.setname("Billing" + suffix);
    Controller.inst().addsupplier(provided, billing);
    Controller.inst().addoperations(provided, new Operation());
    provided.assembly2delegate1();
    required.assembly2delegate1();
    AssemblyConnector ac = new AssemblyConnector();
    ac.setid("ac" + suffix);
    Controller.inst().setprovided(ac, provided);
    Controller.inst().setrequired(ac, required);
    return ac;
  }

  @Test
  void componentsToCom()
  { AssemblyConnector ac = connector("18");
    COMInterface pay = Controller.inst().getCOMInterfaceByPK("Pay18");
    assertEquals(1, pay.getoperations().size());
    // Run after the interface mapping, it yields a COM component named Sink_ plus the supplier
    // name, a delegate connector to it, and a COM assembly connector keyed by the same id.
    ac.assembly2delegate3();
    COMComponent sink = Controller.inst().getCOMComponentByPK("Sink_Billing18");
    assertEquals(TestSupport.list("COM+"), sink.getstereotypes());
    assertEquals(TestSupport.list(pay), sink.getprovided());
    COMDelegateConnector delegate = Controller.inst().getCOMDelegateConnectorByPK("delegateToSink_Billing18");
    assertSame(sink, delegate.getstart());
    assertSame(pay, delegate.getend());
    COMAssemblyConnector com = Controller.inst().getCOMAssemblyConnectorByPK("ac18");
    assertSame(pay, com.getprovided());
    assertSame(Controller.inst().getCOMInterfaceByPK("Order18"), com.getrequired());
  }

  @Test
  void secondRunFindsTheSameObjects()
  { AssemblyConnector ac = connector("18b");
    ac.assembly2delegate3();
    int interfaces = Controller.inst().cominterfaces.size();
    int components = Controller.inst().comcomponents.size();
    int delegates = Controller.inst().comdelegateconnectors.size();
    int assemblies = Controller.inst().comassemblyconnectors.size();
    COMComponent sink = Controller.inst().getCOMComponentByPK("Sink_Billing18b");
    // Re-running both rules must find the earlier objects: all four collection sizes stay the same
    // and the stereotype is not appended again.
    ac.getprovided().assembly2delegate1();
    ac.assembly2delegate3();
    assertEquals(interfaces, Controller.inst().cominterfaces.size());
    assertEquals(components, Controller.inst().comcomponents.size());
    assertEquals(delegates, Controller.inst().comdelegateconnectors.size());
    assertEquals(assemblies, Controller.inst().comassemblyconnectors.size());
    assertSame(sink, Controller.inst().getCOMComponentByPK("Sink_Billing18b"));
    assertEquals(1, sink.getstereotypes().size());
  }

  @Test
  void interfaceAndConnectorEndsStayInStep()
  { Interface i = new Interface();
    Interface j = new Interface();
    AssemblyConnector ac = new AssemblyConnector();
    Controller.inst().addprovidedFor(i, ac);
    assertSame(i, ac.getprovided());
    // Moving the connector to j also drops it from i's providedFor list.
    Controller.inst().setprovided(ac, j);
    assertTrue(i.getprovidedFor().isEmpty());
    // Removing a link i no longer holds leaves the connector's end on j.
    Controller.inst().removeprovidedFor(i, ac);
    assertSame(j, ac.getprovided());
    Controller.inst().unionrequiredFor(i, TestSupport.list(ac));
    assertSame(i, ac.getrequired());
    Controller.inst().setrequiredFor(i, TestSupport.list());
    assertNull(ac.getrequired());
  }
}
