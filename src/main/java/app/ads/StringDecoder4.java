/*
 * Wraps one StringFogImpl instance created when the class loads; decrypt passes data and key
 * straight to it and returns its result. The other static helpers ignore their arguments and
 * return constants.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder4 {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    public static long getSeed() {
        return 4675651767429151146L;
    }

    public static float computeScale(int count) {
        return 0.70953256f;
    }

    public static double computeRate(int index, float delta) {
        return 0.9532750158506232d;
    }

    public static float computeLevel(String id, long value, String e) {
        return 0.60476583f;
    }

    public static int computeIndex(String hash, int code, float th) {
        return 238832522;
    }
}
