import java.util.List;

/**
 * Turns a Gantt diagram of two activities into a CPM network and prints the network's Activity1
 * objects.
 */
public class Example
{
  public static void main(String[] args)
  { GanttDiagram plan = GanttDiagram.parseCSV("Plan");
    Activity design = Activity.parseCSV("Design, 3");
    Activity build = Activity.parseCSV("Build, 5");
    Controller.inst().addelements(plan,design);
    Controller.inst().addelements(plan,build);

    plan.forward1();
    design.forward2();
    build.forward2();

    CPMNetwork network = Controller.inst().getCPMNetworkByPK("Plan");
    List activity1s = Controller.inst().activity1s;
    for (int i = 0; i < activity1s.size(); i++)
    { Activity1 a = (Activity1) activity1s.get(i);
      if (a.getnetwork() == network) { System.out.println(a); }
    }
  }
}
