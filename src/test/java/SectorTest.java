/*
 * Checks a Sector default model on cases worked by hand: a two-loan sector with p and q both 0.5;
 * a 100-loan sector whose probabilities for 0..100 defaults must sum to 1 and have edefaults as
 * their mean; and out-of-range arguments, which give 0.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SectorTest
{
  private static final double EPS = 1e-9;

  private static Sector sector()
  { Sector s = new Sector();
    Controller.inst().setn(s, 2);
    Controller.inst().setp(s, 0.5);
    Controller.inst().setq(s, 0.5);
    return s;
  }

  /**
   * Builds one borrower's share: a weight omega on a borrower with the given p and L.
   */
  private static BorrowerInSector share(double omega, double p, double loss)
  { Borrower b = new Borrower();
    b.setp(p);
    b.setL(loss);
    BorrowerInSector bis = new BorrowerInSector();
    bis.setborrower(b);
    bis.setomega(omega);
    return bis;
  }

  @Test
  void sectorDefaults()
  { Sector s = sector();
    assertEquals(0.25, s.defaultInfection(2, 1), EPS);
    assertEquals(0.25, s.alpha(0), EPS);
    assertEquals(0.125, s.alpha(1), EPS);
    assertEquals(0.5, s.alpha(2), EPS);
    assertEquals(1.0, s.pdefaults(0) + s.pdefaults(1) + s.pdefaults(2), EPS);
    assertEquals(0.25/0.75, s.pcond(1), EPS);
    Controller.inst().setmu(s, 0.2);
    Controller.inst().setL(s, 10);
    assertEquals(0.2*2*10*(0.5/0.75), s.vsk(2), EPS);
    assertEquals(1.25, s.edefaults(), EPS);

    Controller.inst().addborrowers(s, share(0.6, 0.1, 3));
    Controller.inst().addborrowers(s, share(0.4, 0.2, 4));
    // This equals the omega-weighted sum 0.6·0.1 + 0.4·0.2 = 0.06 + 0.08.
    assertEquals(0.14, s.computep(), EPS);
    s.cdo1test1();
    assertEquals(3.0, s.getL(), EPS);
    assertEquals(0.14, s.getp(), EPS);
    // With n = 2, mu is expected to be 1 − (1 − p)² for the new p = 0.14.
    assertEquals(1 - 0.86*0.86, s.getmu(), EPS);
  }

  @Test
  void manyLoansStayAProbabilityDistribution()
  { Sector s = new Sector();
    Controller.inst().setn(s, 100);
    Controller.inst().setp(s, 0.02);
    Controller.inst().setq(s, 0.1);
    double sum = 0;
    double mean = 0;
    for (int x = 0; x <= 100; x++)
    { sum += s.pdefaults(x);
      mean += x * s.pdefaults(x);
    }
    assertEquals(1.0, sum, EPS);
    assertEquals(s.edefaults(), mean, EPS);
  }

  @Test
  void guardsGiveZero()
  { Sector s = sector();
    assertEquals(0.0, s.defaultInfection(2, 0), EPS);
    assertEquals(0.0, s.defaultInfection(-1, 1), EPS);
    assertEquals(0.0, s.alpha(-1), EPS);
    assertEquals(0.0, s.pdefaults(-1), EPS);
    assertEquals(0.0, s.pcond(0), EPS);
    assertEquals(0.0, s.vsk(0), EPS);
  }
}
