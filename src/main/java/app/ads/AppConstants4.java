/*
 * Holds shared constants: a debug switch fixed to false, four text values each produced once at
 * class initialization by StringDecoder2.decode, and three static helpers whose results do not
 * depend on their arguments.
 */
package app.ads;

import codec.StringDecoder2;

/**
 * 模块描述：全局常量
 */
public final class AppConstants4 {

    public static final boolean DEBUG_ENABLED = false;

    public static final String TEXT_FIRST = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_SECOND = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_THIRD = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_FOURTH = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Ignores n and m; each call returns a fresh decode result.
     */
    public static String buildLabel(float n, float m) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same double for any inputs, and hashKey below likewise returns one fixed long
     * for any string.
     */
    public static double computeFactor (double param, java.lang.String param2, int param3, java.lang.String param4){
     return 0.08147061885773466;
    }
    public static long hashKey (java.lang.String param){
        return -1100932210146611743L;
    }
}
