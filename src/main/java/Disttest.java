/*
 * A stateless type: parsing tokenises the line and discards the tokens, and writing emits only an
 * empty line.
 */
import java.io.PrintWriter;

class Disttest implements SystemTypes
{
  public Disttest()
  { }

  public String toString()
  { String result = "";
    result += "(Disttest) ";
    return result;
  }

  public static Disttest parseCSV(String line)
  { if (line == null) { return null; }
    Set.tokeniseCSV(line);
    Disttest result = new Disttest();
    return result;
  }

  public void writeCSV(PrintWriter out)
  { out.println();
  }
 }
