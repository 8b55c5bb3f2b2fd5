import java.util.List;

/**
 * Terms of the Anderson-Darling statistic, A^2 = -n - (1/n) * (sum of the terms over i = 1..n).
 */
class AndersonDarling implements SystemTypes
{
  public AndersonDarling()
  { }

  public String toString()
  { String result = "(AndersonDarling) ";
    return result;
  }

  /**
   * (2i-1)(ln F(x_i) + ln(1 - F(x_(n+1-i)))) with F = dist.cdf, x taken in ascending order and i
   * counted from 1.
   */
  public static double adTerm(Distribution dist, int i, List x)
  { List sorted = Set.sort(x);
    int n = sorted.size();
    double low = ((Double) sorted.get(i-1)).doubleValue();
    double high = ((Double) sorted.get(n-i)).doubleValue();
    return (2*i - 1)*(Math.log(dist.cdf(low)) + Math.log(1 - dist.cdf(high)));
  }

  /**
   * As adTerm, with F the standard normal cdf, for values already standardised.
   */
  public static double adNormalTerm(int i, List x)
  { Distribution normal = new Distribution()
    { public double cdf(double z)
      { return normalCdf(z); }
    };
    return adTerm(normal,i,x);
  }

  /**
   * Abramowitz and Stegun 7.1.26 for erf, good to about 1e-7.
   */
  private static double normalCdf(double z)
  { double u = Math.abs(z)/Math.sqrt(2.0);
    double t = 1.0/(1.0 + 0.3275911*u);
    double poly = t*(0.254829592 + t*(-0.284496736 + t*(1.421413741 + t*(-1.453152027 + t*1.061405429))));
    double erf = 1.0 - poly*Math.exp(-u*u);
    if (z < 0) { return 0.5*(1.0 - erf); }
    return 0.5*(1.0 + erf);
  }
}
