/*
 * Source-model transition with a name, an id and two lists of Place objects, and the steps that
 * copy it into the target model. parseCSV reads the name and id and files the new object in the
 * controller's id index. The migrate methods run in stages. migrate1 or migrate4 creates or
 * updates the Transition1 with the same id. migrate5outer and migrate6outer look that Transition1
 * up, then turn each src place into a PTArc on its in list and each dst place into a TPArc on its
 * out list. Bulk setters route each change through Controller.inst().
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Transition implements SystemTypes {
    private String name = "";
    private String transitionId = "";
    /**
     * addsrc skips places already present, but setsrc installs any given list as is; that list
     * must be a Vector, because getsrc casts it.
     */
    private List src = new Vector();
    private List dst = new Vector();

    public Transition() {
        name = "";
        transitionId = "";
    }

    public String toString() {
        String s = "(Transition) " + name + ",";
        s = s + transitionId;
        return s;
    }

    /**
     * Needs at least two tokens, name then id, or Vector.get throws. The object is registered
     * under its id before it is returned.
     */
    public static Transition parseCSV(String str) {
        if (str == null)
            return null;
        Vector words = Set.tokeniseCSV(str);
        Transition transition = new Transition();
        transition.name = (String) words.get(0);
        transition.transitionId = (String) words.get(1);
        Controller.inst().transitiontransitionIdindex.put(transition.gettransitionId(), transition);
        return transition;
    }

    public void writeCSV(PrintWriter pw) {
        // Writes name then id, separated by " , ", the same field order that parseCSV reads.
        pw.print("" + name);
        pw.print(" , ");
        pw.print("" + transitionId);
        pw.println();
    }

    public void setname(String name_) {
        name = name_;
    }

    public static void setAllname(List list, String name_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().setname(transition, name_);
        }
    }

    public void settransitionId(String transitionId_) {
        transitionId = transitionId_;
    }

    public static void setAlltransitionId(List list, String transitionId_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().settransitionId(transition, transitionId_);
        }
    }

    public void setsrc(List src_) {
        src = src_;
    }

    public void addsrc(Place place) {
        if (!(src.contains(place)))
            src.add(place);
    }

    /**
     * removeAll with a one-element Vector deletes every equal entry, not just the first, including
     * any repeats that setsrc put in.
     */
    public void removesrc(Place place) {
        Vector temp = new Vector();
        temp.add(place);
        src.removeAll(temp);
    }

    /**
     * Every element must be a Transition; each change goes through Controller.inst() instead of
     * through setsrc.
     */
    public static void setAllsrc(List list, List src_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().setsrc(transition, src_);
        }
    }

    public static void addAllsrc(List list, Place place) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().addsrc(transition, place);
        }
    }

    public static void removeAllsrc(List list, Place place) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().removesrc(transition, place);
        }
    }

    public static void unionAllsrc(List list, List src_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().unionsrc(transition, src_);
        }
    }

    public static void subtractAllsrc(List list, List src_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().subtractsrc(transition, src_);
        }
    }

    public void setdst(List dst_) {
        dst = dst_;
    }

    /**
     * Skips a place that is already present by equals, so repeated calls leave one entry.
     */
    public void adddst(Place place) {
        if (!(dst.contains(place)))
            dst.add(place);
    }

    public void removedst(Place place) {
        Vector temp = new Vector();
        temp.add(place);
        dst.removeAll(temp);
    }

    public static void setAlldst(List list, List dst_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().setdst(transition, dst_);
        }
    }

    public static void addAlldst(List list, Place place) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().adddst(transition, place);
        }
    }

    public static void removeAlldst(List list, Place place) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().removedst(transition, place);
        }
    }

    public static void unionAlldst(List list, List dst_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().uniondst(transition, dst_);
        }
    }

    public static void subtractAlldst(List list, List dst_) {
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            Controller.inst().subtractdst(transition, dst_);
        }
    }

    public String getname() {
        return name;
    }

    public static List getAllname(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            if (!(result.contains(transition.getname())))
                result.add(transition.getname());
        }
        return result;
    }

    /**
     * Unlike getAllname, keeps every name, repeats included, in list order, so there is one entry
     * per transition.
     */
    public static List getAllOrderedname(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            result.add(transition.getname());
        }
        return result;
    }

    public String gettransitionId() {
        return transitionId;
    }

    /**
     * Each id appears once, and the first occurrence keeps its position.
     */
    public static List getAlltransitionId(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            if (!(result.contains(transition.gettransitionId())))
                result.add(transition.gettransitionId());
        }
        return result;
    }

    public static List getAllOrderedtransitionId(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            result.add(transition.gettransitionId());
        }
        return result;
    }

    /**
     * Returns a shallow copy, so callers can change the list without touching this transition,
     * though the Place objects are shared.
     */
    public List getsrc() {
        return (Vector) ((Vector) src).clone();
    }

    /**
     * Merges the src copy of each transition with Set.union, starting from an empty Vector;
     * getAllOrderedsrc below has the same body.
     */
    public static List getAllsrc(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            result = Set.union(result, transition.getsrc());
        }
        return result;
    }

    public static List getAllOrderedsrc(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            result = Set.union(result, transition.getsrc());
        }
        return result;
    }

    public List getdst() {
        return (Vector) ((Vector) dst).clone();
    }

    /**
     * Same union approach as getAllsrc, applied to the dst lists.
     */
    public static List getAlldst(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            result = Set.union(result, transition.getdst());
        }
        return result;
    }

    public static List getAllOrdereddst(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Transition transition = (Transition) list.get(i);
            result = Set.union(result, transition.getdst());
        }
        return result;
    }

    /**
     * If a Transition1 with this id already exists, the lookup result is unused and nothing
     * changes. Otherwise a new one is created, registered with the controller and given this id,
     * with its name left empty.
     */
    public void migrate1() {
        if (Controller.inst().getTransition1ByPK(gettransitionId()) != null)
            Controller.inst().getTransition1ByPK(gettransitionId());
        else {
            Transition1 transition1 = new Transition1();
            Controller.inst().addTransition1(transition1);
            Controller.inst().settransition1Id(transition1, gettransitionId());
        }
    }

    /**
     * Like migrate1, but it also copies the name, to an existing Transition1 or to a new one.
     * Running it again updates the name rather than creating a second object.
     */
    public void migrate4() {
        if (Controller.inst().getTransition1ByPK(gettransitionId()) != null) {
            Transition1 transition1_found = Controller.inst().getTransition1ByPK(gettransitionId());
            Controller.inst().setname(transition1_found, getname());
        } else {
            Transition1 transition1 = new Transition1();
            Controller.inst().addTransition1(transition1);
            Controller.inst().settransition1Id(transition1, gettransitionId());
            Controller.inst().setname(transition1, getname());
        }
    }

    /**
     * Creates one PTArc, registers it, adds it to pt's in list and sets its source place to p.
     */
    public void migrate5(Transition1 pt, Place1 p) {
        PTArc arc = new PTArc();
        Controller.inst().addPTArc(arc);
        Controller.inst().addin(pt, arc);
        Controller.inst().setsrc(arc, p);
    }

    /**
     * Expects a Transition1 with this id to exist already, as made by migrate1 or migrate4. The
     * src places are mapped to their placeIds, then to Place1 objects by key, and each Place1 gets
     * one new arc.
     */
    public void migrate5outer() {
        Transition1 pt = Controller.inst().getTransition1ByPK(gettransitionId());
        List list_p = new Vector();
        list_p.addAll(Controller.inst().getPlace1ByPK(Place.getAllplaceId(getsrc())));
        for (int i = 0; i < list_p.size(); i++)
            migrate5(pt, (Place1) list_p.get(i));
    }

    public void migrate6(Transition1 pt, Place1 p) {
        TPArc arc = new TPArc();
        Controller.inst().addTPArc(arc);
        Controller.inst().addout(pt, arc);
        Controller.inst().setdst(arc, p);
    }

    /**
     * Same lookups as migrate5outer but over dst, making a TPArc on pt's out list for each
     * matching Place1.
     */
    public void migrate6outer() {
        Transition1 pt = Controller.inst().getTransition1ByPK(gettransitionId());
        List list_p = new Vector();
        list_p.addAll(Controller.inst().getPlace1ByPK(Place.getAllplaceId(getdst())));
        for (int i = 0; i < list_p.size(); i++)
            migrate6(pt, (Place1) list_p.get(i));
    }

}
