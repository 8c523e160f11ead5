/*
 * Turns bytes into Base64 text on one line, since NO_WRAP leaves out every line break.
 */
package common;

import android.util.Base64;

public class TextEncoder {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
