/*
 * A sample-based distribution: pdf gives the share of stored points that Set.count matches for x,
 * and cdf the share kept by Set.select_0, both over the current number of points. It extends
 * Distribution but declares its own private points and datasize, so its fields and the inherited
 * ones are separate copies.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class DiscreteDistribution extends Distribution implements SystemTypes
{
  private List points = new Vector();
  private int datasize = 0;

  public DiscreteDistribution()
  {
    points = new Set().getElements();
    datasize = 0;
  }

  /**
   * Prints this object's points and datasize, then appends Distribution's toString. That part
   * reads the parent's own label, points and datasize fields rather than these.
   */
  public String toString()
  { String result = "";
    result += "(DiscreteDistribution) " + points + ",";
    result += datasize;
    result += super.toString();
    return result;
  }

  public static DiscreteDistribution parseCSV(String line)
  { if (line == null) { return null; }
    Vector values = Set.tokeniseCSV(line);
    DiscreteDistribution result = new DiscreteDistribution();
    // Set.parseCSVList reads point tokens from index 0 into result.points and returns an index.
    // The token at that index is parsed as datasize.
    result.datasize = Integer.parseInt((String) values.get(Set.parseCSVList(values,0,values.size() - 1,result.points)));
    return result;
  }

  public void writeCSV(PrintWriter out)
  { out.print("" + points);
    out.print(" , ");
    out.print("" + datasize);
    out.println();
  }

  public  void setpoints (List xx)
  { points = xx; }

  public  void addpoints (double xx)
  { points.add(new Double(xx)); }

  public  void removepoints (double xx)
  { points.remove(new Double(xx)); }

  public  void setdatasize (int xx)
  { datasize = xx; }

  public static  void setAlldatasize (List discretedistributions,int xx)
  { for (int i = 0; i < discretedistributions.size(); i++)
    { DiscreteDistribution discretedistribution = (DiscreteDistribution) discretedistributions.get(i);
      Controller.inst().setdatasize(discretedistribution,xx);
    }
  }

  public List getpoints()
  { return points; }

  public int getdatasize()
  { return datasize; }

  public static List getAlldatasize(List discretedistributions)
  { List result = new Vector();
    for (int i = 0; i < discretedistributions.size(); i++)
    { DiscreteDistribution discretedistribution = (DiscreteDistribution) discretedistributions.get(i);
      if (result.contains(new Integer(discretedistribution.getdatasize())))
      { }
      else 
      { result.add(new Integer(discretedistribution.getdatasize())); }
    }
    return result;
  }

  public static List getAllOrdereddatasize(List discretedistributions)
  { List result = new Vector();
    for (int i = 0; i < discretedistributions.size(); i++)
    { DiscreteDistribution discretedistribution = (DiscreteDistribution) discretedistributions.get(i);
      result.add(new Integer(discretedistribution.getdatasize()));
    }
    return result;
  }

  /**
   * Returns 0.0 when there are no points, instead of dividing by zero. Otherwise it overwrites
   * datasize with the current point count, so calling pdf or cdf changes state. Multiplying by 1.0
   * forces floating division, so a count of 2 over 4 points gives 0.5 rather than 0.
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
   * Uses the same empty case and datasize update as pdf. The result is the size of
   * Set.select_0(points, x) divided by the point count.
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
