/*
 * Represents a connector between a provided and a required Interface and maps it onto a COM model.
 * assembly2delegate3 names a sink component after a supplier of the provided interface. In order,
 * it then finds or creates that COMComponent, a COMDelegateConnector keyed by the component's
 * name, and a COMAssemblyConnector keyed by this connector's id. It links them to COM interfaces
 * sharing the names of the provided and required interfaces, making every change through the
 * controller singleton. CSV input and output carry none of the fields, so both interfaces must
 * come from the constructor or setters.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

  class AssemblyConnector extends Connector implements SystemTypes
  { private Interface provided; //  Provided Interface

    private Interface required; //  Required Interface


    /**
     * Fills provided from the first argument and required from the second; the no-argument form
     * leaves both null, and assembly2delegate3 then throws NullPointerException when it
     * dereferences getprovided().
     */
    public AssemblyConnector(Interface interface1, Interface interface2)
    {
      super();
      provided = interface1;

      required = interface2;
    }

    public AssemblyConnector()
    {
      super();

    }



    public String toString()
    { String _res_ = "(AssemblyConnector) "; 
      _res_ = _res_ + super.toString(); 
      return _res_; 
    }

    /**
     * Tokenises the line but reads no token, so the result has null interfaces and only what
     * Connector's constructor sets.
     */
    public static AssemblyConnector parseCSV(String line)
    { if (line == null) { return null; } 
      SystemTypes.Set.tokeniseCSV(line); 
        AssemblyConnector _a_AssemblyConnector = new AssemblyConnector(); 
        return _a_AssemblyConnector; 
    }

    /**
     * Writes an empty line, so the interfaces are not saved and reading that line back gives a
     * connector with no links.
     */
    public void writeCSV(PrintWriter _out)
    { _out.println();
    }

    public void setprovided(Interface provided_xx)
    { provided = provided_xx; }  

    /**
     * Each assignment goes through the controller; every element of ents must be an
     * AssemblyConnector or the cast throws.
     */
    public static void setAllprovided(List ents, Interface provided_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { AssemblyConnector assemblyconnector_x = (AssemblyConnector) ents.get(i); 
        Controller.inst().setprovided(assemblyconnector_x,provided_xx); 
      } 

    } 

    public void setrequired(Interface required_xx)
    { required = required_xx; }  

    public static void setAllrequired(List ents, Interface required_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { AssemblyConnector assemblyconnector_x = (AssemblyConnector) ents.get(i); 
        Controller.inst().setrequired(assemblyconnector_x,required_xx); 
      } 

    } 


    public Interface getprovided()
    { return provided; } 

    /**
     * Collects distinct provided interfaces in first-seen order, compared with equals; a null
     * interface appears at most once.
     */
    public static List getAllprovided(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { AssemblyConnector assemblyconnector_x = (AssemblyConnector) ents.get(i); 
        if (l.contains(assemblyconnector_x.getprovided())) { }
        else
        { l.add(assemblyconnector_x.getprovided()); }
      } 
      return l; 
    } 

    /**
     * Also drops repeats, so it returns the same list as getAllprovided.
     */
    public static List getAllOrderedprovided(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { AssemblyConnector assemblyconnector_x = (AssemblyConnector) ents.get(i); 
        if (res.contains(assemblyconnector_x.getprovided())) { } else { res.add(assemblyconnector_x.getprovided()); }
      } 
      return res; 
    } 

    public Interface getrequired()
    { return required; } 

    public static List getAllrequired(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { AssemblyConnector assemblyconnector_x = (AssemblyConnector) ents.get(i); 
        if (l.contains(assemblyconnector_x.getrequired())) { }
        else
        { l.add(assemblyconnector_x.getrequired()); }
      } 
      return l; 
    } 

    /**
     * Same as getAllrequired: repeated interfaces are kept once, in first-seen order.
     */
    public static List getAllOrderedrequired(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { AssemblyConnector assemblyconnector_x = (AssemblyConnector) ents.get(i); 
        if (res.contains(assemblyconnector_x.getrequired())) { } else { res.add(assemblyconnector_x.getrequired()); }
      } 
      return res; 
    } 

  // Finds or creates the COM sink component, its delegate connector and the COM assembly connector for this connector

    public void assembly2delegate3()
    { if (Controller.inst().getCOMComponentByPK("Sink_" + ((Component) SystemTypes.Set.any(getprovided().getsupplier())).getname()) != null)
      { COMComponent comcomponent_result = Controller.inst().getCOMComponentByPK("Sink_" + ((Component) SystemTypes.Set.any(getprovided().getsupplier())).getname());
        // The stereotype and the provided COM interface are added whether the component was found
        // or created, so both branches give the component the same state.
        Controller.inst().addstereotypes(comcomponent_result,"COM+");
        // The COM interface is found by the provided interface's name and is never created in this
        // method, so it must already exist for the link to be made.
        Controller.inst().addprovided(comcomponent_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
        // The delegate id is "delegateTo" followed by the sink name, e.g. supplier Billing gives
        // component Sink_Billing and delegate id delegateToSink_Billing.
        if (Controller.inst().getCOMDelegateConnectorByPK("delegateTo" + comcomponent_result.getname()) != null)
        { COMDelegateConnector comdelegateconnector_result = Controller.inst().getCOMDelegateConnectorByPK("delegateTo" + comcomponent_result.getname());
          Controller.inst().setstart(comdelegateconnector_result,comcomponent_result);
          Controller.inst().setend(comdelegateconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
          // The COM assembly connector takes this connector's id as its key, so each source
          // connector maps to one COM assembly connector; an existing one only has its interfaces
          // refreshed.
          if (Controller.inst().getCOMAssemblyConnectorByPK(getid()) != null)
          { COMAssemblyConnector comassemblyconnector_result = Controller.inst().getCOMAssemblyConnectorByPK(getid());
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
          else 
          { COMAssemblyConnector result = new COMAssemblyConnector(); 
            Controller.inst().addCOMAssemblyConnector(result);
            Controller.inst().setid(result,getid()); 
            Controller.inst().setprovided(result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
        }
        else 
        { COMDelegateConnector result = new COMDelegateConnector(); 
          // No delegate connector has this id yet, so one is created that starts at the sink
          // component and ends at its provided COM interface, the same links the found branch
          // sets.
          Controller.inst().addCOMDelegateConnector(result);
          Controller.inst().setstart(result,comcomponent_result);
          Controller.inst().setid(result,"delegateTo" + comcomponent_result.getname()); 
          Controller.inst().setend(result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
          // The COM assembly connector step here repeats the find-or-create logic used when the
          // delegate already existed.
          if (Controller.inst().getCOMAssemblyConnectorByPK(getid()) != null)
          { COMAssemblyConnector comassemblyconnector_result = Controller.inst().getCOMAssemblyConnectorByPK(getid());
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
          else 
          { COMAssemblyConnector comassemblyconnector_result = new COMAssemblyConnector(); 
            Controller.inst().addCOMAssemblyConnector(comassemblyconnector_result);
            Controller.inst().setid(comassemblyconnector_result,getid()); 
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
        }
      }
      else 
      { COMComponent result = new COMComponent(); 
        // No sink exists, so a new COMComponent is registered and named before the delegate lookup
        // below, because the delegate id is built from result.getname().
        Controller.inst().addCOMComponent(result);
        Controller.inst().setname(result,"Sink_" + ((Component) SystemTypes.Set.any(getprovided().getsupplier())).getname()); 
        Controller.inst().addstereotypes(result,"COM+");
        Controller.inst().addprovided(result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
        // The delegate and assembly connector steps match the found-component branch, now starting
        // from the new component; all four paths end with the same three objects and links.
        if (Controller.inst().getCOMDelegateConnectorByPK("delegateTo" + result.getname()) != null)
        { COMDelegateConnector comdelegateconnector_result = Controller.inst().getCOMDelegateConnectorByPK("delegateTo" + result.getname());
          Controller.inst().setstart(comdelegateconnector_result,result);
          Controller.inst().setend(comdelegateconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
          if (Controller.inst().getCOMAssemblyConnectorByPK(getid()) != null)
          { COMAssemblyConnector comassemblyconnector_result = Controller.inst().getCOMAssemblyConnectorByPK(getid());
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
          else 
          { COMAssemblyConnector comassemblyconnector_result = new COMAssemblyConnector(); 
            Controller.inst().addCOMAssemblyConnector(comassemblyconnector_result);
            Controller.inst().setid(comassemblyconnector_result,getid()); 
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
        }
        else 
        { COMDelegateConnector comdelegateconnector_result = new COMDelegateConnector(); 
          Controller.inst().addCOMDelegateConnector(comdelegateconnector_result);
          Controller.inst().setstart(comdelegateconnector_result,result);
          Controller.inst().setid(comdelegateconnector_result,"delegateTo" + result.getname()); 
          Controller.inst().setend(comdelegateconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
          // The assembly connector is handled last in every path and uses neither the component
          // nor the delegate, only this connector's id and interfaces.
          if (Controller.inst().getCOMAssemblyConnectorByPK(getid()) != null)
          { COMAssemblyConnector comassemblyconnector_result = Controller.inst().getCOMAssemblyConnectorByPK(getid());
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
          else 
          { COMAssemblyConnector comassemblyconnector_result = new COMAssemblyConnector(); 
            Controller.inst().addCOMAssemblyConnector(comassemblyconnector_result);
            Controller.inst().setid(comassemblyconnector_result,getid()); 
            Controller.inst().setprovided(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getprovided().getname()));
            Controller.inst().setrequired(comassemblyconnector_result,Controller.inst().getCOMInterfaceByPK(getrequired().getname()));
          }
        }
      }
    } 


  }
