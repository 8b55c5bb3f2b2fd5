/*
 * Models a triangular distribution on [a, b] with its peak at c, giving density, cumulative
 * probability and random draws from the three bounds. The bounds are set one at a time, through
 * bulk setters that go via the Controller instance, or from a CSV line. The static getAll helpers
 * gather one bound across a list of instances. pdf, cdf and sample all read the same three fields
 * and expect a < b with c between them.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/*Class TriangularDistribution; has attributes a, b, c; is a subtype of ContinuousDistribution*/
	class TriangularDistribution extends ContinuousDistribution implements SystemTypes
	{
	
		
		
	
	
	
		
		private double a = 0;
		public void seta(double a_xx)
		{ a = a_xx; }
		/**
		 * Casts every list element to TriangularDistribution, so any other element type throws
		 * ClassCastException; each update goes through Controller.inst() rather than calling seta
		 * directly.
		 */
		public static void setAlla(List ts, double val) 
		{
			for (int _i = 0; _i < ts.size(); _i++)
			{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
				Controller.inst().seta(triangulardistribution_x,val); }
		}
	
	
	
	
		private double b = 0;
		public void setb(double b_xx)
		{ b = b_xx; }
		public static void setAllb(List ts, double val) 
		{
			for (int _i = 0; _i < ts.size(); _i++)
			{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
				Controller.inst().setb(triangulardistribution_x,val); }
		}
	
	
	
	
		private double c = 0;
		public void setc(double c_xx)
		{ c = c_xx; }
		public static void setAllc(List ts, double val) 
		{
			for (int _i = 0; _i < ts.size(); _i++)
			{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
				Controller.inst().setc(triangulardistribution_x,val); }
		}
	
	

		public TriangularDistribution()
		{	super();
			a = 0.0;
			b = 0.0;
			c = 0.0;
		}

		public String toString()
		{	String _res_ = "(TriangularDistribution) ";
			_res_ = _res_ + a + ",";
			_res_ = _res_ + b + ",";
			_res_ = _res_ + c;
			return _res_ + super.toString();
		}

		/**
		 * Reads the first three CSV tokens as a, b and c, in that order. A null line gives null,
		 * while fewer than three tokens or a non-numeric token throws; extra tokens are ignored.
		 */
		public static TriangularDistribution parseCSV(String _line)
		{	if (_line == null) { return null; }
			java.util.Vector _line1vals = Set.tokeniseCSV(_line);
			TriangularDistribution triangulardistribution_x = new TriangularDistribution();
			triangulardistribution_x.a = Double.parseDouble((String) _line1vals.get(0));
			triangulardistribution_x.b = Double.parseDouble((String) _line1vals.get(1));
			triangulardistribution_x.c = Double.parseDouble((String) _line1vals.get(2));
			return triangulardistribution_x;
		}

		public void writeCSV(PrintWriter _out)
		{ _out.print("" + a);
			_out.print(" , ");
			_out.print("" + b);
			_out.print(" , ");
			_out.print("" + c);
			_out.println();
		}

		
	
	

	
	/* Getter for a*/ 
	public  double geta()
	{  return a;    }
	/**
	 * Collects distinct a values in first-seen order, compared with Double.equals, so two
	 * instances with a = 1.0 give one entry; getAllOrdereda keeps one value per instance, repeats
	 * included.
	 */
	public static List getAlla(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
			if (res.contains(new Double(triangulardistribution_x.geta()))) { } else { res.add(new Double(triangulardistribution_x.geta())); } }
		return res;
	}
	public static List getAllOrdereda(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
			res.add(new Double(triangulardistribution_x.geta())); }
		return res;
	}

	/* Getter for b*/ 
	public  double getb()
	{  return b;    }
	public static List getAllb(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
			if (res.contains(new Double(triangulardistribution_x.getb()))) { } else { res.add(new Double(triangulardistribution_x.getb())); } }
		return res;
	}
	public static List getAllOrderedb(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
			res.add(new Double(triangulardistribution_x.getb())); }
		return res;
	}

	/* Getter for c*/ 
	public  double getc()
	{  return c;    }
	public static List getAllc(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
			if (res.contains(new Double(triangulardistribution_x.getc()))) { } else { res.add(new Double(triangulardistribution_x.getc())); } }
		return res;
	}
	public static List getAllOrderedc(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ TriangularDistribution triangulardistribution_x = (TriangularDistribution) ts.get(_i);
			res.add(new Double(triangulardistribution_x.getc())); }
		return res;
	}

	
	/**
	 * Rises linearly from 0 at a to its peak 2/(b-a) at c, then falls to 0 at b. Example with a=0,
	 * b=4, c=1: x=0.5 gives 2*0.5/(4*1) = 0.25 and x=1 gives 2/4 = 0.5.
	 */
	public double pdf(double x)
	{	double f = 0.0;
if (x < a)
{ f = 0.0; }
else
{ if (a <= x && x < c)
{ f = (2.0 * (x - a)) / ((b - a) * (c - a)); }
else
{ if (x == c)
{ f = 2.0 / (b - a); }
else
{ if (c < x && x <= b)
{ f = (2.0 * (b - x)) / ((b - a) * (b - c)); }
else
{ if (x > b)
{ f = 0.0; }
else
{ f = 0.0; } } } } }
return f; }

	
	/**
	 * Integrates the density piece by piece. For a=0, b=4, c=1: x=0.5 gives 0.25/4 = 0.0625, x=c
	 * gives 1/4 = 0.25, and x=2 gives 1 - 4/12 ≈ 0.667; any x at or past b returns 1.
	 */
	public double cdf(double x)
	{	double fx = 0.0;
if (x <= a)
{ fx = 0.0; }
else
{ if (a < x && x <= c)
{ fx = ((x - a) * (x - a)) / ((b - a) * (c - a)); }
else
{ if (c < x && x < b)
{ fx = 1.0 - ((b - x) * (b - x)) / ((b - a) * (b - c)); }
else
{ if (x >= b)
{ fx = 1.0; }
else
{ fx = 0.0; } } } }
return fx; }

	/* Inverse-transform sampling with mode c */
	public double sample()
	{	double x = 0.0;
double y = 0.0;
double f = 0.0;
// f is the cumulative probability at the mode, so a uniform draw below it maps onto the rising
// side and the rest onto the falling side. With a=0, b=4, c=1, f=0.25; y=0.1 gives sqrt(0.4) ≈
// 0.632 and y=0.5 gives 4 - sqrt(6) ≈ 1.551.
f = (c - a) / (b - a);
y = MathLib.random();
x = 0.0;
if (0.0 <= y && y < f)
{ x = a + Math.sqrt(y * (b - a) * (c - a)); }
else
{ if (f <= y && y <= 1.0)
{ x = b - Math.sqrt((1.0 - y) * (b - a) * (b - c)); }
else
{ x = 0.0; } }
return x; }

	/**
	 * Writes one newly drawn sample to standard output.
	 */
	public void disttest3(int Id)
	{	System.out.println("" + sample());
}

	/* Prints a sample for each value in 0..40 */
	public void disttest3outer()
	{ List testingMacroInput = new Vector();
		testingMacroInput.addAll(Set.integerSubrange(0,40));
		for (int _i = 0; _i < testingMacroInput.size(); _i++)
		{ Integer in = (Integer) testingMacroInput.get(_i);
		 disttest3(in.intValue());
		}
	}

   
}
