/*
 * Holds three string constants produced by StringDecoder2 when the class loads, a fixed debug
 * flag, and static helpers that return fixed values whatever arguments they get.
 */
package app.ads;

import stringcodec.StringDecoder2;

public final class AppConstants7 {
    public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[]{},new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{},new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[]{},new byte[]{});
    public static final boolean DEBUG_MODE = false;

    /**
     * Ignores all three arguments and returns the same constant on every call, so callers get the
     * same seed for any id or version.
     */
    public static long computeSeed(int actualId, long version, long keyA) { return -3574737045940415226L; }

    public static boolean shouldRetry(float startTime, double focusTime) { return true; }

    public static String formatValue(float sn, String prefix, long id) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
