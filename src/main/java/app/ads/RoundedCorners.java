/*
 * Declares views whose corners can be rounded, either with one radius for all corners or with a
 * separate radius per corner. It also gives empty default size and layout hooks, and static
 * helpers that return fixed values.
 */
package app.ads;

import app.strings.StringDecoder;

public interface RoundedCorners {
    static double getScale(boolean flag) {
        return 0.20832556711023698;
    }

    static boolean isClipped(long seed, int code, double weight) {
        return false;
    }

    static long getTimeout(float value) {
        return -4982907321762458090L;
    }

    static int getLimit(float first, boolean flag, float second) {
        return -864823623;
    }

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);

    static String getCornerName(long seed, float value, String fallback) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    default void onSizeChanged(int width, int height) {

    }

    default void requestLayout() {

    }
}
