package util;

/**
 * Colour helpers.
 */
public class ColorUtils {

    /** The colour (its RGB part) with the given opacity, 0..1. */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
