/*
 * Checks the Nelson–Siegel and Nelson–Siegel–Svensson yield formulas against values worked by
 * hand, then the differential-evolution fit of their parameters. market() builds four rates lying
 * exactly on one curve, so an individual with that curve's parameters has fitness 0 and every
 * other individual ranks against it, with lower fitness being better. Objects are set up through
 * Controller.inst() setters, and since its lists are shared, counts taken from them are measured
 * from an offset.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class YieldCurveTest
{
  private static final double EPS = 1e-9;

  private static InterestRate rate(double maturity, double rate)
  { InterestRate ir = new InterestRate();
    Controller.inst().setmaturity(ir, maturity);
    Controller.inst().setrate(ir, rate);
    return ir;
  }

  /** Market data lying exactly on the curve 0.05, -0.02, 0.01, lambda 2. */
  private static List market()
  { List data = TestSupport.list();
    double[] mats = { 1, 2, 5, 10 };
    // The rates come from ns itself, so the data has no noise for the fit to work around.
    for (double m : mats) { data.add(rate(m, NelsonSiegalYC.ns(m, 0.05, -0.02, 0.01, 2))); }
    return data;
  }

  private static DEIndividual individual(double b1, double b2, double b3, double l)
  { DEIndividual x = new DEIndividual();
    Controller.inst().setbeta1(x, b1);
    Controller.inst().setbeta2(x, b2);
    Controller.inst().setbeta3(x, b3);
    Controller.inst().setlambda1(x, l);
    Controller.inst().setmarketData(x, market());
    return x;
  }

  @Test
  void nelsonSiegelCurvesOnMarketData()
  { NelsonSiegalYC ns = new NelsonSiegalYC();
    Controller.inst().setbeta1(ns, 0.05);
    Controller.inst().setbeta2(ns, -0.02);
    Controller.inst().setbeta3(ns, 0.01);
    Controller.inst().setlambda1(ns, 2);
    Controller.inst().addmarketData(ns, rate(5, 0.045));
    // With maturity 5 and lambda 2 the ratio is 2.5: the slope factor is (1 − e^−2.5)/2.5, and the
    // hump factor is that value minus e^−2.5.
    double e = Math.exp(-2.5);
    double slope = (1 - e)/2.5;
    assertEquals(0.05 - 0.02*slope + 0.01*(slope - e), ns.yield(5), EPS);
    InterestRate held = (InterestRate) ns.getmarketData().get(0);
    List row = NelsonSiegalYC.nsrow(held, 2);
    // nsrow gives the factors [1, slope, hump] that the betas multiply, so their dot product with
    // the betas gives back yield(5).
    assertEquals(TestSupport.doubles(1, slope, slope - e), row);
    assertEquals(ns.yield(5), 0.05*(Double) row.get(0) - 0.02*(Double) row.get(1) + 0.01*(Double) row.get(2), EPS);
    assertEquals(3, NelsonSiegalYC.nsmatrix(held, held, held, 2).size());

    NelsonSiegalSvenssonYC nss = new NelsonSiegalSvenssonYC();
    Controller.inst().setbeta1(nss, 1);
    Controller.inst().setbeta2(nss, 1);
    Controller.inst().setbeta3(nss, 1);
    Controller.inst().setbeta4(nss, 1);
    Controller.inst().setlambda1(nss, 1);
    Controller.inst().setlambda2(nss, 4);
    // Maturity 2 divided by lambdas 1 and 4 gives ratios 2 and 0.5, and beta4 weights a second
    // hump built from the 0.5 ratio.
    double e1 = Math.exp(-2);
    double e2 = Math.exp(-0.5);
    double s1 = (1 - e1)/2;
    double hump2 = (1 - e2)/0.5 - e2;
    assertEquals(1 + s1 + (s1 - e1) + hump2, nss.yield(2), EPS);
    List nssRow = NelsonSiegalSvenssonYC.nssrow(rate(2, 0), 1, 4);
    assertEquals(TestSupport.doubles(1, s1, s1 - e1, hump2), nssRow);
    assertEquals(4, NelsonSiegalSvenssonYC.nssmatrix(held, held, held, held, 1, 4).size());
  }

  @Test
  void zeroAndNegativeMaturities()
  { assertEquals(0.03, NelsonSiegalYC.ns(0, 0.05, -0.02, 0.01, 2), EPS);
    assertEquals(0.0, NelsonSiegalYC.ns(-1, 0.05, -0.02, 0.01, 2), EPS);
    assertEquals(0.03, NelsonSiegalSvenssonYC.nss(0, 0.05, -0.02, 0.01, 0.02, 1, 4), EPS);
    assertEquals(0.0, NelsonSiegalSvenssonYC.nss(-1, 0.05, -0.02, 0.01, 0.02, 1, 4), EPS);
    assertEquals(0.03, NSDE.ns(0, 0.05, -0.02, 0.01, 2), EPS);
  }

  @Test
  void nsdeInitialisesNineIndividuals()
  { NSDE nsde = NSDE.parseCSV("0.1, 0.4");
    Controller.inst().addcurves(nsde, new CurveData());
    Controller.inst().addcurves(nsde, new CurveData());
    // deindividuals is shared, so only the entries added by this call are checked.
    int before = Controller.inst().deindividuals.size();
    nsde.initialise3outer();
    List made = Controller.inst().deindividuals.subList(before, Controller.inst().deindividuals.size());
    assertEquals(9, made.size());
    double f = (Math.exp(5) - 6)/25;
    // The nine lambdas step by 0.2 from 4.0 to 5.6, while beta3 is the same for all of them.
    for (int k = 0; k < 9; k++)
    { DEIndividual x = (DEIndividual) made.get(k);
      assertEquals(0.4*f/(1 - f), x.getbeta3(), EPS);
      assertEquals((20 + k)/5.0, x.getlambda1(), EPS);
    }
    double y = NSDE.nelsonsiegal(3, 0.05, -0.02, 0.01, 2);
    // beta3 inverts the formula: from the yield at maturity 3 and the other parameters it recovers
    // 0.01.
    assertEquals(0.01, NSDE.beta3(y, 3, 0.05, -0.02, 2), EPS);
    assertEquals(5.0, NSDE.time(5), EPS);
    assertEquals(20.0, NSDE.time(12), EPS);
  }

  @Test
  void evolutionGetsNoWorseAndStopsAtMaxGenerations()
  { DifferentialEvolution de = new DifferentialEvolution();
    Controller.inst().setmaxGenerations(de, 5);
    double[][] starts = { {0.04, -0.01, 0.0, 1.5}, {0.06, -0.03, 0.02, 2.5}, {0.05, 0.0, 0.0, 3},
                          {0.03, -0.02, 0.01, 1}, {0.07, -0.04, 0.03, 4}, {0.05, -0.02, 0.0, 2} };
    for (double[] s : starts) { Controller.inst().addpopulation(de, individual(s[0], s[1], s[2], s[3])); }
    double before = de.getFittest().fitness();
    Controller.inst().addDifferentialEvolution(de);
    // evolve1 prints one line per generation, the fifth being the fittest individual, and the
    // population size stays at 6.
    String out = TestSupport.printed(de::evolve1);
    assertEquals(5, de.getgenerations());
    assertEquals(6, de.getpopulation().size());
    assertTrue(de.getFittest().fitness() <= before);
    String[] lines = out.split("\n");
    assertEquals(5, lines.length);
    assertEquals(de.getFittest().toString(), lines[4]);
  }

  @Test
  void deStepKeepsTheFitterOfTrialAndParent()
  { DEIndividual exact = individual(0.05, -0.02, 0.01, 2);
    List far = TestSupport.list(exact, individual(10, 10, 10, 10), individual(20, 20, 20, 20), individual(40, 40, 40, 40));
    assertEquals(0.0, exact.fitness(), 1e-20);
    // Nothing can beat a fitness of 0, so mutate hands back the parent itself.
    assertSame(exact, exact.mutate(far));

    DEIndividual off = individual(1.05, -0.02, 0.01, 2);
    List near = TestSupport.list(off, individual(0.05, -0.02, 0.01, 2), individual(0.05, -0.02, 0.01, 2),
        individual(0.05, -0.02, 0.01, 2));
    // The other three individuals lie on the exact curve; the trial must be a new object no worse
    // than off, carrying the same market data.
    DEIndividual trial = off.mutate(near);
    assertNotSame(off, trial);
    assertTrue(trial.fitness() <= off.fitness());
    assertEquals(off.getmarketData(), trial.getmarketData());

    // With only three entries, mutate returns off unchanged.
    assertSame(off, off.mutate(TestSupport.list(off, exact, exact)));
  }

  @Test
  void nextGenerationStopsAtMaxGenerationsAndGetFittest()
  { DifferentialEvolution de = new DifferentialEvolution();
    // An empty population has no fittest member.
    assertNull(de.getFittest());
    DEIndividual best = individual(0.05, -0.02, 0.01, 2);
    List pop = TestSupport.list(individual(0.04, -0.01, 0.0, 1.5), best, individual(0.06, -0.03, 0.02, 2.5),
        individual(0.03, 0.0, 0.0, 3));
    Controller.inst().setpopulation(de, pop);
    assertSame(best, de.getFittest());
    Controller.inst().setmaxGenerations(de, 1);
    de.nextgeneration1();
    assertEquals(1, de.getgenerations());
    List after = de.getpopulation();
    // Once maxGenerations is reached, another call changes neither the generation count nor the
    // population.
    de.nextgeneration1();
    assertEquals(1, de.getgenerations());
    assertEquals(after, de.getpopulation());
    assertEquals(de.getFittest() + "\n", TestSupport.printed(de::nextgeneration2));
  }
}
