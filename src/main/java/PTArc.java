/**
 * Arc from a Place1 to a Transition1, the mirror of TPArc. The no-argument constructor leaves both
 * ends null.
 */
class PTArc extends Arc implements SystemTypes {
    private Place1 src;
    private Transition1 dst;

    public PTArc() {
    }

    public String toString() {
        String s = "(PTArc) " + super.toString();
        return s;
    }

    public void setsrc(Place1 src_) {
        src = src_;
    }

    public void setdst(Transition1 dst_) {
        dst = dst_;
    }

    public Place1 getsrc() {
        return src;
    }

    public Transition1 getdst() {
        return dst;
    }
}
