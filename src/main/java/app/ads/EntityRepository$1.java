/*
 * Holds static helpers that return fixed values whatever arguments they get. EntityRepository's
 * public constructor takes this class as its parameter type.
 */
package app.ads;

public class EntityRepository$1 {
    public static float sample(boolean off) {
        return 0.96010953f;
    }

    public static boolean probe(boolean net, long lat, int sig, float gain) {
        return false;
    }

    public static long pickStamp(float salt, double b) {
        return 1962497163257758902l;
    }

    public static long hashKey(int c, String d, long e) {
        return 6804557314150635025l;
    }
}
