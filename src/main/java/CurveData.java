/**
 * One yield curve's data in NSDE.curves.
 */
class CurveData implements SystemTypes
{
  public CurveData()
  { }

  public String toString()
  { String result = "(CurveData) ";
    return result;
  }
}
