/*
 * Models a named interface linked to six association lists: assembly connectors it is provided or
 * required for, delegate connectors, operations, and client and supplier components. Instance
 * setters, adders and removers change one object's lists directly. Every static *All helper
 * instead walks a list of Interface objects and routes each change through the Controller
 * singleton. Getters hand out cloned Vectors, and the static getAll readers merge those clones
 * with Set.union. parseCSV builds an object from a CSV line and registers it by name with the
 * controller, and assembly2delegate1 copies the name and operations onto a COMInterface with the
 * same key.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Interface implements SystemTypes {
    /**
     * Starts as an empty string rather than null, so getname, toString and writeCSV have a value
     * before setname or parseCSV assigns one.
     */
    private String name = "";
    /**
     * Each list starts as an empty Vector. The getters cast to Vector before cloning, so any List
     * passed to a setX method must also be a Vector, or the matching getter throws
     * ClassCastException.
     */
    private List providedFor = new Vector();
    private List requiredFor = new Vector();
    private List delegateFrom = new Vector();
    private List operations = new Vector();
    private List client = new Vector();
    private List supplier = new Vector();

    public Interface() {
        
        name = "";
    }

    /**
     * Puts the type tag before the name, so an interface named Billing prints as "(Interface)
     * Billing"; none of the association lists appear.
     */
    public String toString() {
        String r = "";
        r += "(Interface) ";
        r += name;
        return r;
    }

    /**
     * Creates an Interface named by the first CSV field of s and
     * registers it in the controller's name index.
     */
    public static Interface parseCSV(String s) {
        // A null line yields null and creates nothing. Only the first CSV field is read, as the
        // name; further fields are ignored, so no association is ever restored from CSV.
        if (s == null) { return null; }
        List attributes = Set.tokeniseCSV(s);
        Interface interface_x = new Interface();
        interface_x.name = (String) attributes.get(0);
        // Registration is a side effect of parsing and is keyed by the parsed name, so each
        // returned object can already be found through interfacenameindex under that name.
        Controller.inst().interfacenameindex.put(interface_x.getname(), interface_x);
        return interface_x;
    }

    /**
     * Writes only the name and a line break, the one field parseCSV reads back; the six
     * association lists are not written.
     */
    public void writeCSV(PrintWriter pw) {
        pw.print(name + "");
        pw.println();
    }

    /* Owner-specific value operations */

    public void setname(String n_xx) {
        // Assigns directly and bypasses the controller, unlike setAllname, which goes through
        // Controller.inst().setname for each object.
        name = n_xx;
    }

    /**
     * Gives every interface in the list the same name. An empty list does nothing. An element that
     * is not an Interface stops the loop with ClassCastException, and the elements before it stay
     * renamed.
     */
    public static void setAllname(List interfaces_xx, String n_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setname(interface_x,n_xx);
        }
    }

    public void setprovidedFor(List p_xx) {
        // Stores the caller's list itself, not a copy. Later addprovidedFor or removeprovidedFor
        // calls therefore also change that caller-held list, and any duplicates it already holds
        // are kept.
        providedFor = p_xx;
    }

    public void addprovidedFor(AssemblyConnector p_xx) {
        // The contains check keeps the list free of duplicates under equals. Adding a connector
        // that is already present changes neither contents nor order.
        if (! providedFor.contains(p_xx)) {
            providedFor.add(p_xx);
        }
    }

    public void removeprovidedFor(AssemblyConnector p_xx) {
        // Wrapping the element in a one-item list and calling removeAll drops every equal
        // occurrence, not only the first as List.remove would. This matters when setprovidedFor
        // installed a list with duplicates.
        List removeList = new Vector();
        removeList.add(p_xx);
        providedFor.removeAll(removeList);
    }

    /**
     * Like every static *All helper, applies the change to each element in list order through
     * Controller.inst(). It stops with ClassCastException at the first element that is not an
     * Interface, and earlier elements keep their change.
     */
    public static void setAllprovidedFor(List interfaces_xx, List providedFor_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setprovidedFor(interface_x,providedFor_xx);
        }
    }

    public static void addAllprovidedFor(List interfaces_xx, AssemblyConnector p_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().addprovidedFor(interface_x,p_xx);
        }
    }

    public static void removeAllprovidedFor(List interfaces_xx, AssemblyConnector p_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().removeprovidedFor(interface_x,p_xx);
        }
    }

    /**
     * The whole list is handed to the controller's unionprovidedFor once per interface, so how
     * entries are merged is decided there, not here.
     */
    public static void unionAllprovidedFor(List interfaces_xx, List providedFor_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().unionprovidedFor(interface_x,providedFor_xx);
        }
    }

    public static void subtractAllprovidedFor(List interfaces_xx, List providedFor_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().subtractprovidedFor(interface_x,providedFor_xx);
        }
    }

    public void setrequiredFor(List r_xx) {
        // Like setprovidedFor, keeps the passed list itself, so it must be a Vector for
        // getrequiredFor to work.
        requiredFor = r_xx;
    }

    public void addrequiredFor(AssemblyConnector r_xx) {
        // Same duplicate guard as addprovidedFor.
        if (! requiredFor.contains(r_xx)) {
            requiredFor.add(r_xx);
        }
    }

    public void removerequiredFor(AssemblyConnector r_xx) {
        // As in removeprovidedFor, removeAll clears every equal entry, not just the first.
        List removeList = new Vector();
        removeList.add(r_xx);
        requiredFor.removeAll(removeList);
    }

    public static void setAllrequiredFor(List interfaces_xx, List requiredFor_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setrequiredFor(interface_x,requiredFor_xx);
        }
    }

    public static void addAllrequiredFor(List interfaces_xx, AssemblyConnector r_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().addrequiredFor(interface_x,r_xx);
        }
    }

    public static void removeAllrequiredFor(List interfaces_xx, AssemblyConnector r_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().removerequiredFor(interface_x,r_xx);
        }
    }

    public static void unionAllrequiredFor(List interfaces_xx, List requiredFor_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().unionrequiredFor(interface_x,requiredFor_xx);
        }
    }

    public static void subtractAllrequiredFor(List interfaces_xx, List requiredFor_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().subtractrequiredFor(interface_x,requiredFor_xx);
        }
    }

    public void setdelegateFrom(List d_xx) {
        // Stores the given list without copying, so it must be a Vector for getdelegateFrom to
        // work.
        delegateFrom = d_xx;
    }

    public void adddelegateFrom(DelegateConnector d_xx) {
        if (! delegateFrom.contains(d_xx)) {
            delegateFrom.add(d_xx);
        }
    }

    public void removedelegateFrom(DelegateConnector d_xx) {
        // removeAll drops each equal DelegateConnector, including duplicates that came in through
        // setdelegateFrom.
        List removeList = new Vector();
        removeList.add(d_xx);
        delegateFrom.removeAll(removeList);
    }

    public static void setAlldelegateFrom(List interfaces_xx, List delegateFrom_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setdelegateFrom(interface_x,delegateFrom_xx);
        }
    }

    public static void addAlldelegateFrom(List interfaces_xx, DelegateConnector d_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().adddelegateFrom(interface_x,d_xx);
        }
    }

    public static void removeAlldelegateFrom(List interfaces_xx, DelegateConnector d_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().removedelegateFrom(interface_x,d_xx);
        }
    }

    public static void unionAlldelegateFrom(List interfaces_xx, List delegateFrom_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().uniondelegateFrom(interface_x,delegateFrom_xx);
        }
    }

    public static void subtractAlldelegateFrom(List interfaces_xx, List delegateFrom_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().subtractdelegateFrom(interface_x,delegateFrom_xx);
        }
    }

    public void setoperations(List o_xx) {
        // Keeps the caller's list; assembly2delegate1 later reads it through getoperations, so it
        // must be a Vector.
        operations = o_xx;
    }

    public void addoperations(Operation o_xx) {
        // The duplicate guard stops an operation from being listed twice, and the COMInterface
        // copy in assembly2delegate1 inherits that.
        if (! operations.contains(o_xx)) {
            operations.add(o_xx);
        }
    }

    public void removeoperations(Operation o_xx) {
        List removeList = new Vector();
        removeList.add(o_xx);
        operations.removeAll(removeList);
    }

    public static void setAlloperations(List interfaces_xx, List operations_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setoperations(interface_x,operations_xx);
        }
    }

    public static void addAlloperations(List interfaces_xx, Operation o_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().addoperations(interface_x,o_xx);
        }
    }

    public static void removeAlloperations(List interfaces_xx, Operation o_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().removeoperations(interface_x,o_xx);
        }
    }

    public static void unionAlloperations(List interfaces_xx, List operations_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().unionoperations(interface_x,operations_xx);
        }
    }

    public static void subtractAlloperations(List interfaces_xx, List operations_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().subtractoperations(interface_x,operations_xx);
        }
    }

    public void setclient(List c_xx) {
        // Stores the caller's list as is, without copying; getclient later needs it to be a
        // Vector.
        client = c_xx;
    }

    public void addclient(Component c_xx) {
        if (! client.contains(c_xx)) {
            client.add(c_xx);
        }
    }

    public void removeclient(Component c_xx) {
        // removeAll removes every equal Component, not only the first match.
        List removeList = new Vector();
        removeList.add(c_xx);
        client.removeAll(removeList);
    }

    public static void setAllclient(List interfaces_xx, List client_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setclient(interface_x,client_xx);
        }
    }

    public static void addAllclient(List interfaces_xx, Component c_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().addclient(interface_x,c_xx);
        }
    }

    public static void removeAllclient(List interfaces_xx, Component c_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().removeclient(interface_x,c_xx);
        }
    }

    public static void unionAllclient(List interfaces_xx, List client_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().unionclient(interface_x,client_xx);
        }
    }

    public static void subtractAllclient(List interfaces_xx, List client_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().subtractclient(interface_x,client_xx);
        }
    }

    public void setsupplier(List s_xx) {
        // Same aliasing as the other setters: the supplier field becomes the passed list itself.
        supplier = s_xx;
    }

    public void addsupplier(Component s_xx) {
        if (! supplier.contains(s_xx)) {
            supplier.add(s_xx);
        }
    }

    public void removesupplier(Component s_xx) {
        // Drops every equal occurrence of the component, as the other remove methods do.
        List removeList = new Vector();
        removeList.add(s_xx);
        supplier.removeAll(removeList);
    }

    public static void setAllsupplier(List interfaces_xx, List supplier_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().setsupplier(interface_x,supplier_xx);
        }
    }

    public static void addAllsupplier(List interfaces_xx, Component s_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().addsupplier(interface_x,s_xx);
        }
    }

    public static void removeAllsupplier(List interfaces_xx, Component s_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().removesupplier(interface_x,s_xx);
        }
    }

    public static void unionAllsupplier(List interfaces_xx, List supplier_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().unionsupplier(interface_x,supplier_xx);
        }
    }

    public static void subtractAllsupplier(List interfaces_xx, List supplier_xx) {
        for (int i = 0; i < interfaces_xx.size(); i++) {
            Interface interface_x = (Interface) interfaces_xx.get(i);
            Controller.inst().subtractsupplier(interface_x,supplier_xx);
        }
    }

    /* Get operations */

    public String getname() {
        return name;
    }

    /**
     * Collects distinct names in first-seen order: for interfaces named A, B, A the result is [A,
     * B], while getAllOrderedname returns [A, B, A].
     */
    public static List getAllname(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            if (! res.contains(interface_x.getname())) { 
                res.add(interface_x.getname()); 
            } 
        }
        return res;
    }

    /**
     * Keeps one entry per interface, duplicates included, in input order, so the result size
     * always equals interfaces.size().
     */
    public static List getAllOrderedname(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res.add(interface_x.getname());
        }
        return res;
    }

    public List getprovidedFor() {
        // Returns a shallow copy. Adding to or removing from the result leaves this interface's
        // list untouched, but the connector objects inside are shared.
        return (Vector) ((Vector) providedFor).clone();
    }

    public static List getAllprovidedFor(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            // The value returned by Set.union is reassigned to res, so each step builds on the
            // merged list. An empty interfaces list yields an empty Vector.
            res = Set.union(res,interface_x.getprovidedFor());
        }
        return res;
    }

    /**
     * Built exactly as getAllprovidedFor is, through Set.union, so any ordering or duplicate
     * handling comes from Set.union in both.
     */
    public static List getAllOrderedprovidedFor(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getprovidedFor());
        }
        return res;
    }

    public List getrequiredFor() {
        // Shallow clone as in getprovidedFor; the cast needs requiredFor to hold a Vector.
        return (Vector) ((Vector) requiredFor).clone();
    }

    public static List getAllrequiredFor(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getrequiredFor());
        }
        return res;
    }

    public static List getAllOrderedrequiredFor(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getrequiredFor());
        }
        return res;
    }

    public List getdelegateFrom() {
        // Shallow clone; the cast fails unless delegateFrom holds a Vector.
        return (Vector) ((Vector) delegateFrom).clone();
    }

    public static List getAlldelegateFrom(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getdelegateFrom());
        }
        return res;
    }

    public static List getAllOrdereddelegateFrom(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getdelegateFrom());
        }
        return res;
    }

    public List getoperations() {
        // Returns a clone, so callers such as assembly2delegate1 get a list separate from this
        // interface's own.
        return (Vector) ((Vector) operations).clone();
    }

    public static List getAlloperations(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getoperations());
        }
        return res;
    }

    public static List getAllOrderedoperations(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getoperations());
        }
        return res;
    }

    public List getclient() {
        // Shallow clone of client; the Component objects themselves are shared.
        return (Vector) ((Vector) client).clone();
    }

    public static List getAllclient(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getclient());
        }
        return res;
    }

    public static List getAllOrderedclient(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getclient());
        }
        return res;
    }

    public List getsupplier() {
        // Shallow clone of supplier, with the same Vector requirement as the other getters.
        return (Vector) ((Vector) supplier).clone();
    }

    public static List getAllsupplier(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getsupplier());
        }
        return res;
    }

    public static List getAllOrderedsupplier(List interfaces) {
        List res = new Vector();
        for (int i = 0; i < interfaces.size(); i++) {
            Interface interface_x = (Interface) interfaces.get(i);
            res = Set.union(res,interface_x.getsupplier());
        }
        return res;
    }

    /* rules */

    public void assembly2delegate1() {
        // Looks up a COMInterface whose key is this interface's name. A hit only has its
        // operations replaced, and its other state is left as it is.
        if ((Controller.inst().getCOMInterfaceByPK(getname())) != null) {
            COMInterface lcomi = Controller.inst().getCOMInterfaceByPK(getname());
            // The list passed is a clone from getoperations, so later changes to this interface's
            // own operations list do not travel through this argument.
            Controller.inst().setoperations(lcomi,this.getoperations());
        }
        else {
            COMInterface lcomi = new COMInterface();
            // The new object is added to the controller first and then named and given operations,
            // with both values set through the controller rather than directly.
            Controller.inst().addCOMInterface(lcomi);
            Controller.inst().setname(lcomi,this.getname());
            Controller.inst().setoperations(lcomi,this.getoperations());
        }
    }

}
