/**
 * A link from a predecessor Activity to a successor Activity, offset the gap between them.
 */
class Dependency extends Element implements SystemTypes
{
  private int offset = 0;
  private Activity predecessor;
  private Activity successor;

  public Dependency()
  { super();
    offset = 0;
  }

  public String toString()
  { String result = "(Dependency) " + offset;
    return result + super.toString();
  }

  public  void setoffset (int xx)
  { offset = xx; }

  public  void setpredecessor (Activity xx)
  { predecessor = xx; }

  public  void setsuccessor (Activity xx)
  { successor = xx; }

  public int getoffset()
  { return offset; }

  public Activity getpredecessor()
  { return predecessor; }

  public Activity getsuccessor()
  { return successor; }
}
