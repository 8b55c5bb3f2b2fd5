/**
 * A loan's borrower: p is its default probability and L its loss on default.
 */
class Borrower implements SystemTypes
{
  private double p = 0;
  private double L = 0;

  public Borrower()
  { p = 0.0;
    L = 0.0;
  }

  public String toString()
  { String result = "(Borrower) " + p + ",";
    result += L;
    return result;
  }

  public  void setp (double xx)
  { p = xx; }

  public  void setL (double xx)
  { L = xx; }

  public double getp()
  { return p; }

  public double getL()
  { return L; }
}
