/*
 * Holds a named place with an identifier and two lists of Transition links, dst and src, reads and
 * writes itself as comma-separated text, and copies itself into Place1 objects. parseCSV stores
 * each parsed place in the controller's placeId index. The static methods ending in All apply one
 * setter or getter across a list of places, and route every write through Controller.inst().
 * migrate9outer and migrate10outer look up the Place1 that shares this placeId, so migrate3 or
 * migrate8 needs to have created it first. They then add arcs to the Transition1 objects that
 * match the ids of this place's transitions.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Place implements SystemTypes
 {

/**
 * Both strings start empty, and parseCSV sets them directly from the first two CSV tokens.
 */
private String name = "";
private String placeId = "";
/**
 * dst feeds migrate9outer and src feeds migrate10outer. The add methods keep each list free of
 * duplicates, but the set methods install the caller's list as it is.
 */
private List   dst;
private List   src;

public Place()
 {
dst = new Vector();
src = new Vector();
name = "";
placeId = "";
 }


 

/**
 * Example: name "p1" and placeId "7" give "(Place) p1,7".
 */
public String toString()
 { String result = "(Place) ";
  
result = result + name + ",";
result = result + placeId ;
  return result; }

/**
 * A null line returns null and adds nothing to the index. A line with fewer than two tokens makes
 * st.get throw.
 */
public static Place parseCSV(String line)
 { if (line == null) { return null; }
  Vector st = Set.tokeniseCSV(line);
Place result = new Place();
result.name = (String) st.get(0);
result.placeId = (String) st.get(1);

// The place is registered under its placeId before it is returned, so a lookup by id can find it
// once parsing ends.
Controller.inst().placeplaceIdindex.put(result.getplaceId(), result);
  return result; }

/**
 * Fields are written in the order parseCSV reads them, name first, separated by " , ".
 */
public void writeCSV(PrintWriter pw)
 { pw.print("" + name);
  pw.print(" , ");
pw.print("" + placeId);  
  pw.println();}


public void setname(String name_xx)
 { name = name_xx; }

public static void setAllname(List list, String value)
 { for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     // The new value goes through the controller for each element rather than being set on x
     // directly.
     Controller.inst().setname(x,value);
    }
  }

public void setplaceId(String pid_xx)
 { placeId = pid_xx; }

public static void setAllplaceId(List list, String value)
 { for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     Controller.inst().setplaceId(x,value);
    }
  }

public void setdst(List dst_xx)
 { dst = dst_xx; }

public void adddst(Transition x)
 { if (dst.contains(x)) { return; }
  dst.add(x); }

public void removedst(Transition x)
 { Vector _removedst = new Vector();
  _removedst.add(x);
  dst.removeAll(_removedst); }

public static void setAlldst(List list, List value)
 { for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     Controller.inst().setdst(x,value);
    }
  }

public static void addAlldst(List list, Transition x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place _x = (Place) list.get(_i);
     Controller.inst().adddst(_x,x); }
  }

public static void removeAlldst(List list, Transition x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place _x = (Place) list.get(_i);
     Controller.inst().removedst(_x,x); }
  }

public static void unionAlldst(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place _x = (Place) list.get(_i);
        Controller.inst().uniondst(_x, x); }
  }

public static void subtractAlldst(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place _x = (Place) list.get(_i);
        Controller.inst().subtractdst(_x, x); }
  }

public void setsrc(List src_xx)
 { src = src_xx; }

public void addsrc(Transition x)
 { if (src.contains(x)) { return; }
  src.add(x); }

public void removesrc(Transition x)
 { Vector _removesrc = new Vector();
  _removesrc.add(x);
  src.removeAll(_removesrc); }

public static void setAllsrc(List list, List value)
 { for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     Controller.inst().setsrc(x,value);
    }
  }

public static void addAllsrc(List list, Transition x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place _x = (Place) list.get(_i);
     Controller.inst().addsrc(_x,x); }
  }

public static void removeAllsrc(List list, Transition x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Place _x = (Place) list.get(_i);
     Controller.inst().removesrc(_x,x); }
  }

public static void unionAllsrc(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place _x = (Place) list.get(_i);
        Controller.inst().unionsrc(_x, x); }
  }

public static void subtractAllsrc(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Place _x = (Place) list.get(_i);
        Controller.inst().subtractsrc(_x, x); }
  }

public String getname()
 { return name; }

/**
 * Returns each distinct name once, in first-seen order. For names a, b, a this gives [a, b], while
 * getAllOrderedname gives [a, b, a].
 */
public static List getAllname(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     if (result.contains(x.getname())) { }
     else { result.add(x.getname()); }
   }
  return result; }

public static List getAllOrderedname(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     result.add(x.getname()); }
  return result; }

public String getplaceId()
 { return placeId; }

public static List getAllplaceId(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     if (result.contains(x.getplaceId())) { }
     else { result.add(x.getplaceId()); }
   }
  return result; }

public static List getAllOrderedplaceId(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     result.add(x.getplaceId()); }
  return result; }

public List getdst()
 { return (Vector) ((Vector) dst).clone(); }

public static List getAlldst(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     // Set.union merges each place's transitions into the running result. getAllOrdereddst below
     // uses the same merge.
     result = Set.union(result, x.getdst()); }
  return result; }

public static List getAllOrdereddst(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     result = Set.union(result, x.getdst()); }
  return result; }

public List getsrc()
 { return (Vector) ((Vector) src).clone(); }

public static List getAllsrc(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     result = Set.union(result, x.getsrc()); }
  return result; }

public static List getAllOrderedsrc(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Place x = (Place) list.get(i);
     result = Set.union(result, x.getsrc()); }
  return result; }

/**
 * If a Place1 with this placeId already exists, nothing changes. Otherwise a new Place1 is created
 * and given this id.
 */
public void migrate3()
  { if ((Controller.inst().getPlace1ByPK(this.getplaceId()) != null))
  { Place1 existing=Controller.inst().getPlace1ByPK(this.getplaceId());
      }
else
  { Place1 created=new Place1();
// The new Place1 is registered with the controller before its id is set.
Controller.inst().addPlace1(created);
Controller.inst().setplace1Id(created,this.getplaceId());
      };
  }

/**
 * Works like migrate3, but also copies this place's name onto the found or created Place1.
 */
public void migrate8()
  { if ((Controller.inst().getPlace1ByPK(this.getplaceId()) != null))
  { Place1 existing=Controller.inst().getPlace1ByPK(this.getplaceId());
Controller.inst().setname(existing,this.getname());
      }
else
  { Place1 created=new Place1();
Controller.inst().addPlace1(created);
Controller.inst().setplace1Id(created,this.getplaceId());
Controller.inst().setname(created,this.getname());
      };
  }

/**
 * Each call creates one PTArc, adds it to p1's out list, and points the arc's dst at tx.
 */
public void migrate9(Place1 p1, Transition1 tx)
  { PTArc pt = new PTArc();
Controller.inst().addPTArc(pt);
Controller.inst().addout(p1,pt);
Controller.inst().setdst(pt,tx);
  }

public void migrate9outer()
  { Place1 p1 = Controller.inst().getPlace1ByPK(getplaceId());
   List result13 = new Vector();
   // The dst transitions are turned into their ids, and the controller maps those ids to
   // Transition1 objects. Copying them into result13 gives the loop its own list.
   result13.addAll(Controller.inst().getTransition1ByPK(Transition.getAlltransitionId(getdst())));
   for (int i = 0; i < result13.size(); i++)
   { Transition1 tx = (Transition1) result13.get(i);
     migrate9(p1,tx); }
 }

public void migrate10(Place1 p1, Transition1 tx)
  { TPArc pt = new TPArc();
Controller.inst().addTPArc(pt);
Controller.inst().addin(p1,pt);
Controller.inst().setsrc(pt,tx);
  }

/**
 * Mirrors migrate9outer, using src, TPArc and p1's in list instead of dst, PTArc and out.
 */
public void migrate10outer()
  { Place1 p1 = Controller.inst().getPlace1ByPK(getplaceId());
   List result14 = new Vector();
   // The src transitions are mapped by id to Transition1 objects, and one TPArc is built per
   // match.
   result14.addAll(Controller.inst().getTransition1ByPK(Transition.getAlltransitionId(getsrc())));
   for (int i = 0; i < result14.size(); i++)
   { Transition1 tx = (Transition1) result14.get(i);
     migrate10(p1,tx); }
 }
}
