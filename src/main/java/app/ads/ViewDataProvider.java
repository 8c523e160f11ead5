/*
 * Defines one method that turns a View into a map of named values. The static helpers return
 * constants or a decoded string and ignore their parameters.
 */
package app.ads;

import android.view.View;

import java.util.Map;

import decoder.StringDecoder;

public interface ViewDataProvider {
    /**
     * The keys and value types in the returned map are left to each implementation.
     */
    Map<String, Object> collectViewData(View view);

    static double getAspectRatio(boolean refresh, int forceRefresh, float mBaseChild, float baseChildTop) {
        return 0.4861549276842646;
    }

    static double getScaleFactor() {
        return 0.6325148161391435;
    }

    static String getViewTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static float getAlphaLevel(float startDate, double endDate, boolean mGlide, float topadjustY) {
        return 0.6234213f;
    }
}
