/*
 * Holds a maturity and rate pair of doubles, read from the first two CSV tokens and written back
 * as "maturity , rate". The static set methods push one value to each rate in a list through
 * Controller.inst(). The getAll methods return the values boxed as Double.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class InterestRate implements SystemTypes
{
  private double maturity = 0.0;
  private double rate = 0.0;

  public  InterestRate()
  {
    maturity = 0.0;
    rate = 0.0;
  }

  public String toString()
  { String result = "(InterestRate) ";
    result = result + maturity + ",";
    result = result + rate;
    return result;
  }

  public static InterestRate parseCSV(String s)
  { if (s == null) { return null; }
    Vector result = SystemTypes.Set.tokeniseCSV(s);
    InterestRate res = new InterestRate();
    // parseDouble throws NumberFormatException for a token that is not a number. A list with fewer
    // than two tokens makes get(1) throw ArrayIndexOutOfBoundsException.
    res.maturity = Double.parseDouble((String) result.get(0));
    res.rate = Double.parseDouble((String) result.get(1));
    return res;
  }


  public void writeCSV(PrintWriter out)
  { StringBuffer line = new StringBuffer();
    // String concatenation writes the doubles in Java's default format; maturity 5 and rate 0.03
    // give "5.0 , 0.03".
    line.append("" + maturity);
    line.append(" , ");
    line.append("" + rate);
    out.println(line.toString());
  }


  public void setmaturity(double maturityx) 
  { maturity = maturityx; }

  public static void setAllmaturity(List interestrates,double n)
  { for (int i = 0; i < interestrates.size(); i++)
    { InterestRate interestrate = (InterestRate) interestrates.get(i);
      Controller.inst().setmaturity(interestrate,n);
    }
  }

  public void setrate(double ratex) 
  { rate = ratex; }

  public static void setAllrate(List interestrates,double n)
  { for (int i = 0; i < interestrates.size(); i++)
    { InterestRate interestrate = (InterestRate) interestrates.get(i);
      Controller.inst().setrate(interestrate,n);
    }
  }

  public  double getmaturity()
  { return maturity; }

  /**
   * Duplicates are found with Double.equals; maturities 1.0, 2.0, 1.0 give [1.0, 2.0].
   * Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
   */
  public static List getAllmaturity(List interestrates)
  { List result = new Vector();
    for (int i = 0; i < interestrates.size(); i++)
    { InterestRate interestrate = (InterestRate) interestrates.get(i);
      if (result.contains(new Double(interestrate.getmaturity()))) { }
      else { result.add(new Double(interestrate.getmaturity())); } }
    return result; }

  /**
   * Keeps one entry per rate object in list order, so 1.0, 2.0, 1.0 stays [1.0, 2.0, 1.0].
   */
  public static List getAllOrderedmaturity(List interestrates)
  { List result = new Vector();
    for (int i = 0; i < interestrates.size(); i++)
    { InterestRate interestrate = (InterestRate) interestrates.get(i);
      result.add(new Double(interestrate.getmaturity())); } 
    return result; }

  public  double getrate()
  { return rate; }

  public static List getAllrate(List interestrates)
  { List result = new Vector();
    for (int i = 0; i < interestrates.size(); i++)
    { InterestRate interestrate = (InterestRate) interestrates.get(i);
      if (result.contains(new Double(interestrate.getrate()))) { }
      else { result.add(new Double(interestrate.getrate())); } }
    return result; }

  public static List getAllOrderedrate(List interestrates)
  { List result = new Vector();
    for (int i = 0; i < interestrates.size(); i++)
    { InterestRate interestrate = (InterestRate) interestrates.get(i);
      result.add(new Double(interestrate.getrate())); } 
    return result; }
}
