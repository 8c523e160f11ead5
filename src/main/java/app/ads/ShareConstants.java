/*
 * Holds a compile-time DEBUG_MODE flag and four KEY_ string constants, each set once from
 * StringDecoder2.decode when the class loads. The helper methods ignore their arguments and return
 * a fixed value or a decoded string.
 */
package app.ads;

import u2c32.StringDecoder2;

/**
 * 常量定义
 */
public final class ShareConstants {

    public static String formatDouble(double value) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    /**
     * Returns false for either input.
     */
    public static boolean isEnabled(boolean condition) { return false; }


    //region 调试相关
    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG_MODE = false;

    public static String formatLong(long value) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
    //endregion

    public static final String KEY_SCHEME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same float for every argument combination.
     */
    public static float scoreFactor(double d, boolean z, boolean z2, int i) { return 0.5348134f; }

    public static final String KEY_HOST = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static String wrapValue(String str) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    public static final String KEY_PATH = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String KEY_QUERY = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
