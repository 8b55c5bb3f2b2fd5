/**
 * A helper of an ATLModule.
 */
class BehaviouralFeature implements SystemTypes
{
  public BehaviouralFeature()
  { }

  public String toString()
  { String result = "(BehaviouralFeature) ";
    return result;
  }
}
