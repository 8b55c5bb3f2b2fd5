import java.util.List;

/**
 * A candidate Nelson-Siegel curve in a differential evolution population. Its fitness is the sum
 * of squared gaps between the curve and its market data, so lower is fitter.
 */
class DEIndividual extends NelsonSiegalYC implements SystemTypes
{
  public DEIndividual()
  { super(); }

  public String toString()
  { String result = "(DEIndividual) ";
    return result + super.toString();
  }

  public double fitness()
  { double result = 0;
    List data = getmarketData();
    for (int i = 0; i < data.size(); i++)
    { InterestRate ir = (InterestRate) data.get(i);
      double gap = this.yield(ir.getmaturity()) - ir.getrate();
      result += gap*gap;
    }
    return result;
  }

  /**
   * One DE/rand/1/bin step: three distinct other members a, b, c give the donor a + 0.5(b - c),
   * and each of beta1, beta2, beta3 and lambda1 is taken from it with probability 0.9, one of them
   * always. The trial replaces this one only where it fits no worse.
   */
  public DEIndividual mutate(List population)
  { List others = Set.subtract(Set.asSet(population),new Set().add(this).getElements());
    if (population.size() < 4 || others.size() < 3) { return this; }
    NelsonSiegalYC[] abc = new NelsonSiegalYC[3];
    for (int k = 0; k < 3; k++)
    { abc[k] = (NelsonSiegalYC) others.remove((int) (MathLib.random()*others.size())); }
    double[][] params = new double[4][];
    for (int k = 0; k < 3; k++)
    { params[k] = new double[] { abc[k].getbeta1(), abc[k].getbeta2(), abc[k].getbeta3(), abc[k].getlambda1() }; }
    params[3] = new double[] { getbeta1(), getbeta2(), getbeta3(), getlambda1() };
    int always = (int) (MathLib.random()*4);
    double[] trialParams = new double[4];
    for (int j = 0; j < 4; j++)
    { if (j == always || MathLib.random() < 0.9)
      { trialParams[j] = params[0][j] + 0.5*(params[1][j] - params[2][j]); }
      else
      { trialParams[j] = params[3][j]; }
    }
    DEIndividual trial = new DEIndividual();
    trial.setbeta1(trialParams[0]);
    trial.setbeta2(trialParams[1]);
    trial.setbeta3(trialParams[2]);
    trial.setlambda1(trialParams[3]);
    trial.setmarketData(getmarketData());
    if (trial.fitness() <= fitness()) { return trial; }
    return this;
  }
}
