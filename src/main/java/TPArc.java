/*
 * Arc from a Transition1 to a Place1. It holds the source transition and the destination place,
 * with single setters and getters and helpers that work over a whole list. The bulk setters send
 * each change through the Controller singleton instead of the plain setters, and the bulk getters
 * collect values with repeats dropped. Transition.migrate6 builds these arcs and attaches them to
 * a Transition1's out list.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class TPArc extends Arc implements SystemTypes {
    private Place1 dst;
    private Transition1 src;

    public TPArc(Place1 _dst, Transition1 _src) {
        dst = _dst;
        src = _src;
    }

    public TPArc() {
    }

    public String toString() {
        String s = "(TPArc) " + super.toString();
        return s;
    }

    /**
     * Tokens are read and discarded, so the parsed arc has null src and dst.
     */
    public static TPArc parseCSV(String str) {
        if (str == null)
            return null;
        Set.tokeniseCSV(str);
        TPArc tparc = new TPArc();
        return tparc;
    }

    public void writeCSV(PrintWriter pw) {
        pw.println();
    }

    public void setdst(Place1 dst_) {
        dst = dst_;
    }

    /**
     * Calls Controller.inst().setdst for each element, so the controller makes each change; every
     * element must be a TPArc, or the cast fails.
     */
    public static void setAlldst(List list, Place1 dst_) {
        for (int i = 0; i < list.size(); i++) {
            TPArc tparc = (TPArc) list.get(i);
            Controller.inst().setdst(tparc, dst_);
        }
    }

    public void setsrc(Transition1 src_) {
        src = src_;
    }

    public static void setAllsrc(List list, Transition1 src_) {
        for (int i = 0; i < list.size(); i++) {
            TPArc tparc = (TPArc) list.get(i);
            Controller.inst().setsrc(tparc, src_);
        }
    }

    public Place1 getdst() {
        return dst;
    }

    /**
     * Keeps the first occurrence of each destination in list order, and contains, which uses
     * equals, drops later equal ones.
     */
    public static List getAlldst(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            TPArc tparc = (TPArc) list.get(i);
            if (!(result.contains(tparc.getdst())))
                result.add(tparc.getdst());
        }
        return result;
    }

    /**
     * Same steps as getAlldst, so repeats are dropped here as well.
     */
    public static List getAllOrdereddst(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            TPArc tparc = (TPArc) list.get(i);
            if (!(result.contains(tparc.getdst())))
                result.add(tparc.getdst());
        }
        return result;
    }

    public Transition1 getsrc() {
        return src;
    }

    /**
     * Same approach as getAlldst, applied to the source transitions.
     */
    public static List getAllsrc(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            TPArc tparc = (TPArc) list.get(i);
            if (!(result.contains(tparc.getsrc())))
                result.add(tparc.getsrc());
        }
        return result;
    }

    public static List getAllOrderedsrc(List list) {
        List result = new Vector();
        for (int i = 0; i < list.size(); i++) {
            TPArc tparc = (TPArc) list.get(i);
            if (!(result.contains(tparc.getsrc())))
                result.add(tparc.getsrc());
        }
        return result;
    }

}
