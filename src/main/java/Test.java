/*
 * Model class with no fields and only the CSV pair: parsing ignores the tokens, and writing prints
 * a line break.
 */
import java.io.PrintWriter;

class Test implements SystemTypes {

    public Test() {
    }

    public String toString() {
        String s = "(Test) ";
        return s;
    }

    public static Test parseCSV(String str) {
        if (str == null)
            return null;
        Set.tokeniseCSV(str);
        Test test = new Test();
        return test;
    }

    public void writeCSV(PrintWriter pw) {
        pw.println();
    }

}
