/*
 * Represents a yield curve by four Nelson-Siegel parameters and evaluates it at a maturity. yield
 * passes the fields to ns, which covers maturity zero and otherwise calls nelsonsiegal. parseCSV
 * reads beta1, beta2, beta3 and lambda1 by position, and writeCSV writes them in the same order.
 * For a fixed decay, nsrow gives the three coefficients of the betas at one rate's maturity, and
 * nsmatrix stacks three rows, one per InterestRate. The static setAll and getAll helpers act on
 * lists whose elements must all be NelsonSiegalYC.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/** Model of a yield curve using the Nelson-Siegel function
 */

class NelsonSiegalYC extends YieldCurve implements SystemTypes
{
    private double beta1          = 0; // level
    private double beta2          = 0; // slope
    private double beta3          = 0; // curvature
    private double lambda1        = 0; // decay factor

    /**
     * Creates new NelsonSiegalYC
     */

    public NelsonSiegalYC()
    {
        beta1                     = 0;
        beta2                     = 0;
        beta3                     = 0;
        lambda1                   = 0;
    }
    public String toString()
    {
        String str = "(NelsonSiegalYC) " + beta1 + ",";
        str    = str + beta2 + ",";
        str    = str + beta3 + ",";
        str    = str + lambda1 ;
        // The parent's string is appended after the four parameters.
        return str + super.toString();
    }

  /**
   * Parses a comma-separated string into a NelsonSiegalYC.
   * @param str A comma-separated list of beta1, beta2, beta3 and lambda1.
   * @return The parsed object, or null if str is null.
   */

  public static NelsonSiegalYC parseCSV(String str)
  {
    if (str == null) return null;

    Vector vec = Set.tokeniseCSV(str);

    NelsonSiegalYC    predicate      = new NelsonSiegalYC();

    // At least four tokens are needed; fewer throw ArrayIndexOutOfBoundsException, and a
    // non-numeric token throws NumberFormatException.
    predicate.beta1          = Double.parseDouble((String) vec.get(0));
    predicate.beta2          = Double.parseDouble((String) vec.get(1));
    predicate.beta3          = Double.parseDouble((String) vec.get(2));
    predicate.lambda1        = Double.parseDouble((String) vec.get(3));

    return predicate;
  }

  public void writeCSV(PrintWriter out)
  {
    // Output order matches what parseCSV reads, with " , " between values and a newline at the
    // end.
    out.print(""+beta1);
    out.print(" , ");
    out.print(""+beta2);
    out.print(" , ");
    out.print(""+beta3);
    out.print(" , ");
    out.print(""+lambda1);
    out.println();
  }

    public void setbeta1(double nnv) { beta1 = nnv; }
    public static void setAllbeta1(List s, double nnv)
    {
        // Updates go through Controller.inst() rather than setbeta1; every element must be a
        // NelsonSiegalYC or the cast throws, and the other setAll methods work the same way.
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); Controller.inst().setbeta1(pred, nnv); }
    }
    public void setbeta2(double nnv) { beta2 = nnv; }
    public static void setAllbeta2(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); Controller.inst().setbeta2(pred, nnv); }
    }
    public void setbeta3(double nnv) { beta3 = nnv; }
    public static void setAllbeta3(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); Controller.inst().setbeta3(pred, nnv); }
    }
    public void setlambda1(double nnv) { lambda1 = nnv; }
    public static void setAlllambda1(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); Controller.inst().setlambda1(pred, nnv); }
    }

    public double getbeta1() { return beta1; }
    public static List getAllbeta1(List s)
    {
        List nnv = new Vector();
        // Collects distinct values in first-seen order, compared by Double.equals;
        // getAllOrderedbeta1 keeps one value per element, duplicates included.
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta1())))) { nnv.add(new Double(pred.getbeta1())); } }
        return nnv;
    }
    public static List getAllOrderedbeta1(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); nnv.add(new Double(pred.getbeta1())); }
        return nnv;
    }
    public double getbeta2() { return beta2; }
    public static List getAllbeta2(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta2())))) { nnv.add(new Double(pred.getbeta2())); } }
        return nnv;
    }
    public static List getAllOrderedbeta2(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); nnv.add(new Double(pred.getbeta2())); }
        return nnv;
    }
    public double getbeta3() { return beta3; }
    public static List getAllbeta3(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta3())))) { nnv.add(new Double(pred.getbeta3())); } }
        return nnv;
    }
    public static List getAllOrderedbeta3(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); nnv.add(new Double(pred.getbeta3())); }
        return nnv;
    }
    public double getlambda1() { return lambda1; }
    public static List getAlllambda1(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); if (!(nnv.contains(new Double(pred.getlambda1())))) { nnv.add(new Double(pred.getlambda1())); } }
        return nnv;
    }
    public static List getAllOrderedlambda1(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalYC pred = (NelsonSiegalYC)s.get(i); nnv.add(new Double(pred.getlambda1())); }
        return nnv;
    }

  public static double nelsonsiegal(double mat, double b1, double b2, double b3,double l)
  {
      double yld = 0;
      // A lambda1 of 0 with a positive maturity makes mat/l infinite, so both decay terms become 0
      // and the yield is b1.
      double lambda1 = mat/l;
      double exponentialLambda1 = Math.exp(-lambda1);
      // With mat = 2 and l = 1: exp(-2) ≈ 0.135 and betaFunction1 ≈ 0.432, so the yield is b1 +
      // 0.432*b2 + 0.297*b3.
      double betaFunction1 = (1-exponentialLambda1)/lambda1;
      yld = b1 + b2*betaFunction1 + b3*(betaFunction1 - exponentialLambda1);
      return yld;
  }


  public static double ns(double mat, double b1, double b2, double b3,double l)
  {
      double yld = 0;

      // Zero maturity would be 0/0 in nelsonsiegal, so the limit b1 + b2 is used; negative
      // maturities return 0.
      if (mat == 0)
      {
          yld = b1 + b2;
      }
      else if (mat > 0)
      {
          yld = nelsonsiegal(mat, b1, b2, b3, l);
      }

      return yld;
  }


  public double yield(double mat)
  {
    double yld = 0;
    // Evaluates the curve with this object's four fields.
    yld = ns(mat, beta1, beta2, beta3, lambda1);
    return yld;
  }

  // return a row vector for the Nelson-Siegel function
  public static List nsrow(InterestRate ir, double l)
  {
      List row = new Vector();
      double v = ir.getmaturity();
      double lambda1 = v/l;
      double exponentialLambda1 = Math.exp(-lambda1);

      double betaFunction1 = (1-exponentialLambda1)/lambda1;

      // The entries are the coefficients of b1, b2 and b3 in nelsonsiegal, so their dot product
      // with the betas gives the model yield at this rate's maturity; a maturity of 0 gives NaN
      // entries because this path has no zero case.
      row = (new Set())
            .add(new Double(1))
            .add(new Double(betaFunction1))
            .add(new Double(betaFunction1-exponentialLambda1))
            .getElements();

      return row;
  }

  // return a matrix for the Nelson-Siegel function
  public static List nsmatrix(InterestRate ir1, InterestRate ir2, InterestRate ir3, double l)
  {
      List matrix = new Vector();
      // All three rows share l, so for a fixed decay the matrix is a square system in beta1 to
      // beta3, one row per rate.
      List row1 = nsrow(ir1, l);
      List row2 = nsrow(ir2, l);
      List row3 = nsrow(ir3, l);

      matrix =
            (new Set())
            .add(row1)
            .add(row2)
            .add(row3)
            .getElements();

      return matrix;
  }

}
