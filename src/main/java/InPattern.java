/*
 * Holds an ordered list of InPatternElement objects that may contain repeats. Its CSV form carries
 * no data: parseCSV tokenises the input and discards the tokens, and writeCSV prints an empty
 * line, so the elements are not saved. The static *All methods apply one update to each pattern in
 * a list through Controller.inst().
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class InPattern implements SystemTypes
{
  private List elements = new Vector();

  public  InPattern()
  {
    
  }

  public String toString()
  { String result = "(InPattern) ";
    
    return result;
  }

  public static InPattern parseCSV(String s)
  { if (s == null) { return null; }
    SystemTypes.Set.tokeniseCSV(s);
    InPattern res = new InPattern();
    
    
    return res;
  }


  public void writeCSV(PrintWriter out)
  { out.println();
  }


  public void setelements(List e) 
  { elements = e; }

  /**
   * An index outside 0..size-1 is silently ignored; for example, with three elements, ind 3 or -1
   * changes nothing.
   */
  public void setelements(int ind,InPatternElement ex)
  { if (ind >= 0 && ind < elements.size())
    { elements.set(ind,ex); }
  }

  /**
   * Unlike an unordered set, duplicates are allowed here, so adding the same element twice keeps
   * both copies; removeelements later drops every copy.
   */
  public void addelements(InPatternElement e) 
  { elements.add(e); }

  public void removeelements(InPatternElement e) 
  { Vector v = new Vector(); v.add(e); elements.removeAll(v); }

  public static void setAllelements(List inpatterns,List n)
  { for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      Controller.inst().setelements(inpattern,n);
    }
  }

  public static void setAllelements(List inpatterns,int ind,InPatternElement ex)
  { for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      Controller.inst().setelements(inpattern,ind,ex);
    }
  }

  public static void addAllelements(List inpatterns,InPatternElement n)
  { for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      Controller.inst().addelements(inpattern,n);
    }
  }

  public static void removeAllelements(List inpatterns,InPatternElement n)
  { for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      Controller.inst().removeelements(inpattern,n);
    }
  }

  public static void unionAllelements(List inpatterns,List n)
  { for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      Controller.inst().unionelements(inpattern,n);
    }
  }

  public static void subtractAllelements(List inpatterns,List n)
  { for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      Controller.inst().subtractelements(inpattern,n);
    }
  }

  /**
   * This needs elements to be a Vector, and the copy is shallow, so the InPatternElement objects
   * are shared with the caller.
   */
  public List  getelements()
  { return (Vector)(((Vector) elements).clone()); }

  public static List getAllelements(List inpatterns)
  { List result = new Vector();
    for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      result = SystemTypes.Set.union(result,inpattern.getelements()); }
    return result; }

  /**
   * Unlike getAllelements, which merges through Set.union, this concatenates the lists with addAll
   * in order and keeps repeats; patterns [a, b] and [b] give [a, b, b].
   */
  public static List getAllOrderedelements(List inpatterns)
  { List result = new Vector();
    for (int i = 0; i < inpatterns.size(); i++)
    { InPattern inpattern = (InPattern) inpatterns.get(i);
      result.addAll(inpattern.getelements()); }
    return result; }
}
