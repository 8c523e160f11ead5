/*
 * Holds shared constants and static helpers. The four strings are decoded once, when the class is
 * first initialized. The numeric helpers ignore their arguments and return the same literal on
 * every call.
 */
package app.ads;

import app.strings.StringDecoder;

/**
 * 静态常量和工具方法。
 */
public final class AppConstants9 {

    /** 字符串常量。 */
    public static final String primaryText = StringDecoder.decode(new byte[]{}, new byte[]{}),
                        secondaryText = StringDecoder.decode(new byte[]{}, new byte[]{}),
                        tertiaryText = StringDecoder.decode(new byte[]{}, new byte[]{}),
                        quaternaryText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is a compile-time constant, so its value is inlined into callers, and changing it means
     * recompiling them.
     */
    public static final boolean enabledFlag = false;

    public static String labelFor(boolean setting) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFor(boolean setting) {
        return 0.92846674F;
    }
    public static double computeRatio(double d,float f) {
        return 0.15412902611967316d;
    }
    public static float mixValues(float f,float f1) {
        return 0.3643729f;
    }
}
