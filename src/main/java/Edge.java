/*
 * Connects a source Expression to a target Expression under a text label. Only the label takes
 * part in CSV reading, CSV writing and toString, so an edge rebuilt by parseCSV has null target
 * and source. Static setAll methods send each change through Controller.inst().
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Edge implements SystemTypes
{
  private String label = "";
  private Expression target;
  private Expression source;

  /**
   * The first argument becomes the target and the second the source, so callers must pass them in
   * that order.
   */
  public Edge(Expression xx, Expression yy)
  { label = "";
    target = xx;
    source = yy; }

  /**
   * Leaves label empty and both ends null; parseCSV relies on this before filling in the label.
   */
  public Edge()
  { }

  public String toString()
  { String result = "";
    result += "(Edge) " + label;
    return result;
  }

  /**
   * Reads only the first token, as the label; any further tokens are ignored.
   */
  public static Edge parseCSV(String line)
  { if (line == null) { return null; }
    Vector values = Set.tokeniseCSV(line);
    Edge result = new Edge();
    result.label = ((String) values.get(0));
    return result;
  }

  public void writeCSV(PrintWriter out)
  { out.print("" + label);
    out.println();
  }

  public  void setlabel (String xx)
  { label = xx; }

  public static  void setAlllabel (List edges,String xx)
  { for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      Controller.inst().setlabel(edge,xx);
    }
  }

  public  void settarget (Expression xx)
  { target = xx; }

  public static  void setAlltarget (List edges,Expression xx)
  { for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      Controller.inst().settarget(edge,xx);
    }
  }

  public  void setsource (Expression xx)
  { source = xx; }

  public static  void setAllsource (List edges,Expression xx)
  { for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      Controller.inst().setsource(edge,xx);
    }
  }

  public String getlabel()
  { return label; }

  public static List getAlllabel(List edges)
  { List result = new Vector();
    for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      if (result.contains(edge.getlabel()))
      { }
      else 
      { result.add(edge.getlabel()); }
    }
    return result;
  }

  public static List getAllOrderedlabel(List edges)
  { List result = new Vector();
    for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      result.add(edge.getlabel());
    }
    return result;
  }

  public Expression gettarget()
  { return target; }

  /**
   * Returns distinct targets in first-seen order, compared with equals. A null target is kept at
   * most once, because Vector.contains also matches null.
   */
  public static List getAlltarget(List edges)
  { List result = new Vector();
    for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      if (result.contains(edge.gettarget()))
      { }
      else 
      { result.add(edge.gettarget()); }
    }
    return result;
  }

  /**
   * Also skips repeated targets, so it returns the same list as getAlltarget; getAllOrderedsource
   * does likewise for sources.
   */
  public static List getAllOrderedtarget(List edges)
  { List result = new Vector();
    for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      if (result.contains(edge.gettarget()))
      { }
      else 
      { result.add(edge.gettarget()); }
    }
    return result;
  }

  public Expression getsource()
  { return source; }

  public static List getAllsource(List edges)
  { List result = new Vector();
    for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      if (result.contains(edge.getsource()))
      { }
      else 
      { result.add(edge.getsource()); }
    }
    return result;
  }

  public static List getAllOrderedsource(List edges)
  { List result = new Vector();
    for (int i = 0; i < edges.size(); i++)
    { Edge edge = (Edge) edges.get(i);
      if (result.contains(edge.getsource()))
      { }
      else 
      { result.add(edge.getsource()); }
    }
    return result;
  }
 }
