/*
 * Exposes two string keys, each decoded by StringDecoder.decode once when the class is
 * initialized, and a debug flag fixed to false. Every static helper ignores its arguments and
 * either returns a constant or does nothing.
 */
package app.ads;

import codec.StringDecoder;

public final class AppConstants14 {
    public static final String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG_ENABLED = false;

    public static long computeId(long address, double result, float seconds) {
        return 1703144826770344511L;
    }

    public static void logInfo(long threshold) {
    }

    public static void logWarning(String label, String hash, int weight, long key) {
    }

    public static double computeRate(int offset) {
        return 0.8255889928316787d;
    }
}
