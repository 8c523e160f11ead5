/*
 * Offers static string helpers: isEmpty forwards to util.StringUtils, and decryptString passes its
 * two byte arrays to a single StringFogImpl created when the class loads.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringHelper {
    private static final StringFogImpl stringFog = new StringFogImpl();

    public static int computeCode(int seed, float factor, String tag) {
        return -2050920050;
    }

    public static boolean isEmpty(CharSequence text) {
        return util.StringUtils.isEmpty(text);
    }

    public static String decryptString(byte[] encoded, byte[] moreData) {
        return stringFog.decrypt(encoded, moreData);
    }
}
