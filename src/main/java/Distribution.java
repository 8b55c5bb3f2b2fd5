/*
 * Keeps a label with a list of sample points and a datasize, and answers pdf and cdf from the
 * points. Parsing links objects to the controller's distributionlabelindex by label, and the
 * setAll methods route updates through Controller.inst().
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Distribution implements SystemTypes
{
  private String label = "";
  /**
   * Holds Double values added by addpoints. getpoints hands out this list itself, so changes made
   * by callers reach it.
   */
  private List points = new Vector();
  /**
   * Set by CSV or setdatasize. pdf and cdf overwrite it with points.size() whenever they run on a
   * non-empty list.
   */
  private int datasize = 0;

  public Distribution()
  {
    label = "";
    points = new Set().getElements();
    datasize = 0;
  }

  public String toString()
  { String result = "";
    result += "(Distribution) " + label + ",";
    result += points + ",";
    result += datasize;
    return result;
  }

  /**
   * Reads the label, the points as writeCSV writes them, then datasize. Parsing registers the
   * new object under its label in the controller's distributionlabelindex, so it has a side effect
   * beyond returning the result.
   */
  public static Distribution parseCSV(String line)
  { if (line == null) { return null; }
    Vector values = Set.tokeniseCSV(line);
    Distribution result = new Distribution();
    result.label = ((String) values.get(0));
    // The index entry is made before datasize is parsed, so a line that fails afterwards still
    // leaves this object registered.
    Controller.inst().distributionlabelindex.put(result.getlabel(),result);
    result.datasize = Integer.parseInt((String) values.get(Set.parseCSVList(values,1,values.size() - 1,result.points)));
    return result;
  }

  public void writeCSV(PrintWriter out)
  { out.print("" + label);
    out.print(" , ");
    out.print("" + points);
    out.print(" , ");
    out.print("" + datasize);
    out.println();
  }

  public  void setlabel (String xx)
  { label = xx; }

  public static  void setAlllabel (List distributions,String xx)
  { for (int i = 0; i < distributions.size(); i++)
    { Distribution distribution = (Distribution) distributions.get(i);
      Controller.inst().setlabel(distribution,xx);
    }
  }

  public  void setpoints (List xx)
  { points = xx; }

  public  void addpoints (double xx)
  { points.add(new Double(xx)); }

  /**
   * Removes only the first point equal to xx, because List.remove(Object) stops at the first
   * match; any duplicates remain.
   */
  public  void removepoints (double xx)
  { points.remove(new Double(xx)); }

  public  void setdatasize (int xx)
  { datasize = xx; }

  public static  void setAlldatasize (List distributions,int xx)
  { for (int i = 0; i < distributions.size(); i++)
    { Distribution distribution = (Distribution) distributions.get(i);
      Controller.inst().setdatasize(distribution,xx);
    }
  }

  public String getlabel()
  { return label; }

  /**
   * Returns distinct labels in first-seen order; getAllOrderedlabel keeps repeats.
   */
  public static List getAlllabel(List distributions)
  { List result = new Vector();
    for (int i = 0; i < distributions.size(); i++)
    { Distribution distribution = (Distribution) distributions.get(i);
      if (result.contains(distribution.getlabel()))
      { }
      else 
      { result.add(distribution.getlabel()); }
    }
    return result;
  }

  public static List getAllOrderedlabel(List distributions)
  { List result = new Vector();
    for (int i = 0; i < distributions.size(); i++)
    { Distribution distribution = (Distribution) distributions.get(i);
      result.add(distribution.getlabel());
    }
    return result;
  }

  public List getpoints()
  { return points; }

  public int getdatasize()
  { return datasize; }

  public static List getAlldatasize(List distributions)
  { List result = new Vector();
    for (int i = 0; i < distributions.size(); i++)
    { Distribution distribution = (Distribution) distributions.get(i);
      if (result.contains(new Integer(distribution.getdatasize())))
      { }
      else 
      { result.add(new Integer(distribution.getdatasize())); }
    }
    return result;
  }

  public static List getAllOrdereddatasize(List distributions)
  { List result = new Vector();
    for (int i = 0; i < distributions.size(); i++)
    { Distribution distribution = (Distribution) distributions.get(i);
      result.add(new Integer(distribution.getdatasize()));
    }
    return result;
  }

  /**
   * Empty points give 0.0. Otherwise datasize is reset to the point count and the Set.count result
   * for x is divided by it, so two points with a count of 1 give 0.5.
   */
  public  double pdf(double x)
  { double result = 0.0;
    if (points.size() > 0)
    { }
    else 
    { return result; }
    datasize = points.size();
    return (Set.count(points,new Double(x)))/(1.0 * datasize);
  }

  /**
   * Uses the same guard and datasize update as pdf. The fraction is the size of
   * Set.select_0(points, x) over the point count.
   */
  public  double cdf(double x)
  { double result = 0.0;
    if (points.size() > 0)
    { }
    else 
    { return result; }
    datasize = points.size();
    return (Set.select_0(points,x)).size()/(1.0 * datasize);
  }
 }
