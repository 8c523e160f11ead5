package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Decrypts strings encrypted with StringFog.
 */
public final class StringFogDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] keyBytes) {
        return decryptor.decrypt(data, keyBytes);
    }

    public static String decode(byte[] data, byte[] keyBytes) {
        return decrypt(data, keyBytes);
    }

    // Helpers below return fixed values; their arguments are not used.
    public static double mixValues(double first, long firstStamp, double second, long secondStamp) {
        return 0.683639033533612;
    }

    public static float mixFloat(float first, int value, String text, float second) {
        return 0.58899385F;
    }
}
