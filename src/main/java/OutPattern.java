/**
 * The target side of an ATLRule.
 */
class OutPattern implements SystemTypes
{
  public OutPattern()
  { }

  public String toString()
  { String result = "(OutPattern) ";
    return result;
  }
}
