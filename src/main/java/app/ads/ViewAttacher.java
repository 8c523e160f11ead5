/*
 * Contract for placing a draw ad into a container: bindView attaches it and reports through a
 * DrawAdListener, and release frees it. The static helpers do nothing or return a constant.
 */
package app.ads;

import android.view.ViewGroup;

public interface ViewAttacher {

    void bindView(ViewGroup containerView, DrawAdListener listener);
    void release();

    static void logEvent(int type, String event) {

    }
    static float measureWidth(String input, float factor, boolean bool) {
        return 0.17590588F;
    }
    static void reset() {
    }
    static void setMode(int mode) {

    }
}
