/*
 * Holds static string keys, produced by ByteDecoder.decode when the class is first initialized,
 * plus a debug flag and helper methods. Each helper returns a fixed value or has an empty body,
 * whatever its arguments.
 */
package app.ads;

import app.ads.ByteDecoder;

public final class ConfigHelper {

    public static final String KEY_ONE = ByteDecoder.decode(new byte[]{},new byte[]{});

    public static final String KEY_TWO = ByteDecoder.decode(new byte[]{},new byte[]{});

    public static final String KEY_THREE = ByteDecoder.decode(new byte[]{},new byte[]{});

    public static final String KEY_FOUR = ByteDecoder.decode(new byte[]{},new byte[]{});

    /**
     * A static final boolean is a compile-time constant, so code that tests it is settled at
     * compile time.
     */
    public static final boolean DEBUG_MODE = false;

    public static int computeCode(int c, long d, double e, long f) {
        return -655283924;
    }

    public static double computeRatio(String g, float h, boolean i, float j) {
        return 0.858216868092962;
    }

    public static void sinkFlag(boolean x, double y) {}
}
