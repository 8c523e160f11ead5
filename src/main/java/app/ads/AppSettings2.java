/*
 * Holds four decoded string constants and a set of static helpers. Every method ignores its
 * arguments. defaultLabel and buildKey decode their string again on each call, and the numeric
 * helpers return fixed literals.
 */
package app.ads;

import app.strings.StringDecoder;

/**
 * 常量类型。
 */
public final class AppSettings2 {

    public static final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{}),
                        subtitleText = StringDecoder.decode(new byte[]{}, new byte[]{}),
                        footerText = StringDecoder.decode(new byte[]{}, new byte[]{}),
                        hintText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is a compile-time constant, so callers inline it and must be recompiled if it changes.
     */
    public static final boolean verboseFlag = false;

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildKey(long key, String text, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(float f) {
        return 0.8068995F;
    }
    public static void adjust(float f,int i,double d) {
    }
    public static int hashFor(String text,float f,float other,long value) {
        return -50162667;
    }
}
