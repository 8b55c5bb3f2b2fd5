/**
 * A borrower's share omega in a sector.
 */
class BorrowerInSector implements SystemTypes
{
  /**
   * Null until setborrower is called; the constructor sets only omega.
   */
  private Borrower borrower;
  private double omega = 0;

  public BorrowerInSector()
  { omega = 0.0; }

  public String toString()
  { String result = "(BorrowerInSector) ";
    // Only omega is printed, so rows for different borrowers with the same share print alike.
    result += omega;
    return result;
  }

  public  void setborrower (Borrower xx)
  { borrower = xx; }

  public  void setomega (double xx)
  { omega = xx; }

  public Borrower getborrower()
  { return borrower; }

  public double getomega()
  { return omega; }
}
