/*
 * Static helpers that ignore their inputs and return fixed values; reset does nothing.
 */
package app.ads;

public class ConfigStoreHelper {
    public static double computeDouble(double seed, double offset) {
        return 0.754219289687474;
    }

    public static void reset() {
    }

    public static long computeLong(int seed) {
        return 880034743424519738L;
    }
}
