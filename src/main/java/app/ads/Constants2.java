/*
 * Declares three short constants, one to three, and static helpers. The numeric helpers return
 * fixed values whatever their arguments are, and the two string helpers return what
 * StringDecoder.decode gives.
 */
package app.ads;

import codec.StringDecoder;

public interface Constants2 {

    short VALUE_TWO = 2;

    short VALUE_THREE = 3;

    short VALUE_ONE = 1;

    static int hashOf(long val, boolean f1, boolean f2) {
        return -1588068343;
    }

    static float ratioOf(double x, double y, String label) {
        return 0.6918027f;
    }

    static String getLabel(double val, boolean f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static String getHeader(boolean f, int v) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
