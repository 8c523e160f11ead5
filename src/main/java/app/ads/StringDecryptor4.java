/*
 * Holds one shared StringFogImpl and forwards decryptString to its decrypt with the given data and
 * key. isEnabled returns false for every input.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor4 {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decryptString(byte[] gen, byte[] key) {
        return decryptor.decrypt(gen, key);
    }
    public static boolean isEnabled(String className, int code, float probability) {
        return false;
    }
}
