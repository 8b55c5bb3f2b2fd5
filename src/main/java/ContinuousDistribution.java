/**
 * A distribution given by a formula rather than by points, so it can be used wherever a
 * Distribution is taken.
 */
abstract class ContinuousDistribution extends Distribution implements SystemTypes
{
  public ContinuousDistribution()
  { super(); }

  public String toString()
  { String result = "(ContinuousDistribution) ";
    return result + super.toString();
  }
}
