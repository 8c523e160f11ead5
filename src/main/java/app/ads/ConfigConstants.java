/*
 * Two level constants, with high above low, sit alongside static helpers shared by implementers.
 */
package app.ads;

import StringCodec.StringDecoder;

public interface ConfigConstants {

    public static final int LEVEL_HIGH = 2;
    public static final int LEVEL_LOW = 1;

    public static String decode(String data, boolean v1, float v2, boolean v3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noop() {
    }
}
