/**
 * A connector that delegates to an Interface.
 */
class DelegateConnector extends Connector implements SystemTypes
{
  public DelegateConnector()
  { super(); }

  public String toString()
  { String result = "(DelegateConnector) ";
    return result + super.toString();
  }
}
