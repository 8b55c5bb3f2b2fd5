/**
 * Base of the named parts of the ATL syntax, such as Type.
 */
abstract class NamedElement implements SystemTypes
{
  public NamedElement()
  { }

  public String toString()
  { String result = "(NamedElement) ";
    return result;
  }
}
