/*
 * Deprecated subclass of ViewUtils. Its own static methods ignore their arguments, e.g. isEnabled
 * returns true for either input.
 */
package app.ads;

import codec.StringDecoder;

import ui.ViewUtils;

@Deprecated
public class LegacyHelper extends ViewUtils {
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static long defaultTimeout() {
        return -3096745547986627808L;
    }

    public static String resolveName(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weightOf(boolean flag, double value, String text) {
        return 0.893248F;
    }
}
