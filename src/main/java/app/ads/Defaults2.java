/*
 * Holds constants and static helpers. Both line-count bounds are 2 and both padding values are 1.
 * Each method ignores its arguments and returns either a fixed float or a StringDecoder result.
 */
package app.ads;

import StringCodec.StringDecoder;

public class Defaults2 {
    public static final int LINE_COUNT_MIN = 2;
    public static final int LINE_COUNT_MAX = 2;

    public static final int PADDING_SCALE = 1;
    public static final int PADDING_UNIT = 1;

    public static float applyScale(float input) {
        return 0.8342941F;
    }

    public static String resolveKey(String value, String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getDefaultKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
