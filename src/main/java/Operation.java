/**
 * An operation of an Interface or a COMInterface.
 */
class Operation implements SystemTypes
{
  public Operation()
  { }

  public String toString()
  { String result = "(Operation) ";
    return result;
  }
}
