/*
 * Pins down the conventions of the string and collection helpers by pairing each call with a
 * hand-checked result: positions and ranges count from 1 and include both ends, and a search that
 * finds nothing gives 0 rather than -1.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HelpersTest
{
  @Test
  void stringHelpers()
  { assertEquals("key", StringLib.before("key=val", "="));
    assertEquals("val", StringLib.after("key=val", "="));
    assertEquals("keyval", StringLib.after("keyval", "="));
    assertTrue(StringLib.equalsIgnoreCase("AbC", "aBc"));
    // The last "b" in "abcb" is the fourth character, so positions count from 1.
    assertEquals(4, StringLib.lastIndexOf("abcb", "b"));
    assertEquals(TestSupport.list("a", "b", "c"), StringLib.split("a, b, c", ", "));
    assertEquals("a+b+c", StringLib.replace("a-b-c", "-", "+"));
    assertEquals("ab", StringLib.trim("  ab "));
  }

  @Test
  void lastIndexOfGivesZeroWhereAbsent()
  { assertEquals(0, StringLib.lastIndexOf("abcb", "z"));
    assertEquals(0, StringLib.lastIndexOf("", "b"));
  }

  @Test
  void collectionHelpers()
  { assertEquals(TestSupport.list(1, 2, 3, 5), SystemTypes.Set.sort(TestSupport.list(5, 3, 1, 2)));
    // Keys 3, 1, 2 belong to a, b, c, so ordering by key gives b (1), then c (2), then a (3).
    assertEquals(TestSupport.list("b", "c", "a"),
        SystemTypes.Set.sortedBy(TestSupport.list("a", "b", "c"), TestSupport.list(3, 1, 2)));
    assertEquals(TestSupport.list(1, 2, 3), SystemTypes.Set.union(TestSupport.list(1, 2), TestSupport.list(2, 3)));
    assertEquals(TestSupport.list(1), SystemTypes.Set.subtract(TestSupport.list(1, 2, 2), TestSupport.list(2)));
    assertEquals(TestSupport.list("b", "c"), SystemTypes.Set.subrange(TestSupport.list("a", "b", "c", "d"), 2, 3));
    assertEquals("ell", SystemTypes.Set.subrange("hello", 2, 4));
    assertEquals(TestSupport.list("a", "b,c", "d"), SystemTypes.Set.tokeniseCSV("a, \"b,c\" ,d"));
    // The matches at positions 1 and 2 overlap, and both are counted.
    assertEquals(2, SystemTypes.Set.count("aaa", "aa"));
    assertEquals(TestSupport.list("a", "x", "b"), SystemTypes.Set.insertAt(TestSupport.list("a", "b"), 2, "x"));
    // Two elements give 2^2 = 4 subcollections, so both the empty one and the full one are
    // included.
    assertEquals(4, SystemTypes.Set.subcollections(TestSupport.list("a", "b")).size());
    assertEquals(3, SystemTypes.Set.max(TestSupport.list(1, 3, 2)));
  }
}
