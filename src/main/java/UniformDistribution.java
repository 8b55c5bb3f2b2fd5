/*
 * Models a uniform distribution on [a, b], giving constant density, a linear cumulative
 * probability and random draws scaled from MathLib.random(). The bounds are set one at a time,
 * through bulk setters that go via the Controller instance, or from a CSV line. Static getAll
 * helpers gather one bound across a list of instances. pdf, cdf and sample all use b - a, and pdf
 * and cdf divide by it, so they need a < b.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/*Class UniformDistribution; has attributes a, b; is a subtype of ContinuousDistribution*/
	class UniformDistribution extends ContinuousDistribution implements SystemTypes
	{
	
		
		
	
	
	
		
		private double a = 0;
		public void seta(double a_xx)
		{ a = a_xx; }
		public static void setAlla(List ts, double val) 
		{
			for (int _i = 0; _i < ts.size(); _i++)
			{ UniformDistribution uniformdistribution_x = (UniformDistribution) ts.get(_i);
				Controller.inst().seta(uniformdistribution_x,val); }
		}
	
	
	
	
		private double b = 0;
		public void setb(double b_xx)
		{ b = b_xx; }
		public static void setAllb(List ts, double val) 
		{
			for (int _i = 0; _i < ts.size(); _i++)
			{ UniformDistribution uniformdistribution_x = (UniformDistribution) ts.get(_i);
				Controller.inst().setb(uniformdistribution_x,val); }
		}
	
	

		public UniformDistribution()
		{	super();
			a = 0.0;
			b = 0.0;
		}

		public String toString()
		{	String _res_ = "(UniformDistribution) ";
			_res_ = _res_ + a + ",";
			_res_ = _res_ + b;
			return _res_ + super.toString();
		}

		/**
		 * Reads the first two CSV tokens as a then b. A null line gives null, while a missing or
		 * non-numeric token throws.
		 */
		public static UniformDistribution parseCSV(String _line)
		{	if (_line == null) { return null; }
			java.util.Vector _line1vals = Set.tokeniseCSV(_line);
			UniformDistribution uniformdistribution_x = new UniformDistribution();
			uniformdistribution_x.a = Double.parseDouble((String) _line1vals.get(0));
			uniformdistribution_x.b = Double.parseDouble((String) _line1vals.get(1));
			return uniformdistribution_x;
		}

		public void writeCSV(PrintWriter _out)
		{ _out.print("" + a);
			_out.print(" , ");
			_out.print("" + b);
			_out.println();
		}

		
	
	

	
	/* Getter for a*/ 
	public  double geta()
	{  return a;    }
	/**
	 * Keeps only distinct a values in first-seen order, compared with Double.equals;
	 * getAllOrdereda returns one value per instance.
	 */
	public static List getAlla(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ UniformDistribution uniformdistribution_x = (UniformDistribution) ts.get(_i);
			if (res.contains(new Double(uniformdistribution_x.geta()))) { } else { res.add(new Double(uniformdistribution_x.geta())); } }
		return res;
	}
	public static List getAllOrdereda(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ UniformDistribution uniformdistribution_x = (UniformDistribution) ts.get(_i);
			res.add(new Double(uniformdistribution_x.geta())); }
		return res;
	}

	/* Getter for b*/ 
	public  double getb()
	{  return b;    }
	public static List getAllb(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ UniformDistribution uniformdistribution_x = (UniformDistribution) ts.get(_i);
			if (res.contains(new Double(uniformdistribution_x.getb()))) { } else { res.add(new Double(uniformdistribution_x.getb())); } }
		return res;
	}
	public static List getAllOrderedb(List ts)
	{ List res = new Vector();
		for (int _i = 0; _i < ts.size(); _i++)
		{ UniformDistribution uniformdistribution_x = (UniformDistribution) ts.get(_i);
			res.add(new Double(uniformdistribution_x.getb())); }
		return res;
	}

	
	/**
	 * Density is 1/(b-a) on the closed range [a, b] and 0 outside it; with a=2, b=6, every x from
	 * 2 to 6 gives 0.25.
	 */
	public double pdf(double x)
	{	double f = 0.0;
if (x < a)
{ f = 0.0; }
else
{ if (a <= x && x <= b)
{ f = 1.0 / (b - a); }
else
{ if (x > b)
{ f = 0.0; }
else
{ f = 0.0; } } }
return f; }

	
	/**
	 * Grows linearly from 0 at a to 1 at b; with a=2, b=6, x=3 gives 1/4 = 0.25, and x=6 or more
	 * gives 1.
	 */
	public double cdf(double x)
	{	double fx = 0.0;
if (x < a)
{ fx = 0.0; }
else
{ if (a <= x && x < b)
{ fx = (x - a) / (b - a); }
else
{ if (x >= b)
{ fx = 1.0; }
else
{ fx = 0.0; } } }
return fx; }

	public double sample()
	{	double x = 0.0;
// Scales the draw into the range: with a=2, b=6, a draw of 0.5 gives 2 + 4*0.5 = 4.
x = a + (b - a) * MathLib.random();
return x; }

	/**
	 * Prints one newly drawn sample to standard output.
	 */
	public void disttest2(int Id)
	{	System.out.println("" + sample());
}

	/* Prints a sample for each value in 0..40 */
	public void disttest2outer()
	{ List testingMacroInput = new Vector();
		testingMacroInput.addAll(Set.integerSubrange(0,40));
		for (int _i = 0; _i < testingMacroInput.size(); _i++)
		{ Integer in = (Integer) testingMacroInput.get(_i);
		 disttest2(in.intValue());
		}
	}

   
}
