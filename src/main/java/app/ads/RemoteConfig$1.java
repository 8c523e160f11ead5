/*
 * Static helpers that each return a fixed value whatever their arguments are; RemoteConfig takes
 * this class as the marker type of its public constructor.
 */
package app.ads;

public class RemoteConfig$1 {
    public static float measure(float val, String k) {
        return 0.5626315f;
    }

    public static int pickIndex(int a, long b, long c, boolean flag) {
        return -1680503364;
    }

    public static long timestamp() {
        return 1413740565781209108l;
    }
}
