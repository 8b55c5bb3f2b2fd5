/*
 * Holds one activity record, a name, a duration, a flag string and optional source and target
 * events. It is read from and written to comma-separated text, and has list helpers that gather or
 * set one attribute across many instances. The reverse2 and reverse3 rules read the flag to decide
 * what the record becomes. With "Activity" they find or build a named Activity with this duration.
 * With "Dependency" they build a Dependency whose offset is this duration and whose ends are
 * looked up from the name. Both rules attach the result to the GanttDiagram named after this
 * record's network, which is only looked up, never created.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

  class Activity1 extends Element1 implements SystemTypes
  { private String name = ""; 
    private int duration = 0; 
    private String activity1Flag = "";  
    private Event sourceEvent; 

    private Event targetEvent; 


    /**
     * Links both events at construction; the no-argument constructor leaves sourceEvent and
     * targetEvent null until their setters run.
     */
    public Activity1(Event event1, Event event2)
    {
      name = ""; 

      duration = 0; 

      activity1Flag = ""; 


      sourceEvent =  event1;

      targetEvent =  event2;
    }

    public Activity1()
    {
      name = ""; 

      duration = 0; 

      activity1Flag = ""; 

    }



    /**
     * Prints name, duration and flag separated by commas, then appends the superclass text right
     * after the flag with no separator, e.g. "(Activity1) A,5,Activity" followed by whatever
     * Element1 adds.
     */
    public String toString()
    { String _res_ = "(Activity1) "; 
      _res_ = _res_ + name + ","; 
      _res_ = _res_ + duration + ","; 
      _res_ = _res_ + activity1Flag; 
      _res_ = _res_ + super.toString(); 
      return _res_; 
    }

    /**
     * Expects at least three tokens in the order name, duration, flag, matching writeCSV. A line
     * with fewer tokens makes Vector.get throw, and a non-numeric duration makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static Activity1 parseCSV(String line)
    { if (line == null) { return null; } 
      Vector _line1vals = SystemTypes.Set.tokeniseCSV(line); 
        Activity1 _a_Activity1 = new Activity1(); 
        _a_Activity1.name = (String) _line1vals.get(0); 
        // The record enters the controller's name index before duration is parsed, so a line with
        // a bad duration has already put its name in that index when parsing throws.
        Controller.inst().activity1nameindex.put(_a_Activity1.getname(), _a_Activity1);
        _a_Activity1.duration = Integer.parseInt((String) _line1vals.get(1)); 
        _a_Activity1.activity1Flag = (String) _line1vals.get(2); 
        return _a_Activity1; 
    }

    /**
     * Writes the three attributes in parseCSV's order with " , " between them; the events are not
     * written, so a round trip through parseCSV loses them.
     */
    public void writeCSV(PrintWriter _out)
    {
        _out.print("" + name); 
        _out.print(" , "); 
        _out.print("" + duration); 
        _out.print(" , "); 
        _out.print("" + activity1Flag); 
        _out.println(); 
    }

    public void setname(String name_xx)
    { name = name_xx; }  

    /**
     * Routes each assignment through the controller rather than calling setname directly; every
     * element of ents must be an Activity1 or the cast throws ClassCastException.
     */
    public static void setAllname(List ents, String name_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        Controller.inst().setname(activity1_x,name_xx); 
      } 

    } 

    public void setduration(int duration_xx)
    { duration = duration_xx; }  

    public static void setAllduration(List ents, int duration_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        Controller.inst().setduration(activity1_x,duration_xx); 
      } 

    } 

    public void setactivity1Flag(String activity1Flag_xx)
    { activity1Flag = activity1Flag_xx; }  

    public static void setAllactivity1Flag(List ents, String activity1Flag_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        Controller.inst().setactivity1Flag(activity1_x,activity1Flag_xx); 
      } 

    } 

    public void setsourceEvent(Event sourceEvent_xx)
    { sourceEvent = sourceEvent_xx; }  

    public static void setAllsourceEvent(List ents, Event sourceEvent_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        Controller.inst().setsourceEvent(activity1_x,sourceEvent_xx); 
      } 

    } 

    public void settargetEvent(Event targetEvent_xx)
    { targetEvent = targetEvent_xx; }  

    public static void setAlltargetEvent(List ents, Event targetEvent_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        Controller.inst().settargetEvent(activity1_x,targetEvent_xx); 
      } 

    } 


    public String getname()
    { return name; } 

    /**
     * Keeps the first occurrence of each distinct name, compared with equals, e.g. names A, B, A
     * give [A, B]; getAllOrderedname instead keeps all three in order.
     */
    public static List getAllname(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (l.contains(activity1_x.getname())) { }
        else
        { l.add(activity1_x.getname()); }
      } 
      return l; 
    } 

    public static List getAllOrderedname(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        res.add(activity1_x.getname());
      } 
      return res; 
    } 

    public int getduration()
    { return duration; } 

    /**
     * Durations are boxed so that contains compares by value: durations 5, 5, 3 give [5, 3].
     */
    public static List getAllduration(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (l.contains(new Integer(activity1_x.getduration()))) { }
        else
        { l.add(new Integer(activity1_x.getduration())); }
      } 
      return l; 
    } 

    public static List getAllOrderedduration(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        res.add(new Integer(activity1_x.getduration()));
      } 
      return res; 
    } 

    public String getactivity1Flag()
    { return activity1Flag; } 

    public static List getAllactivity1Flag(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (l.contains(activity1_x.getactivity1Flag())) { }
        else
        { l.add(activity1_x.getactivity1Flag()); }
      } 
      return l; 
    } 

    public static List getAllOrderedactivity1Flag(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        res.add(activity1_x.getactivity1Flag());
      } 
      return res; 
    } 

    public Event getsourceEvent()
    { return sourceEvent; } 

    public static List getAllsourceEvent(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (l.contains(activity1_x.getsourceEvent())) { }
        else
        { l.add(activity1_x.getsourceEvent()); }
      } 
      return l; 
    } 

    /**
     * Unlike the ordered name, duration and flag lists, this ordered variant also drops repeats,
     * so it returns the same list as getAllsourceEvent; a null event is kept once.
     */
    public static List getAllOrderedsourceEvent(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (res.contains(activity1_x.getsourceEvent())) { } else { res.add(activity1_x.getsourceEvent()); }
      } 
      return res; 
    } 

    public Event gettargetEvent()
    { return targetEvent; } 

    public static List getAlltargetEvent(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (l.contains(activity1_x.gettargetEvent())) { }
        else
        { l.add(activity1_x.gettargetEvent()); }
      } 
      return l; 
    } 

    /**
     * Drops repeats just like getAllOrderedsourceEvent, so it matches getAlltargetEvent.
     */
    public static List getAllOrderedtargetEvent(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { Activity1 activity1_x = (Activity1) ents.get(i); 
        if (res.contains(activity1_x.gettargetEvent())) { } else { res.add(activity1_x.gettargetEvent()); }
      } 
      return res; 
    } 


  /* inv for Reverse2 on Activity1, if activity1Flag = "Activity" then Activity  feature duration */

    public void reverse2()
    { if (getactivity1Flag().equals("Activity"))
      { if (Controller.inst().getActivityByPK(getname()) != null)
        { Activity activity_result = Controller.inst().getActivityByPK(getname());
          // An Activity with this name already exists, so only its duration and diagram are
          // refreshed and no second Activity is made.
          Controller.inst().setduration(activity_result,getduration());
          // getnetwork comes from the superclass; the network's name selects the GanttDiagram.
          Controller.inst().setdiagram(activity_result,Controller.inst().getGanttDiagramByPK(getnetwork().getname()));
        }
        else 
        { Activity result = new Activity(); 
          // Otherwise a fresh Activity is registered and then given this record's name, duration
          // and diagram.
          Controller.inst().addActivity(result);
          Controller.inst().setname(result,getname()); 
          Controller.inst().setduration(result,getduration());
          Controller.inst().setdiagram(result,Controller.inst().getGanttDiagramByPK(getnetwork().getname()));
        }
      }
    } 

/* inv for Reverse3 on Activity1, if activity1Flag = "Dependency" then Dependency  feature offset */

    public void reverse3()
    { if (getactivity1Flag().equals("Dependency"))
      { Dependency dependency_result = new Dependency(); 
        // Unlike reverse2, no existing Dependency is looked up, so each call on a "Dependency"
        // record adds another Dependency.
        Controller.inst().addDependency(dependency_result);
        Controller.inst().setoffset(dependency_result,getduration());
        Controller.inst().setdiagram(dependency_result,Controller.inst().getGanttDiagramByPK(getnetwork().getname()));
        // Predecessor and successor are Activities found by the parts StringLib.before and
        // StringLib.after take from the name around " -> ", as in a name like "Design -> Build".
        // These Activities are only looked up here, so they must exist before reverse3 runs for
        // the ends to be found.
        Controller.inst().setpredecessor(dependency_result,Controller.inst().getActivityByPK(StringLib.before(getname()," -> ")));
        Controller.inst().setsuccessor(dependency_result,Controller.inst().getActivityByPK(StringLib.after(getname()," -> ")));
      }
    } 


  }
