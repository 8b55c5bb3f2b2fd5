/**
 * Joins a provided and a required COMInterface; keyed by id.
 */
class COMAssemblyConnector implements SystemTypes
{
  private String id = "";
  /**
   * Both ends start null and are set directly; Controller.setprovided and setrequired for this
   * type forward here without updating any COMInterface.
   */
  private COMInterface provided;
  private COMInterface required;

  public COMAssemblyConnector()
  { id = ""; }

  public String toString()
  { String result = "(COMAssemblyConnector) " + id;
    return result;
  }

  /**
   * Controller.setid drops the old id from its index before calling this; a direct call leaves
   * that index on the old key.
   */
  public  void setid (String xx)
  { id = xx; }

  public  void setprovided (COMInterface xx)
  { provided = xx; }

  public  void setrequired (COMInterface xx)
  { required = xx; }

  public String getid()
  { return id; }

  public COMInterface getprovided()
  { return provided; }

  public COMInterface getrequired()
  { return required; }
}
