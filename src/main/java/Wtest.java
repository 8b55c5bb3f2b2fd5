/*
 * Carries no data: it prints as its bracketed class name, parses any non-null CSV line into a new
 * instance and writes a blank line.
 */
import java.io.PrintWriter;

/*Class Wtest; */
	class Wtest implements SystemTypes
	{
	
	
	

		public Wtest()
		{	super();
			
		}

		public String toString()
		{	String _res_ = "(Wtest) ";
			return _res_;
		}

		public static Wtest parseCSV(String _line)
		{	if (_line == null) { return null; }
			Set.tokeniseCSV(_line);
			
			Wtest wtest_x = new Wtest();
			return wtest_x;
		}

		public void writeCSV(PrintWriter _out)
		{ _out.println();
		}

		
	
	

	
	

   
}
