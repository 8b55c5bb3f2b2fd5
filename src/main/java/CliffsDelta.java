import java.util.List;
import java.util.Vector;

/**
 * Cliff's delta between two samples: d holds one row of dominance values per value of the first
 * sample, and delta the mean of them all.
 */
class CliffsDelta implements SystemTypes
{
  private List d = new Vector();
  private double delta = 0;

  public CliffsDelta()
  { d = new Vector();
    delta = 0.0;
  }

  public String toString()
  { String result = "(CliffsDelta) " + d + ",";
    result += delta;
    return result;
  }

  public  void setd (List xx)
  { d = xx; }

  public  void setdelta (double xx)
  { delta = xx; }

  public List getd()
  { return d; }

  public double getdelta()
  { return delta; }

  /**
   * 1 where a dominates b, -1 where b dominates a, 0 on a tie.
   */
  public static double diff(double a, double b)
  { if (a > b) { return 1; }
    if (a < b) { return -1; }
    return 0;
  }
}
