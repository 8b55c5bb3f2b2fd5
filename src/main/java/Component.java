/**
 * A component that is a client or a supplier of Interfaces.
 */
class Component implements SystemTypes
{
  private String name = "";

  public Component()
  { name = ""; }

  public String toString()
  { String result = "(Component) " + name;
    return result;
  }

  public  void setname (String xx)
  { name = xx; }

  public String getname()
  { return name; }
}
