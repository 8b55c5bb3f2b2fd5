/*
 * Holds a named place with a place1Id and two arc lists, out for PTArc and in for TPArc, and reads
 * and writes itself as comma-separated text. parseCSV registers each parsed object in the
 * controller's place1Id index. The static methods ending in All apply one setter or getter across
 * a list and route writes through Controller.inst(). Place's migration methods create these
 * objects, fill in their id and name, and attach arcs.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Place1 implements SystemTypes
 {

private String name = "";
private String place1Id = "";
/**
 * The arc lists start empty. The add methods skip duplicates, but setout and setin replace a list
 * wholesale with the caller's list.
 */
private List   out;
private List   in;

public Place1()
 {
out = new Vector();
in = new Vector();
name = "";
place1Id = "";
 }


 

public String toString()
 { String result = "(Place1) ";
  
result = result + name + ",";
result = result + place1Id ;
  return result; }

/**
 * Expects at least two tokens, name then place1Id. A null line returns null and registers nothing.
 */
public static Place1 parseCSV(String line)
 { if (line == null) { return null; }
  Vector st = Set.tokeniseCSV(line);
Place1 result = new Place1();
result.name = (String) st.get(0);
result.place1Id = (String) st.get(1);

// Registration happens after both fields are set, so the index key is the parsed place1Id.
Controller.inst().place1place1Idindex.put(result.getplace1Id(), result);
  return result; }

public void writeCSV(PrintWriter pw)
 { pw.print("" + name);
  pw.print(" , ");
pw.print("" + place1Id);  
  pw.println();}


public void setname(String name_xx)
 { name = name_xx; }

public static void setAllname(List list, String value)
 { for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     Controller.inst().setname(x,value);
    }
  }

public void setplace1Id(String pid_xx)
 { place1Id = pid_xx; }

public static void setAllplace1Id(List list, String value)
 { for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     Controller.inst().setplace1Id(x,value);
    }
  }

public void setout(List out_xx)
 { out = out_xx; }

public void addout(PTArc x)
 { if (out.contains(x)) { return; }
  out.add(x); }

public void removeout(PTArc x)
 { Vector _removeout = new Vector();
  _removeout.add(x);
  out.removeAll(_removeout); }

public static void setAllout(List list, List value)
 { for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     Controller.inst().setout(x,value);
    }
  }

public static void addAllout(List list, PTArc x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place1 _x = (Place1) list.get(_i);
     Controller.inst().addout(_x,x); }
  }

public static void removeAllout(List list, PTArc x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place1 _x = (Place1) list.get(_i);
     Controller.inst().removeout(_x,x); }
  }

public static void unionAllout(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place1 _x = (Place1) list.get(_i);
        Controller.inst().unionout(_x, x); }
  }

public static void subtractAllout(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place1 _x = (Place1) list.get(_i);
        Controller.inst().subtractout(_x, x); }
  }

public void setin(List in_xx)
 { in = in_xx; }

public void addin(TPArc x)
 { if (in.contains(x)) { return; }
  in.add(x); }

public void removein(TPArc x)
 { Vector _removein = new Vector();
  _removein.add(x);
  in.removeAll(_removein); }

public static void setAllin(List list, List value)
 { for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     Controller.inst().setin(x,value);
    }
  }

public static void addAllin(List list, TPArc x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place1 _x = (Place1) list.get(_i);
     Controller.inst().addin(_x,x); }
  }

public static void removeAllin(List list, TPArc x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place1 _x = (Place1) list.get(_i);
     Controller.inst().removein(_x,x); }
  }

public static void unionAllin(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place1 _x = (Place1) list.get(_i);
        Controller.inst().unionin(_x, x); }
  }

public static void subtractAllin(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place1 _x = (Place1) list.get(_i);
        Controller.inst().subtractin(_x, x); }
  }

public String getname()
 { return name; }

/**
 * Distinct names in first-seen order. The Ordered variant keeps one entry per element, duplicates
 * included.
 */
public static List getAllname(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     if (result.contains(x.getname())) { }
     else { result.add(x.getname()); }
   }
  return result; }

public static List getAllOrderedname(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     result.add(x.getname()); }
  return result; }

public String getplace1Id()
 { return place1Id; }

public static List getAllplace1Id(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     if (result.contains(x.getplace1Id())) { }
     else { result.add(x.getplace1Id()); }
   }
  return result; }

public static List getAllOrderedplace1Id(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     result.add(x.getplace1Id()); }
  return result; }

/**
 * Returns a copy of out, and relies on out still being a Vector.
 */
public List getout()
 { return (Vector) ((Vector) out).clone(); }

/**
 * Merges the out lists of all elements with Set.union. getAllOrderedout uses the same merge.
 */
public static List getAllout(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     result = Set.union(result, x.getout()); }
  return result; }

public static List getAllOrderedout(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     result = Set.union(result, x.getout()); }
  return result; }

/**
 * Copy of in, with the same Vector requirement as getout.
 */
public List getin()
 { return (Vector) ((Vector) in).clone(); }

public static List getAllin(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     result = Set.union(result, x.getin()); }
  return result; }

public static List getAllOrderedin(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place1 x = (Place1) list.get(i);
     result = Set.union(result, x.getin()); }
  return result; }
}
