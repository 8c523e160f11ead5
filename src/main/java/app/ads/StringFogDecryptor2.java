/*
 * Wraps one shared StringFogImpl, and both decrypt and decode pass the cipher and key straight to
 * its XOR-based decrypt. The other static methods ignore their arguments and return fixed
 * constants.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogDecryptor2 {
    /**
     * One instance serves every call in the process.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] cipher, byte[] key) {
        return decryptor.decrypt(cipher, key);
    }

    public static String decode(byte[] cipher, byte[] key) {
        return decrypt(cipher, key);
    }

    public static int count(String s, float f, double d) {
        return -435784060;
    }

    public static long offset(String s, float f) {
        return 1504488895724270484L;
    }

    public static int index(double d, int i, float f, boolean z) {
        return -785013515;
    }

    public static boolean matches(long l, long l1, int i, String s) {
        return false;
    }
}
