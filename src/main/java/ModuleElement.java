/**
 * A part of an ATLModule, such as an ATLRule.
 */
class ModuleElement implements SystemTypes
{
  public ModuleElement()
  { }

  public String toString()
  { String result = "(ModuleElement) ";
    return result;
  }
}
