/*
 * Checks the statistics routines on cases computed by hand: descriptive measures on the sample
 * 2,4,4,4,5,5,7,9 (mean 5, squared deviations summing to 32), empirical and continuous
 * distributions, the two-sample Kolmogorov–Smirnov and Welch statistics, and the collect helpers
 * behind Cliff's delta and Anderson–Darling terms.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class StatisticsTest
{
  private static final double EPS = 1e-9;

  @Test
  void descriptiveStatistics()
  { List ds = TestSupport.doubles(2, 4, 4, 4, 5, 5, 7, 9);
    assertEquals(5.0, StatLib.mean(ds), EPS);
    assertEquals(4.5, StatLib.median(ds), EPS);
    assertEquals(4.0, StatLib.variance(ds), EPS);
    // Here 32 is divided by n − 1 = 7, while variance divides it by n = 8 to get 4.
    assertEquals(32.0/7, StatLib.uvariance(ds), EPS);
    assertEquals(4.0, StatLib.mode(ds), EPS);
    assertEquals(TestSupport.list(1, 3, 3, 3, 2, 2, 1, 1), StatLib.frequencyDist(ds));
    // Bins are 5 wide from 0: [0,5) holds 2,4,4,4, [5,10) holds 5,5,7,9, and the bin starting at
    // 10 is empty.
    assertEquals(TestSupport.list(4, 4, 0), StatLib.histogram(ds, 0, 5, 10));
    assertEquals(0.25, StatLib.skewness(ds), EPS);
    assertEquals(2.0, StatLib.fit(ds, 9), EPS);
    assertEquals(32.0, StatLib.sumsqdiff(ds, 5), EPS);
    assertEquals(13.0, StatLib.sumsqdiffs(TestSupport.doubles(1, 2), TestSupport.doubles(3, 5)), EPS);
    assertEquals("4.0\n0.25\n", TestSupport.printed(() -> StatLib.moments(ds)));
  }

  @Test
  void histogramBinsAreHalfOpenAndEmptyWithoutRange()
  { // 1.5 and 2.0 sit on bin edges, so each belongs to the bin that starts there
    assertEquals(TestSupport.list(1, 1, 1), StatLib.histogram(TestSupport.doubles(1.0, 1.5, 2.0), 1.0, 0.5, 2.0));
    assertTrue(StatLib.histogram(TestSupport.doubles(1.0), 2.0, 0.5, 2.0).isEmpty());
  }

  @Test
  void empiricalDistributions()
  { Distribution d = Distribution.parseCSV("empirical, [], 4");
    assertSame(d, Controller.inst().distributionlabelindex.get("empirical"));
    assertEquals(4, d.getdatasize());
    d.setpoints(TestSupport.doubles(1, 2, 2, 3));
    assertEquals(0.5, d.pdf(2), EPS);
    assertEquals(0.75, d.cdf(2), EPS);
    assertEquals(0.0, d.cdf(0.5), EPS);

    DiscreteDistribution dd = new DiscreteDistribution();
    dd.setpoints(TestSupport.doubles(1, 2, 2, 3));
    assertEquals(0.25, dd.pdf(3), EPS);
    assertEquals(1.0, dd.cdf(3), EPS);
  }

  @Test
  void continuousDistributions()
  { UniformDistribution u = new UniformDistribution();
    Controller.inst().seta(u, 2);
    Controller.inst().setb(u, 6);
    assertEquals(0.25, u.pdf(3), EPS);
    assertEquals(0.0, u.pdf(7), EPS);
    assertEquals(0.25, u.cdf(3), EPS);
    assertEquals(1.0, u.cdf(7), EPS);

    TriangularDistribution t = new TriangularDistribution();
    Controller.inst().seta(t, 0);
    Controller.inst().setb(t, 4);
    Controller.inst().setc(t, 1);
    // Triangular on [0,4] with mode 1: the peak is 2/(b−a) = 0.5, pdf(2) = 2·2/(4·3) = 1/3, cdf(1)
    // = (c−a)/(b−a) = 0.25, and cdf(2) = 1 − (4−2)²/(4·3).
    assertEquals(0.5, t.pdf(1), EPS);
    assertEquals(1.0/3, t.pdf(2), EPS);
    assertEquals(0.25, t.cdf(1), EPS);
    assertEquals(1 - 4.0/12, t.cdf(2), EPS);

    // Each disttest outer method must print 41 samples, one per line, all inside the
    // distribution's range.
    assertSamplesWithin(TestSupport.printed(u::disttest2outer), 2, 6);
    assertSamplesWithin(TestSupport.printed(t::disttest3outer), 0, 4);
  }

  private static void assertSamplesWithin(String out, double a, double b)
  { String[] lines = out.trim().split("\n");
    assertEquals(41, lines.length);
    for (String line : lines)
    { double x = Double.parseDouble(line);
      assertTrue(a <= x && x <= b, line);
    }
  }

  @Test
  void kolmogorovSmirnov()
  { DiscreteDistribution d1 = new DiscreteDistribution();
    d1.setpoints(TestSupport.doubles(1, 2, 3, 4));
    DiscreteDistribution d2 = new DiscreteDistribution();
    d2.setpoints(TestSupport.doubles(3, 4, 5, 6));
    assertEquals(0.5, KolmogorovSmirnov.kstest2(d1, d2), EPS);
    // This matches exp(−2·(nm/(n+m))·D²) with n = m = 4 and D = 0.5 from kstest2, since 2·2·0.25 =
    // 1.
    assertEquals(Math.exp(-1), KolmogorovSmirnov.kstest1(d1, d2), EPS);
  }

  @Test
  void welchTTest()
  { WelchTTest w = new WelchTTest();
    // The means are 5 and 3 and the sample variances 12/3 = 4 and 72/8 = 9, so the error term is
    // √(4/4 + 9/9) = √2 and the Welch degrees of freedom are (1+1)²/(1²/3 + 1²/8).
    w.sets1(TestSupport.doubles(2, 6, 6, 6));
    w.sets2(TestSupport.doubles(0, 0, 0, 0, 3, 6, 6, 6, 6));
    assertEquals(2/Math.sqrt(2), w.tstatistic(), EPS);
    assertEquals(4/(1.0/3 + 1.0/8), w.doff(), EPS);
  }

  @Test
  void cliffsDeltaPieces()
  { List rows = SystemTypes.Set.collect_9(TestSupport.list(1, 2), TestSupport.doubles(1, 3),
        TestSupport.doubles(2, 3), TestSupport.list(1, 2));
    // Each entry is the sign of x_i − y_j for x = (1,3) and y = (2,3), and their mean of −0.25 is
    // the delta set below.
    assertEquals(TestSupport.list(TestSupport.doubles(-1, -1), TestSupport.doubles(1, 0)), rows);
    CliffsDelta cd = new CliffsDelta();
    cd.setd(rows);
    cd.setdelta(-0.25);
    // collect_10 gives the row means (−1, 0.5) and collect_12 the column means (0, −0.5);
    // collect_14 sums the squared gaps from delta in each row, for example 0.75² + 0.75² = 1.125.
    assertEquals(TestSupport.doubles(-1, 0.5), SystemTypes.Set.collect_10(TestSupport.list(1, 2), cd));
    assertEquals(TestSupport.doubles(0, -0.5), SystemTypes.Set.collect_12(TestSupport.list(1, 2), cd));
    assertEquals(TestSupport.doubles(1.125, 1.625), SystemTypes.Set.collect_14(rows, cd));
  }

  @Test
  void andersonDarlingTerms()
  { UniformDistribution u = new UniformDistribution();
    u.seta(0);
    u.setb(1);
    List terms = SystemTypes.Set.collect_17(TestSupport.list(1, 2), u, TestSupport.doubles(0.75, 0.25));
    assertEquals(2*Math.log(0.25), (Double) terms.get(0), EPS);
    assertEquals(6*Math.log(0.75), (Double) terms.get(1), EPS);

    // Under a standard normal Φ these equal 1·(ln Φ(−1) + ln(1 − Φ(1))) and 3·(ln Φ(1) + ln(1 −
    // Φ(−1))).
    List normal = SystemTypes.Set.collect_16(TestSupport.list(1, 2), TestSupport.doubles(-1, 1));
    assertEquals(-3.682043, (Double) normal.get(0), 1e-5);
    assertEquals(-1.036523, (Double) normal.get(1), 1e-5);
  }
}
