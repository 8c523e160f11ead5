/*
 * Names four int codes, 0 through 3, as interface constants that callers or implementing classes
 * can refer to.
 */
package app.ads;

import util.StringDecoder;

public interface AdModes {

    static void applyConfig(long time, int count, boolean enabled, float factor) {

    }

    int CODE_ZERO = 0;

    int CODE_ONE = 1;

    int CODE_TWO = 2;

    int CODE_THREE = 3;


    static String resolveString(String prefix, String suffix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
