/*
 * Holds three string constants, each computed once at class load by passing two byte arrays to
 * StringFogDecryptor2.decrypt, plus static helpers that return fixed values whatever arguments
 * they get.
 */
package app.ads;

public class AdConstants {

    public static final String ENCODED_KEY_1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_KEY_2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_KEY_3 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public static boolean isAllowed(String key, boolean flag, float factor, int level) {
        return true;
    }

    public static double getThreshold() {
        return 0.11708677745208784;
    }

    public static long getDelay(float factor, long seed) {
        return 6167760205292465675L;
    }
}
