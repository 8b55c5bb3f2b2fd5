/*
 * Subtype of Type that adds no fields of its own. Its CSV reading and writing carry no data, and
 * toString puts "(PrimitiveType) " in front of Type's text.
 */
import java.io.PrintWriter;

class PrimitiveType extends Type implements SystemTypes
 {

public PrimitiveType()
 {
 }


 

public String toString()
 { String result = "(PrimitiveType) ";
result = result + super.toString();
  return result; }

public static PrimitiveType parseCSV(String line)
 { if (line == null) { return null; }
  Set.tokeniseCSV(line);
PrimitiveType result = new PrimitiveType();

  return result; }

public void writeCSV(PrintWriter pw)
 { pw.println();}

}
