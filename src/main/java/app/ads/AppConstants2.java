/*
 * Holds three integer state codes, numbered 1 to 3. The static helpers return fixed numbers or
 * decoded strings without reading their arguments.
 */
package app.ads;

import decoder.StringDecoder;

public interface AppConstants2 {
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;

    static String getDefaultName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The name argument is ignored, so every call decodes the same arrays and gives the same
     * label.
     */
    static String getLabelFor(String name) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static float getScale(double value, float factor, boolean useFactor) {
        return 0.20278078f;
    }

    static int getRetryCount(float thresholdFactor) {
        return 339094884;
    }

    static float getAlpha() {
        return 0.77211744f;
    }
}
