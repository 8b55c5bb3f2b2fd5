/*
 * Holds two parallel lists of Nelson-Siegel level and slope values plus a list of CurveData, and
 * seeds differential-evolution individuals from them. The static index picks which entry of beta1,
 * beta2 and curves is read, so it must be valid for all three before initialise3outer runs.
 * initialise3 reads the slope at that index and turns it into a third parameter through
 * computeBeta3FromRatio. It then hands each new DEIndividual to Controller. The static All helpers
 * apply one curves change to a list of NSDE objects through Controller, so every element must be
 * an NSDE.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/** Nelson-Siegel parameters used to initialise differential evolution (DE) individuals
 * from a set of yield curves
 */

class NSDE implements SystemTypes
{
    /**
     * Shared by every instance; initialise3 and initialise3outer use it as a zero-based list
     * position, so the default 1 selects the second entry.
     */
    public static             int index         = 1; // yield curve to use

    private List              beta1             = new Vector();
    private List              beta2             = new Vector();
    private List              curves            = new Vector();

    /**
     * Creates new NSDE
     */

    public NSDE()
    {
        // Both lists are replaced by the element list of a fresh Set, so later adds go to that
        // list rather than to the Vectors created at the fields.
        beta1 = new Set().getElements();
        beta2 = new Set().getElements();
    }

    public static double computeBeta3FromRatio(double lambda, double ratio)
    {
        // f = (e^lambda - lambda - 1)/lambda^2; with lambda = 5, f = (148.413 - 6)/25 ≈ 5.697,
        // while lambda = 0 gives 0/0 and so NaN.
        double function = (Math.exp(lambda)-lambda-1)/(lambda*lambda);
        // Returns ratio*f/(1-f); for lambda = 5 that is ratio*5.697/(-4.697) ≈ -1.213*ratio, so
        // the sign of ratio is flipped.
        double res = ratio*function/(1-function);// this is beta3/beta2;
        return res;
    }

    public String toString()
    {
        String str    = "(NSDE) " + beta1 + ",";
        str    = str + beta2;
        return str;
    }

  /**
   * Parses a comma-separated string into an NSDE.
   * @param str A comma-separated list of double values.
   * @return The parsed object, or null if str is null.
   */

  public static NSDE parseCSV(String str)
  {
    if (str == null) return null;
    Vector vec = Set.tokeniseCSV(str);
    NSDE pred = new NSDE();
    // Every token goes into both lists, so after parsing beta1 and beta2 hold the same values in
    // the same order; a non-numeric token throws NumberFormatException.
    for (int i=0; i<vec.size(); i++) pred.beta1.add(Double.valueOf((String) vec.get(i)));
    for (int i=0; i<vec.size(); i++) pred.beta2.add(Double.valueOf((String) vec.get(i)));
    return pred;
  }

  public void writeCSV(PrintWriter out)
  {
    // Writes each list in its toString form, separated by " , ", so one line carries both lists.
    out.print(""+beta1);
    out.print(" , ");
    out.print(""+beta2);
    out.println();
  }

    public void setbeta1(List nnv) { beta1 = nnv; }
    public void addbeta1(double obj) { beta1.add(new Double(obj)); }
    /**
     * List.remove with an object drops only the first equal Double, whereas removecurves drops
     * every element equal to obj.
     */
    public void removebeta1(double obj) { beta1.remove(new Double(obj)); }
    public void setbeta2(List nnv) { beta2 = nnv; }
    public void addbeta2(double obj) { beta2.add(new Double(obj)); }
    public void removebeta2(double obj) { beta2.remove(new Double(obj)); }
    public void setcurves(List nnv) { curves = nnv; }
    /**
     * Positions outside 0 to size-1 are ignored rather than extending the list.
     */
    public void setcurves(int i, CurveData obj) { if (i >= 0 && i < curves.size()) curves.set(i, obj); }
    public void addcurves(CurveData obj) { curves.add(obj); }
    public void removecurves(CurveData obj) { List nnv = new Vector(); nnv.add(obj); curves.removeAll(nnv); }
    public static void setAllcurves(List s, List nnv)
    {
        // Each change goes through Controller.inst() rather than the instance setter; a non-NSDE
        // element throws ClassCastException, and the same holds for the other All helpers.
        for (int i = 0; i < s.size(); i++) { NSDE pred = (NSDE)s.get(i); Controller.inst().setcurves(pred, nnv); }
    }
    public static void setAllcurves(List s, int i, CurveData obj)
    {
        for (int k = 0; k < s.size(); k++) { NSDE pred = (NSDE)s.get(k); Controller.inst().setcurves(pred, i, obj); }
    }
    public static void addAllcurves(List s, CurveData obj)
    {
        for (int i = 0; i < s.size(); i++) { NSDE pred = (NSDE)s.get(i); Controller.inst().addcurves(pred, obj); }
    }

    public static void removeAllcurves(List s, CurveData obj)
    {
        for (int i = 0; i < s.size(); i++) { NSDE pred = (NSDE)s.get(i); Controller.inst().removecurves(pred, obj); }
    }
    public static void unionAllcurves(List s, List nnv)
    {
        for (int i = 0; i < s.size(); i++) { NSDE pred = (NSDE)s.get(i); Controller.inst().unioncurves(pred, nnv); }
    }
    public static void subtractAllcurves(List s, List nnv)
    {
        for (int i = 0; i < s.size(); i++) { NSDE pred = (NSDE)s.get(i); Controller.inst().subtractcurves(pred, nnv); }
    }

    public List getbeta1() { return beta1; }
    public List getbeta2() { return beta2; }
    /**
     * Returns a shallow copy, so callers can reorder it without touching this object's list;
     * curves must be a Vector or the cast throws ClassCastException.
     */
    public List getcurves() { return (Vector)((Vector)curves).clone(); }
    public static List getAllcurves(List s)
    {
        List nnv = new Vector();
        // Results are merged through Set.union, while getAllOrderedcurves concatenates every
        // element's curves in list order with duplicates kept.
        for (int i = 0; i < s.size(); i++) { nnv = Set.union(nnv, ((NSDE) s.get(i)).getcurves()); }
        return nnv;
    }
    public static List getAllOrderedcurves(List s)
    {
        List nnv = new Vector();
        for (int i = 0; i < s.size(); i++) { nnv.addAll(((NSDE) s.get(i)).getcurves()); }
        return nnv;
    }

  public static double nelsonsiegal(double mat, double b1, double b2, double b3,double l)
  {
      double yld = 0;
      double lambda1 = mat/l;
      double exponentialLambda1 = Math.exp(-lambda1);
      // With mat = 1 and l = 1, exp(-1) ≈ 0.368 and betaFunction1 ≈ 0.632, giving b1 + 0.632*b2 +
      // 0.264*b3; mat = 0 gives 0/0 here, which is why ns handles it separately.
      double betaFunction1 = (1-exponentialLambda1)/lambda1;
      yld = b1 + b2*betaFunction1 + b3*(betaFunction1 - exponentialLambda1);
      return yld;
  }


  public static double ns(double mat, double b1, double b2, double b3,double l)
  {
      double yld = 0;

      // At zero maturity the limit b1 + b2 is used; negative maturities pass both branches and
      // return 0.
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

  public static double beta3(double y, double mat, double b1, double b2, double l)
  {
      double b3 = 0;
      double lambda1 = mat/l;
      double exponentialLambda1 = Math.exp(-lambda1);
      double betaFunction1 = (1-exponentialLambda1)/lambda1;
      // Solves the nelsonsiegal equation for b3 given a yield y; mat = 0 makes both factors NaN.
      b3 = (y - b1 - b2*betaFunction1)/(betaFunction1 - exponentialLambda1);
      return b3;
  }


    public static double time(int i)
    {
        double t = 0;
        int x    = 10;
        int y    = 5;

        // Steps one per index up to 10, then five per index: i = 12 gives 10 + 2*5 = 20, while
        // indexes at or below 10, negatives included, come back unchanged.
        if (i <= x)
        {
            t = i;
        }
        else if (i > x)
        {
             int q = i - x;
             t     = (q * y) + x;
        }

        return t;
    }

    public void initialise3(CurveData data)
    {
        int yc                          = NSDE.index;
        List agesList = new Vector();
        List rangeGa = Set.integerSubrange(20,28);
        agesList.addAll(rangeGa);

        for (int k = 0; k < agesList.size(); k++)
        {
            // Each element must be an Integer for this cast to unbox.
            int thisAge = (int)agesList.get(k);
            DEIndividual initialCurve = new DEIndividual();
            // Each individual is registered with Controller before init receives its parameters.
            Controller.inst().addDEIndividual(initialCurve);

            // yc must be below the size of both beta lists, or get throws.
            double beta_1Value = (double)getbeta1().get(yc);
            double beta_2Value = (double)getbeta2().get(yc);

            // The slope value at yc serves as the ratio with lambda fixed at 5, so beta3 ≈ -1.213
            // times it.
            double beta_3Value = computeBeta3FromRatio(5,beta_2Value);
            // Age 20 gives 4.0 and age 28 gives 5.6.
            double beta_4Value = (double)thisAge/5;

            Controller.inst().init(initialCurve,beta_3Value,beta_4Value);
        }
    }

    public void initialise3outer()
    {
        int yc = NSDE.index;
        // Reads from a copy of curves, so NSDE.index must also be a valid position in that list.
        initialise3((CurveData)getcurves().get(yc));
    }
}
