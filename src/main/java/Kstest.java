/*
 * Holds no state: parseCSV tokenises and discards a line, returning a fresh instance, or null for
 * null input, and writeCSV emits just an empty line.
 */
import java.io.PrintWriter;

class Kstest implements SystemTypes {
    public Kstest() {}

    public String toString() {
        String result = "";
        result += "(Kstest) ";
        return result;
    }

    public static Kstest parseCSV(String s) {
        if (s == null) { return null; }
        Set.tokeniseCSV(s);
        Kstest kstest = new Kstest();
        return kstest;
    }

    public void writeCSV(PrintWriter pw) {
        pw.println();
    }
}
