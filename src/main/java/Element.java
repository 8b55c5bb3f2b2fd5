/**
 * Base for the parts of a GanttDiagram. diagram stays null until the element joins one.
 */
abstract class Element implements SystemTypes
{
  protected GanttDiagram diagram;

  public Element()
  { }

  public String toString()
  { String result = "(Element) ";
    return result;
  }

  public  void setdiagram (GanttDiagram xx)
  { diagram = xx; }

  public GanttDiagram getdiagram()
  { return diagram; }
}
