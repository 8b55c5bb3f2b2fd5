/*
 * Holds two samples of numbers and compares their means with Welch's t-test, returning the t
 * statistic and its approximate degrees of freedom. Both computations read s1 and s2 through
 * StatLib.mean and StatLib.uvariance, and they need at least two values in each sample.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

/*Class WelchTTest; has attributes s1, s2*/
	class WelchTTest implements SystemTypes
	{
	
	
		
		private List s1 = new Vector();
		
		/**
		 * Stores the caller's list itself, so later changes to that list show up in the test.
		 */
		public void sets1(List s1_xx)
		{
			s1 = s1_xx;
		}
		public void adds1(double x)
		{
			s1.add(new Double(x));
		}

		public void removes1(double x)
		{
			s1.remove(new Double(x));
		}
	
		private List s2 = new Vector();
		
		public void sets2(List s2_xx)
		{
			s2 = s2_xx;
		}
		public void adds2(double x)
		{
			s2.add(new Double(x));
		}

		public void removes2(double x)
		{
			s2.remove(new Double(x));
		}


		public WelchTTest()
		{	super();
			
			s1 = new Set().getElements(); 
			
			s2 = new Set().getElements(); 
			
		}

		public String toString()
		{	String _res_ = "(WelchTTest) ";
			_res_ = _res_ + s1 + ",";
			_res_ = _res_ + s2;
			return _res_;
		}

		public static WelchTTest parseCSV(String _line)
		{	if (_line == null) { return null; }
			java.util.Vector _line1vals = Set.tokeniseCSV(_line);
			
			WelchTTest welchttest_x = new WelchTTest();
			// The index returned after filling s1 becomes the starting token for s2.
			int s2Start = Set.parseCSVList(_line1vals,0,_line1vals.size(),welchttest_x.s1);
			Set.parseCSVList(_line1vals,s2Start,_line1vals.size(),welchttest_x.s2);
			return welchttest_x;
		}

		public void writeCSV(PrintWriter _out)
		{ _out.print("" + s1);
			_out.print(" , ");
			_out.print("" + s2);
			_out.println();
		}

		
	
	

	
	/*Operation gets1*/ 
	/* Getter for s1*/ 
	public  List gets1()
	{  return s1;    }

	/*Operation gets2*/ 
	/* Getter for s2*/ 
	public  List gets2()
	{  return s2;    }

	public double tstatistic()
	{	double welchtstat = 0.0;
int s1size = 0;
int s2size = 0;
double denom = 0.0;
s1size = s1.size();
s2size = s2.size();
// With uvariance 4 over 4 values and 9 over 9 values, the denominator is sqrt(1 + 1) ≈ 1.414, so a
// mean difference of 2 gives t ≈ 1.414.
denom = Math.sqrt(StatLib.uvariance(s1) / s1size + StatLib.uvariance(s2) / s2size);
welchtstat = (StatLib.mean(s1) - StatLib.mean(s2)) / denom;
return welchtstat; }

	/* Welch-Satterthwaite degrees of freedom */
	public double doff()
	{	double degfr = 0.0;
int s1size = 0;
int s2size = 0;
double s1var = 0.0;
double s2var = 0.0;
double numr = 0.0;
s1size = s1.size();
s2size = s2.size();
s1var = StatLib.uvariance(s1);
s2var = StatLib.uvariance(s2);
numr = s1var / s1size + s2var / s2size;
numr = numr * numr;
// Same example: the numerator is (1 + 1)^2 = 4 and the denominator is 1/3 + 1/8 ≈ 0.458, giving
// about 8.73. A sample of size 1 makes its term divide by zero.
degfr = numr / ((s1var / s1size * (s1var / s1size)) / (s1size - 1) + (s2var / s2size * (s2var / s2size)) / (s2size - 1));
return degfr; }

   
}
