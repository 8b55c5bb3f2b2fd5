/*
 * Holds a property name and its Type. Only the name goes through CSV: parseCSV reads the first
 * token as the name and writeCSV writes it back, while type is neither read nor written. The
 * static methods ending in All apply setname or settype through Controller.inst() for each
 * element, or collect names and types across a list.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Property implements SystemTypes
 {

private String name = "";
/**
 * The no-argument constructor, which parseCSV uses, leaves type null.
 */
private Type   type = null;

public Property(Type type_xx)
 {
name = "";
type = type_xx; }

public Property()
 { }

 

public String toString()
 { String result = "(Property) ";
  
result = result + name ;
  return result; }

/**
 * A null line returns null. An empty token list makes st.get(0) throw.
 */
public static Property parseCSV(String line)
 { if (line == null) { return null; }
  Vector st = Set.tokeniseCSV(line);
Property result = new Property();
result.name = (String) st.get(0);

  return result; }

public void writeCSV(PrintWriter pw)
 { pw.print("" + name);  
  pw.println();}


public void setname(String name_xx)
 { name = name_xx; }

public static void setAllname(List list, String value)
 { for (int i = 0; i < list.size(); i++)
   { Property x = (Property) list.get(i);
     Controller.inst().setname(x,value);
    }
  }

public void settype(Type type_xx)
 { type = type_xx; }

public static void setAlltype(List list, Type value)
 { for (int i = 0; i < list.size(); i++)
   { Property x = (Property) list.get(i);
     Controller.inst().settype(x,value);
    }
  }

public String getname()
 { return name; }

/**
 * Distinct names in first-seen order. For names x, y, x this gives [x, y], while getAllOrderedname
 * gives [x, y, x].
 */
public static List getAllname(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Property x = (Property) list.get(i);
     if (result.contains(x.getname())) { }
     else { result.add(x.getname()); }
   }
  return result; }

public static List getAllOrderedname(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Property x = (Property) list.get(i);
     result.add(x.getname()); }
  return result; }

public Type gettype()
 { return type; }

/**
 * Each distinct Type appears once. A null type is collected once, like any other value.
 * getAllOrderedtype uses the same de-duplication.
 */
public static List getAlltype(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Property x = (Property) list.get(i);
     if (result.contains(x.gettype())) { }
     else { result.add(x.gettype()); }
   }
  return result; }

public static List getAllOrderedtype(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Property x = (Property) list.get(i);
     if (result.contains(x.gettype())) { }
     else { result.add(x.gettype()); }
   }
  return result; }
}
