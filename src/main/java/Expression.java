import java.util.List;
import java.util.Vector;

/**
 * Base of the expression graph: outgoing holds the Edges leaving this expression.
 */
abstract class Expression implements SystemTypes
{
  private List outgoing = new Vector();

  public Expression()
  { }

  public String toString()
  { String result = "(Expression) ";
    return result;
  }

  public  void setoutgoing (List xx)
  { outgoing = xx; }

  /**
   * An edge already present is not added twice.
   */
  public  void addoutgoing (Edge xx)
  { if (outgoing.contains(xx)) { return; }
    outgoing.add(xx); }

  public  void removeoutgoing (Edge xx)
  { Vector _xx = new Vector();
    _xx.add(xx);
    outgoing.removeAll(_xx); }

  /**
   * A shallow copy, so callers may move edges while walking it.
   */
  public List getoutgoing()
  { return (Vector) ((Vector) outgoing).clone(); }
}
