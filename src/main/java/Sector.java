/*
 * Holds one sector's parameters (n, p, q, L, mu) and its links to Borrower and BorrowerInSector
 * objects, and computes default probabilities from them. CSV text is read by parseCSV and written
 * by writeCSV in the same field order. Static setAll/addAll/removeAll helpers send each change
 * through Controller.inst() for every Sector in a list. The getAll helpers gather one attribute or
 * link from many sectors. init derives L, p and mu from the borrowers, so borrowers must be filled
 * before it runs.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class Sector implements SystemTypes 
{
	// State attributes
	private int n = 0;	// Sector
	private double p = 0;	// Sector
	private double q = 0;	// Sector
	private double L = 0;	// Sector
	private double mu = 0;	// Sector
	// Associations
	private List loans = new Vector();
	private List borrowers = new Vector();
	public Sector()
	{
		 n = 0;
		 p = 0.0;
		 q = 0.0;
		 L = 0.0;
		 mu = 0.0;
	}
	public String toString() 
	{
		String res = "";
		res += "(Sector) ";
		res += n+",";
		res += p+",";
		res += q+",";
		res += L+",";
		res += mu;
		return res;
	}
	/**
	 * Expects at least five tokens in the order n, p, q, L, mu; fewer throws on get, and a token
	 * that is not a number throws NumberFormatException. Null input returns null.
	 */
	public static Sector parseCSV(String str) 
	{
		if( str == null ) return null;
		List lis = Set.tokeniseCSV(str);
		Sector result = new Sector();
		result.n=(Integer.parseInt((String)lis.get(0)));
		result.p=(Double.parseDouble((String)lis.get(1)));
		result.q=(Double.parseDouble((String)lis.get(2)));
		result.L=(Double.parseDouble((String)lis.get(3)));
		result.mu=(Double.parseDouble((String)lis.get(4)));
		return result;
	}
	/**
	 * Prints the five attributes separated by " , " in the same order parseCSV reads them; loans
	 * and borrowers are not written.
	 */
	public void writeCSV(PrintWriter out) 
	{
		out.print(""+n);
		out.print(" , ");
		out.print(""+p);
		out.print(" , ");
		out.print(""+q);
		out.print(" , ");
		out.print(""+L);
		out.print(" , ");
		out.print(""+mu);
		out.println();
	}
	public void setn(int val) {
		this.n = val;
	}
	/**
	 * Each element goes through Controller's setn rather than this class's setter, so every
	 * element gets whatever Controller does on a set; a non-Sector element throws
	 * ClassCastException.
	 */
	public static void setAlln(List ls, int val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector inst = (Sector) ls.get(i);
			Controller.inst().setn(inst, val);
		}
	}
	
	public void setp(double val) {
		this.p = val;
	}
	public static void setAllp(List ls, double val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector inst = (Sector) ls.get(i);
			Controller.inst().setp(inst, val);
		}
	}
	
	public void setq(double val) {
		this.q = val;
	}
	public static void setAllq(List ls, double val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector inst = (Sector) ls.get(i);
			Controller.inst().setq(inst, val);
		}
	}
	
	public void setL(double val) {
		this.L = val;
	}
	public static void setAllL(List ls, double val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector inst = (Sector) ls.get(i);
			Controller.inst().setL(inst, val);
		}
	}
	
	public void setmu(double val) {
		this.mu = val;
	}
	public static void setAllmu(List ls, double val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector inst = (Sector) ls.get(i);
			Controller.inst().setmu(inst, val);
		}
	}
	
	/**
	 * Keeps the list it is given, not a copy, so later changes to that list show through here.
	 */
	public void setloans(List l) {
		loans = l;
	}

	/**
	 * An index outside 0..size-1 is ignored without error.
	 */
	public void setloans(int indx, Borrower val) {
		if(indx < 0 || indx >= loans.size()) return; else loans.set(indx,val);
	}

	public void addloans(Borrower val) {
		loans.add(val);
	}
	
	/**
	 * removeAll with a one-element list drops every equal occurrence, not only the first.
	 */
	public void removeloans(Borrower val) {
		List vals = new Vector();
		vals.add(val);
		loans.removeAll(vals);
	}

	public static void setAllloans(List ls, List objectsToSet) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().setloans(src, objectsToSet);
		}
	}

	public static void setAllloans(List ls, int indx, Borrower val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().setloans(src, indx, val);
		}
	}

	public static void addAllloans(List ls, Borrower val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().addloans(src, val);
		}
	}
	
	public static void removeAllloans(List ls, Borrower val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().removeloans(src, val);
		}
	}
	
	public static void unionAllloans(List ls, List val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().unionloans(src, val);
		}
	}
	
	public static void subtractAllloans(List ls, List val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().subtractloans(src, val);
		}
	}

	public void setborrowers(List l) {
		borrowers = l;
	}

	public void setborrowers(int indx, BorrowerInSector val) {
		if(indx < 0 || indx >= borrowers.size()) return; else borrowers.set(indx,val);
	}

	public void addborrowers(BorrowerInSector val) {
		borrowers.add(val);
	}
	
	public void removeborrowers(BorrowerInSector val) {
		List vals = new Vector();
		vals.add(val);
		borrowers.removeAll(vals);
	}

	public static void setAllborrowers(List ls, List objectsToSet) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().setborrowers(src, objectsToSet);
		}
	}

	public static void setAllborrowers(List ls, int indx, BorrowerInSector val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().setborrowers(src, indx, val);
		}
	}

	public static void addAllborrowers(List ls, BorrowerInSector val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().addborrowers(src, val);
		}
	}
	
	public static void removeAllborrowers(List ls, BorrowerInSector val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().removeborrowers(src, val);
		}
	}
	
	public static void unionAllborrowers(List ls, List val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().unionborrowers(src, val);
		}
	}
	
	public static void subtractAllborrowers(List ls, List val) {
		for(int i = 0; i < ls.size(); i++) {
			Sector src = (Sector) ls.get(i);
			Controller.inst().subtractborrowers(src, val);
		}
	}

	public int getn() {
		return this.n;
	}
	/**
	 * Returns distinct values in first-seen order; for n values 3, 3, 5 it gives [3, 5], while
	 * getAllOrderedn gives [3, 3, 5].
	 */
	public static List getAlln(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			if(!res.contains(new Integer(inst.getn()))) res.add(new Integer(inst.getn()));
		}
		return res;
	}

	public static List getAllOrderedn(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			res.add(new Integer(inst.getn()));
		}
		return res;
	}

	
	public double getp() {
		return this.p;
	}
	public static List getAllp(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			if(!res.contains(new Double(inst.getp()))) res.add(new Double(inst.getp()));
		}
		return res;
	}

	public static List getAllOrderedp(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			res.add(new Double(inst.getp()));
		}
		return res;
	}

	
	public double getq() {
		return this.q;
	}
	public static List getAllq(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			if(!res.contains(new Double(inst.getq()))) res.add(new Double(inst.getq()));
		}
		return res;
	}

	public static List getAllOrderedq(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			res.add(new Double(inst.getq()));
		}
		return res;
	}

	
	public double getL() {
		return this.L;
	}
	public static List getAllL(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			if(!res.contains(new Double(inst.getL()))) res.add(new Double(inst.getL()));
		}
		return res;
	}

	public static List getAllOrderedL(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			res.add(new Double(inst.getL()));
		}
		return res;
	}

	
	public double getmu() {
		return this.mu;
	}
	public static List getAllmu(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			if(!res.contains(new Double(inst.getmu()))) res.add(new Double(inst.getmu()));
		}
		return res;
	}

	public static List getAllOrderedmu(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			Sector inst = (Sector) vals.get(i);
			res.add(new Double(inst.getmu()));
		}
		return res;
	}

	
	public List getloans() {
		// Returns a shallow Vector copy so callers cannot change the association; this cast throws
		// if setloans was given a list that is not a Vector.
		return (List)((Vector) loans).clone();
	}
	/**
	 * Merges through Set.union, whereas getAllOrderedloans below concatenates each sector's list
	 * and keeps duplicates.
	 */
	public static List getAllloans(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			res = Set.union(res, ((Sector)vals.get(i)).getloans());
		}
		return res;
	}

	public static List getAllOrderedloans(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			List child = ((Sector)vals.get(i)).getloans();
			res.addAll(child);
		}
		return res;
	}

	public List getborrowers() {
		return (List)((Vector) borrowers).clone();
	}
	public static List getAllborrowers(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			res = Set.union(res, ((Sector)vals.get(i)).getborrowers());
		}
		return res;
	}

	public static List getAllOrderedborrowers(List vals) {
		List res = new Vector();
		for(int i = 0; i < vals.size(); i++) {
			List child = ((Sector)vals.get(i)).getborrowers();
			res.addAll(child);
		}
		return res;
	}

	/**
	 * Returns 0 unless k > 0 and i >= 0; otherwise multiplies combinatorial(i,k), p^k,
	 * (1-p)^(n-k), (1-(1-q)^k)^(i-k) and (1-q)^(k(n-i)).
	 */
	public double defaultInfection(int i,int k)
	{
		double result = 0;
		if(k>0&&i>=0){result=MathLib.combinatorial(i,k)*Math.pow(p,k)*Math.pow((1-p),(n-k))
				*Math.pow((1-Math.pow((1-q),k)),(i-k))*Math.pow((1-q),k*(n-i));}
		return result;
	}
	/**
	 * Negative x gives 0. For n = 2, p = 0.1, q = 0.5, x = 0, the first term is 1 * 0.81 * 1 =
	 * 0.81, to which the sum over the subrange 1..x-1 is added.
	 */
	public double alpha(int x)
	{
		double result = 0;
		if(x<0){return result;}
		result=(Math.pow(p,x))*(Math.pow((1-p),(n-x)))*
				(Math.pow((1-q),(x*(n-x))))+
				Set.sumdouble(Set.collect_4(Set.integerSubrange(1,x-1),this,x));
		return result;
	}
	/**
	 * Scales alpha(x) by combinatorial(n,x); negative x gives 0.
	 */
	public double pdefaults(int x)
	{
		double result = 0;
		if(x<0){return result;}
		else{result=MathLib.combinatorial(n,x)*alpha(x);}
		return result;
	}
	/**
	 * Divides by 1-(1-p)^n; with n = 2 and p = 0.1 that is 1 - 0.81 = 0.19. x below 1 gives 0.
	 */
	public double pcond(int x)
	{
		double result = 0;
		if(x<1){result=0;}else if(x>=1){result=pdefaults(x)/(1-Math.pow((1-p),n));}
		return result;
	}
	/**
	 * Multiplies mu, x, L and the pcond(x) result.
	 */
	public double vsk(int x)
	{
		double result = 0;
		result=mu*x*L*pcond(x);
		return result;
	}
	/**
	 * For n = 2, p = 0.1, q = 0.5: (1-0.1)*(1-0.05)^1 = 0.855, so the result is 2*(1-0.855) =
	 * 0.29.
	 */
	public double edefaults()
	{
		double result = 0;
		result=n*(1-(1-p)*Math.pow((1-p*q),(n-1)));
		return result;
	}
	/**
	 * Reads the borrowers field directly rather than the copy from getborrowers, and sums what
	 * Set.collect_5 yields from it.
	 */
	public double computep()
	{
		double result = 0;
		List l1=Set.collect_5(borrowers);
		result=Set.sumdouble(l1);
		return result;
	}
	public void init()
	{
		List l1=getborrowers();
		List l2=Set.collect_6(l1);
		double d1=Set.sumdouble(l2);
		// The sum is rounded to the nearest whole number before it is stored as L.
		Controller.inst().setL(this,(int)Math.round(d1));
		Controller.inst().setp(this,computep());
		// computep() is called again here instead of reading p, so mu does not depend on what
		// Controller stored for p; it uses the n already set on this sector.
		Controller.inst().setmu(this,1.0-Math.pow((1.0-computep()),getn()));
	}
	/**
	 * Runs init and nothing more.
	 */
	public void cdo1test1()
	{
		init();
	}
}
