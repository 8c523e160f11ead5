/*
 * Static helpers with no effect. The void methods have empty bodies, and computeDuration returns a
 * fixed value whatever its arguments.
 */
package app.ads;

public class PermissionRequesterAccess {
    public static void reset() {

    }
    public static long computeDuration(int count, float threshold, boolean active) {
        return 4564887911534316499L;
    }

    public static void applyConfig(int config, double fallbackTime, float duration) {
    }

    public static void recordDelay(long timestamp, double avgLatency, long accumulatedTime) {
    }
}
