/*
 * String helpers that work with character positions counted from 1, built on Set.subrange and
 * Set.reverse, plus the CSV parse and write pair that the model classes also carry. Searches turn
 * indexOf into a position by adding 1, so 0 means no match, and the search helpers then fall back
 * to the whole string or to 0.
 */
import java.io.PrintWriter;
import java.util.List;

class StringLib implements SystemTypes {

    public StringLib() {
    }

    public String toString() {
        String s = "(StringLib) ";
        return s;
    }

    /**
     * Tokenises the line but discards the tokens, since the class has no fields; only null input
     * gives null.
     */
    public static StringLib parseCSV(String str) {
        if (str == null)
            return null;
        Set.tokeniseCSV(str);
        StringLib stringlib = new StringLib();
        return stringlib;
    }

    public void writeCSV(PrintWriter pw) {
        pw.println();
    }

    public static String before(String str, String delimiter) {
        String result = "";
        // For "a,b" with ",", indexOf gives 1, so i is 2 and the span 1..1 is taken; a missing
        // delimiter returns str unchanged.
        int i = str.indexOf(delimiter) + 1;
        if (i > 0)
            result = Set.subrange(str, 1, (i - 1));
        else if (i <= 0)
            result = str;
        return result;
    }

    public static String after(String str, String delimiter) {
        String result = "";
        int i = str.indexOf(delimiter) + 1;
        // Skips the whole delimiter: for "a,b" with ",", i is 2, so the span runs from 3 to the
        // end.
        if (i > 0)
            result = Set.subrange(str, i + delimiter.length(), str.length());
        else if (i <= 0)
            result = str;
        return result;
    }

    public static boolean equalsIgnoreCase(String s1, String s2) {
        boolean result = false;
        // A null argument throws NullPointerException here.
        String ls1 = s1.toLowerCase();
        String ls2 = s2.toLowerCase();
        if (ls1.equals(ls2))
            result = true;
        else if (!ls1.equals(ls2))
            result = false;
        return result;
    }

    /**
     * Gives a 1-based position. "abcb" with "b" reverses to "bcba", temp is 1, and the result is
     * 4. When chr is absent the result is 0.
     */
    public static int lastIndexOf(String str, String chr) {
        int temp = 0;
        String rev = Set.reverse(str);
        temp = rev.indexOf(chr)+1;
        if (temp == 0)
            return 0;
        return str.length() - temp + 1;
    }

    public static List split(String str, String delimiter) {
        List vec_result = new Set().getElements();
        int j = str.indexOf(delimiter) + 1;
        // Each pass takes one field off the front: "a,b" with "," yields "a" and leaves "b", which
        // the final add appends, so the list has one more entry than the matches found.
        while (j > 0) {
            vec_result = Set.concatenate(vec_result, new Set().add(Set.subrange(str, 1, (j - 1))).getElements());
            str = Set.subrange(str, j + delimiter.length(), str.length());
            j = str.indexOf(delimiter) + 1;
        }
        vec_result = Set.concatenate(vec_result, new Set().add(str).getElements());
        return vec_result;
    }

    public static String replace(String s1, String s2, String s3) {
        String res = "";
        int i = s1.indexOf(s2) + 1;
        while (i > 0) {
            // For "a-b-c" with "-" and "+", each pass appends the text before a match plus s3, and
            // the tail "c" is added after the loop, giving "a+b+c".
            res = res + Set.subrange(s1, 1, (i - 1)) + s3;
            s1 = Set.subrange(s1, i + s2.length(), s1.length());
            i = s1.indexOf(s2) + 1;
        }
        res = res + s1;
        return res;
    }

    public static String trim(String str) {
        String res = "";
        int l = 1;
        // This scan stops before the last character, so l never passes the length. An all-space
        // string still ends empty, because u drops to 0 and u < l. For "  ab ", l becomes 3 and u
        // becomes 4.
        while (l < str.length() && (str.charAt(l - 1) + "").equals(" "))
            l = l + 1;
        int u = str.length();
        while (u >= 1 && (str.charAt(u - 1) + "").equals(" "))
            u = u - 1;
        if (u < l)
            res = "";
        else
            res = Set.subrange(str, l, u);
        return res;
    }

}
