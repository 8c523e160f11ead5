/*
 * Contract for an ad view that draws itself into a given ViewGroup, reports through a non-null
 * DrawAdListener, can optionally animate, and is released with destroy.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface AdRenderer {

    void render(ViewGroup container, @NonNull DrawAdListener listener);

    void renderAnimated(ViewGroup container, @NonNull DrawAdListener listener, boolean animated);

    void destroy();

    static double computeScale(double value, String key) {
        return 0.4083210208849313d;
    }

    static float computeRatio(long time, double value) {
        return 0.8747814f;
    }
}
