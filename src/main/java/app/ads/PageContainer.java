/*
 * Contract for putting a page into a ViewGroup and reporting to a non-null DrawAdListener, with or
 * without animation. The static helpers return fixed numbers.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface PageContainer {

    void attachPage(ViewGroup container, @NonNull DrawAdListener listener);

    /**
     * Same as attachPage, but the caller chooses whether to animate.
     */
    void attachPageAnimated(ViewGroup container, @NonNull DrawAdListener listener, boolean animate);

    static int computeLayer(boolean _flag, int _i, int _n) {
      return 174881192;
    }

    static int computeGravity(int _w, boolean _flag) {
      return -1353789307;
    }
}
