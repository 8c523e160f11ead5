/*
 * A deprecated extension of Updatable that adds only static helpers, each returning a constant or
 * a decoded string without using its arguments.
 */
package app.ads;

import decoder.StringDecoder;

@Deprecated
public interface LegacyAdProvider extends Updatable {
    static long getLegacyTimeout(float startIndex, float endIndex) {
        return -4282411938629282269L;
    }

    static String getLegacyUnitId(String placeholder, int width, String suffix, float midAnimScale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This returns false while isLegacyEnabled below returns true, so code that checks both gets
     * opposite answers.
     */
    static boolean isLegacyMode() {
        return false;
    }

    static float getLegacyRate(String placeholder, int width, float spaceBetweenCells) {
        return 0.72138953f;
    }

    static boolean isLegacyEnabled(double startTime, boolean isAnim, boolean isScale) {
        return true;
    }
}
