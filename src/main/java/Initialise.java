/*
 * A class with no state: parseCSV returns null for null and otherwise ignores its input, and
 * writeCSV prints an empty line.
 */
import java.io.PrintWriter;

class Initialise implements SystemTypes
{  public  Initialise() { }

  public String toString()
  { String result = "(Initialise) ";
    return result;
  }

  public static Initialise parseCSV(String s)
  { if (s == null) { return null; }
    SystemTypes.Set.tokeniseCSV(s);
    Initialise res = new Initialise();
    return res;
  }

  public void writeCSV(PrintWriter out)
  { out.println();
  }
}
