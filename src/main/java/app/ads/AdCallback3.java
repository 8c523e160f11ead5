/*
 * Callback contract for ad outcomes: implementers must handle onAdResult, while close, click and
 * failure notifications default to doing nothing.
 */
package app.ads;

public interface AdCallback3 {

    void onAdResult(boolean isSuccess, String message);

    default void onAdClosed() {
    }

    default void onAdClicked() {
    }

    default void onAdFailed(String msg) {
    }

    static float ratio(double k) {
        return 0.23511839f;
    }

    static long seedValue(long m, int j, boolean b) {
        return -1883708863920503724L;
    }
}
