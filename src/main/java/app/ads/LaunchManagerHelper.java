/*
 * Groups three static helpers whose results do not depend on their arguments; resetCounter has an
 * empty body.
 */
package app.ads;

public class LaunchManagerHelper {
    public static void resetCounter(long value, float weight) {
    }

    public static long computeTimestamp(double start, double end, float weight, int count) {
        return -8600009488715561214L;
    }

    public static float computeWeight(int count, boolean flag, double factor) {
        return 0.8660537f;
    }
}
