/*
 * Turns pairs of byte arrays into strings through one shared StringFogImpl.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import stringcodec.StringDecoder2;

public final class StringDecryptor2 {

    /**
     * Created once when the class loads and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static double unusedDoubleValue(int transform) {
        return 0.24953636902473486;
    }

    public static double unusedScore(String identifier, boolean allowed) {
        return 0.34599929838239385;
    }

    public static String decrypt(byte[] encryptedBytes, byte[] mask) {
        // Both arrays go unchanged to the shared instance, and its string is returned as is.
        return decryptor.decrypt(encryptedBytes, mask);
    }

    public static String getConstantName() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    public static boolean alwaysTrue(double marker) {
        return true;
    }

    public static String getConstantText() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

}
