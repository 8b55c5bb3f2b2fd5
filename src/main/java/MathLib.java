/**
 * Numeric helpers for the distributions and the sector default model.
 */
class MathLib implements SystemTypes
{
  public MathLib()
  { }

  public String toString()
  { String result = "(MathLib) ";
    return result;
  }

  /**
   * A uniform value in [0,1).
   */
  public static double random()
  { return Math.random(); }

  /**
   * n choose k as a double, built up one factor at a time, so a sector of many loans neither
   * overflows nor loses more than rounding. k < 0 or k > n gives 0.
   */
  public static double combinatorial(int n, int k)
  { if (k < 0 || k > n) { return 0; }
    double result = 1;
    for (int i = 0; i < k; i++)
    { result = result * (n - i) / (i + 1); }
    return result;
  }
}
