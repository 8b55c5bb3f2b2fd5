/**
 * Delegates from a COMComponent (start) to a COMInterface (end); keyed by id.
 */
class COMDelegateConnector implements SystemTypes
{
  private String id = "";
  /**
   * start and end stay null until set; Controller.setstart and setend forward here with no reverse
   * link on either end.
   */
  private COMComponent start;
  private COMInterface end;

  public COMDelegateConnector()
  { id = ""; }

  public String toString()
  { String result = "(COMDelegateConnector) " + id;
    return result;
  }

  /**
   * Controller.setid(COMDelegateConnector, String) wraps this so the id index follows the new key.
   */
  public  void setid (String xx)
  { id = xx; }

  public  void setstart (COMComponent xx)
  { start = xx; }

  public  void setend (COMInterface xx)
  { end = xx; }

  public String getid()
  { return id; }

  public COMComponent getstart()
  { return start; }

  public COMInterface getend()
  { return end; }
}
