/*
 * Stateless type whose parseCSV only checks for null and tokenises the text, and whose writeCSV
 * prints a blank line.
 */
import java.io.PrintWriter;

class Stattest implements SystemTypes 
{
	public Stattest()
	{
	}
	public String toString() 
	{
		String res = "";
		res += "(Stattest) ";
		return res;
	}
	public static Stattest parseCSV(String str) 
	{
		if( str == null ) return null;
		Set.tokeniseCSV(str);
		Stattest result = new Stattest();
		return result;
	}
	public void writeCSV(PrintWriter out) 
	{
		out.println();
	}
}
