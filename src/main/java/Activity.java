/*
 * Represents an activity with a name, an integer duration, and sets of incoming and outgoing
 * Dependency links, stored on a CSV line as name then duration. parseCSV registers each parsed
 * activity in the Controller's activitynameindex. The static bulk methods route changes for every
 * activity in a list through Controller.inst(). forward2 maps the activity into a CPM network. It
 * finds or creates an Activity1 with the same name, copies the duration, and attaches two new
 * Events, all placed in the CPMNetwork looked up by the name of the activity's diagram.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/**
 * Class representing the abstract syntax Activity.
 */
class Activity extends Element implements SystemTypes {
   // attributes
   private String name = "";
   private int duration = 0;

   // roles
   private List incomingDependencies = new Vector();
   /**
    * Both dependency lists must stay Vectors, because their getters cast to Vector before cloning.
    */
   private List outgoingDependencies = new Vector();

   /**
    * Initialises all attributes to their default values
    */
   public Activity()
   {
   	   super();
      name = "";
      duration = 0;
      
   }

   public String toString() { String str = "(Activity) " +  name + ",";
       str += duration;
       // The superclass text follows the duration with no separator: name x and duration 4 give
       // "(Activity) x,4" followed directly by Element's string.
       str += super.toString(); return str; }

   // parse a Activity from a line of CSV
   public static Activity parseCSV(String csvStr) {
      if (csvStr == null)
         return null;
      Vector tokens = Set.tokeniseCSV(csvStr);
      Activity res = new Activity();
      res.name = (String) tokens.get(0);
      		// Registration happens before the duration is parsed. A non-numeric second token
      		// therefore throws NumberFormatException after the activity is already in
      		// activitynameindex, and a one-token line throws on tokens.get(1) the same way.
      		Controller.inst().activitynameindex.put(res.getname(), res);
      res.duration = Integer.parseInt((String) tokens.get(1));
      return res;
   }

   // write a Activity to a line of CSV
   public void writeCSV(PrintWriter out) {
      out.print("" +  name);
      // Fields are separated by " , ", so name A and duration 5 print as "A , 5".
      out.print(" , ");
      out.print("" +  duration);
      out.println();
   }

   public void setname(String n)
   {
      this.name = n;
   }

   public static void setAllname(List activitys_c,String n)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      // Delegates each activity's change to Controller.inst().setname instead of the instance
      // setter.
      Controller.inst().setname(activity,n);
    } 
   }
   public void setduration(int a)
   {
      this.duration = a;
   }

   public static void setAllduration(List activitys_c,int a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().setduration(activity,a);
    } 
   }

   public void setincomingDependencies(List a)
   {
      // Stores the caller's list by reference, so later changes to it are visible here.
      this.incomingDependencies = a;
   }

   public void addincomingDependencies(Dependency v)
   {
      if (!incomingDependencies.contains(v))
      {
      	// Dependencies act as sets: an equal Dependency already present is not added again.
      	incomingDependencies.add(v);
      }
   }

   public void removeincomingDependencies(Dependency v)
   {
      Vector temp = new Vector();
      temp.add(v);
      // Drops every entry equal to v, not only the first.
      incomingDependencies.removeAll(temp);
   }

   public static void setAllincomingDependencies(List activitys_c,List a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().setincomingDependencies(activity,a);
    } 
   }
   public static void addAllincomingDependencies(List activitys_c, Dependency v)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().addincomingDependencies(activity,v);
    } 
   }
   public static void removeAllincomingDependencies(List activitys_c, Dependency v)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().removeincomingDependencies(activity,v);
    } 
   }
   public static void unionAllincomingDependencies(List activitys_c, List a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().unionincomingDependencies(activity,a);
    } 
   }
   public static void subtractAllincomingDependencies(List activitys_c, List a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().subtractincomingDependencies(activity,a);
    } 
   }

   public void setoutgoingDependencies(List a)
   {
      this.outgoingDependencies = a;
   }

   public void addoutgoingDependencies(Dependency v)
   {
      if (!outgoingDependencies.contains(v))
      {
      	// Same set rule as incoming dependencies: equal entries are not added twice.
      	outgoingDependencies.add(v);
      }
   }

   public void removeoutgoingDependencies(Dependency v)
   {
      Vector temp = new Vector();
      temp.add(v);
      outgoingDependencies.removeAll(temp);
   }

   public static void setAlloutgoingDependencies(List activitys_c,List a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().setoutgoingDependencies(activity,a);
    } 
   }
   public static void addAlloutgoingDependencies(List activitys_c, Dependency v)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().addoutgoingDependencies(activity,v);
    } 
   }
   public static void removeAlloutgoingDependencies(List activitys_c, Dependency v)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().removeoutgoingDependencies(activity,v);
    } 
   }
   public static void unionAlloutgoingDependencies(List activitys_c, List a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().unionoutgoingDependencies(activity,a);
    } 
   }
   public static void subtractAlloutgoingDependencies(List activitys_c, List a)
   {
	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      Controller.inst().subtractoutgoingDependencies(activity,a);
    } 
   }


   public String getname()
   {
      return name;
   }

   public static List getAllname(List activitys_c)
   {
      List activitys_res = new Vector();

	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
        // Distinct names in first-seen order: activities named [a, b, a] give [a, b].
        if (!activitys_res.contains(activity.getname())) 
           activitys_res.add(activity.getname());

    } 
    return activitys_res;
  }
   public static List getAllOrderedname(List activitys_c)
   {
      List activitys_res = new Vector();

	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      // Keeps duplicates and order: [a, b, a] stays [a, b, a].
      activitys_res.add(activity.getname());

    } 
    return activitys_res;
  }

   public int getduration()
   {
      return duration;
   }

   public static List getAllduration(List activitys_c)
   {
      List activitys_res = new Vector();

	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
        // Durations are boxed, so contains compares by value: durations [3, 5, 3] give [3, 5],
        // while getAllOrderedduration gives [3, 5, 3].
        if (!activitys_res.contains(new Integer(activity.getduration()))) 
           activitys_res.add(new Integer(activity.getduration()));

    } 
    return activitys_res;
  }
   public static List getAllOrderedduration(List activitys_c)
   {
      List activitys_res = new Vector();

	for (int _i = 0; _i < activitys_c.size(); _i++) {
      Activity activity = (Activity) activitys_c.get(_i);
      activitys_res.add(new Integer(activity.getduration()));

    } 
    return activitys_res;
  }

   public List getincomingDependencies()
   {
      // A shallow copy: the returned list can be changed freely, but its Dependency objects are
      // shared with this activity.
      return (Vector) ((Vector) incomingDependencies).clone();
   }

   public static List getAllincomingDependencies(List activitys_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < activitys_c.size(); _i++) {
         Activity e = (Activity) activitys_c.get(_i);
         res = Set.union(res,e.getincomingDependencies());
      }
      return res;
   }

   public static List getAllOrderedincomingDependencies(List activitys_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < activitys_c.size(); _i++) {
         Activity e = (Activity) activitys_c.get(_i);
         // Folds through Set.union exactly as getAllincomingDependencies does, so the two methods
         // return the same result.
         res = Set.union(res,e.getincomingDependencies());
      }
      return res;
   }

   public List getoutgoingDependencies()
   {
      return (Vector) ((Vector) outgoingDependencies).clone();
   }

   public static List getAlloutgoingDependencies(List activitys_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < activitys_c.size(); _i++) {
         Activity e = (Activity) activitys_c.get(_i);
         res = Set.union(res,e.getoutgoingDependencies());
      }
      return res;
   }

   public static List getAllOrderedoutgoingDependencies(List activitys_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < activitys_c.size(); _i++) {
         Activity e = (Activity) activitys_c.get(_i);
         // Same Set.union fold as getAlloutgoingDependencies, giving the same result for the same
         // input.
         res = Set.union(res,e.getoutgoingDependencies());
      }
      return res;
   }


// Maps this activity onto an Activity1 (reused by name or newly created)
// with fresh source and target events in the network of its diagram
public void forward2() {if (Controller.inst().getActivity1ByPK(getname()) != null)

      {  Activity1 activity1 = Controller.inst().getActivity1ByPK(getname());
        // Reuse branch: the existing Activity1 keeps its name, and only its duration, flag,
        // network and events are set again.
        Controller.inst().setduration(activity1,getduration());
        Controller.inst().setactivity1Flag(activity1,"Activity");
        // The network is looked up by the diagram's name through getCPMNetworkByPK. The same
        // lookup is repeated for each event below, so all three objects are placed in that one
        // network.
        Controller.inst().setnetwork(activity1,Controller.inst().getCPMNetworkByPK(getdiagram().getname()));
        // Two new Events are created and registered on every call, even when the Activity1 is
        // reused. Running forward2 twice for one activity leaves the earlier pair still registered
        // with the Controller.
        Event event = new Event();
        Controller.inst().addEvent(event);
        Controller.inst().setsourceEvent(activity1,event);
        Controller.inst().setnetwork(event,Controller.inst().getCPMNetworkByPK(getdiagram().getname()));
        Event event1 = new Event();
        Controller.inst().addEvent(event1);
        Controller.inst().settargetEvent(activity1,event1);
        Controller.inst().setnetwork(event1,Controller.inst().getCPMNetworkByPK(getdiagram().getname()));
      }
      
      else {
      {  Activity1 activity1 = new Activity1();
        // New branch: the Activity1 is registered with the Controller before its name is set. It
        // then receives the same duration, flag, network and events as in the reuse branch.
        Controller.inst().addActivity1(activity1);
        Controller.inst().setname(activity1,getname());
        Controller.inst().setduration(activity1,getduration());
        Controller.inst().setactivity1Flag(activity1,"Activity");
        Controller.inst().setnetwork(activity1,Controller.inst().getCPMNetworkByPK(getdiagram().getname()));
        Event event = new Event();
        Controller.inst().addEvent(event);
        // The source event is linked before its network is set; the target event below follows the
        // same order.
        Controller.inst().setsourceEvent(activity1,event);
        Controller.inst().setnetwork(event,Controller.inst().getCPMNetworkByPK(getdiagram().getname()));
        Event event1 = new Event();
        Controller.inst().addEvent(event1);
        Controller.inst().settargetEvent(activity1,event1);
        Controller.inst().setnetwork(event1,Controller.inst().getCPMNetworkByPK(getdiagram().getname()));
      }
      }
}

}
