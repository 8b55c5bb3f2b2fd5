/*
 * Turns raw values into Vector lists that can be compared with the code's List results, and
 * collects printed or written text into strings for exact comparison.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;

/**
 * Shared test helpers: lists of doubles, captured standard output and written CSV rows.
 */
class TestSupport
{
  /**
   * Boxing to Double matters, because a list holding Integer 1 is not equal to one holding Double
   * 1.0.
   */
  static List doubles(double... values)
  { List result = new Vector();
    for (double v : values) { result.add(Double.valueOf(v)); }
    return result;
  }

  static List list(Object... values)
  { return new Vector(Arrays.asList(values)); }

  /**
   * System.out is restored even if the action throws, and CRLF becomes \n so expected text needs
   * no platform line separator.
   */
  static String printed(Runnable action)
  { PrintStream old = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes,true));
    try { action.run(); }
    finally { System.setOut(old); }
    return bytes.toString().replace("\r\n","\n");
  }

  static String csv(Consumer<PrintWriter> writer)
  { StringWriter out = new StringWriter();
    PrintWriter pw = new PrintWriter(out);
    writer.accept(pw);
    pw.flush();
    return out.toString().trim();
  }
}
