/*
 * Static statistics over lists of Double values, where mean feeds variance and both feed skewness
 * and fit. Each of mean, median, variance, uvariance, mode, skewness and fit returns 0 for an
 * empty list. Instances carry no state, so parseCSV, writeCSV and toString keep no data.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class StatLib implements SystemTypes 
{
	public StatLib()
	{
	}
	public String toString() 
	{
		String res = "";
		res += "(StatLib) ";
		return res;
	}
	public static StatLib parseCSV(String str) 
	{
		if( str == null ) return null;
		Set.tokeniseCSV(str);
		StatLib result = new StatLib();
		return result;
	}
	public void writeCSV(PrintWriter out) 
	{
		out.println();
	}
	public static double mean(List ds)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		result=(1.0*Set.sumdouble(ds))/ds.size();
		return result;
	}
	public static double median(List ds)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		// Indexing is done on the sorted copy; the size checks use the original list.
		List sorted_ds=Set.sort(ds);
		if(ds.size()%2==1)
		{
			// For size 5 the index is (1+5)/2 - 1 = 2, the middle element.
			result=((Double)sorted_ds.get(((1+ds.size())/2)-1)).doubleValue();	
		}
		else if(ds.size()%2==0)
		{
			// For size 4 the values at indices 1 and 2 are averaged.
			result=(((Double)sorted_ds.get((ds.size()/2)-1)).doubleValue()+
					((Double)sorted_ds.get(((ds.size()/2)+1)-1)).doubleValue())/2;
		}
		return result;
	}
	public static double variance(List ds)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		double m=mean(ds);
		List weights=Set.collect_1(ds,m);
		double sumw=Set.sumdouble(weights);
		result=sumw/ds.size();
		return result;
	}
	public static double uvariance(List ds)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		double m=mean(ds);
		List weights=Set.collect_1(ds,m);
		double sumw=Set.sumdouble(weights);
		// Same sum as variance, divided by size-1 instead of size.
		result=sumw/(ds.size()-1);
		return result;
	}
	public static double sumsqdiffs(List ds1,List ds2)
	{
		double result = 0;
		// Lists of different lengths give 0 rather than an error.
		if(ds1.size()!=ds2.size()){return result;} else {
			List indexes=Set.integerSubrange(1,ds1.size());
			List dds=Set.collect_2(indexes,ds1,ds2);
			result=Set.sumdouble(dds);
		}
		return result;
	}
	public static double sumsqdiff(List ds,double val)
	{
		double result = 0;
		List indexes=Set.integerSubrange(1,ds.size());
			List dds=Set.collect_3(indexes,ds,val);
			result=Set.sumdouble(dds);
		return result;
	}
	public static List frequencyDist(List ds)
	{
		List result = new Vector();
		result =Set.collect_4(ds,ds);
		return result;
	}
	public static List histogram(List ds,double min,double binWidth,double max)
	{
		List result = new Vector();
		if(max<=min){return result;} 
		else {
		      // one bin index per step of binWidth from min up to max
		      List indexes=Set.integerSubrange(0,(int)Math.ceil((max-min)/binWidth));
		      result = Set.collect_6(indexes,min,binWidth,ds); }
		return result;
	}
	public static double mode(List ds)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		List freqDist=frequencyDist(ds);
		int mostFreq=((Integer)Set.max(freqDist)).intValue();
		// If several values share the top frequency, the one returned is whichever element Set.any
		// picks.
		List modes=Set.select_7(ds,ds,mostFreq);
		result=((Double)Set.any(modes)).doubleValue();
		return result;
	}
	public static double skewness(List ds)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		double variance=variance(ds);
		// Divides mean minus median by the square root of variance.
		result=(mean(ds)-median(ds))/(Math.sqrt(variance));
		return result;
	}
	public static double fit(List ds,double val)
	{
		double result = 0;
		if(ds.size()<=0){return result;}
		double variance=variance(ds);
		result=(Math.abs((val-mean(ds))))/(Math.sqrt(variance));
		return result;
	}
	public static void moments(List ds)
	{
		// Prints variance first, then skewness.
		System.out.println(variance(ds)+"");
		System.out.println(skewness(ds)+"");
	}
	public static double pi()
	{
		double result = 0;
		// Fixed eight-digit constant, not Math.PI.
		result = 3.14159265;
		return result;
	}
}
