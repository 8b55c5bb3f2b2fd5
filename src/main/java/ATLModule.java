/*
 * Holds an ATL module's name plus three lists (attributes of Property, elements of ModuleElement,
 * helpers of BehaviouralFeature) and reads or writes the module as one CSV line. parseCSV builds a
 * module from the first CSV token and registers it in the Controller's atlmodulenameindex.
 * writeCSV prints only the name, so the lists do not travel through CSV. The static setAll,
 * addAll, removeAll, unionAll and subtractAll methods walk a list of modules and pass each one to
 * the matching Controller.inst() method rather than changing the field here. The static getAll
 * methods gather one feature across a list of modules.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/**
 * Class representing the abstract syntax module in ATL
 */
class ATLModule implements SystemTypes {
   // attributes
   private String name = "";
   /**
    * Stored by reference when set. getattributes casts this field to Vector before cloning, so any
    * list passed to setattributes must be a Vector, or later reads fail with ClassCastException.
    */
   private List attributes = new Vector();
   /**
    * Same rule as attributes: getelements casts to Vector, so a list given to setelements must be
    * a Vector.
    */
   private List elements = new Vector();
   /**
    * Same rule again: gethelpers casts to Vector before cloning.
    */
   private List helpers = new Vector();

   /**
    * Initialises all attributes to their default values
    */
   public ATLModule()
   {
      name = "";
      
   }

   public String toString() { return "(ATLModule) " +  name; }

   // parse a ATLModule from a line of CSV
   public static ATLModule parseCSV(String csvStr) {
      // A null line gives a null module rather than an exception. An empty token list makes
      // tokens.get(0) throw instead.
      if (csvStr == null)
         return null;
      Vector tokens = Set.tokeniseCSV(csvStr);
      ATLModule res = new ATLModule();
      res.name = (String) tokens.get(0);
      		// The module is registered under its name as soon as it is parsed, so lookups by name
      		// in atlmodulenameindex reach this object.
      		Controller.inst().atlmodulenameindex.put(res.getname(), res);
      return res;
   }

   // write a ATLModule to a line of CSV
   public void writeCSV(PrintWriter out) {
      // Only the name is written. A write followed by parseCSV yields a module whose attributes,
      // elements and helpers are empty.
      out.print("" +  name);
      out.println();
   }

   public void setname(String n)
   {
      this.name = n;
   }

   public static void setAllname(List atlmodules_c,String n)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      // Each module's update is handed to Controller.inst().setname instead of calling this
      // class's own setname.
      Controller.inst().setname(atlmodule,n);
    } 
   }
   public void setattributes(List a)
   {
      // Keeps the caller's list itself, not a copy, so later changes to that list show up in this
      // module.
      this.attributes = a;
   }

   public void setattributes(int ind, Property v)
   {
      // Out-of-range indexes are ignored silently: with three attributes, ind 3 or -1 changes
      // nothing, and the list never grows here.
      if (ind>=0 && ind<attributes.size())
      	 attributes.set(ind,v);
   }

   public void addattributes(Property v)
   {
      // Unlike addhelpers, duplicates are allowed, so adding the same Property twice leaves two
      // entries.
      attributes.add(v);
   }

   public void removeattributes(Property v)
   {
      Vector temp = new Vector();
      temp.add(v);
      // removeAll with a one-element Vector drops every entry equal to v, not just the first: [p,
      // q, p] minus p leaves [q].
      attributes.removeAll(temp);
   }

   public static void setAllattributes(List atlmodules_c,List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().setattributes(atlmodule,a);
    } 
   }
   public static void setAllattributes(List atlmodules_c,int ind, Property v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().setattributes(atlmodule,ind,v);
    } 
   }
   public static void addAllattributes(List atlmodules_c, Property v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().addattributes(atlmodule,v);
    } 
   }
   public static void removeAllattributes(List atlmodules_c, Property v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().removeattributes(atlmodule,v);
    } 
   }
   public static void unionAllattributes(List atlmodules_c, List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().unionattributes(atlmodule,a);
    } 
   }
   public static void subtractAllattributes(List atlmodules_c, List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().subtractattributes(atlmodule,a);
    } 
   }

   public void setelements(List a)
   {
      this.elements = a;
   }

   public void setelements(int ind, ModuleElement v)
   {
      // Same silent bounds check as setattributes(int, Property): an index outside 0..size-1 does
      // nothing.
      if (ind>=0 && ind<elements.size())
      	 elements.set(ind,v);
   }

   public void addelements(ModuleElement v)
   {
      // No duplicate check, so repeated adds of one element are all kept.
      elements.add(v);
   }

   public void removeelements(ModuleElement v)
   {
      Vector temp = new Vector();
      temp.add(v);
      // Removes every occurrence equal to v, not only the first.
      elements.removeAll(temp);
   }

   public static void setAllelements(List atlmodules_c,List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().setelements(atlmodule,a);
    } 
   }
   public static void setAllelements(List atlmodules_c,int ind, ModuleElement v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().setelements(atlmodule,ind,v);
    } 
   }
   public static void addAllelements(List atlmodules_c, ModuleElement v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().addelements(atlmodule,v);
    } 
   }
   public static void removeAllelements(List atlmodules_c, ModuleElement v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().removeelements(atlmodule,v);
    } 
   }
   public static void unionAllelements(List atlmodules_c, List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().unionelements(atlmodule,a);
    } 
   }
   public static void subtractAllelements(List atlmodules_c, List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().subtractelements(atlmodule,a);
    } 
   }

   public void sethelpers(List a)
   {
      this.helpers = a;
   }

   public void addhelpers(BehaviouralFeature v)
   {
      // Helpers act as a set. contains compares with equals, so an equal BehaviouralFeature
      // already present is not added again.
      if (!helpers.contains(v))
      {
      	helpers.add(v);
      }
   }

   public void removehelpers(BehaviouralFeature v)
   {
      Vector temp = new Vector();
      temp.add(v);
      helpers.removeAll(temp);
   }

   public static void setAllhelpers(List atlmodules_c,List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().sethelpers(atlmodule,a);
    } 
   }
   public static void addAllhelpers(List atlmodules_c, BehaviouralFeature v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().addhelpers(atlmodule,v);
    } 
   }
   public static void removeAllhelpers(List atlmodules_c, BehaviouralFeature v)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().removehelpers(atlmodule,v);
    } 
   }
   public static void unionAllhelpers(List atlmodules_c, List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().unionhelpers(atlmodule,a);
    } 
   }
   public static void subtractAllhelpers(List atlmodules_c, List a)
   {
	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      Controller.inst().subtracthelpers(atlmodule,a);
    } 
   }


   public String getname()
   {
      return name;
   }

   public static List getAllname(List atlmodules_c)
   {
      List atlmodules_res = new Vector();

	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
        // Keeps only the first occurrence of each name by equals: modules named [a, b, a] give [a,
        // b].
        if (!atlmodules_res.contains(atlmodule.getname())) 
           atlmodules_res.add(atlmodule.getname());

    } 
    return atlmodules_res;
  }
   public static List getAllOrderedname(List atlmodules_c)
   {
      List atlmodules_res = new Vector();

	for (int _i = 0; _i < atlmodules_c.size(); _i++) {
      ATLModule atlmodule = (ATLModule) atlmodules_c.get(_i);
      // Keeps duplicates and input order: modules named [a, b, a] give [a, b, a].
      atlmodules_res.add(atlmodule.getname());

    } 
    return atlmodules_res;
  }

   public List getattributes()
   {
      // A shallow copy. Callers may reorder or resize the returned list without touching this
      // module, but the Property objects inside are shared.
      return (Vector) ((Vector) attributes).clone();
   }

   public static List getAllattributes(List atlmodules_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < atlmodules_c.size(); _i++) {
         ATLModule e = (ATLModule) atlmodules_c.get(_i);
         // res is replaced by whatever Set.union returns for the running result and this module's
         // copy. An empty module list returns an empty Vector.
         res = Set.union(res,e.getattributes());
      }
      return res;
   }

   public static List getAllOrderedattributes(List atlmodules_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < atlmodules_c.size(); _i++) {
         ATLModule e = (ATLModule) atlmodules_c.get(_i);
         // Plain concatenation keeps duplicates and module order, unlike the Set.union fold in
         // getAllattributes.
         res.addAll(e.getattributes());
      }
      return res;
   }

   public List getelements()
   {
      return (Vector) ((Vector) elements).clone();
   }

   public static List getAllelements(List atlmodules_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < atlmodules_c.size(); _i++) {
         ATLModule e = (ATLModule) atlmodules_c.get(_i);
         res = Set.union(res,e.getelements());
      }
      return res;
   }

   public static List getAllOrderedelements(List atlmodules_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < atlmodules_c.size(); _i++) {
         ATLModule e = (ATLModule) atlmodules_c.get(_i);
         // Concatenates each module's elements in order, keeping repeats.
         res.addAll(e.getelements());
      }
      return res;
   }

   public List gethelpers()
   {
      return (Vector) ((Vector) helpers).clone();
   }

   public static List getAllhelpers(List atlmodules_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < atlmodules_c.size(); _i++) {
         ATLModule e = (ATLModule) atlmodules_c.get(_i);
         res = Set.union(res,e.gethelpers());
      }
      return res;
   }

   public static List getAllOrderedhelpers(List atlmodules_c)
   {
      List res = new Vector();
      for (int _i = 0; _i < atlmodules_c.size(); _i++) {
         ATLModule e = (ATLModule) atlmodules_c.get(_i);
         // Uses the same Set.union fold as getAllhelpers, so for the same input the two methods
         // return the same result.
         res = Set.union(res,e.gethelpers());
      }
      return res;
   }

}
