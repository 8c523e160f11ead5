/*
 * Holds fixed settings: a debug flag and three strings decoded once at class initialization. Its
 * static helpers ignore their arguments and return one fixed value each, with decodedText decoding
 * afresh on every call.
 */
package app.ads;

import codec.StringDecoder;

public final class AppConfig3 {
    /**
     * A compile-time constant, so callers inline false and must be recompiled if it changes.
     */
    public static final boolean debugEnabled = false;
    public static final String firstSetting = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondSetting = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String thirdSetting = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long fixedLong(double value, int count) {
        return -303023723151910301L;
    }

    public static String decodedText(int index, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fixedDouble(String first, long value, String second) {
        return 0.6566632317104083;
    }

    public static int fixedInt(boolean flag, long value, double ratio) {
        return -1949493462;
    }
}
