/*
 * Provides list, set, map and string helpers that work on raw Vector-based lists, all gathered in
 * a nested Set class, plus a small builder whose add methods box values into an element Vector and
 * return the same Set so calls can chain. The numbered select_ and collect_ methods filter or map
 * a list one element at a time. Several of them index other lists by 1-based positions taken from
 * an integer list, and some call into DEIndividual, Sector, BorrowerInSector, CliffsDelta,
 * StatLib, AndersonDarling and DiscreteDistribution. The set operations treat a list as a set by
 * using equals-based containment and keep the order in which elements are first seen. The sort
 * helpers run a recursive merge sort, either on the elements themselves or on keys looked up in a
 * map. The list and map helpers leave their arguments unchanged and return newly built results;
 * parseCSVList is the exception, since it appends into a list the caller passes in.
 */
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Holds only the nested Set class. A member class of an interface is implicitly public and static,
 * so callers reach the helpers as SystemTypes.Set.
 */
public interface SystemTypes
{
  static class Set
  { private Vector elements;

    /**
     * Starts with an empty element Vector. The add overloads append to it in call order with no
     * duplicate check, so repeated adds keep every copy.
     */
    public Set()
    { elements = new Vector(); }

    /**
     * Keeps the values at or below d, in input order, as new Double objects. For example, vals
     * [1.0, 3.0, 2.0] with d 2.0 gives [1.0, 2.0]. Every element must be a Double or the cast
     * throws ClassCastException.
     */
    public static List select_0(List vals, double d)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        if (r <= d) { result.add(new Double(r)); }
      }
      return result;
    }

    /**
     * Keeps the values in bin ind of width w starting at en, which is the half-open range [en +
     * ind*w, en + (ind+1)*w). With en 0.0, w 0.5 and ind 2 the range is [1.0, 1.5), so 1.0 is kept
     * and 1.5 is not. Because the bounds are half-open, a boundary value falls in exactly one bin.
     */
    public static List select_5(List vals, double en, int ind,  double w)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        if (en + ind*w <= r && r < en + (ind+1)*w) { result.add(new Double(r)); }
      }
      return result;
    }

    /**
     * Keeps each value that occurs exactly i times in v, using count's equals test. A value
     * repeated in vals is kept once per occurrence there. For example, vals [1.0, 2.0] with v
     * [1.0, 1.0, 2.0] and i 2 gives [1.0].
     */
    public static List select_7(List vals, List v, int i)
    { List result = new Vector();
      for (int j = 0; j < vals.size(); j++)
      { double r = ((Double) vals.get(j)).doubleValue();
        if (count(v,new Double(r)) == i) { result.add(new Double(r)); }
      }
      return result;
    }

    /**
     * Each individual's fitness, for DifferentialEvolution.getFittest.
     */
    public static List collect_0(List population)
    { List result = new Vector();
      for (int i = 0; i < population.size(); i++)
      { DEIndividual x = (DEIndividual) population.get(i);
        // Boxes each fitness so the result lines up with population by position and can be passed
        // to max or min.
        result.add(Double.valueOf(x.fitness()));
      }
      return result;
    }

    /**
     * Each individual's DE step against pops.
     */
    public static List collect_1(List pops)
    { List result = new Vector();
      for (int i = 0; i < pops.size(); i++)
      { DEIndividual x = (DEIndividual) pops.get(i);
        // Each mutate call receives the whole population, x included, and the results keep the
        // order of pops.
        result.add(x.mutate(pops));
      }
      return result;
    }

    /**
     * Returns the squared deviation of each value from mean, in order, which sumdouble can total
     * into a sum of squares. For example, vals [1.0, 3.0] with mean 2.0 gives [1.0, 1.0].
     */
    public static List collect_1(List vals, double mean)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        Double rr = new Double((r - mean)*(r - mean));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Treats the entries of s as 1-based positions and, for each si, squares the difference
     * between vals and mds at index si-1. Both lists therefore need at least max(s) entries. For
     * example, s [2] with vals [5.0, 4.0] and mds [0.0, 1.0] gives [9.0].
     */
    public static List collect_2(List s, List vals, List mds)
    { List result = new Vector();
      for (int i = 0; i < s.size(); i++)
      { int si = ((Integer) s.get(i)).intValue();
        Double rr = new Double((((Double) vals.get(si-1)).doubleValue() - ((Double) mds.get(si-1)).doubleValue())*(((Double) vals.get(si-1)).doubleValue() - ((Double) mds.get(si-1)).doubleValue()));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Works like collect_2 but measures against a single mean. For example, s [1, 3] with vals
     * [2.0, 0.0, 5.0] and mean 3.0 gives [1.0, 4.0].
     */
    public static List collect_3(List s, List vals, double mean)
    { List result = new Vector();
      for (int i = 0; i < s.size(); i++)
      { int si = ((Integer) s.get(i)).intValue();
        Double rr = new Double((((Double) vals.get(si-1)).doubleValue() - mean)*(((Double) vals.get(si-1)).doubleValue() - mean));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Returns how often each value of vals occurs in v, in the order of vals. For example, vals
     * [1.0, 2.0] with v [1.0, 1.0] gives [2, 0].
     */
    public static List collect_4(List vals, List v)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        Integer rr = new Integer(count(v,new Double(r)));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * s.defaultInfection(x, k) for each k in ks.
     */
    public static List collect_4(List ks, Sector s, int x)
    { List result = new Vector();
      for (int i = 0; i < ks.size(); i++)
      { int k = ((Integer) ks.get(i)).intValue();
        result.add(Double.valueOf(s.defaultInfection(x,k)));
      }
      return result;
    }

    /**
     * Each borrower's share times its default probability.
     */
    public static List collect_5(List borrowers)
    { List result = new Vector();
      for (int i = 0; i < borrowers.size(); i++)
      { BorrowerInSector b = (BorrowerInSector) borrowers.get(i);
        // Dereferences getborrower() for every entry, so a null borrower throws
        // NullPointerException. The products line up with borrowers by position.
        result.add(Double.valueOf(b.getomega()*b.getborrower().getp()));
      }
      return result;
    }

    /**
     * Builds histogram counts: for each bin index si in s (used directly, not as a 1-based
     * position), it counts the vals that fall in select_5's half-open bin [en + si*w, en +
     * (si+1)*w). For example, en 0.0, w 1.0, s [0, 1] and vals [0.2, 0.9, 1.5] give [2, 1]. Each
     * bin rescans the whole of vals.
     */
    public static List collect_6(List s, double en, double w, List vals)
    { List result = new Vector();
      for (int i = 0; i < s.size(); i++)
      { int si = ((Integer) s.get(i)).intValue();
        Integer rr = new Integer(select_5(vals,en,si,w).size());
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Each borrower's share times its loss on default.
     */
    public static List collect_6(List borrowers)
    { List result = new Vector();
      for (int i = 0; i < borrowers.size(); i++)
      { BorrowerInSector b = (BorrowerInSector) borrowers.get(i);
        result.add(Double.valueOf(b.getomega()*b.getborrower().getL()));
      }
      return result;
    }

    /**
     * Builds one row of comparisons. The fixed value at 1-based position i of repvals is paired
     * with distvals at each 1-based position k in s, and each pair goes to CliffsDelta.diff in
     * that order. Only k changes across the loop.
     */
    public static List collect_8(List s, List repvals, int i, List distvals)
    { List result = new Vector();
      for (int j = 0; j < s.size(); j++)
      { int k = ((Integer) s.get(j)).intValue();
        Double rr = new Double(CliffsDelta.diff(((Double) repvals.get(i-1)).doubleValue(),((Double) distvals.get(k-1)).doubleValue()));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Builds a matrix row by row: for each 1-based i in s, collect_8 compares the i-th value of
     * repvals with every distvals position listed in rs. With s of length m and rs of length n,
     * the result is m lists of n Doubles.
     */
    public static List collect_9(List s, List repvals, List distvals, List rs)
    { List result = new Vector();
      for (int p = 0; p < s.size(); p++)
      { int i = ((Integer) s.get(p)).intValue();
        List rr = collect_8(rs,repvals,i,distvals);
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Computes row means of the list of rows returned by odd.getd(). For each 1-based si it passes
     * row si-1 to StatLib.mean. collect_12 does the same for columns.
     */
    public static List collect_10(List s, CliffsDelta odd)
    { List result = new Vector();
      for (int i = 0; i < s.size(); i++)
      { int si = ((Integer) s.get(i)).intValue();
        Double rr = new Double(StatLib.mean((List) odd.getd().get(si-1)));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Extracts column k (1-based) from a list of rows by taking element k-1 of each row, so every
     * row needs at least k entries. For example, dd [[1.0, 2.0], [3.0, 4.0]] with k 2 gives [2.0,
     * 4.0].
     */
    public static List collect_11(List dd, int k)
    { List result = new Vector();
      for (int i = 0; i < dd.size(); i++)
      { List r = (List) dd.get(i);
        Double rr = new Double(((Double) r.get(k-1)).doubleValue());
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Computes column means of odd.getd(). For each 1-based si it pulls column si out through
     * collect_11 and passes that column to StatLib.mean.
     */
    public static List collect_12(List s, CliffsDelta odd)
    { List result = new Vector();
      for (int i = 0; i < s.size(); i++)
      { int si = ((Integer) s.get(i)).intValue();
        Double rr = new Double(StatLib.mean(collect_11(odd.getd(),si)));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Returns the squared deviation of each value from odd.getdelta(). For example, values [0.5,
     * -0.5] with delta 0.0 give [0.25, 0.25].
     */
    public static List collect_13(List vals, CliffsDelta odd)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        Double rr = new Double((r - odd.getdelta())*(r - odd.getdelta()));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Returns, for each row of dd, the sum of its entries' squared deviations from odd.getdelta(),
     * computed through collect_13 and sumdouble. The result holds one Double per row, in row
     * order.
     */
    public static List collect_14(List dd, CliffsDelta odd)
    { List result = new Vector();
      for (int i = 0; i < dd.size(); i++)
      { List r = (List) dd.get(i);
        Double rr = new Double(sumdouble(collect_13(r,odd)));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Turns each value into a z-score, (r - frq_mean)/stddev. For example, r 7.0 with frq_mean 5.0
     * and stddev 2.0 gives 1.0. A stddev of 0 gives infinities or NaN under double arithmetic
     * rather than an exception.
     */
    public static List collect_15(List vals, double frq_mean, double stddev)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        Double rr = new Double((r - frq_mean)/stddev);
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Computes one AndersonDarling.adNormalTerm per integer in seqs, each over the whole sample x.
     * The results line up with seqs by position.
     */
    public static List collect_16(List seqs, List x)
    { List result = new Vector();
      for (int i = 0; i < seqs.size(); i++)
      { int ii = ((Integer) seqs.get(i)).intValue();
        Double rr = new Double(AndersonDarling.adNormalTerm(ii,x));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Computes one AndersonDarling.adTerm per integer in seqs, each over the sample x against
     * dist, in the order of seqs.
     */
    public static List collect_17(List seqs, Distribution dist, List x)
    { List result = new Vector();
      for (int i = 0; i < seqs.size(); i++)
      { int ii = ((Integer) seqs.get(i)).intValue();
        Double rr = new Double(AndersonDarling.adTerm(dist,ii,x));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Returns the absolute gap between the two cumulative distribution functions at each point of
     * vals, in order. Taking max of the result gives the largest such gap.
     */
    public static List collect_18(List vals, DiscreteDistribution dd2, DiscreteDistribution dd1)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        Double rr = new Double(Math.abs(dd2.cdf(r) - dd1.cdf(r)));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /**
     * Computes the same point-by-point gaps as collect_18.
     */
    public static List collect_19(List vals, DiscreteDistribution dd2, DiscreteDistribution dd1)
    { List result = new Vector();
      for (int i = 0; i < vals.size(); i++)
      { double r = ((Double) vals.get(i)).doubleValue();
        Double rr = new Double(Math.abs(dd2.cdf(r) - dd1.cdf(r)));
        if (rr != null) { result.add(rr); }
      }
      return result;
    }

    /* Set operations: */ 

    public static boolean equals(List s1, List s2)
    { return (s1.containsAll(s2) && s2.containsAll(s1)); }

    /**
     * Ignores null, so the element Vector never holds null from this overload. Returning this lets
     * calls chain, e.g. new Set().add(1).add(2.0) leaves the elements [1, 2.0].
     */
    public Set add(Object obj)
    { if (obj != null)
      { elements.add(obj); }
      return this;
    }

    public Set add(int _i)
    { elements.add(new Integer(_i));
      return this;
    }

    public Set add(long _l)
    { elements.add(new Long(_l));
      return this;
    }

    public Set add(double _d)
    { elements.add(new Double(_d));
      return this;
    }

    public Set add(boolean _b)
    { elements.add(new Boolean(_b));
      return this;
    }

    /**
     * Returns the live Vector rather than a copy, so changes made through it show up in this Set.
     */
    public List getElements()
    { return elements; }

    /**
     * Scans the list once and keeps the first largest element. An element replaces res only when
     * it is strictly greater, so among equal elements the earliest wins. Returns null for an empty
     * list. The elements must be mutually comparable or compareTo throws.
     */
    public static Comparable max(List aslist)
    { Comparable res = null;
      if (aslist.size() == 0)
      { return res; }
      res = (Comparable) aslist.get(0);
      for (int i = 1; i < aslist.size(); i++)
      { Comparable e = (Comparable) aslist.get(i);
        if (res.compareTo(e) < 0) { res = e; }
      }
      return res;
    }

    /**
     * Mirrors max: it keeps the first smallest element and returns null for an empty list.
     */
    public static Comparable min(List aslist)
    { Comparable res = null;
      if (aslist.size() == 0)
      { return res; }
      res = (Comparable) aslist.get(0);
      for (int i = 1; i < aslist.size(); i++)
      { Comparable e = (Comparable) aslist.get(i);
        if (res.compareTo(e) > 0) { res = e; }
      }
      return res;
    }

    /**
     * Forms an ordered union with no duplicates and no nulls: the elements of aslist1 in order,
     * then those of aslist2 not yet present, tested by equals. For example, [1, 2, 2] and [2, 3]
     * give [1, 2, 3]. Each contains is a linear scan, so the cost grows with the product of the
     * sizes.
     */
    public static List union(List aslist1, List aslist2)
    { List res = new Vector();
      for (int i = 0; i < aslist1.size(); i++)
      { Object e = aslist1.get(i);
        if (e == null || res.contains(e)) { }
        else { res.add(e); }
      }
      for (int j = 0; j < aslist2.size(); j++)
      { Object ee = aslist2.get(j);
        if (ee == null || res.contains(ee)) { }
        else { res.add(ee); }
      }
      return res;
    }

    /**
     * Keeps the order and duplicates of aslist1 but removes every element equal to any element of
     * aslist2. For example, [1, 2, 2, 3] minus [2] gives [1, 3].
     */
    public static List subtract(List aslist1, List aslist2)
    { List res = new Vector();
      res.addAll(aslist1);
      res.removeAll(aslist2);
      return res;
    }

    /**
     * Drops every character of str1 that appears anywhere in str2. For example, banana minus an
     * gives b.
     */
    public static String subtract(String str1, String str2)
    { String res = "";
      for (int i = 0; i < str1.length(); i++)
      { if (str2.indexOf(str1.charAt(i)) < 0)
        { res = res + str1.charAt(i); }
      }
      return res;
    }

    /**
     * Keeps the order and duplicates of aslist1, retaining only elements that also occur in
     * aslist2. For example, [1, 2, 2] with [2] gives [2, 2].
     */
    public static List intersection(List aslist1, List aslist2)
    { List res = new Vector();
      res.addAll(aslist1);
      res.retainAll(aslist2);
      return res;
    }

    /**
     * Returns the elements that are in exactly one of the two lists, first those from aslist1 and
     * then those from aslist2, each listed once. For example, [1, 2] and [2, 3] give [1, 3].
     */
    public static List symmetricDifference(List aslist1, List aslist2)
    { List res = new Vector();
      for (int i=0; i < aslist1.size(); i++)
      { Object e = aslist1.get(i);
        if (aslist2.contains(e) || res.contains(e)) { }
        else { res.add(e); }
      }
      for (int j=0; j < aslist2.size(); j++)
      { Object ee = aslist2.get(j);
        if (aslist1.contains(ee) || res.contains(ee)) { }
        else { res.add(ee); }
      }
      return res;
    }

    /**
     * Returns false at the first element equal to an earlier one. An empty list counts as unique.
     */
    public static boolean isUnique(List aslist)
    { List res = new Vector();
      for (int i = 0; i < aslist.size(); i++)
      { Object e = aslist.get(i);
        if (res.contains(e))
        { return false; }
        else
        { res.add(e); }
      }
      return true;
    }

    /**
     * Skips null entries. Every other entry must be an Integer, and int addition wraps past
     * Integer.MAX_VALUE.
     */
    public static int sumint(List aslist)
    { int res = 0;
      for (int i = 0; i < aslist.size(); i++)
      { Integer e = (Integer) aslist.get(i);
        if (e == null) { }
        else { res = res + e.intValue(); }
      }
      return res;
    }

    /**
     * Skips null entries, and an empty list sums to 0.0. A non-Double entry throws
     * ClassCastException.
     */
    public static double sumdouble(List aslist)
    { double res = 0;
      for (int i = 0; i < aslist.size(); i++)
      { Double e = (Double) aslist.get(i);
        if (e == null) { }
        else { res += e.doubleValue(); }
      }
      return res;
    }

    public static long sumlong(List aslist)
    { long res = 0;
      for (int i = 0; i < aslist.size(); i++)
      { Long e = (Long) aslist.get(i);
        if (e == null) { }
        else { res = res + e.longValue(); }
      }
      return res;
    }

    /**
     * Concatenates the string form of each element. Unlike the numeric sums, a null entry is
     * appended as the text null rather than skipped.
     */
    public static String sumString(List aslist)
    { String res = "";
      for (int i = 0; i < aslist.size(); i++)
      { Object e = aslist.get(i);
        res = res + e;
      }
      return res;
    }

    /**
     * Starts from 1, so an empty list or a list of only nulls gives 1. int multiplication wraps on
     * overflow.
     */
    public static int prdint(List aslist)
    { int res = 1;
      for (int i = 0; i < aslist.size(); i++)
      { Integer e = (Integer) aslist.get(i);
        if (e == null) { }
        else { res = res * e.intValue(); }
      }
      return res;
    }

    /**
     * Starts from 1.0 and skips nulls, so an empty list gives 1.0.
     */
    public static double prddouble(List aslist)
    { double res = 1;
      for (int i = 0; i < aslist.size(); i++)
      { Double e = (Double) aslist.get(i);
        if (e == null) { }
        else { res = res * e.doubleValue(); }
      }
      return res;
    }

    public static long prdlong(List aslist)
    { long res = 1;
      for (int i = 0; i < aslist.size(); i++)
      { Long e = (Long) aslist.get(i);
        if (e == null) { }
        else { res = res * e.longValue(); }
      }
      return res;
    }

    /**
     * Keeps every element of both lists, duplicates included, with aslist1 first.
     */
    public static List concatenate(List aslist1, List aslist2)
    { List res = new Vector();
      res.addAll(aslist1);
      res.addAll(aslist2);
      return res;
    }

    /**
     * Removes duplicates and keeps the first occurrence of each, so [3, 1, 3] gives [3, 1]. Unlike
     * union, it keeps a single null if one is present.
     */
    public static List asSet(List aslist)
    { List res = new Vector();
      for (int i = 0; i < aslist.size(); i++)
      { Object e = aslist.get(i);
        if (res.contains(e)) { }
        else { res.add(e); }
      }
      return res;
    }

    public static List reverse(List aslist)
    { List res = new Vector();
      for (int i = aslist.size() - 1; i >= 0; i--)
      { res.add(aslist.get(i)); }
      return res;
    }

    public static String reverse(String str1)
    { String res = "";
      for (int i = str1.length() - 1; i >= 0; i--)
      { res = res + str1.charAt(i); }
      return res;
    }

    /**
     * Returns all but the last element. An empty list gives an empty list because the loop bound
     * size-1 is then -1.
     */
    public static List front(List aslist)
    { List res = new Vector();
      for (int i = 0; i < aslist.size() - 1; i++)
      { res.add(aslist.get(i)); }
      return res;
    }

    public static List tail(List aslist)
    { List res = new Vector();
      for (int i = 1; i < aslist.size(); i++)
      { res.add(aslist.get(i)); }
      return res;
    }

    /**
     * Returns null both for an empty list and for a list whose first entry is null, so callers
     * cannot tell the two apart.
     */
    public static Object first(List aslist)
    { if (aslist.size() == 0) { return null; }
      return aslist.get(0);
    }

    /**
     * Returns null for an empty list, and also when the last entry itself is null.
     */
    public static Object last(List aslist)
    { if (aslist.size() == 0) { return null; }
      return aslist.get(aslist.size() - 1);
    }

    /**
     * Sorts Comparable elements in ascending order by passing the whole index range 0..size-1 to
     * mergeSort. An empty list gives st 0 > en -1 and so returns empty.
     */
    public static List sort(List col)
    { return mergeSort(col,0,col.size() - 1); }

    /**
     * Sorts col from st to en inclusive into a new list. The split is left st..mid-1 and right
     * mid..en, except when mid equals st, where the left part is just col[st]. For example, st 0
     * and en 4 give mid 2, so it sorts 0..1 and 2..4; both parts always shrink, which ends the
     * recursion.
     */
    static List mergeSort(List col, int st, int en)
    { List res = new Vector(); 
      if (st > en)
      { return res; }
      else if (st == en)
      { res.add(col.get(st)); 
        return res; 
      }
      else { }

      List m1; 
      List m2;
 
      int mid = (st + en)/2; 
 
      if (mid == st) 
      { m1 = new Vector(); 
        m1.add(col.get(st)); 
        m2 = mergeSort(col,mid+1,en); 
      } 
      else 
      { m1 = mergeSort(col,st,mid-1); 
        m2 = mergeSort(col,mid,en); 
      } 
 
      int a = 0; 
      int b = 0; 
 
      // Takes from m1 only when its element is strictly smaller, so when elements compare equal
      // the one from m2 goes into the output first.
      while (a < m1.size() && b < m2.size()) 
      { Comparable x = (Comparable) m1.get(a); 
        Comparable y = (Comparable) m2.get(b); 
        if (x.compareTo(y) < 0) 
        { res.add(x); 
          a = a + 1; 
        } 
        else 
        { res.add(y); 
          b = b+1; 
        } 
      } 
 
      // Copies whichever half is not yet exhausted as it stands, since it is already sorted.
      if (a == m1.size()) 
      { for (int j = b; j < m2.size(); j++) 
        { res.add(m2.get(j)); } 
      } 
      else 
      { for (int k = a; k < m1.size(); k++) 
        { res.add(m1.get(k)); } 
      } 
      return res; 
    } 

    /**
     * Sorts elems in ascending order of the key at the same position in keys, so keys needs at
     * least as many entries as elems. Keys are looked up through a HashMap from element to key, so
     * equal elements all use the key put last, and the elements need consistent equals and
     * hashCode.
     */
    public static List sortedBy(List elems, List keys)
    { int en = elems.size() - 1;  
      Map hmap = new HashMap(); 

      for (int x = 0; x < elems.size(); x++)
      { hmap.put(elems.get(x), keys.get(x)); } 

      return mergeSort(elems, hmap, 0, en);
    }  

    /**
     * Uses the same split and merge as the other mergeSort but compares keymap keys instead of the
     * elements, and handles exactly two elements directly. In that case the pair keeps its order
     * only when the first key is strictly smaller, so two elements with key 5 come back swapped.
     */
    static List mergeSort(List col, Map keymap, int st, int en)
    { List res = new Vector(); 
      if (st > en)
      { return res; }
      else if (st == en)
      { res.add(col.get(st)); 
        return res; 
      }
      else if (en == st + 1) // 2 elements
      { Comparable tx = (Comparable) keymap.get(col.get(st));
        Comparable ty = (Comparable) keymap.get(col.get(en));
        if (tx.compareTo(ty) < 0)  
        { res.add(col.get(st)); // keys in non-decreasing order
          res.add(col.get(en));
          return res; 
        } 
        else 
        { res.add(col.get(en)); 
          res.add(col.get(st)); 
          return res; 
        } 
      } 

      List m1; 
      List m2;
  
      int mid = (st + en)/2; 
  
      if (mid == st) 
      { m1 = new Vector(); 
        m1.add(col.get(st)); 
        m2 = mergeSort(col,keymap,mid+1,en); 
      } 
      else 
      { m1 = mergeSort(col,keymap,st,mid-1); 
        m2 = mergeSort(col,keymap,mid,en); 
      } 
  
      int a = 0; 
      int b = 0; 
  
      while (a < m1.size() && b < m2.size()) 
      { Comparable x = (Comparable) keymap.get(m1.get(a)); 
        Comparable y = (Comparable) keymap.get(m2.get(b)); 
  
        if (x.compareTo(y) < 0) 
        { res.add(m1.get(a)); 
          a = a + 1; 
        } 
        else 
        { res.add(m2.get(b)); 
          b = b+1; 
        } 
      } 
  
      if (a == m1.size()) 
      { for (int j = b; j < m2.size(); j++) 
        { res.add(m2.get(j)); } 
      } 
      else 
      { for (int k = a; k < m1.size(); k++) 
        { res.add(m1.get(k)); } 
      } 
      return res; 
    }   

    /**
     * Returns the integers from i to j inclusive, e.g. (2, 4) gives [2, 3, 4]. If i is greater
     * than j the list is empty.
     */
    public static List integerSubrange(int i, int j)
    { List result = new Vector();
      for (int k = i; k <= j; k++)
      { result.add(new Integer(k)); } 
      return result; 
    } 

    /**
     * Uses 1-based, inclusive positions, so subrange of hello from 2 to 4 is ell, taken as
     * substring(1, 4). Bounds outside the string throw StringIndexOutOfBoundsException.
     */
    public static String subrange(String str, int i, int j)
    { String res = str.substring(i-1,j); 
      return res;
    }

    /**
     * Uses the same 1-based inclusive positions as the String version. An index outside the list
     * throws IndexOutOfBoundsException.
     */
    public static List subrange(List v, int i, int j)
    { List res = new Vector();
      for (int x = i-1; x < j; x++)
      { res.add(v.get(x)); }
      return res;
    }
  
    public static List prepend(List l, Object x)
    { List res = new Vector();
      res.add(x);
      res.addAll(l);
      return res;
    }

    public static List append(List l, Object x)
    { List res = new Vector();
      res.addAll(l);
      res.add(x);
      return res;
    }

    /**
     * Counts entries that are the same reference as x or equal to it. A null x matches only null
     * entries, because equals is tried only when x is not null.
     */
    public static int count(List l, Object x)
    { int result = 0;
      for (int i = 0; i < l.size(); i++)
      { if (x == l.get(i))
        { result++; } 
        else if (x != null && x.equals(l.get(i)))
        { result++; } 
        else { } 
      }
      return result;
    }

    /**
     * Counts matches of x in l by resuming the search one character past the start of each match,
     * so overlapping matches count. For example, l aaa with x aa finds a match at 0, leaves rem
     * aa, and finds another, giving 2. An empty l gives 0.
     */
    public static int count(String l, String x)
    { int result = 0;
      if ("".equals(l)) { return result; }
      int index = l.indexOf(x);
      if (index == -1) { return result; }
      String rem = l.substring(index + 1, l.length());
      result++;
      while (index >= 0)
      { index = rem.indexOf(x);
        if (index == -1 || rem.equals("")) 
        { return result; }
        result++;
        rem = rem.substring(index + 1, rem.length());
      }
      return result;
    }

    /**
     * Turns each char into a one-character String, in order.
     */
    public static List characters(String str)
    { char[] chars = str.toCharArray();
      Vector res = new Vector();
      for (int i = 0; i < chars.length; i++)
      { res.add("" + chars[i]); } 
      return res; 
    }

    public static Object any(List l)
    { if (l.size() == 0)
      { return null; }
      return l.get(0);
    }

    /**
     * Builds every sub-list of s by recursing on its tail: first the subsets of the tail, then
     * each of those with the first element of s put in front. For [a, b], the tail [b] gives [[],
     * [b]] and the result is [[], [b], [a], [a, b]]; n elements give 2^n lists. For a single
     * element the result holds s itself rather than a copy.
     */
    public static List subcollections(List s)
    { Vector result = new Vector(); 
      if (s.size() == 0)
      { result.add(new Vector());
        return result; 
      }
      else if (s.size() == 1)
      { result.add(new Vector());
        result.add(s); 
        return result;  
      } 
      else // s.size() > 1
      { Vector news = new Vector();
        Object hds = s.get(0);
        news.addAll(s);
        news.remove(0);  
        List subtail = subcollections(news); 
        result.addAll(subtail); 
        for (int i = 0; i < subtail.size(); i++)
        { Vector exttail = (Vector) subtail.get(i); 
          Vector consset = new Vector();
          consset.add(hds); 
          consset.addAll(exttail);
          result.add(consset);    
        }
      } 
      return result; 
    }

    /**
     * Returns every element of l whose value at the same position in f equals the largest value,
     * in the order of l; f must be at least as long as l. For example, l [a, b, c] with f [2, 5,
     * 5] gives [b, c].
     */
    public static Vector maximalElements(List l, List f)
    { Vector res = new Vector();
      if (l.size() == 0)
      { return res; }
      Comparable maxval = (Comparable) f.get(0);
      res.add(l.get(0));
      for (int i = 1; i < l.size(); i++)
      { Comparable comp = (Comparable) f.get(i);
        if (maxval.compareTo(comp) < 0)
        { maxval = comp;
          res.clear();
          res.add(l.get(i));
        } 
        else if (maxval.compareTo(comp) == 0)
        { res.add(l.get(i)); } 
      }
      return res;
    }

    /**
     * Mirrors maximalElements, keeping every element whose f value ties for the smallest.
     */
    public static Vector minimalElements(List l, List f)
    { Vector res = new Vector();
      if (l.size() == 0)
      { return res; }
      Comparable minval = (Comparable) f.get(0);
      res.add(l.get(0));
      for (int i = 1; i < l.size(); i++)
      { Comparable comp = (Comparable) f.get(i);
        if (comp.compareTo(minval) < 0)
        { minval = comp;
          res.clear();
          res.add(l.get(i));
        }
        else if (minval.compareTo(comp) == 0)
        { res.add(l.get(i)); } 
      }
      return res;
    }

    /**
     * Intersects a list of lists and keeps the order and duplicates of the first list. An empty
     * outer list gives an empty result.
     */
    public static List intersectAll(List s)
    { List res = new Vector();
      if (s.size() == 0)
      { return res; }
      List s0 = (List) s.get(0);
      res.addAll(s0);
      for (int i = 1; i < s.size(); i++)
      { List si = (List) s.get(i);
        res.retainAll(si);
      }
      return res;
    }

    /**
     * Merges all inner lists in order, dropping nulls and any element already added.
     */
    public static List unionAll(List s)
    { List res = new Vector();
      for (int i = 0; i < s.size(); i++)
      { List si = (List) s.get(i);
        for (int j = 0; j < si.size(); j++)
        { Object sij = si.get(j);
          if (sij == null || res.contains(sij)) { }
          else { res.add(sij); }
        }
      }
      return res;
    }

    public static List concatenateAll(List s)
    { List res = new Vector();
      for (int i = 0; i < s.size(); i++)
      { List si = (List) s.get(i);
        res.addAll(si);
      }
      return res;
    }

    /**
     * Inserts x so that it ends up at 1-based position ind: the elements before ind are copied,
     * then x, then the rest. For example, [a, b, c] with ind 2 gives [a, x, b, c]. If ind exceeds
     * size+1, x is left out and the list is copied unchanged.
     */
    public static List insertAt(List l, int ind, Object x)
    { List result = new Vector(); 
      for (int i = 0; i < ind - 1 && i < l.size(); i++)
      { result.add(l.get(i)); }
      if (ind <= l.size() + 1) 
      { result.add(x); }
      for (int i = ind - 1; i < l.size(); i++)
      { result.add(l.get(i)); }
      return result; 
    }

    /**
     * Applies the same positional rule to characters, inserting the string form of x.
     */
    public static String insertAt(String l, int ind, Object x)
    { String result = ""; 
      for (int i = 0; i < ind - 1 && i < l.length(); i++)
      { result = result + l.charAt(i); }
      if (ind <= l.length() + 1) 
      { result = result + x; }
      for (int i = ind - 1; i < l.length(); i++)
      { result = result + l.charAt(i); }
      return result; 
    }

    /**
     * Returns true when Integer.parseInt accepts str. A null str or text like 1.5 gives false
     * through the caught exception.
     */
    public static boolean isInteger(String str)
    { try { Integer.parseInt(str); }
      catch(Exception e) { return false; } 
      return true;
    }

    /**
     * Accepts whatever Double.parseDouble parses, including Infinity, but rejects a result of NaN
     * explicitly.
     */
    public static boolean isReal(String str)
    { try { 
        double xx = Double.parseDouble(str); 
        if (Double.isNaN(xx)) { return false; }
      } 
      catch(Exception e) { return false; } 
      return true;
    }

    public static boolean isLong(String str)
    { try { Long.parseLong(str); }
      catch(Exception e) { return false; } 
      return true;
    }

    /**
     * Returns true only when the runtime class of obj is exactly the class named by str, so
     * subclasses do not match. An unknown class name or a null obj gives false through the caught
     * exception.
     */
    public static boolean oclIsTypeOf(Object obj, String str)
    { try 
      { Class cx = obj.getClass();
        Class cy = Class.forName(str); 
        if (cx == cy) { return true; }
        else { return false; } 
      } 
      catch(Exception e) { return false; } 
    }

    /**
     * Splits on commas outside double quotes. A quote character toggles the in-quotes state and is
     * dropped, and each field is trimmed. For example, a, "b,c" ,d gives [a, b,c, d]. The last
     * field is added after the loop, so an empty string yields one empty field and a trailing
     * comma adds an empty last field.
     */
    public static Vector tokeniseCSV(String str)
    { StringBuffer buff = new StringBuffer();
      int i = 0;
      int n = str.length();
      boolean inq = false; 
      Vector res = new Vector();
      while (i < n)
      { char c = str.charAt(i); 
        i++; 
        if (c == ',')
        { if (inq) 
          { buff.append(c); } 
          else
          { res.add(buff.toString().trim()); 
            buff = new StringBuffer(); 
          } 
        } 
        else if ('\"' == c)
        { if (inq)
          { inq = false; } 
          else 
          { inq = true; }
        } 
        else 
        { buff.append(c); } 
      } 
      res.add(buff.toString().trim()); 
      return res;
    }

    /**
     * Adds to res the doubles of fields from..to-1 and stops after the field that closes a list
     * written as [1.0, 2.0]; brackets are dropped and [] adds none. Returns the next field's index.
     */
    public static int parseCSVList(Vector fields, int from, int to, List res)
    { int i = from;
      while (i < to)
      { String f = (String) fields.get(i);
        i++;
        // Removes every bracket before parsing, so [1.0 and 2.0] become 1.0 and 2.0. A field that
        // is not a number throws NumberFormatException.
        String v = f.replace("[","").replace("]","").trim();
        if (v.length() > 0)
        { res.add(new Double(Double.parseDouble(v))); }
        // Checks the raw field, so the list ends at the field written with a closing bracket; if
        // no field has one, reading stops at to.
        if (f.endsWith("]"))
        { return i; }
      }
      return i;
    }

    /**
     * Returns the text before the first occurrence of str2. An empty or absent str2 gives the
     * whole of str1.
     */
    public static String before(String str1, String str2)
    { if (str2.length() == 0)
      { return str1; }
      int ind = str1.indexOf(str2);
      if (ind < 0)
      { return str1; }
      return str1.substring(0,ind);
    }

    /**
     * Returns the text after the first occurrence of str2. An absent or empty str2 gives the empty
     * string, whereas before returns str1 in those cases.
     */
    public static String after(String str1,String str2)
    { int ind = str1.indexOf(str2);
      int n = str2.length();
      if (ind < 0)
      { return ""; }
      if (n == 0)
      { return ""; }
      else
      { return str1.substring(ind + n, str1.length()); }
    }

    /**
     * Returns true when every key of m2 is in m1 with an equal value. An empty m2 gives true.
     */
    public static boolean includesAllMap(Map m1, Map m2)
    { Vector objs = new Vector(); 
      objs.addAll(m2.keySet());
      for (int i = 0; i < objs.size(); i++)
      { Object obj = objs.get(i); 
        if (m1.containsKey(obj))
        { if (m2.get(obj).equals(m1.get(obj)))
          { } // and loop
          else 
          { return false; } 
        } // else return false
        else 
        { return false; } 
      }
      return true;
    }

    /**
     * Returns false as soon as some key maps to equal values in both maps. A key the maps share
     * with different values does not count.
     */
    public static boolean excludesAllMap(Map m1, Map m2)
    { Vector objs = new Vector(); 
      objs.addAll(m2.keySet());
      for (int i = 0; i < objs.size(); i++)
      { Object obj = objs.get(i); 
        if (m1.containsKey(obj) && m2.get(obj).equals(m1.get(obj)))
        { return false; } // else loop
      }
      return true;
    }

    /**
     * Copies m1 and maps obj to objX, replacing any mapping obj already had.
     */
    public static Map includingMap(Map m1, Object obj, Object objX)
    { Map res = new HashMap();
      res.putAll(m1);
      res.put(obj,objX);
      return res;
    }

    /**
     * Copies m1 without any key present in m2, whatever value m2 maps that key to.
     */
    public static Map excludeAllMap(Map m1, Map m2)
    { Vector objs = new Vector(); 
      objs.addAll(m1.keySet());
      Map res = new HashMap(); 
      for (int i = 0; i < objs.size(); i++)
      { Object obj = objs.get(i);
        if (m2.containsKey(obj)) { } // omit curr key
        else // only this one is included
        { res.put(obj,m1.get(obj)); } 
      }
      return res;
    }

    public static Map excludingMapKey(Map m1, Object obj)
    { Map res = new HashMap();
      res.putAll(m1);
      res.remove(obj);
      return res;
    }

    /**
     * Drops every key whose value equals obj. obj must not be null, since obj.equals is called on
     * it.
     */
    public static Map excludingMapValue(Map m1, Object obj)
    { Vector objs = new Vector(); 
      objs.addAll(m1.keySet());
      Map res = new HashMap(); 
      for (int i = 0; i < objs.size(); i++)
      { Object obj1 = objs.get(i);
        Object objX = m1.get(obj1); 
        if (obj.equals(objX)) { } // omit obj1
        else // only obj1 ->objX is included
        { res.put(obj1,objX); } 
      }
      return res;
    }

    /**
     * Puts m2 second, so its value wins wherever both maps hold the same key.
     */
    public static Map unionMap(Map m1, Map m2)
    { Map res = new HashMap();
      res.putAll(m1);
      res.putAll(m2);
      return res;
    }

    /**
     * Keeps only keys present in both maps with equal values, storing the value from m1.
     */
    public static Map intersectionMap(Map m1, Map m2)
    { Vector objs = new Vector(); 
      objs.addAll(m1.keySet());
      Map res = new HashMap(); 
      for (int i = 0; i < objs.size(); i++)
      { Object obj = objs.get(i);
        if (m2.containsKey(obj)) 
        { if (m1.get(obj).equals(m2.get(obj)))
          { res.put(obj,m1.get(obj)); }
        } // only obj ->objX is included
        else { }  
      }
      return res;
    }
  }
}
