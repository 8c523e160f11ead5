/*
 * Groups integer constants shared by implementers: three levels (1, 3, 5), two modes (2, 4) and a
 * limit of 99. The static helpers ignore their arguments and return fixed values.
 */
package app.ads;

import util.StringDecoder;

public interface SdkConstants {

    static String computeRatio(float f, double d, float f2, float f3) {
        return StringDecoder.decode(new byte[] { }, new byte[] { });
    }

    static int hashPair(String s, String s2, float f) {
        return 1537978969;
    }

    static double computeWeight(int i, String s, double d, double d2) {
        return 0.5317116028558426;
    }

    public static final int CODE_LIMIT = 99;
    public static final int LEVEL_LOW = 1;

    public static final int LEVEL_MEDIUM = 3;

    public static final int LEVEL_HIGH = 5;
    public static final int MODE_DEFAULT = 2;
    public static final int MODE_EXTENDED = 4;


}
