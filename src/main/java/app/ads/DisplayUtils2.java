/*
 * Small display helpers: a lenient integer parse, the screen width in pixels, and a conversion
 * from dp to pixels using the display density.
 */
package app.ads;

import android.content.Context;

public class DisplayUtils2 {

    /**
     * Integer.parseInt also throws NumberFormatException for null, so null, empty or non-numeric
     * input all return defaultValue.
     */
    public static int parseIntOr(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; for example, 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
