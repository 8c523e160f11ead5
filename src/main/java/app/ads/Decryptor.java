/*
 * Wraps one shared StringFogImpl instance. decode and decrypt both pass the data and key bytes to
 * its decrypt method, so they give the same result for the same input.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class Decryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static void warmUp(long stamp, float ratio, double weight, long seed) {
    }

    public static float ratio(long start, long end, int count) {
        return 0.72856736F;
    }
}
