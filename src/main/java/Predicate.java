/*
 * Holds an optional condition Expression and a list of Property variables that gets no duplicates
 * when items are added. parseCSV tokenises its line but reads no field, and writeCSV writes only a
 * line break, so a CSV round trip keeps neither the expression nor the variables. The static
 * methods ending in All apply a setter through Controller.inst() for each element, or gather
 * values across a list of predicates.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Predicate implements SystemTypes
 {

/**
 * Stays null unless the one-argument constructor or setconditionExpression sets it.
 */
private Expression conditionExpression = null;
private List       variables;

public Predicate(Expression conditionExpression_xx)
 { variables = new Vector();
conditionExpression = conditionExpression_xx; }

public Predicate()
 { variables = new Vector(); }

 

public String toString()
 { String result = "(Predicate) ";
  
  return result; }

public static Predicate parseCSV(String line)
 { if (line == null) { return null; }
  // The tokens are discarded, so the result is always a fresh, empty Predicate.
  Set.tokeniseCSV(line);
Predicate result = new Predicate();

  return result; }

/**
 * Writes an empty line, which matches the empty object that parseCSV produces.
 */
public void writeCSV(PrintWriter pw)
 { pw.println();}


public void setconditionExpression(Expression conditionExpression_xx)
 { conditionExpression = conditionExpression_xx; }

public static void setAllconditionExpression(List list, Expression value)
 { for (int i = 0; i < list.size(); i++)
   { Predicate x = (Predicate) list.get(i);
     Controller.inst().setconditionExpression(x,value);
    }
  }

public void setvariables(List variables_xx)
 { variables = variables_xx; }

public void addvariables(Property x)
 { if (variables.contains(x)) { return; }
  variables.add(x); }

public void removevariables(Property x)
 { Vector _removevariables = new Vector();
  _removevariables.add(x);
  variables.removeAll(_removevariables); }

public static void setAllvariables(List list, List value)
 { for (int i = 0; i < list.size(); i++)
   { Predicate x = (Predicate) list.get(i);
     Controller.inst().setvariables(x,value);
    }
  }

public static void addAllvariables(List list, Property x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Predicate _x = (Predicate) list.get(_i);
     Controller.inst().addvariables(_x,x); }
  }

public static void removeAllvariables(List list, Property x)
 { for (int _i = 0; _i < list.size(); _i++)
   { Predicate _x = (Predicate) list.get(_i);
     Controller.inst().removevariables(_x,x); }
  }

public static void unionAllvariables(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Predicate _x = (Predicate) list.get(_i);
        Controller.inst().unionvariables(_x, x); }
  }

public static void subtractAllvariables(List list, List x)
 {  for (int _i = 0; _i < list.size(); _i++)
      { Predicate _x = (Predicate) list.get(_i);
        Controller.inst().subtractvariables(_x, x); }
  }

public Expression getconditionExpression()
 { return conditionExpression; }

/**
 * Collects each distinct expression once, in first-seen order. A null expression can appear at
 * most once. getAllOrderedconditionExpression below behaves the same.
 */
public static List getAllconditionExpression(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Predicate x = (Predicate) list.get(i);
     if (result.contains(x.getconditionExpression())) { }
     else { result.add(x.getconditionExpression()); }
   }
  return result; }

public static List getAllOrderedconditionExpression(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Predicate x = (Predicate) list.get(i);
     if (result.contains(x.getconditionExpression())) { }
     else { result.add(x.getconditionExpression()); }
   }
  return result; }

/**
 * Returns a copy, and requires variables to be a Vector.
 */
public List getvariables()
 { return (Vector) ((Vector) variables).clone(); }

/**
 * Merges the variables lists of all predicates with Set.union.
 */
public static List getAllvariables(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Predicate x = (Predicate) list.get(i);
     result = Set.union(result, x.getvariables()); }
  return result; }

public static List getAllOrderedvariables(List list)
 { List result = new Vector();
   for (int i = 0; i < list.size(); i++)
   { Predicate x = (Predicate) list.get(i);
     result = Set.union(result, x.getvariables()); }
  return result; }
}
