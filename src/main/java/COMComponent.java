import java.util.List;
import java.util.Vector;

/**
 * A COM component, keyed by name, with its stereotypes and the COMInterfaces it provides. The add
 * methods keep both lists free of repeats.
 */
class COMComponent implements SystemTypes
{
  private String name = "";
  private List stereotypes = new Vector();
  private List provided = new Vector();

  public COMComponent()
  { name = ""; }

  public String toString()
  { String result = "(COMComponent) " + name + ",";
    result += stereotypes;
    return result;
  }

  public  void setname (String xx)
  { name = xx; }

  public  void setstereotypes (List xx)
  { stereotypes = xx; }

  public  void addstereotypes (String xx)
  { if (stereotypes.contains(xx)) { return; }
    stereotypes.add(xx); }

  public  void setprovided (List xx)
  { provided = xx; }

  public  void addprovided (COMInterface xx)
  { if (provided.contains(xx)) { return; }
    provided.add(xx); }

  public String getname()
  { return name; }

  public List getstereotypes()
  { return (Vector) ((Vector) stereotypes).clone(); }

  public List getprovided()
  { return (Vector) ((Vector) provided).clone(); }
}
