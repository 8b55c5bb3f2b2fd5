/**
 * Base of the component connectors, keyed by id.
 */
abstract class Connector implements SystemTypes
{
  private String id = "";

  public Connector()
  { id = ""; }

  public String toString()
  { String result = "(Connector) " + id;
    return result;
  }

  public  void setid (String xx)
  { id = xx; }

  public String getid()
  { return id; }
}
