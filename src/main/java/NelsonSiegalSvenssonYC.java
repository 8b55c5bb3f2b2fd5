/*
 * Represents a yield curve by six Nelson-Siegel-Svensson parameters and evaluates it at any
 * maturity. yield passes the fields to nss, which covers maturity zero and otherwise calls
 * nelsonsiegalsvensson. parseCSV and writeCSV use the same field order: beta1 to beta4, then
 * lambda1 and lambda2. For fixed lambdas, nssrow gives the four coefficients that multiply beta1
 * to beta4 at one rate's maturity, and nssmatrix stacks four such rows, one per InterestRate. The
 * static setAll and getAll helpers act on lists whose elements must all be NelsonSiegalSvenssonYC.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/** Model of a yield curve using the Nelson-Siegel-Svensson function
 */

class NelsonSiegalSvenssonYC extends YieldCurve implements SystemTypes
{
    private double beta1          = 0;
    private double beta2          = 0;
    private double beta3          = 0;
    private double beta4          = 0;
    private double lambda1        = 0;
    private double lambda2        = 0;

    /**
     * Creates new NelsonSiegalSvenssonYC
     */

    public NelsonSiegalSvenssonYC()
    {
        beta1                     = 0;
        beta2                     = 0;
        beta3                     = 0;
        beta4                     = 0;
        lambda1                   = 0;
        lambda2                   = 0;
    }
    public String toString()
    {
        String str = "(NelsonSiegalSvenssonYC) " + beta1 + ",";
        str    = str + beta2 + ",";
        str    = str + beta3 + ",";
        str    = str + beta4 + ",";
        str    = str + lambda1 + ",";
        str    = str + lambda2;
        // The parent's string is appended after the six parameters.
        return str + super.toString();
    }

  /**
   * Parses a comma-separated string into a NelsonSiegalSvenssonYC.
   * @param str A comma-separated list of beta1, beta2, beta3, beta4, lambda1 and lambda2.
   * @return The parsed object, or null if str is null.
   */

  public static NelsonSiegalSvenssonYC parseCSV(String str)
  {
    if (str == null) return null;
    Vector vec = Set.tokeniseCSV(str);
    NelsonSiegalSvenssonYC pred = new NelsonSiegalSvenssonYC();
    // Tokens are read by position, so at least six are needed; fewer throw
    // ArrayIndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
    pred.beta1 = Double.parseDouble((String) vec.get(0));
    pred.beta2 = Double.parseDouble((String) vec.get(1));
    pred.beta3 = Double.parseDouble((String) vec.get(2));
    pred.beta4 = Double.parseDouble((String) vec.get(3));
    pred.lambda1 = Double.parseDouble((String) vec.get(4));
    pred.lambda2 = Double.parseDouble((String) vec.get(5));
    return pred;
  }

  public void writeCSV(PrintWriter out)
  {
    // Writes the six values in the order parseCSV reads them, separated by " , " and ending with a
    // newline.
    out.print(""+beta1);
    out.print(" , ");
    out.print(""+beta2);
    out.print(" , ");
    out.print(""+beta3);
    out.print(" , ");
    out.print(""+beta4);
    out.print(" , ");
    out.print(""+lambda1);
    out.print(" , ");
    out.print(""+lambda2);
    out.println();
  }

    public void setbeta1(double nnv) { beta1 = nnv; }
    public static void setAllbeta1(List s, double nnv)
    {
        // Each update goes through Controller.inst().setbeta1 rather than the instance setter, and
        // any element that is not a NelsonSiegalSvenssonYC throws ClassCastException; the other
        // setAll methods follow the same pattern.
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); Controller.inst().setbeta1(pred, nnv); }
    }
    public void setbeta2(double nnv) { beta2 = nnv; }
    public static void setAllbeta2(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); Controller.inst().setbeta2(pred, nnv); }
    }
    public void setbeta3(double nnv) { beta3 = nnv; }
    public static void setAllbeta3(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); Controller.inst().setbeta3(pred, nnv); }
    }
    public void setbeta4(double nnv) { beta4 = nnv; }
    public static void setAllbeta4(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); Controller.inst().setbeta4(pred, nnv); }
    }
    public void setlambda1(double nnv) { lambda1 = nnv; }
    public static void setAlllambda1(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); Controller.inst().setlambda1(pred, nnv); }
    }
    public void setlambda2(double nnv) { lambda2 = nnv; }
    public static void setAlllambda2(List s, double nnv)
    {
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); Controller.inst().setlambda2(pred, nnv); }
    }

    public double getbeta1() { return beta1; }
    public static List getAllbeta1(List s)
    {
        List nnv = new Vector();
        // Keeps the first occurrence of each distinct value, compared by Double.equals, so 0.0 and
        // -0.0 stay separate while repeated NaN values collapse; the Ordered variants keep one
        // entry per element, duplicates included.
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta1())))) { nnv.add(new Double(pred.getbeta1())); } }
        return nnv;
    }
    public static List getAllOrderedbeta1(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); nnv.add(new Double(pred.getbeta1())); }
        return nnv;
    }
    public double getbeta2() { return beta2; }
    public static List getAllbeta2(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta2())))) { nnv.add(new Double(pred.getbeta2())); } }
        return nnv;
    }
    public static List getAllOrderedbeta2(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); nnv.add(new Double(pred.getbeta2())); }
        return nnv;
    }
    public double getbeta3() { return beta3; }
    public static List getAllbeta3(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta3())))) { nnv.add(new Double(pred.getbeta3())); } }
        return nnv;
    }
    public static List getAllOrderedbeta3(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); nnv.add(new Double(pred.getbeta3())); }
        return nnv;
    }
    public double getbeta4() { return beta4; }
    public static List getAllbeta4(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); if (!(nnv.contains(new Double(pred.getbeta4())))) { nnv.add(new Double(pred.getbeta4())); } }
        return nnv;
    }
    public static List getAllOrderedbeta4(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); nnv.add(new Double(pred.getbeta4())); }
        return nnv;
    }
    public double getlambda1() { return lambda1; }
    public static List getAlllambda1(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); if (!(nnv.contains(new Double(pred.getlambda1())))) { nnv.add(new Double(pred.getlambda1())); } }
        return nnv;
    }
    public static List getAllOrderedlambda1(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); nnv.add(new Double(pred.getlambda1())); }
        return nnv;
    }
    public double getlambda2() { return lambda2; }
    public static List getAlllambda2(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); if (!(nnv.contains(new Double(pred.getlambda2())))) { nnv.add(new Double(pred.getlambda2())); } }
        return nnv;
    }
    public static List getAllOrderedlambda2(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { NelsonSiegalSvenssonYC pred = (NelsonSiegalSvenssonYC)s.get(i); nnv.add(new Double(pred.getlambda2())); }
        return nnv;
    }

  public static double nelsonsiegalsvensson(double mat, double b1, double b2, double b3, double b4, double l1, double l2)
  {
      double yld = 0;
      // A lambda of 0 with a positive maturity makes mat/l infinite, so exp gives 0 and each decay
      // term evaluates to 0 instead of failing, which leaves a freshly constructed curve yielding
      // b1.
      double lambda1 = mat/l1;
      double lambda2 = mat/l2;
      double exponentialLambda1 = Math.exp(-lambda1);
      double exponentialLambda2 = Math.exp(-lambda2);

      // With mat = 2, l1 = 1 and l2 = 2: betaFunction1 = (1 - 0.135)/2 ≈ 0.432, and betaFunction2
      // = 0.632 - 0.368 ≈ 0.264.
      double betaFunction1 = (1-exponentialLambda1)/lambda1;
      double betaFunction2 = (1-exponentialLambda2)/lambda2 - exponentialLambda2;
      // That example gives b1 + 0.432*b2 + 0.297*b3 + 0.264*b4; the b4 term is a second curvature
      // term with its own decay l2.
      yld = b1 + b2*betaFunction1 + b3*(betaFunction1 - exponentialLambda1) + b4*betaFunction2;
      return yld;
  }


  public static double nss(double mat, double b1, double b2, double b3, double b4, double l1, double l2)
  {
      double yld = 0;

      // Maturity 0 would give 0/0 in nelsonsiegalsvensson, so its limit b1 + b2 is used; negative
      // maturities skip both branches and return 0.
      if (mat == 0)
      {
          yld = b1 + b2;
      }
      else if (mat > 0)
      {
          yld = nelsonsiegalsvensson(mat, b1, b2, b3, b4, l1, l2);
      }

      return yld;
  }

  public double yield(double mat)
  {
    double yld = 0;
    // Evaluates the curve with this object's own six fields.
    yld = nss(mat, beta1, beta2, beta3, beta4, lambda1, lambda2);
    return yld;
  }

  // return a row vector for the Nelson-Siegel-Svensson function
  public static List nssrow(InterestRate ir, double l1, double l2)
  {
      List row = new Vector();
      double v = ir.getmaturity();
      // There is no maturity-zero branch on this path, so a rate with maturity 0 produces NaN
      // entries.
      double lambda1 = v/l1;
      double exponentialLambda1 = Math.exp(-lambda1);

      double betaFunction1 = (1-exponentialLambda1)/lambda1;
      double lambda2 = v/l2;
      double exponentialLambda2 = Math.exp(-lambda2);
      double betaFunction2 = (1-exponentialLambda2)/lambda2 - exponentialLambda2;

      // The entries are the coefficients of b1, b2, b3 and b4 in nelsonsiegalsvensson, so their
      // dot product with those parameters equals that function's yield at this maturity.
      row = (new Set())
            .add(new Double(1))
            .add(new Double(betaFunction1))
            .add(new Double(betaFunction1-exponentialLambda1))
            .add(new Double(betaFunction2))
            .getElements();

      return row;
  }

  // return a matrix for the Nelson-Siegel-Svensson function
  public static List nssmatrix(InterestRate ir1, InterestRate ir2, InterestRate ir3, InterestRate ir4, double l1, double l2)
  {
      List matrix = new Vector();
      // Every row uses the same l1 and l2, so the four rows form a square system in the four betas
      // for fixed decays.
      List row1 = nssrow(ir1, l1, l2);
      List row2 = nssrow(ir2, l1, l2);
      List row3 = nssrow(ir3, l1, l2);
      List row4 = nssrow(ir4, l1, l2);

      // The rows are assembled through the Set add chain, and its element list is returned.
      matrix =
            (new Set())
            .add(row1)
            .add(row2)
            .add(row3)
            .add(row4)
            .getElements();

      return matrix;
  }

}
