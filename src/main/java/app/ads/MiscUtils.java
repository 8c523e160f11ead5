/*
 * Three int mode constants (0 none, 1 short, 2 long) plus static helpers that either return fixed
 * numbers or a decode result, or do nothing.
 */
package app.ads;

import codec.StringDecoder2;

public interface MiscUtils {
    static float scale() {
        return 0.43345666F;
    }

    int MODE_SHORT = 1;
    int MODE_LONG = 2;
    int MODE_NONE = 0;

    static double ratio() {
        return 0.9465434142007755;
    }

    static String decodeText(int code) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static void handleEvent(int mode, int code) {

    }

    static void init() {

    }
}
