/*
 * Checks two rewriting searches on the BasicExpressions held by the Controller: forward1search
 * merges two expressions with equal name and value and moves the edges, and reverse2search splits
 * one edge off onto a new copy.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExpressionGraphTest
{
  /**
   * Clearing the shared list makes positions such as get(2) below refer to expressions built in
   * this test.
   */
  @BeforeEach
  void emptyGraph()
  { Controller.inst().basicexpressions.clear(); }

  private static BasicExpression expression(String name, String value, int edges)
  { BasicExpression e = new BasicExpression();
    Controller.inst().addBasicExpression(e);
    Controller.inst().setname(e, name);
    Controller.inst().setvalue(e, value);
    for (int i = 0; i < edges; i++)
    { Edge g = new Edge();
      Controller.inst().setlabel(g, name + i);
      Controller.inst().setsource(g, e);
    }
    return e;
  }

  @Test
  void mergeAndSplit()
  { BasicExpression kept = expression("x", "1", 1);
    BasicExpression merged = expression("x", "1", 1);
    BasicExpression other = expression("x", "2", 1);
    Edge moved = (Edge) merged.getoutgoing().get(0);
    // kept and merged share name x and value 1, so merged is removed and its edge moves to kept,
    // giving kept two edges; other differs in value and stays.
    assertTrue(BasicExpression.forward1search());
    assertEquals(TestSupport.list(kept, other), Controller.inst().basicexpressions);
    assertEquals(2, kept.getoutgoing().size());
    assertSame(kept, moved.getsource());
    assertTrue(merged.getoutgoing().isEmpty());

    assertTrue(BasicExpression.reverse2search());
    // The copy is appended after kept and other, taking one of kept's two edges.
    BasicExpression copy = (BasicExpression) Controller.inst().basicexpressions.get(2);
    assertEquals("x", copy.getname());
    assertEquals("1", copy.getvalue());
    assertEquals(1, kept.getoutgoing().size());
    Edge split = (Edge) copy.getoutgoing().get(0);
    assertSame(copy, split.getsource());
    assertFalse(kept.getoutgoing().contains(split));
  }

  @Test
  void searchesStopAfterOneStepAndNeedTwoEdges()
  { expression("y", "1", 1);
    expression("y", "1", 1);
    expression("y", "1", 1);
    assertTrue(BasicExpression.forward1search());
    assertEquals(2, Controller.inst().basicexpressions.size());
    assertTrue(BasicExpression.forward1search());
    // Three equal expressions merge in two calls, one pair each; with one left the third call
    // finds nothing.
    assertFalse(BasicExpression.forward1search());

    BasicExpression all = (BasicExpression) Controller.inst().basicexpressions.get(0);
    assertEquals(3, all.getoutgoing().size());
    assertTrue(BasicExpression.reverse2search());
    assertTrue(BasicExpression.reverse2search());
    // Each split takes one edge from the expression holding three; once it holds one, no
    // expression has two edges and the search returns false.
    assertFalse(BasicExpression.reverse2search());
    assertEquals(3, Controller.inst().basicexpressions.size());
  }

  @Test
  void outgoingAndSourceStayInStep()
  { BasicExpression a = expression("a", "1", 0);
    BasicExpression b = expression("b", "1", 0);
    Edge g = new Edge(a, null);
    Controller.inst().unionoutgoing(a, TestSupport.list(g));
    assertSame(a, g.getsource());
    Controller.inst().setsource(g, b);
    assertTrue(a.getoutgoing().isEmpty());
    Controller.inst().removeoutgoing(a, g);
    assertSame(b, g.getsource());
    Controller.inst().setoutgoing(b, TestSupport.list());
    assertNull(g.getsource());
  }
}
