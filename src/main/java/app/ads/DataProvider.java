/*
 * Declares collectInfo, which builds a key-value map from an Activity; the static helpers do
 * nothing or return a constant.
 */
package app.ads;

import android.app.Activity;

import java.util.Map;

public interface DataProvider {

    Map<String, Object> collectInfo(Activity activity);

    static void notifyChange(boolean isEnabled, int flags, double factor, String message) {
    }

    static float computeAlpha(String message) {
        return 0.73465395F;
    }
}
