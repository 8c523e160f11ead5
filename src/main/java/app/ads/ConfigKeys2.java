/*
 * Groups four configuration key strings, decoded once by StringDecryptor3 when the class
 * initialises. The static helpers return the same result whatever their inputs.
 */
package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import decoder.StringDecoder;

public class ConfigKeys2 {
    /**
     * These keys are decoded through StringDecryptor3, while getConfigValue below uses
     * StringDecoder.
     */
    public static final String CONFIG_KEY_A = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_C = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_D = StringDecryptor3.decode(new byte[]{}, new byte[]{});

    /**
     * With source retention the marker is dropped at compile time, so reflection cannot see it at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }

    public static int getFlagCode(boolean enable) {
        return -498211883;
    }

    /**
     * Returns false for every combination of inputs, so a caller that gates on it always takes the
     * not-allowed branch.
     */
    public static boolean isAllowed(long expected, long measured, String tolerance, double thresholdFactor) {
        return false;
    }

    public static int getLimit(int alpha) {
        return 486213325;
    }

    public static String getConfigValue(int eventType, long time) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void reportValue(double mBaseChild, float extraOffset, String baseChildEnd) {
    }
}
