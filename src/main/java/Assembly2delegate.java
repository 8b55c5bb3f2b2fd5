/*
 * Stateless type: parseCSV tokenises the line but reads no token and returns a blank instance, and
 * writeCSV writes only an empty line.
 */
import java.io.PrintWriter;

  class Assembly2delegate implements SystemTypes      
  {  
  

    public Assembly2delegate() {}

    public String toString()
    { String _res_ = "(Assembly2delegate) "; 
      return _res_; 
    }

    public static Assembly2delegate parseCSV(String line)
    { if (line == null) { return null; } 
      SystemTypes.Set.tokeniseCSV(line); 
        Assembly2delegate _a_Assembly2delegate = new Assembly2delegate(); 
        return _a_Assembly2delegate; 
    }

    public void writeCSV(PrintWriter _out)
    { _out.println();
    }


  }
