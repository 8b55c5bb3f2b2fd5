/*
 * Compares two DiscreteDistribution objects. kstest2 takes the largest value from both collected
 * per-point lists, and kstest1 turns it into exp(-2λ²), scaled by both sample sizes. The class
 * holds no state.
 */
import java.io.PrintWriter;

class KolmogorovSmirnov implements SystemTypes {
    public KolmogorovSmirnov() {}

    public String toString() {
        String r = "";
        r += "(KolmogorovSmirnov) ";
        return r;
    }

    public static KolmogorovSmirnov parseCSV(String s) {
        if (s == null) { return null; }
        Set.tokeniseCSV(s);
        KolmogorovSmirnov kolmogorovsmirnov = new KolmogorovSmirnov();
        return kolmogorovsmirnov;
    }

    public void writeCSV(PrintWriter pw) {
        pw.println();
    }

    public static double kstest2(DiscreteDistribution d1_xx, DiscreteDistribution d2_xx) {
        double result = 0.0;
        // Set.max's result is cast to Double, so the collected elements must be Double values.
        result = (Double) Set.max(Set.concatenate(Set.collect_18(d1_xx.getpoints(),d1_xx,d2_xx),Set.collect_19(d2_xx.getpoints(),d2_xx,d1_xx)));
        return result;
    }

    public static double kstest1(DiscreteDistribution d1_xx, DiscreteDistribution d2_xx) {
        double result = 0.0;
        double dval = kstest2(d1_xx,d2_xx);
        int n1 = d1_xx.getpoints().size();
        int n2 = d2_xx.getpoints().size();
        // product taken in double so large samples do not overflow int
        double lambda = dval / Math.sqrt(1.0 * (n1 + n2) / ((double) n1 * n2));
        // For D = 0.5 with eight points in each distribution, 16/64 = 0.25, its square root is
        // 0.5, λ = 1, and the result is exp(-2) ≈ 0.135.
        result = Math.exp(-2.0 * lambda * lambda);
        return result;
    }

}
