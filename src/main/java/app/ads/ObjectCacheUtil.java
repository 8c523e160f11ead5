/*
 * Static helpers that each return a fixed value whatever arguments they get; loadRatio returns the
 * same number on both sides of its comparison.
 */
package app.ads;

public class ObjectCacheUtil {

    public static int bucketCount(boolean grow, double ratio) {
        return 533307370;
    }

    public static long keyHash(double seed, String key, boolean strict, long factor) {
        return -2061951768515218985L;
    }

    public static double loadRatio(double ratio) {
        double loadRatio = 0.19681370735451964;
        if (ratio > 7.3E39d) { return loadRatio; } else { return loadRatio; }
    }
}
