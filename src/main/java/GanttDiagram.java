/*
 * Holds a named diagram and its list of Element objects, and saves only the name as a one-field
 * CSV line. parseCSV builds an instance and registers it in Controller's ganttdiagramnameindex
 * under its name, so the name serves as its lookup key. forward1 uses the same name to find or
 * create a CPMNetwork through Controller. The static *All methods apply one update to each diagram
 * in a list by routing it through Controller.inst() rather than calling the instance setters
 * directly.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class GanttDiagram implements SystemTypes
{
  private String name = "";
  /**
   * getelements casts this list to Vector, so any list given to setelements must be a Vector or
   * later reads will throw ClassCastException.
   */
  private List elements = new Vector();

  public  GanttDiagram()
  {
    name = "";
  }

  public String toString()
  { String result = "(GanttDiagram) ";
    result = result + this.name;
    return result;
  }

  /**
   * Only the first token becomes the name and any further tokens are ignored; a null string
   * returns null and registers nothing.
   */
  public static GanttDiagram parseCSV(String s)
  { if (s == null) { return null; }
    Vector result = SystemTypes.Set.tokeniseCSV(s);
    GanttDiagram res = new GanttDiagram();
    res.name = (String) result.get(0);

    // The index key is the name at parse time, and calling setname on this object afterwards
    // leaves the index entry unchanged.
    Controller.inst().ganttdiagramnameindex.put(res.getname(),res); 
    return res;
  }

  public void writeCSV(PrintWriter out)
  { StringBuffer line = new StringBuffer();
    // Elements are not written, so a diagram read back from this line starts with an empty element
    // list.
    line.append("" + name);
    out.println(line.toString());
  }


  public void setname(String namex) 
  { name = namex; }

  public static void setAllname(List ganttdiagrams,String n)
  { for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      Controller.inst().setname(ganttdiagram,n);
    }
  }

  public void setelements(List e) 
  { elements = e; }

  /**
   * Skipping an element that is already present (by equals) keeps the list free of duplicates.
   */
  public void addelements(Element e) 
  { if (elements.contains(e)) { return; } elements.add(e); }

  /**
   * removeAll with a one-item Vector drops every equal copy of e, whereas remove(Object) would
   * drop only the first.
   */
  public void removeelements(Element e) 
  { Vector v = new Vector(); v.add(e); elements.removeAll(v); }

  public static void setAllelements(List ganttdiagrams,List n)
  { for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      Controller.inst().setelements(ganttdiagram,n);
    }
  }

  public static void addAllelements(List ganttdiagrams,Element n)
  { for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      Controller.inst().addelements(ganttdiagram,n);
    }
  }

  public static void removeAllelements(List ganttdiagrams,Element n)
  { for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      Controller.inst().removeelements(ganttdiagram,n);
    }
  }

  public static void unionAllelements(List ganttdiagrams,List n)
  { for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      Controller.inst().unionelements(ganttdiagram,n);
    }
  }

  public static void subtractAllelements(List ganttdiagrams,List n)
  { for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      Controller.inst().subtractelements(ganttdiagram,n);
    }
  }

  public  String getname()
  { return name; }

  /**
   * Returns the distinct names in first-seen order, so names A, B, A give [A, B];
   * getAllOrderedname keeps repeats and gives [A, B, A].
   */
  public static List getAllname(List ganttdiagrams)
  { Vector result = new Vector();
    for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      if (result.contains(ganttdiagram.getname())) { }
      else { result.add(ganttdiagram.getname()); } }
    return result; }

  public static List getAllOrderedname(List ganttdiagrams)
  { Vector result = new Vector();
    for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      result.add(ganttdiagram.getname()); } 
    return result; }

  /**
   * The clone is shallow: callers cannot change this list, but they share the Element objects in
   * it.
   */
  public List  getelements()
  { return (Vector)(((Vector) elements).clone()); }

  /**
   * getAllOrderedelements below does exactly the same thing, folding each diagram's elements in
   * through Set.union.
   */
  public static List getAllelements(List ganttdiagrams)
  { List result = new Vector();
    for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      result = SystemTypes.Set.union(result,ganttdiagram.getelements()); }
    return result; }

  public static List getAllOrderedelements(List ganttdiagrams)
  { List result = new Vector();
    for (int i = 0; i < ganttdiagrams.size(); i++)
    { GanttDiagram ganttdiagram = (GanttDiagram) ganttdiagrams.get(i);
      result = SystemTypes.Set.union(result,ganttdiagram.getelements()); } 
    return result; }

  public void forward1()
  { 
    { /* Create the CPMNetwork with this name unless one already exists */ 
      // When a network with this name is found, the repeated lookup's result is discarded and
      // nothing changes. Otherwise a new network is added first and then named through Controller.
      if (Controller.inst().getCPMNetworkByPK(getname()) != null)
      { Controller.inst().getCPMNetworkByPK(getname()); }
      else { CPMNetwork cpmnetwork = new CPMNetwork();
      

      Controller.inst().addCPMNetwork(cpmnetwork); Controller.inst().setname(cpmnetwork,getname()); }
    }
  }
}
