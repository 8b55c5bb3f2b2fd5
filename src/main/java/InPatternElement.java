/*
 * Pairs an Expression condition with a Property variable. Only the two-argument constructor sets
 * them; the no-argument constructor and parseCSV leave both null. writeCSV prints an empty line,
 * so neither field survives a CSV round trip. The static setAll* methods send one value to each
 * element in a list through Controller.inst(), and the getAll* methods gather field values from a
 * list.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class InPatternElement implements SystemTypes
{ private Expression condition;
  private Property variable;

  public  InPatternElement(Expression con, Property v)
  { condition = con;
    variable = v;
  }

  public  InPatternElement()
  { 
    
  }

  public String toString()
  { String result = "(InPatternElement) ";
    
    return result;
  }

  public static InPatternElement parseCSV(String s)
  { if (s == null) { return null; }
    SystemTypes.Set.tokeniseCSV(s);
    InPatternElement res = new InPatternElement();
    
    
    return res;
  }

  public void writeCSV(PrintWriter out)
  { out.println();
  }


  public void setcondition(Expression n) 
  { condition = n; }

  public static void setAllcondition(List inpatternelements,Expression n)
  { for (int i = 0; i < inpatternelements.size(); i++)
    { InPatternElement inpatternelement = (InPatternElement) inpatternelements.get(i);
      Controller.inst().setcondition(inpatternelement,n);
    }
  }

  public void setvariable(Property n) 
  { variable = n; }

  public static void setAllvariable(List inpatternelements,Property n)
  { for (int i = 0; i < inpatternelements.size(); i++)
    { InPatternElement inpatternelement = (InPatternElement) inpatternelements.get(i);
      Controller.inst().setvariable(inpatternelement,n);
    }
  }

  public  Expression getcondition()
  { return condition; }

  /**
   * Keeps each distinct condition once, compared by equals, in first-seen order; null counts as a
   * value, so conditions c1, null, c1, null give [c1, null]. getAllOrderedcondition below gives
   * the same result.
   */
  public static List getAllcondition(List inpatternelements)
  { List result = new Vector();
    for (int i = 0; i < inpatternelements.size(); i++)
    { InPatternElement inpatternelement = (InPatternElement) inpatternelements.get(i);
      if (result.contains(inpatternelement.getcondition())) { }
      else { result.add(inpatternelement.getcondition()); } }
    return result; }

  public static List getAllOrderedcondition(List inpatternelements)
  { List result = new Vector();
    for (int i = 0; i < inpatternelements.size(); i++)
    { InPatternElement inpatternelement = (InPatternElement) inpatternelements.get(i);
      if (result.contains(inpatternelement.getcondition())) { }
      else { result.add(inpatternelement.getcondition()); } }
    return result; }

  public  Property getvariable()
  { return variable; }

  /**
   * Works like getAllcondition for variables, so variables p, p, q give [p, q].
   * getAllOrderedvariable below also drops repeats and gives the same list.
   */
  public static List getAllvariable(List inpatternelements)
  { List result = new Vector();
    for (int i = 0; i < inpatternelements.size(); i++)
    { InPatternElement inpatternelement = (InPatternElement) inpatternelements.get(i);
      if (result.contains(inpatternelement.getvariable())) { }
      else { result.add(inpatternelement.getvariable()); } }
    return result; }

  public static List getAllOrderedvariable(List inpatternelements)
  { List result = new Vector();
    for (int i = 0; i < inpatternelements.size(); i++)
    { InPatternElement inpatternelement = (InPatternElement) inpatternelements.get(i);
      if (result.contains(inpatternelement.getvariable())) { }
      else { result.add(inpatternelement.getvariable()); } }
    return result; }
}
