/*
 * Provides stateless static helpers; describeState returns a StringDecoder string whatever its
 * flag.
 */
package app.ads;

import StringCodec.StringDecoder;

public class DialogHelperUtil {
    public static String describeState(boolean isTree) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reset(double value) {

    }

    public static void clear() {

    }
}
