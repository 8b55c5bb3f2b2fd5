/**
 * A start or end point of an Activity1 in a CPMNetwork.
 */
class Event extends Element1 implements SystemTypes
{
  public Event()
  { super(); }

  public String toString()
  { String result = "(Event) ";
    return result + super.toString();
  }
}
