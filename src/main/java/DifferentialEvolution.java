/*
 * Holds a population of DEIndividual objects with a generation counter and a generation limit, and
 * advances the population one generation at a time. nextgeneration1 replaces the population with
 * Set.collect_1 of a snapshot and raises the counter through the controller until the limit is
 * reached. nextgeneration2 prints the individual chosen by getFittest, and evolve1 asks the
 * controller for nextGeneration repeatedly. Static setAll and similar methods route every change
 * through Controller.inst(), and only the three integer fields are read or written as CSV.
 */
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

class DifferentialEvolution implements SystemTypes
{
  /**
   * Stored, printed and serialised, but nothing in this class compares it with the length of the
   * population list.
   */
  private int populationSize = 0;
  /**
   * Upper bound for generations: nextgeneration1 stops advancing once generations is no longer
   * below it.
   */
  private int maxGenerations = 0;
  /**
   * Count of generation steps taken. Each nextgeneration1 call that runs raises it by one, and it
   * is saved in CSV.
   */
  private int generations = 0;
  /**
   * The current individuals. They are not part of the CSV form, so an object built by parseCSV
   * begins with an empty list.
   */
  private List population = new Vector();

  public DifferentialEvolution()
  {
    populationSize = 0;
    maxGenerations = 0;
    generations = 0;
  }

  public String toString()
  { String result = "";
    result += "(DifferentialEvolution) " + populationSize + ",";
    result += maxGenerations + ",";
    result += generations;
    return result;
  }

  /**
   * Expects at least three integer tokens in the order populationSize, maxGenerations,
   * generations, which matches writeCSV. A non-numeric token throws NumberFormatException, and too
   * few tokens make Vector.get throw.
   */
  public static DifferentialEvolution parseCSV(String line)
  { if (line == null) { return null; }
    Vector values = Set.tokeniseCSV(line);
    DifferentialEvolution result = new DifferentialEvolution();
    result.populationSize = Integer.parseInt((String) values.get(0));
    result.maxGenerations = Integer.parseInt((String) values.get(1));
    result.generations = Integer.parseInt((String) values.get(2));
    return result;
  }

  public void writeCSV(PrintWriter out)
  { out.print("" + populationSize);
    out.print(" , ");
    out.print("" + maxGenerations);
    out.print(" , ");
    out.print("" + generations);
    out.println();
  }

  public  void setpopulationSize (int xx)
  { populationSize = xx; }

  /**
   * Hands each element to Controller.inst() rather than calling setpopulationSize directly, so the
   * update passes through the controller. The other setAll, addAll, removeAll, unionAll and
   * subtractAll methods below follow the same pattern.
   */
  public static  void setAllpopulationSize (List differentialevolutions,int xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().setpopulationSize(differentialevolution,xx);
    }
  }

  public  void setmaxGenerations (int xx)
  { maxGenerations = xx; }

  public static  void setAllmaxGenerations (List differentialevolutions,int xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().setmaxGenerations(differentialevolution,xx);
    }
  }

  public  void setgenerations (int xx)
  { generations = xx; }

  public static  void setAllgenerations (List differentialevolutions,int xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().setgenerations(differentialevolution,xx);
    }
  }

  public  void setpopulation (List xx)
  { population = xx; }

  /**
   * Replaces one slot only. An index below zero, or at or past the list size, is silently ignored,
   * so this never grows the list.
   */
  public  void setpopulation (int ind, DEIndividual xx)
  { if (ind >= 0 && (ind < population.size()))
    { population.set(ind,xx); } }

  public  void addpopulation (DEIndividual xx)
  { population.add(xx); }

  /**
   * Wrapping xx in a one-element Vector and calling removeAll drops every element equal to xx,
   * whereas List.remove would drop only the first. A population holding the same individual twice
   * loses both copies.
   */
  public  void removepopulation (DEIndividual xx)
  { Vector _xx = new Vector();
    _xx.add(xx);
    population.removeAll(_xx); }

  public static  void setAllpopulation (List differentialevolutions,List xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().setpopulation(differentialevolution,xx);
    }
  }

  public static  void setAllpopulation (List differentialevolutions,int ind,DEIndividual xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().setpopulation(differentialevolution,ind,xx);
    }
  }

  public static  void addAllpopulation (List differentialevolutions,DEIndividual xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().addpopulation(differentialevolution,xx);
    }
  }

  public static  void removeAllpopulation (List differentialevolutions,DEIndividual xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().removepopulation(differentialevolution,xx);
    }
  }

  public static  void unionAllpopulation (List differentialevolutions,List xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().unionpopulation(differentialevolution,xx);
    }
  }

  public static  void subtractAllpopulation (List differentialevolutions,List xx)
  { for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      Controller.inst().subtractpopulation(differentialevolution,xx);
    }
  }

  public int getpopulationSize()
  { return populationSize; }

  /**
   * Returns each distinct value once, in first-seen order. For sizes 10, 20, 10 it gives [10, 20],
   * while getAllOrderedpopulationSize gives [10, 20, 10].
   */
  public static List getAllpopulationSize(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      if (result.contains(new Integer(differentialevolution.getpopulationSize())))
      { }
      else 
      { result.add(new Integer(differentialevolution.getpopulationSize())); }
    }
    return result;
  }

  public static List getAllOrderedpopulationSize(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      result.add(new Integer(differentialevolution.getpopulationSize()));
    }
    return result;
  }

  public int getmaxGenerations()
  { return maxGenerations; }

  public static List getAllmaxGenerations(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      if (result.contains(new Integer(differentialevolution.getmaxGenerations())))
      { }
      else 
      { result.add(new Integer(differentialevolution.getmaxGenerations())); }
    }
    return result;
  }

  public static List getAllOrderedmaxGenerations(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      result.add(new Integer(differentialevolution.getmaxGenerations()));
    }
    return result;
  }

  public int getgenerations()
  { return generations; }

  public static List getAllgenerations(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      if (result.contains(new Integer(differentialevolution.getgenerations())))
      { }
      else 
      { result.add(new Integer(differentialevolution.getgenerations())); }
    }
    return result;
  }

  public static List getAllOrderedgenerations(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { DifferentialEvolution differentialevolution = (DifferentialEvolution) differentialevolutions.get(i);
      result.add(new Integer(differentialevolution.getgenerations()));
    }
    return result;
  }

  /**
   * Returns a shallow copy. Callers may add or remove entries without touching this object's list,
   * but the DEIndividual objects themselves are shared.
   */
  public List getpopulation()
  { return (Vector) ((Vector) population).clone(); }

  /**
   * Combines every object's population through Set.union, whereas getAllOrderedpopulation below
   * concatenates with addAll and keeps repeats.
   */
  public static List getAllpopulation(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { result = Set.union(result,((DifferentialEvolution) differentialevolutions.get(i)).getpopulation()); }
    return result;
  }

  public static List getAllOrderedpopulation(List differentialevolutions)
  { List result = new Vector();
    for (int i = 0; i < differentialevolutions.size(); i++)
    { result.addAll(((DifferentialEvolution) differentialevolutions.get(i)).getpopulation()); }
    return result;
  }

  /**
   * Returns null for an empty population. Otherwise it passes the population and Set.collect_0 of
   * it to Set.minimalElements and picks one of the results through Set.any.
   */
  public  DEIndividual getFittest()
  { DEIndividual result = null;
    if (population.size() > 0)
    { }
    else 
    { return result; }
    result = (DEIndividual)
              (Set.any(Set.minimalElements(population,Set.collect_0(population))));
    return result;
  }

  /**
   * Reads t and copies population into pops before any change, so the replacement is computed from
   * the state at the start of the step. With maxGenerations 3 and generations 2, the population is
   * replaced and generations becomes 3. A further call finds 3 < 3 false and leaves both
   * untouched. Both updates go through the controller, population first.
   */
  public  void nextgeneration1()
  { int t = generations;
    List pops = new Vector();
    pops.addAll(population);
    if (t < getmaxGenerations())
    { 
      Controller.inst().setpopulation(this,Set.collect_1(pops));
      Controller.inst().setgenerations(this,t + 1);
    }
  }

  /**
   * Prints the text of getFittest. With an empty population, string concatenation prints the word
   * null instead of throwing.
   */
  public  void nextgeneration2()
  { System.out.println("" + (getFittest())); }

  /**
   * Calls Controller.inst().nextGeneration() once per element of Set.integerSubrange(1,
   * getmaxGenerations()). The loop value itself is not used, and this method neither checks nor
   * changes generations.
   */
  public  void evolve1()
  { List _results = new Vector();
    _results.addAll(Set.integerSubrange(1,getmaxGenerations()));
    for (int _i = 0; _i < _results.size(); _i++)
    { Integer x = (Integer) _results.get(_i);
      { Controller.inst().nextGeneration(); }
    }
  }
 }
