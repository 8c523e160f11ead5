/*
 * Callback pair for a page being entered and left, with a willClose flag on leaving. The static
 * helpers do nothing.
 */
package app.ads;

public interface PageTransitionListener {

    void onPageEnter(DrawAdListener adView);

    void onPageLeave(DrawAdListener adView, boolean willClose);

    static void logTransition(float _value, String _name) {
      // no-op
    }

    static void trackTransition(String _a, float _b, String _c, long _d) {
      // no-op
    }
}
