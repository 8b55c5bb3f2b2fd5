import java.util.List;
import java.util.Vector;

/**
 * The COM form of an Interface, keyed by name, with the same operations.
 */
class COMInterface implements SystemTypes
{
  private String name = "";
  private List operations = new Vector();

  public COMInterface()
  { name = ""; }

  public String toString()
  { String result = "(COMInterface) " + name;
    return result;
  }

  public  void setname (String xx)
  { name = xx; }

  public  void setoperations (List xx)
  { operations = xx; }

  public String getname()
  { return name; }

  public List getoperations()
  { return (Vector) ((Vector) operations).clone(); }
}
