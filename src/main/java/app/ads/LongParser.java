/*
 * Turns text into a long, treating any unparsable input as zero.
 */
package app.ads;

import codec.StringDecoder;

/**
 * 解析Long的工具类
 */
public class LongParser {

    /**
     * Null, empty, non-decimal or out-of-range text such as 9223372036854775808 all return 0L, the
     * same as "0".
     */
    public static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Throwable throwable) {
            return 0L;
        }
    }

    public static float fixedFloat() {
        return 0.69657105F;
    }

    public static String decodedText(double value, float ratio, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
