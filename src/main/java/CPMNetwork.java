/**
 * A critical path network, keyed by its name.
 */
class CPMNetwork implements SystemTypes
{
  private String name = "";

  public CPMNetwork()
  { name = ""; }

  public String toString()
  { String result = "(CPMNetwork) " + name;
    return result;
  }

  public  void setname (String xx)
  { name = xx; }

  public String getname()
  { return name; }
}
