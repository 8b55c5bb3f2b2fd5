/*
 * Base for yield curves that keep a list of InterestRate market data and leave yield(time) to
 * subclasses. Edits to a single curve change marketData directly. The static bulk helpers loop
 * over a list of curves and route each change through Controller.inst().
 */
import java.util.List;
import java.util.Vector;

/*Abstract class YieldCurve; has attributes marketData*/
	abstract class YieldCurve implements SystemTypes
	{
	
	
	
	
		protected List marketData = new Vector();
		public void setmarketData(List marketData_xx)
		{ marketData = marketData_xx; }

	/**
	 * An index outside 0..size-1 is ignored rather than throwing.
	 */
	public void setmarketData(int i, InterestRate x) 
	{ if (i >= 0 && i < marketData.size())
	{ marketData.set(i,x); } }

	public void addmarketData(InterestRate x) 
	{ marketData.add(x); }

	/**
	 * removeAll drops every occurrence of x, not just the first one.
	 */
	public void removemarketData(InterestRate x) 
	{ Vector _removemarketData_xx = new Vector();
		_removemarketData_xx.add(x);
		marketData.removeAll(_removemarketData_xx); }

					/**
					 * Every element of ts must be a YieldCurve, or the cast throws
					 * ClassCastException.
					 */
					public static void setAllmarketData(List ts,List val) 
		{ for (int _i = 0; _i < ts.size(); _i++)
			{ YieldCurve yieldcurve_x = (YieldCurve) ts.get(_i);
				Controller.inst().setmarketData(yieldcurve_x,val); }
		}

		public static void setAllmarketData(List ts,int i,InterestRate x) 
			{ for (int _i = 0; _i < ts.size(); _i++)
				{ YieldCurve yieldcurve_x = (YieldCurve) ts.get(_i);
					Controller.inst().setmarketData(yieldcurve_x,i,x); }
			}

		public static void addAllmarketData(List ts,InterestRate x)
			{ for (int _i = 0; _i < ts.size(); _i++)
				{ YieldCurve yieldcurve_x = (YieldCurve) ts.get(_i);
					Controller.inst().addmarketData(yieldcurve_x,x); }
			}

		public static void removeAllmarketData(List ts,InterestRate x)
			{ for (int _i = 0; _i < ts.size(); _i++)
				{ YieldCurve yieldcurve_x = (YieldCurve) ts.get(_i);
					Controller.inst().removemarketData(yieldcurve_x,x); }
			}

	public static void unionAllmarketData(List set1, List set2)
		{ for (int _i = 0; _i < set1.size(); _i++)
			{ YieldCurve yieldcurve_x = (YieldCurve) set1.get(_i);
				Controller.inst().unionmarketData(yieldcurve_x,set2); }
		}

	public static void subtractAllmarketData(List set1, List set2)
		{ for (int _i = 0; _i < set1.size(); _i++)
			{ YieldCurve yieldcurve_x = (YieldCurve) set1.get(_i);
				Controller.inst().subtractmarketData(yieldcurve_x,set2); }
		}


		public YieldCurve()
		{	super();
			
		}

		public String toString()
		{	String _res_ = "(YieldCurve) ";
			return _res_;
		}

		
	
	

	
	/**
	 * Returns a shallow copy, so callers can edit the returned list without changing marketData.
	 * The cast needs marketData to be a Vector, so after setmarketData with another List type this
	 * throws ClassCastException.
	 */
	public List getmarketData()
	{
		List Res = (Vector) ((Vector) marketData).clone();
		return Res;
	}

	/**
	 * Merges the data of all curves through Set.union, while getAllOrderedmarketData joins each
	 * curve's list in order and keeps repeats.
	 */
	public static List getAllmarketData(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ YieldCurve yieldcurve_x = (YieldCurve) ts.get(_i);
			res = Set.union(res,yieldcurve_x.getmarketData()); }
		return res;
	}

	public static List getAllOrderedmarketData(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ YieldCurve yieldcurve_x = (YieldCurve) ts.get(_i);
			res.addAll(yieldcurve_x.getmarketData()); }
		return res;
	}

	public abstract double yield(double time);

   
}
