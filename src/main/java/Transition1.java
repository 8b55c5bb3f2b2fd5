/*
 * Target-model transition with a name, an id and two arc lists: in holds PTArc objects and out
 * holds TPArc objects. Transition.migrate1 and migrate4 create these objects keyed by the source
 * transition's id, and migrate5 and migrate6 attach arcs through the controller's addin and
 * addout. parseCSV registers each parsed object in the controller's id index, and the getters
 * return copies of the arc lists.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Transition1 implements SystemTypes {
    private String name = "";
    private String transition1Id = "";
    /**
     * addin keeps this list free of repeats, while setin installs a list as given; that list must
     * be a Vector, because getin casts it.
     */
    private List in = new Vector();
    private List out = new Vector();

    public Transition1() {
        name = "";
        transition1Id = "";
    }

    public String toString() {
        String s = "(Transition1) " + name + ",";
        s = s + transition1Id;
        return s;
    }

    /**
     * Reads the name from token 0 and the id from token 1, then files the object under that id in
     * transition1transition1Idindex. A line with fewer than two tokens makes Vector.get throw.
     * Both arc lists start empty.
     */
    public static Transition1 parseCSV(String str) {
        if (str == null)
            return null;
        Vector words = Set.tokeniseCSV(str);
        Transition1 transition1 = new Transition1();
        transition1.name = (String) words.get(0);
        transition1.transition1Id = (String) words.get(1);
        Controller.inst().transition1transition1Idindex.put(transition1.gettransition1Id(), transition1);
        return transition1;
    }

    /**
     * Uses the same field order and " , " separator that parseCSV reads back.
     */
    public void writeCSV(PrintWriter pw) {
        pw.print("" + name);
        pw.print(" , ");
        pw.print("" + transition1Id);
        pw.println();
    }

    public void setname(String name_) {
        name = name_;
    }

    public static void setAllname(List list, String name_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().setname(transition1, name_);
        }
    }

    public void settransition1Id(String transition1Id_) {
        transition1Id = transition1Id_;
    }

    public static void setAlltransition1Id(List list, String transition1Id_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().settransition1Id(transition1, transition1Id_);
        }
    }

    public void setin(List in_) {
        in = in_;
    }

    /**
     * Checks contains first, so an arc already on the list by equals is not added twice.
     */
    public void addin(PTArc arc) {
        if (!(in.contains(arc)))
            in.add(arc);
    }

    /**
     * Removing through a one-element Vector drops every equal entry, including any repeats that
     * setin brought in.
     */
    public void removein(PTArc arc) {
        Vector temp = new Vector();
        temp.add(arc);
        in.removeAll(temp);
    }

    /**
     * Every element must be a Transition1; each update goes through Controller.inst() instead of
     * through setin.
     */
    public static void setAllin(List list, List in_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().setin(transition1, in_);
        }
    }

    public static void addAllin(List list, PTArc arc) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().addin(transition1, arc);
        }
    }

    public static void removeAllin(List list, PTArc arc) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().removein(transition1, arc);
        }
    }

    public static void unionAllin(List list, List in_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().unionin(transition1, in_);
        }
    }

    public static void subtractAllin(List list, List in_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().subtractin(transition1, in_);
        }
    }

    public void setout(List out_) {
        out = out_;
    }

    /**
     * Same no-repeat rule as addin, applied to outgoing arcs.
     */
    public void addout(TPArc arc) {
        if (!(out.contains(arc)))
            out.add(arc);
    }

    public void removeout(TPArc arc) {
        Vector temp = new Vector();
        temp.add(arc);
        out.removeAll(temp);
    }

    public static void setAllout(List list, List out_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().setout(transition1, out_);
        }
    }

    public static void addAllout(List list, TPArc arc) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().addout(transition1, arc);
        }
    }

    public static void removeAllout(List list, TPArc arc) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().removeout(transition1, arc);
        }
    }

    public static void unionAllout(List list, List out_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().unionout(transition1, out_);
        }
    }

    public static void subtractAllout(List list, List out_) {
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            Controller.inst().subtractout(transition1, out_);
        }
    }

    public String getname() {
        return name;
    }

    public static List getAllname(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            if (!(result.contains(transition1.getname())))
                result.add(transition1.getname());
        }
        return result;
    }

    /**
     * Keeps one name per transition in list order, repeats included, unlike getAllname, which
     * drops them.
     */
    public static List getAllOrderedname(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            result.add(transition1.getname());
        }
        return result;
    }

    public String gettransition1Id() {
        return transition1Id;
    }

    /**
     * Drops repeated ids by equals, so an id shared by several objects appears once.
     */
    public static List getAlltransition1Id(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            if (!(result.contains(transition1.gettransition1Id())))
                result.add(transition1.gettransition1Id());
        }
        return result;
    }

    /**
     * One id per element, in list order, with repeats kept.
     */
    public static List getAllOrderedtransition1Id(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            result.add(transition1.gettransition1Id());
        }
        return result;
    }

    /**
     * Shallow copy: changes to the returned list do not affect this object, but the PTArc objects
     * themselves are shared.
     */
    public List getin() {
        return (Vector) ((Vector) in).clone();
    }

    /**
     * Builds the union of the in copies of all transitions, starting from an empty Vector;
     * getAllOrderedin has the same body.
     */
    public static List getAllin(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            result = Set.union(result, transition1.getin());
        }
        return result;
    }

    public static List getAllOrderedin(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            result = Set.union(result, transition1.getin());
        }
        return result;
    }

    /**
     * Also a shallow copy, here of the outgoing TPArc list.
     */
    public List getout() {
        return (Vector) ((Vector) out).clone();
    }

    /**
     * Collects the outgoing arcs across the list with Set.union; getAllOrderedout below repeats
     * the same steps.
     */
    public static List getAllout(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            result = Set.union(result, transition1.getout());
        }
        return result;
    }

    public static List getAllOrderedout(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition1 transition1 = (Transition1) list.get(i);
            result = Set.union(result, transition1.getout());
        }
        return result;
    }

}
