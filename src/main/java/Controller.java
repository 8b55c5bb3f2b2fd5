/*
 * Holds a single lazily built Controller whose lists record every object passed to an addX method
 * and whose maps file objects by key only after a key setter has been called through it, so the
 * ByPK lookups find an object only once it has been named that way. Most setters just forward to
 * the object, and each union or subtract form loops over the matching add or remove in list order.
 * For single-valued ends of two-way links the setter detaches the object from its old partner,
 * sets the new one, then registers it there; many-to-many Petri links write both lists instead.
 */
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The one Controller that joins the model: it holds the registered objects, the key indexes, and
 * makes every change the classes route through Controller.inst(). A key setter moves the object in
 * its index, and each change to one end of an association keeps the other end in step.
 */
class Controller implements SystemTypes
{
  /**
   * Built by the first inst() call and reused afterwards; nothing in this class resets it, so the
   * registries below keep their contents for the whole run.
   */
  private static Controller uniqueInstance;

  /**
   * Registries in insertion order, filled only by the addX methods; Vector.add does no contains
   * check, so adding the same object twice lists it twice.
   */
  List activitys = new Vector();
  List activity1s = new Vector();
  List basicexpressions = new Vector();
  List comassemblyconnectors = new Vector();
  List comcomponents = new Vector();
  List comdelegateconnectors = new Vector();
  List cominterfaces = new Vector();
  List cpmnetworks = new Vector();
  List deindividuals = new Vector();
  List dependencys = new Vector();
  List differentialevolutions = new Vector();
  List events = new Vector();
  List place1s = new Vector();
  List ptarcs = new Vector();
  List tparcs = new Vector();
  List transition1s = new Vector();

  /**
   * Keyed by the current name, id or label string and written only by the key setters, so an
   * object registered with addX alone is not found by key. When two objects are given the same
   * key, only the last one put stays in the map.
   */
  Map activitynameindex = new HashMap();
  Map activity1nameindex = new HashMap();
  Map atlmodulenameindex = new HashMap();
  Map comassemblyconnectoridindex = new HashMap();
  Map comcomponentnameindex = new HashMap();
  Map comdelegateconnectoridindex = new HashMap();
  Map cominterfacenameindex = new HashMap();
  Map cpmnetworknameindex = new HashMap();
  Map distributionlabelindex = new HashMap();
  Map ganttdiagramnameindex = new HashMap();
  Map interfacenameindex = new HashMap();
  Map placeplaceIdindex = new HashMap();
  Map place1place1Idindex = new HashMap();
  Map transitiontransitionIdindex = new HashMap();
  Map transition1transition1Idindex = new HashMap();

  /**
   * Private, so inst() is the only way to obtain a Controller.
   */
  private Controller()
  { }

  /**
   * Every call after the first returns the same object, so all callers share these lists and maps.
   */
  public static Controller inst()
  { if (uniqueInstance == null)
    { uniqueInstance = new Controller(); }
    return uniqueInstance;
  }

  public String toString()
  { String result = "(Controller) ";
    return result;
  }

  /* Registering objects */

  public void addActivity(Activity x)
  { activitys.add(x); }

  public void addActivity1(Activity1 x)
  { activity1s.add(x); }

  public void addBasicExpression(BasicExpression x)
  { basicexpressions.add(x); }

  public void addCOMAssemblyConnector(COMAssemblyConnector x)
  { comassemblyconnectors.add(x); }

  public void addCOMComponent(COMComponent x)
  { comcomponents.add(x); }

  public void addCOMDelegateConnector(COMDelegateConnector x)
  { comdelegateconnectors.add(x); }

  public void addCOMInterface(COMInterface x)
  { cominterfaces.add(x); }

  public void addCPMNetwork(CPMNetwork x)
  { cpmnetworks.add(x); }

  public void addDEIndividual(DEIndividual x)
  { deindividuals.add(x); }

  public void addDependency(Dependency x)
  { dependencys.add(x); }

  public void addDifferentialEvolution(DifferentialEvolution x)
  { differentialevolutions.add(x); }

  public void addEvent(Event x)
  { events.add(x); }

  public void addPlace1(Place1 x)
  { place1s.add(x); }

  public void addPTArc(PTArc x)
  { ptarcs.add(x); }

  public void addTPArc(TPArc x)
  { tparcs.add(x); }

  public void addTransition1(Transition1 x)
  { transition1s.add(x); }

  /**
   * Vector.remove takes out only the first occurrence, and no edge or index entry that still
   * refers to the expression is touched.
   */
  public void killBasicExpression(BasicExpression x)
  { basicexpressions.remove(x); }

  /* Lookups by key: null where no object has the key */

  public Activity getActivityByPK(String key)
  { return (Activity) activitynameindex.get(key); }

  public Activity1 getActivity1ByPK(String key)
  { return (Activity1) activity1nameindex.get(key); }

  public COMAssemblyConnector getCOMAssemblyConnectorByPK(String key)
  { return (COMAssemblyConnector) comassemblyconnectoridindex.get(key); }

  public COMComponent getCOMComponentByPK(String key)
  { return (COMComponent) comcomponentnameindex.get(key); }

  public COMDelegateConnector getCOMDelegateConnectorByPK(String key)
  { return (COMDelegateConnector) comdelegateconnectoridindex.get(key); }

  public COMInterface getCOMInterfaceByPK(String key)
  { return (COMInterface) cominterfacenameindex.get(key); }

  /**
   * Example: after setname(net, "Plan") through this class, this returns net; a CPMNetwork only
   * passed to addCPMNetwork gives null.
   */
  public CPMNetwork getCPMNetworkByPK(String key)
  { return (CPMNetwork) cpmnetworknameindex.get(key); }

  public GanttDiagram getGanttDiagramByPK(String key)
  { return (GanttDiagram) ganttdiagramnameindex.get(key); }

  public Place1 getPlace1ByPK(String key)
  { return (Place1) place1place1Idindex.get(key); }

  /**
   * The Place1 objects for these keys, in key order; a key with none is skipped.
   */
  public List getPlace1ByPK(List keys)
  { List result = new Vector();
    // Each key is cast to String, so a non-String element throws ClassCastException. Example: keys
    // ["p1","zz","p2"] with nothing under "zz" give [place p1, place p2]; a repeated key yields
    // the same Place1 twice.
    for (int i = 0; i < keys.size(); i++)
    { Place1 x = getPlace1ByPK((String) keys.get(i));
      if (x != null) { result.add(x); }
    }
    return result;
  }

  public Transition1 getTransition1ByPK(String key)
  { return (Transition1) transition1transition1Idindex.get(key); }

  /**
   * Same walk as the Place1 list form: keys with no object are dropped and the result follows key
   * order.
   */
  public List getTransition1ByPK(List keys)
  { List result = new Vector();
    for (int i = 0; i < keys.size(); i++)
    { Transition1 x = getTransition1ByPK((String) keys.get(i));
      if (x != null) { result.add(x); }
    }
    return result;
  }

  /* Key setters: the object leaves its old key and is filed under the new one */

  public void setname(Activity x, String v)
  { activitynameindex.remove(x.getname());
    // The old key must be removed before x.setname runs, because afterwards getname returns v and
    // the old entry could no longer be found. Example: renaming from "A" to "B" drops "A" and then
    // files x under "B".
    x.setname(v);
    // put replaces any object already filed under v; that object keeps its own name but is no
    // longer reachable by key.
    activitynameindex.put(v,x); }

  public void setname(Activity1 x, String v)
  { activity1nameindex.remove(x.getname());
    x.setname(v);
    activity1nameindex.put(v,x); }

  public void setname(ATLModule x, String v)
  { atlmodulenameindex.remove(x.getname());
    x.setname(v);
    atlmodulenameindex.put(v,x); }

  public void setname(COMComponent x, String v)
  { comcomponentnameindex.remove(x.getname());
    x.setname(v);
    comcomponentnameindex.put(v,x); }

  public void setname(COMInterface x, String v)
  { cominterfacenameindex.remove(x.getname());
    x.setname(v);
    cominterfacenameindex.put(v,x); }

  public void setname(CPMNetwork x, String v)
  { cpmnetworknameindex.remove(x.getname());
    x.setname(v);
    cpmnetworknameindex.put(v,x); }

  public void setname(GanttDiagram x, String v)
  { ganttdiagramnameindex.remove(x.getname());
    x.setname(v);
    ganttdiagramnameindex.put(v,x); }

  public void setname(Interface x, String v)
  { interfacenameindex.remove(x.getname());
    x.setname(v);
    interfacenameindex.put(v,x); }

  /**
   * Same remove, set, put order as the name setters, using the id index; a null v is filed under
   * the null key, which HashMap accepts.
   */
  public void setid(COMAssemblyConnector x, String v)
  { comassemblyconnectoridindex.remove(x.getid());
    x.setid(v);
    comassemblyconnectoridindex.put(v,x); }

  public void setid(COMDelegateConnector x, String v)
  { comdelegateconnectoridindex.remove(x.getid());
    x.setid(v);
    comdelegateconnectoridindex.put(v,x); }

  /**
   * One label index serves Distribution and all its subclasses, so a uniform and a triangular
   * distribution cannot share a label in it.
   */
  public void setlabel(Distribution x, String v)
  { distributionlabelindex.remove(x.getlabel());
    x.setlabel(v);
    distributionlabelindex.put(v,x); }

  /**
   * Place and Place1 have separate id indexes, so the same id string can name one of each.
   */
  public void setplaceId(Place x, String v)
  { placeplaceIdindex.remove(x.getplaceId());
    x.setplaceId(v);
    placeplaceIdindex.put(v,x); }

  public void setplace1Id(Place1 x, String v)
  { place1place1Idindex.remove(x.getplace1Id());
    x.setplace1Id(v);
    place1place1Idindex.put(v,x); }

  public void settransitionId(Transition x, String v)
  { transitiontransitionIdindex.remove(x.gettransitionId());
    x.settransitionId(v);
    transitiontransitionIdindex.put(v,x); }

  public void settransition1Id(Transition1 x, String v)
  { transition1transition1Idindex.remove(x.gettransition1Id());
    x.settransition1Id(v);
    transition1transition1Idindex.put(v,x); }

  /* Statistics */

  public void setdatasize(Distribution x, int v)
  { x.setdatasize(v); }

  /**
   * Plain forwarders: no index or opposite end is kept for these numeric fields, so calling the
   * object's own setter has the same effect.
   */
  public void seta(UniformDistribution x, double v)
  { x.seta(v); }

  public void setb(UniformDistribution x, double v)
  { x.setb(v); }

  public void seta(TriangularDistribution x, double v)
  { x.seta(v); }

  public void setb(TriangularDistribution x, double v)
  { x.setb(v); }

  public void setc(TriangularDistribution x, double v)
  { x.setc(v); }

  /* Yield curves and differential evolution */

  public void setmaturity(InterestRate x, double v)
  { x.setmaturity(v); }

  public void setrate(InterestRate x, double v)
  { x.setrate(v); }

  /**
   * Replaces the whole list through the YieldCurve; the union and subtract forms below add or
   * remove one InterestRate at a time instead.
   */
  public void setmarketData(YieldCurve x, List v)
  { x.setmarketData(v); }

  public void setmarketData(YieldCurve x, int i, InterestRate v)
  { x.setmarketData(i,v); }

  public void addmarketData(YieldCurve x, InterestRate v)
  { x.addmarketData(v); }

  public void removemarketData(YieldCurve x, InterestRate v)
  { x.removemarketData(v); }

  /**
   * Each rate goes through addmarketData in list order, so whatever YieldCurve.addmarketData does
   * with a repeat applies per element; an empty list changes nothing.
   */
  public void unionmarketData(YieldCurve x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addmarketData(x,(InterestRate) v.get(i)); } }

  public void subtractmarketData(YieldCurve x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removemarketData(x,(InterestRate) v.get(i)); } }

  public void setbeta1(NelsonSiegalYC x, double v)
  { x.setbeta1(v); }

  public void setbeta2(NelsonSiegalYC x, double v)
  { x.setbeta2(v); }

  public void setbeta3(NelsonSiegalYC x, double v)
  { x.setbeta3(v); }

  public void setlambda1(NelsonSiegalYC x, double v)
  { x.setlambda1(v); }

  public void setbeta1(NelsonSiegalSvenssonYC x, double v)
  { x.setbeta1(v); }

  public void setbeta2(NelsonSiegalSvenssonYC x, double v)
  { x.setbeta2(v); }

  public void setbeta3(NelsonSiegalSvenssonYC x, double v)
  { x.setbeta3(v); }

  public void setbeta4(NelsonSiegalSvenssonYC x, double v)
  { x.setbeta4(v); }

  public void setlambda1(NelsonSiegalSvenssonYC x, double v)
  { x.setlambda1(v); }

  public void setlambda2(NelsonSiegalSvenssonYC x, double v)
  { x.setlambda2(v); }

  /**
   * Gives a new individual its curvature b3 and decay b4.
   */
  public void init(DEIndividual x, double b3, double b4)
  { setbeta3(x,b3);
    // b4 is stored as lambda1, the decay parameter, not in a beta field.
    setlambda1(x,b4); }

  public void setcurves(NSDE x, List v)
  { x.setcurves(v); }

  public void setcurves(NSDE x, int i, CurveData v)
  { x.setcurves(i,v); }

  public void addcurves(NSDE x, CurveData v)
  { x.addcurves(v); }

  public void removecurves(NSDE x, CurveData v)
  { x.removecurves(v); }

  /**
   * Adds the CurveData items one by one through addcurves; the casts throw ClassCastException on
   * any element of another type.
   */
  public void unioncurves(NSDE x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addcurves(x,(CurveData) v.get(i)); } }

  public void subtractcurves(NSDE x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removecurves(x,(CurveData) v.get(i)); } }

  public void setpopulationSize(DifferentialEvolution x, int v)
  { x.setpopulationSize(v); }

  public void setmaxGenerations(DifferentialEvolution x, int v)
  { x.setmaxGenerations(v); }

  public void setgenerations(DifferentialEvolution x, int v)
  { x.setgenerations(v); }

  public void setpopulation(DifferentialEvolution x, List v)
  { x.setpopulation(v); }

  public void setpopulation(DifferentialEvolution x, int i, DEIndividual v)
  { x.setpopulation(i,v); }

  public void addpopulation(DifferentialEvolution x, DEIndividual v)
  { x.addpopulation(v); }

  public void removepopulation(DifferentialEvolution x, DEIndividual v)
  { x.removepopulation(v); }

  /**
   * Each individual is added through addpopulation in list order; subtractpopulation below removes
   * them the same way through removepopulation.
   */
  public void unionpopulation(DifferentialEvolution x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addpopulation(x,(DEIndividual) v.get(i)); } }

  public void subtractpopulation(DifferentialEvolution x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removepopulation(x,(DEIndividual) v.get(i)); } }

  /**
   * One step of every registered DifferentialEvolution: all of them breed, then all of them
   * report their fittest.
   */
  public void nextGeneration()
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { ((DifferentialEvolution) differentialevolutions.get(i)).nextgeneration1(); }
    // Two loops rather than one pair of calls per object: every registered evolution finishes
    // nextgeneration1 before any runs nextgeneration2. Only evolutions passed to
    // addDifferentialEvolution take part, and with none registered both loops do nothing.
    for (int i = 0; i < differentialevolutions.size(); i++)
    { ((DifferentialEvolution) differentialevolutions.get(i)).nextgeneration2(); }
  }

  /* CDO sectors */

  public void setn(Sector x, int v)
  { x.setn(v); }

  public void setp(Sector x, double v)
  { x.setp(v); }

  public void setq(Sector x, double v)
  { x.setq(v); }

  public void setL(Sector x, double v)
  { x.setL(v); }

  public void setmu(Sector x, double v)
  { x.setmu(v); }

  /**
   * loans holds Borrower objects and borrowers holds BorrowerInSector rows; the two lists are set
   * separately and nothing in this class keeps them consistent.
   */
  public void setloans(Sector x, List v)
  { x.setloans(v); }

  public void setloans(Sector x, int i, Borrower v)
  { x.setloans(i,v); }

  public void addloans(Sector x, Borrower v)
  { x.addloans(v); }

  public void removeloans(Sector x, Borrower v)
  { x.removeloans(v); }

  /**
   * Adds each Borrower through addloans in list order; an empty list leaves the sector unchanged.
   */
  public void unionloans(Sector x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addloans(x,(Borrower) v.get(i)); } }

  public void subtractloans(Sector x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeloans(x,(Borrower) v.get(i)); } }

  public void setborrowers(Sector x, List v)
  { x.setborrowers(v); }

  public void setborrowers(Sector x, int i, BorrowerInSector v)
  { x.setborrowers(i,v); }

  public void addborrowers(Sector x, BorrowerInSector v)
  { x.addborrowers(v); }

  public void removeborrowers(Sector x, BorrowerInSector v)
  { x.removeborrowers(v); }

  public void unionborrowers(Sector x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addborrowers(x,(BorrowerInSector) v.get(i)); } }

  public void subtractborrowers(Sector x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeborrowers(x,(BorrowerInSector) v.get(i)); } }

  /* Gantt diagrams and CPM networks */

  public void setduration(Activity x, int v)
  { x.setduration(v); }

  public void setduration(Activity1 x, int v)
  { x.setduration(v); }

  public void setactivity1Flag(Activity1 x, String v)
  { x.setactivity1Flag(v); }

  /**
   * Source and target events are set on the Activity1 only; no list on the Event side is updated
   * here.
   */
  public void setsourceEvent(Activity1 x, Event v)
  { x.setsourceEvent(v); }

  public void settargetEvent(Activity1 x, Event v)
  { x.settargetEvent(v); }

  /**
   * Any Element1 can be tied to a CPMNetwork this way; the Example program reads the tie back
   * through getnetwork().
   */
  public void setnetwork(Element1 x, CPMNetwork v)
  { x.setnetwork(v); }

  public void setoffset(Dependency x, int v)
  { x.setoffset(v); }

  /**
   * The element leaves its old diagram's elements and joins the new one's.
   */
  public void setdiagram(Element x, GanttDiagram v)
  { if (x.getdiagram() != null) { x.getdiagram().removeelements(x); }
    // Detach, set, attach in this order keeps an element in at most one diagram's list through
    // this method. Example: moving e from D1 to D2 removes e from D1.elements, sets e's diagram to
    // D2, then adds e to D2.elements.
    x.setdiagram(v);
    // A null v is allowed and only detaches the element.
    if (v != null) { v.addelements(x); } }

  /**
   * Goes through setdiagram, so adding an element that belongs to another diagram moves it out of
   * that one.
   */
  public void addelements(GanttDiagram x, Element v)
  { setdiagram(v,x); }

  public void removeelements(GanttDiagram x, Element v)
  { x.removeelements(v);
    // The back link is cleared only if it still points at x, so removing an element that has
    // already moved to another diagram leaves that new link in place.
    if (v.getdiagram() == x) { v.setdiagram(null); } }

  public void setelements(GanttDiagram x, List v)
  { List old = x.getelements();
    // Old elements lose their link to x first; they are not removed from x.elements one by one
    // because the whole list is replaced next.
    for (int i = 0; i < old.size(); i++)
    { Element e = (Element) old.get(i);
      if (e.getdiagram() == x) { e.setdiagram(null); } }
    // The list is read back from the diagram after setting, so the loop walks what x now holds.
    x.setelements(v);
    List now = x.getelements();
    // setdiagram also calls x.addelements on elements already in the new list, and takes any
    // element that belonged to another diagram out of that diagram.
    for (int i = 0; i < now.size(); i++)
    { setdiagram((Element) now.get(i),x); } }

  public void unionelements(GanttDiagram x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addelements(x,(Element) v.get(i)); } }

  public void subtractelements(GanttDiagram x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeelements(x,(Element) v.get(i)); } }

  public void setpredecessor(Dependency x, Activity v)
  { if (x.getpredecessor() != null) { x.getpredecessor().removeoutgoingDependencies(x); }
    // A Dependency has one predecessor, so the old Activity drops it from outgoingDependencies
    // before the new Activity gains it.
    x.setpredecessor(v);
    if (v != null) { v.addoutgoingDependencies(x); } }

  public void addoutgoingDependencies(Activity x, Dependency v)
  { setpredecessor(v,x); }

  public void removeoutgoingDependencies(Activity x, Dependency v)
  { x.removeoutgoingDependencies(v);
    // Cleared only while the Dependency still names x, so an already reassigned Dependency keeps
    // its new predecessor.
    if (v.getpredecessor() == x) { v.setpredecessor(null); } }

  public void setoutgoingDependencies(Activity x, List v)
  { List old = x.getoutgoingDependencies();
    for (int i = 0; i < old.size(); i++)
    { Dependency d = (Dependency) old.get(i);
      if (d.getpredecessor() == x) { d.setpredecessor(null); } }
    // Old dependencies were unlinked just above; setpredecessor below relinks each one in the new
    // list and moves it out of any other Activity.
    x.setoutgoingDependencies(v);
    List now = x.getoutgoingDependencies();
    for (int i = 0; i < now.size(); i++)
    { setpredecessor((Dependency) now.get(i),x); } }

  public void unionoutgoingDependencies(Activity x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addoutgoingDependencies(x,(Dependency) v.get(i)); } }

  public void subtractoutgoingDependencies(Activity x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeoutgoingDependencies(x,(Dependency) v.get(i)); } }

  public void setsuccessor(Dependency x, Activity v)
  { if (x.getsuccessor() != null) { x.getsuccessor().removeincomingDependencies(x); }
    // Mirror of setpredecessor on the incoming side; predecessor and successor are kept in
    // separate lists, so one Activity can be both ends of a Dependency.
    x.setsuccessor(v);
    if (v != null) { v.addincomingDependencies(x); } }

  public void addincomingDependencies(Activity x, Dependency v)
  { setsuccessor(v,x); }

  public void removeincomingDependencies(Activity x, Dependency v)
  { x.removeincomingDependencies(v);
    // Same guard as removeoutgoingDependencies: only a successor link still pointing at x is
    // cleared.
    if (v.getsuccessor() == x) { v.setsuccessor(null); } }

  public void setincomingDependencies(Activity x, List v)
  { List old = x.getincomingDependencies();
    for (int i = 0; i < old.size(); i++)
    { Dependency d = (Dependency) old.get(i);
      if (d.getsuccessor() == x) { d.setsuccessor(null); } }
    x.setincomingDependencies(v);
    List now = x.getincomingDependencies();
    // Each new Dependency is moved off its previous successor and attached to x through
    // setsuccessor.
    for (int i = 0; i < now.size(); i++)
    { setsuccessor((Dependency) now.get(i),x); } }

  public void unionincomingDependencies(Activity x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addincomingDependencies(x,(Dependency) v.get(i)); } }

  public void subtractincomingDependencies(Activity x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeincomingDependencies(x,(Dependency) v.get(i)); } }

  /* Petri nets: Place.dst / Transition.src and Place.src / Transition.dst */

  public void setname(Place x, String v)
  { x.setname(v); }

  public void setname(Transition x, String v)
  { x.setname(v); }

  public void adddst(Place x, Transition v)
  { x.adddst(v);
    // Many-to-many: both ends hold lists, so there is no detach step. Example: adddst(p, t) puts t
    // in p's dst and p in t's src.
    v.addsrc(x); }

  public void removedst(Place x, Transition v)
  { x.removedst(v);
    // Both lists lose the pair; neither side is checked first.
    v.removesrc(x); }

  public void setdst(Place x, List v)
  { List old = x.getdst();
    // Each old transition drops x from its src before the list changes; a transition in both the
    // old and new lists is removed here and added back by the second loop.
    for (int i = 0; i < old.size(); i++)
    { ((Transition) old.get(i)).removesrc(x); }
    x.setdst(v);
    List now = x.getdst();
    for (int i = 0; i < now.size(); i++)
    { ((Transition) now.get(i)).addsrc(x); } }

  public void uniondst(Place x, List v)
  { for (int i = 0; i < v.size(); i++)
    { adddst(x,(Transition) v.get(i)); } }

  public void subtractdst(Place x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removedst(x,(Transition) v.get(i)); } }

  public void addsrc(Place x, Transition v)
  { x.addsrc(v);
    // Place.src pairs with Transition.dst, the second many-to-many link between the two types.
    v.adddst(x); }

  public void removesrc(Place x, Transition v)
  { x.removesrc(v);
    v.removedst(x); }

  public void setsrc(Place x, List v)
  { List old = x.getsrc();
    for (int i = 0; i < old.size(); i++)
    { ((Transition) old.get(i)).removedst(x); }
    x.setsrc(v);
    List now = x.getsrc();
    for (int i = 0; i < now.size(); i++)
    { ((Transition) now.get(i)).adddst(x); } }

  public void unionsrc(Place x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addsrc(x,(Transition) v.get(i)); } }

  public void subtractsrc(Place x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removesrc(x,(Transition) v.get(i)); } }

  /**
   * Written from the Place side through adddst(Place, Transition), which makes the same two list
   * additions.
   */
  public void addsrc(Transition x, Place v)
  { adddst(v,x); }

  public void removesrc(Transition x, Place v)
  { removedst(v,x); }

  public void setsrc(Transition x, List v)
  { List old = x.getsrc();
    // Same old-then-new walk as setdst(Place, List), with the roles of Place and Transition
    // swapped.
    for (int i = 0; i < old.size(); i++)
    { ((Place) old.get(i)).removedst(x); }
    x.setsrc(v);
    List now = x.getsrc();
    for (int i = 0; i < now.size(); i++)
    { ((Place) now.get(i)).adddst(x); } }

  public void unionsrc(Transition x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addsrc(x,(Place) v.get(i)); } }

  public void subtractsrc(Transition x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removesrc(x,(Place) v.get(i)); } }

  /**
   * Delegates to addsrc(Place, Transition), so t gains p in dst and p gains t in src.
   */
  public void adddst(Transition x, Place v)
  { addsrc(v,x); }

  public void removedst(Transition x, Place v)
  { removesrc(v,x); }

  public void setdst(Transition x, List v)
  { List old = x.getdst();
    for (int i = 0; i < old.size(); i++)
    { ((Place) old.get(i)).removesrc(x); }
    // Replaced only after every old place has dropped x from its dst.
    x.setdst(v);
    List now = x.getdst();
    for (int i = 0; i < now.size(); i++)
    { ((Place) now.get(i)).addsrc(x); } }

  public void uniondst(Transition x, List v)
  { for (int i = 0; i < v.size(); i++)
    { adddst(x,(Place) v.get(i)); } }

  public void subtractdst(Transition x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removedst(x,(Place) v.get(i)); } }

  /* Petri nets, target side: each arc has one src and one dst */

  public void setname(Place1 x, String v)
  { x.setname(v); }

  public void setname(Transition1 x, String v)
  { x.setname(v); }

  public void setsrc(PTArc x, Place1 v)
  { if (x.getsrc() != null) { x.getsrc().removeout(x); }
    // A PTArc has one source Place1, so the old place drops it from out before the new place adds
    // it.
    x.setsrc(v);
    if (v != null) { v.addout(x); } }

  public void addout(Place1 x, PTArc v)
  { setsrc(v,x); }

  public void removeout(Place1 x, PTArc v)
  { x.removeout(v);
    // Only a source link still pointing at x is cleared, leaving an arc that has already moved to
    // another place alone.
    if (v.getsrc() == x) { v.setsrc(null); } }

  public void setout(Place1 x, List v)
  { List old = x.getout();
    for (int i = 0; i < old.size(); i++)
    { PTArc a = (PTArc) old.get(i);
      if (a.getsrc() == x) { a.setsrc(null); } }
    // Old arcs were unlinked above; setsrc below moves each new arc out of any other place's out
    // list.
    x.setout(v);
    List now = x.getout();
    for (int i = 0; i < now.size(); i++)
    { setsrc((PTArc) now.get(i),x); } }

  public void unionout(Place1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addout(x,(PTArc) v.get(i)); } }

  public void subtractout(Place1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeout(x,(PTArc) v.get(i)); } }

  public void setdst(PTArc x, Transition1 v)
  { if (x.getdst() != null) { x.getdst().removein(x); }
    // The PTArc's single destination is a Transition1, whose in list is updated in step.
    x.setdst(v);
    if (v != null) { v.addin(x); } }

  public void addin(Transition1 x, PTArc v)
  { setdst(v,x); }

  public void removein(Transition1 x, PTArc v)
  { x.removein(v);
    // Same guard as removeout: only a link still pointing at x is cleared.
    if (v.getdst() == x) { v.setdst(null); } }

  public void setin(Transition1 x, List v)
  { List old = x.getin();
    for (int i = 0; i < old.size(); i++)
    { PTArc a = (PTArc) old.get(i);
      if (a.getdst() == x) { a.setdst(null); } }
    x.setin(v);
    List now = x.getin();
    // Each arc in the new list is detached from its previous Transition1 through setdst.
    for (int i = 0; i < now.size(); i++)
    { setdst((PTArc) now.get(i),x); } }

  public void unionin(Transition1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addin(x,(PTArc) v.get(i)); } }

  public void subtractin(Transition1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removein(x,(PTArc) v.get(i)); } }

  public void setdst(TPArc x, Place1 v)
  { if (x.getdst() != null) { x.getdst().removein(x); }
    // Place1.in holds TPArcs while Place1.out holds PTArcs, so these methods and the PTArc ones
    // above never touch the same list.
    x.setdst(v);
    if (v != null) { v.addin(x); } }

  public void addin(Place1 x, TPArc v)
  { setdst(v,x); }

  public void removein(Place1 x, TPArc v)
  { x.removein(v);
    // Only a destination link still pointing at x is cleared.
    if (v.getdst() == x) { v.setdst(null); } }

  public void setin(Place1 x, List v)
  { List old = x.getin();
    for (int i = 0; i < old.size(); i++)
    { TPArc a = (TPArc) old.get(i);
      if (a.getdst() == x) { a.setdst(null); } }
    x.setin(v);
    List now = x.getin();
    // Each TPArc in the new list is moved off any other Place1 through setdst.
    for (int i = 0; i < now.size(); i++)
    { setdst((TPArc) now.get(i),x); } }

  public void unionin(Place1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addin(x,(TPArc) v.get(i)); } }

  public void subtractin(Place1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removein(x,(TPArc) v.get(i)); } }

  public void setsrc(TPArc x, Transition1 v)
  { if (x.getsrc() != null) { x.getsrc().removeout(x); }
    // A TPArc has one source Transition1; the old transition drops it from out before the new one
    // adds it.
    x.setsrc(v);
    if (v != null) { v.addout(x); } }

  public void addout(Transition1 x, TPArc v)
  { setsrc(v,x); }

  public void removeout(Transition1 x, TPArc v)
  { x.removeout(v);
    // Only a source link still pointing at x is cleared.
    if (v.getsrc() == x) { v.setsrc(null); } }

  public void setout(Transition1 x, List v)
  { List old = x.getout();
    for (int i = 0; i < old.size(); i++)
    { TPArc a = (TPArc) old.get(i);
      if (a.getsrc() == x) { a.setsrc(null); } }
    x.setout(v);
    List now = x.getout();
    // Each TPArc in the new list is moved off any other Transition1 through setsrc.
    for (int i = 0; i < now.size(); i++)
    { setsrc((TPArc) now.get(i),x); } }

  public void unionout(Transition1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addout(x,(TPArc) v.get(i)); } }

  public void subtractout(Transition1 x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeout(x,(TPArc) v.get(i)); } }

  /* Expression graph: Expression.outgoing / Edge.source */

  public void setname(BasicExpression x, String v)
  { x.setname(v); }

  public void setvalue(BasicExpression x, String v)
  { x.setvalue(v); }

  public void setlabel(Edge x, String v)
  { x.setlabel(v); }

  /**
   * Only the source end is two-way: the target is set on the Edge alone, and no list on the target
   * Expression is updated.
   */
  public void settarget(Edge x, Expression v)
  { x.settarget(v); }

  public void setsource(Edge x, Expression v)
  { if (x.getsource() != null) { x.getsource().removeoutgoing(x); }
    // Detach from the old source, set, then attach, so an Edge sits in at most one Expression's
    // outgoing list through this method.
    x.setsource(v);
    if (v != null) { v.addoutgoing(x); } }

  public void addoutgoing(Expression x, Edge v)
  { setsource(v,x); }

  public void removeoutgoing(Expression x, Edge v)
  { x.removeoutgoing(v);
    // Only a source link still pointing at x is cleared.
    if (v.getsource() == x) { v.setsource(null); } }

  public void setoutgoing(Expression x, List v)
  { List old = x.getoutgoing();
    for (int i = 0; i < old.size(); i++)
    { Edge e = (Edge) old.get(i);
      if (e.getsource() == x) { e.setsource(null); } }
    x.setoutgoing(v);
    List now = x.getoutgoing();
    // Each Edge in the new list is moved out of its previous source through setsource.
    for (int i = 0; i < now.size(); i++)
    { setsource((Edge) now.get(i),x); } }

  public void unionoutgoing(Expression x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addoutgoing(x,(Edge) v.get(i)); } }

  /**
   * Forwards to the BasicExpression, with x as the receiver and y as the argument.
   */
  public void forward1(BasicExpression x, BasicExpression y)
  { x.forward1(y); }

  public void reverse2(BasicExpression x, Edge y)
  { x.reverse2(y); }

  /* ATL abstract syntax */

  public void setattributes(ATLModule x, List v)
  { x.setattributes(v); }

  /**
   * The index i is passed on unchanged to ATLModule.setattributes; no back link from the Property
   * to the module is kept.
   */
  public void setattributes(ATLModule x, int i, Property v)
  { x.setattributes(i,v); }

  public void addattributes(ATLModule x, Property v)
  { x.addattributes(v); }

  public void removeattributes(ATLModule x, Property v)
  { x.removeattributes(v); }

  public void unionattributes(ATLModule x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addattributes(x,(Property) v.get(i)); } }

  public void subtractattributes(ATLModule x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeattributes(x,(Property) v.get(i)); } }

  /**
   * ATLModule elements are plain list updates, unlike GanttDiagram elements, which setdiagram
   * keeps two-way.
   */
  public void setelements(ATLModule x, List v)
  { x.setelements(v); }

  public void setelements(ATLModule x, int i, ModuleElement v)
  { x.setelements(i,v); }

  public void addelements(ATLModule x, ModuleElement v)
  { x.addelements(v); }

  public void removeelements(ATLModule x, ModuleElement v)
  { x.removeelements(v); }

  public void unionelements(ATLModule x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addelements(x,(ModuleElement) v.get(i)); } }

  public void subtractelements(ATLModule x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeelements(x,(ModuleElement) v.get(i)); } }

  public void sethelpers(ATLModule x, List v)
  { x.sethelpers(v); }

  /**
   * Helpers are added to the module only; the BehaviouralFeature is not told which module holds
   * it.
   */
  public void addhelpers(ATLModule x, BehaviouralFeature v)
  { x.addhelpers(v); }

  public void removehelpers(ATLModule x, BehaviouralFeature v)
  { x.removehelpers(v); }

  public void unionhelpers(ATLModule x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addhelpers(x,(BehaviouralFeature) v.get(i)); } }

  public void subtracthelpers(ATLModule x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removehelpers(x,(BehaviouralFeature) v.get(i)); } }

  /**
   * The action block and out pattern are single values set on the rule with no back link.
   */
  public void setactionBlock(ATLRule x, Statement v)
  { x.setactionBlock(v); }

  public void setoutPattern(ATLRule x, OutPattern v)
  { x.setoutPattern(v); }

  public void setelements(InPattern x, List v)
  { x.setelements(v); }

  public void setelements(InPattern x, int i, InPatternElement v)
  { x.setelements(i,v); }

  public void addelements(InPattern x, InPatternElement v)
  { x.addelements(v); }

  public void removeelements(InPattern x, InPatternElement v)
  { x.removeelements(v); }

  public void unionelements(InPattern x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addelements(x,(InPatternElement) v.get(i)); } }

  public void subtractelements(InPattern x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeelements(x,(InPatternElement) v.get(i)); } }

  /**
   * The condition and variable are set on the InPatternElement only.
   */
  public void setcondition(InPatternElement x, Expression v)
  { x.setcondition(v); }

  public void setvariable(InPatternElement x, Property v)
  { x.setvariable(v); }

  public void setconditionExpression(Predicate x, Expression v)
  { x.setconditionExpression(v); }

  public void setvariables(Predicate x, List v)
  { x.setvariables(v); }

  public void addvariables(Predicate x, Property v)
  { x.addvariables(v); }

  public void removevariables(Predicate x, Property v)
  { x.removevariables(v); }

  public void unionvariables(Predicate x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addvariables(x,(Property) v.get(i)); } }

  public void subtractvariables(Predicate x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removevariables(x,(Property) v.get(i)); } }

  public void setname(Property x, String v)
  { x.setname(v); }

  public void settype(Property x, Type v)
  { x.settype(v); }

  /* Components: Interface.providedFor / AssemblyConnector.provided, and requiredFor / required */

  public void setprovided(AssemblyConnector x, Interface v)
  { if (x.getprovided() != null) { x.getprovided().removeprovidedFor(x); }
    // One Interface per provided end: the old interface drops x from providedFor before the new
    // one lists it.
    x.setprovided(v);
    if (v != null) { v.addprovidedFor(x); } }

  public void addprovidedFor(Interface x, AssemblyConnector v)
  { setprovided(v,x); }

  public void removeprovidedFor(Interface x, AssemblyConnector v)
  { x.removeprovidedFor(v);
    // Only a provided link still pointing at x is cleared.
    if (v.getprovided() == x) { v.setprovided(null); } }

  public void setprovidedFor(Interface x, List v)
  { List old = x.getprovidedFor();
    for (int i = 0; i < old.size(); i++)
    { AssemblyConnector a = (AssemblyConnector) old.get(i);
      if (a.getprovided() == x) { a.setprovided(null); } }
    x.setprovidedFor(v);
    List now = x.getprovidedFor();
    // Each new connector is moved off any other Interface's providedFor list through setprovided.
    for (int i = 0; i < now.size(); i++)
    { setprovided((AssemblyConnector) now.get(i),x); } }

  public void unionprovidedFor(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addprovidedFor(x,(AssemblyConnector) v.get(i)); } }

  public void subtractprovidedFor(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeprovidedFor(x,(AssemblyConnector) v.get(i)); } }

  public void setrequired(AssemblyConnector x, Interface v)
  { if (x.getrequired() != null) { x.getrequired().removerequiredFor(x); }
    x.setrequired(v);
    // Mirror of setprovided for the required end and requiredFor.
    if (v != null) { v.addrequiredFor(x); } }

  public void addrequiredFor(Interface x, AssemblyConnector v)
  { setrequired(v,x); }

  public void removerequiredFor(Interface x, AssemblyConnector v)
  { x.removerequiredFor(v);
    // Only a required link still pointing at x is cleared.
    if (v.getrequired() == x) { v.setrequired(null); } }

  public void setrequiredFor(Interface x, List v)
  { List old = x.getrequiredFor();
    for (int i = 0; i < old.size(); i++)
    { AssemblyConnector a = (AssemblyConnector) old.get(i);
      if (a.getrequired() == x) { a.setrequired(null); } }
    x.setrequiredFor(v);
    List now = x.getrequiredFor();
    // Each new connector is moved off any other Interface's requiredFor list through setrequired.
    for (int i = 0; i < now.size(); i++)
    { setrequired((AssemblyConnector) now.get(i),x); } }

  public void unionrequiredFor(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addrequiredFor(x,(AssemblyConnector) v.get(i)); } }

  public void subtractrequiredFor(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removerequiredFor(x,(AssemblyConnector) v.get(i)); } }

  /**
   * delegateFrom is kept on the Interface only; the DelegateConnector is not told which Interface
   * holds it.
   */
  public void setdelegateFrom(Interface x, List v)
  { x.setdelegateFrom(v); }

  public void adddelegateFrom(Interface x, DelegateConnector v)
  { x.adddelegateFrom(v); }

  public void removedelegateFrom(Interface x, DelegateConnector v)
  { x.removedelegateFrom(v); }

  public void uniondelegateFrom(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { adddelegateFrom(x,(DelegateConnector) v.get(i)); } }

  public void subtractdelegateFrom(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removedelegateFrom(x,(DelegateConnector) v.get(i)); } }

  public void setoperations(Interface x, List v)
  { x.setoperations(v); }

  public void addoperations(Interface x, Operation v)
  { x.addoperations(v); }

  public void removeoperations(Interface x, Operation v)
  { x.removeoperations(v); }

  public void unionoperations(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addoperations(x,(Operation) v.get(i)); } }

  public void subtractoperations(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeoperations(x,(Operation) v.get(i)); } }

  /**
   * client and supplier lists are kept only on the Interface; no list on the Component side is
   * updated.
   */
  public void setclient(Interface x, List v)
  { x.setclient(v); }

  public void addclient(Interface x, Component v)
  { x.addclient(v); }

  public void removeclient(Interface x, Component v)
  { x.removeclient(v); }

  public void unionclient(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addclient(x,(Component) v.get(i)); } }

  public void subtractclient(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removeclient(x,(Component) v.get(i)); } }

  public void setsupplier(Interface x, List v)
  { x.setsupplier(v); }

  public void addsupplier(Interface x, Component v)
  { x.addsupplier(v); }

  public void removesupplier(Interface x, Component v)
  { x.removesupplier(v); }

  public void unionsupplier(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { addsupplier(x,(Component) v.get(i)); } }

  public void subtractsupplier(Interface x, List v)
  { for (int i = 0; i < v.size(); i++)
    { removesupplier(x,(Component) v.get(i)); } }

  /**
   * The COM types take plain forwards; unlike AssemblyConnector, a COMAssemblyConnector's ends are
   * not mirrored on the COMInterface.
   */
  public void setoperations(COMInterface x, List v)
  { x.setoperations(v); }

  /**
   * COMComponent.addstereotypes ignores a value it already holds, so repeated calls keep one copy.
   */
  public void addstereotypes(COMComponent x, String v)
  { x.addstereotypes(v); }

  /**
   * addprovided skips an interface already in the list, so the same COMInterface is never listed
   * twice.
   */
  public void addprovided(COMComponent x, COMInterface v)
  { x.addprovided(v); }

  public void setstart(COMDelegateConnector x, COMComponent v)
  { x.setstart(v); }

  public void setend(COMDelegateConnector x, COMInterface v)
  { x.setend(v); }

  /**
   * Sets the end on the connector only; the COMInterface keeps no record of the connector.
   */
  public void setprovided(COMAssemblyConnector x, COMInterface v)
  { x.setprovided(v); }

  public void setrequired(COMAssemblyConnector x, COMInterface v)
  { x.setrequired(v); }
}
