/*
 * A named expression with a string value and outgoing edges, with two rewrite rules driven by
 * search methods over the controller's basicexpressions list. forward1search finds two distinct
 * expressions with equal name and value, moves the second's outgoing edges to the first and
 * deletes the second. reverse2search finds an expression with more than one outgoing edge and
 * moves one edge to a new copy with the same name and value. Each search applies at most one
 * rewrite per call and returns whether it did. The copies made by reverse2 pass forward1's test,
 * so the two rules undo each other.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

  class BasicExpression extends Expression implements SystemTypes
  { private String name = ""; 
    private String value = ""; 


    public BasicExpression()
    {
      super();
      name = ""; 

      value = ""; 

    }



    /**
     * Prints name and value joined by a comma, then the Expression text with no separator.
     */
    public String toString()
    { String _res_ = "(BasicExpression) "; 
      _res_ = _res_ + name + ","; 
      _res_ = _res_ + value; 
      _res_ = _res_ + super.toString(); 
      return _res_; 
    }

    /**
     * Reads name from the first token and value from the second; fewer than two tokens make
     * Vector.get throw. Outgoing edges are not read, matching writeCSV.
     */
    public static BasicExpression parseCSV(String line)
    { if (line == null) { return null; } 
      Vector _line1vals = SystemTypes.Set.tokeniseCSV(line); 
        BasicExpression _a_BasicExpression = new BasicExpression(); 
        _a_BasicExpression.name = (String) _line1vals.get(0); 
        _a_BasicExpression.value = (String) _line1vals.get(1); 
        return _a_BasicExpression; 
    }

    public void writeCSV(PrintWriter _out)
    { _out.print("" + name);
        _out.print(" , "); 
        _out.print("" + value); 
        _out.println(); 
    }

    public void setname(String name_xx)
    { name = name_xx; }  

    public static void setAllname(List ents, String name_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { BasicExpression basicexpression_x = (BasicExpression) ents.get(i); 
        Controller.inst().setname(basicexpression_x,name_xx); 
      } 

    } 

    public void setvalue(String value_xx)
    { value = value_xx; }  

    public static void setAllvalue(List ents, String value_xx)
    { for (int i = 0; i < ents.size(); i++) 
      { BasicExpression basicexpression_x = (BasicExpression) ents.get(i); 
        Controller.inst().setvalue(basicexpression_x,value_xx); 
      } 

    } 


    public String getname()
    { return name; } 

    public static List getAllname(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { BasicExpression basicexpression_x = (BasicExpression) ents.get(i); 
        if (l.contains(basicexpression_x.getname())) { }
        else
        { l.add(basicexpression_x.getname()); }
      } 
      return l; 
    } 

    public static List getAllOrderedname(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { BasicExpression basicexpression_x = (BasicExpression) ents.get(i); 
        res.add(basicexpression_x.getname());
      } 
      return res; 
    } 

    public String getvalue()
    { return value; } 

    public static List getAllvalue(List ents)
    { Vector l = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { BasicExpression basicexpression_x = (BasicExpression) ents.get(i); 
        if (l.contains(basicexpression_x.getvalue())) { }
        else
        { l.add(basicexpression_x.getvalue()); }
      } 
      return l; 
    } 

    public static List getAllOrderedvalue(List ents)
    { Vector res = new Vector(); 
      for (int i = 0; i < ents.size(); i++) 
      { BasicExpression basicexpression_x = (BasicExpression) ents.get(i); 
        res.add(basicexpression_x.getvalue());
      } 
      return res; 
    } 


    public void forward1(BasicExpression basicexpression2)
    { // add all of outgoing of basicexpression2 to outgoing of this
      // delete basicexpression2

      Controller.inst().unionoutgoing(this,basicexpression2.getoutgoing()); 
      // Runs after the union, which has already read basicexpression2's edges, so the merge does
      // not depend on what deletion does to them.
      Controller.inst().killBasicExpression(basicexpression2); 
    }


    public boolean forward1test(BasicExpression basicexpression2)
    {
      // An expression never merges with itself, which the nested loop in forward1search would
      // otherwise offer at every pair of equal indices.
      if (basicexpression2.equals(this)) { return false; }
      if (basicexpression2.getname().equals(getname()))
      { if (basicexpression2.getvalue().equals(getvalue()))
        { return true; }
      }
      return false; 
    }

    /**
     * Both loops walk copies of the controller list. Example: with three expressions named x and
     * valued 1, the first call pairs the first with the second and deletes the second. The next
     * call pairs the first with the third, and the third call returns false.
     */
    public static boolean forward1search()
    { Vector _bcopy_ = new Vector(); 
      _bcopy_.addAll(Controller.inst().basicexpressions); 

      for (int x1 = 0; x1 < _bcopy_.size(); x1++) 
      { BasicExpression _g1_BasicExpression = (BasicExpression) _bcopy_.get(x1); 
        Vector _bcopy_1_ = new Vector(); 
        _bcopy_1_.addAll(Controller.inst().basicexpressions); 

        for (int x2 = 0; x2 < _bcopy_1_.size(); x2++) 
        { BasicExpression _g2_BasicExpression = (BasicExpression) _bcopy_1_.get(x2); 
          if (_g1_BasicExpression.forward1test(_g2_BasicExpression))
          { Controller.inst().forward1(_g1_BasicExpression,_g2_BasicExpression); 
            return true; }
        }

      }
      return false; 
    }

    public void reverse2(Edge edge1)
    { // remove edge1 from outgoing of this
      // create basicexpression1 :BasicExpression
      // then value of basicexpression1 := value of this
      // then name of basicexpression1 := name of this
      // then outgoing of basicexpression1 := new Set(Set{edge1})
      // outgoing of this := outgoing of this - edge1 

      BasicExpression basicexpression_result = new BasicExpression(); 
      Controller.inst().addBasicExpression(basicexpression_result);
      Controller.inst().setvalue(basicexpression_result,getvalue()); 
      Controller.inst().setname(basicexpression_result,getname()); 
      // The copy gets a one-element set holding only edge1, so it has a single outgoing edge and
      // reverse2test never selects it.
      Controller.inst().setoutgoing(basicexpression_result,(new SystemTypes.Set()).add(edge1).getElements());
      // This expression keeps every edge except edge1, which the copy now holds.
      Controller.inst().removeoutgoing(this,edge1); 
    }


    public boolean reverse2test(Edge edge1)
    {
      // The edge argument is ignored; any expression with two or more outgoing edges qualifies, so
      // splitting always leaves at least one edge behind.
      if (getoutgoing().size() > 1)
      { return true; }
      return false; 
    }

    /**
     * Takes the first expression in list order with more than one edge and splits off its first
     * edge. Example: with edges e1, e2, e3, successive calls split off e1, then e2, then return
     * false with only e3 left.
     */
    public static boolean reverse2search()
    { Vector _bcopy_ = new Vector(); 
      _bcopy_.addAll(Controller.inst().basicexpressions); 

      for (int x1 = 0; x1 < _bcopy_.size(); x1++) 
      { BasicExpression _g1_BasicExpression = (BasicExpression) _bcopy_.get(x1); 
        Vector _bcopy_0_ = new Vector(); 
        _bcopy_0_.addAll(_g1_BasicExpression.getoutgoing()); 

        for (int x2 = 0; x2 < _bcopy_0_.size(); x2++) 
        { Edge _g2_Edge = (Edge) _bcopy_0_.get(x2); 
          if (_g1_BasicExpression.reverse2test(_g2_Edge))
          { Controller.inst().reverse2(_g1_BasicExpression,_g2_Edge); 
            return true; }
        }

      }
      return false; 
    }



  }
