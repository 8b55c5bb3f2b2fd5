/*
 * Abstract base that gives each subclass a protected CPMNetwork reference. Subclasses can read it
 * directly, and it is set either in the constructor or through Controller.inst() by setAllnetwork.
 */
import java.util.List;
import java.util.Vector;

abstract class Element1 implements SystemTypes
{
  protected CPMNetwork network;

  public Element1(CPMNetwork xx)
  { network = xx; }

  public Element1()
  { }

  public String toString()
  { String result = "";
    result += "(Element1) ";
    return result;
  }

  public  void setnetwork (CPMNetwork xx)
  { network = xx; }

  public static  void setAllnetwork (List element1s,CPMNetwork xx)
  { for (int i = 0; i < element1s.size(); i++)
    { Element1 element1 = (Element1) element1s.get(i);
      Controller.inst().setnetwork(element1,xx);
    }
  }

  public CPMNetwork getnetwork()
  { return network; }

  /**
   * Returns distinct networks in first-seen order, and a null network appears at most once.
   * getAllOrderednetwork below applies the same duplicate check.
   */
  public static List getAllnetwork(List element1s)
  { List result = new Vector();
    for (int i = 0; i < element1s.size(); i++)
    { Element1 element1 = (Element1) element1s.get(i);
      if (result.contains(element1.getnetwork()))
      { }
      else 
      { result.add(element1.getnetwork()); }
    }
    return result;
  }

  public static List getAllOrderednetwork(List element1s)
  { List result = new Vector();
    for (int i = 0; i < element1s.size(); i++)
    { Element1 element1 = (Element1) element1s.get(i);
      if (result.contains(element1.getnetwork()))
      { }
      else 
      { result.add(element1.getnetwork()); }
    }
    return result;
  }
 }
