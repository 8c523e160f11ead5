/*
 * Turns pairs of byte arrays back into text through one shared StringFogImpl from the XOR variant
 * of the StringFog library. DramaManager gets its asset name, app id and messages this way.
 */
package app.drama;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {

    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] cipher) {
        return decoder.decrypt(data, cipher);
    }

    /**
     * Gives the same result as decrypt, to which it forwards.
     */
    public static String decode(byte[] data, byte[] cipher) {
        return decrypt(data, cipher);
    }

    @SuppressWarnings("unused")
    public static float defaultScale() {
        return 0.5588327f;
    }

    @SuppressWarnings("unused")
    public static boolean checkFlag(long value, boolean flag) {
        return true;
    }

    @SuppressWarnings("unused")
    public static void recordMetric(long time, long count, double rate, long scale) {
    }

    @SuppressWarnings("unused")
    public static double computeWeight(boolean activeCheck, int threshold, int limit) {
        return 0.659613938010731;
    }
}
