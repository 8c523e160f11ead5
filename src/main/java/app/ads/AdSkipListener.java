/*
 * Callback for ad skips; isSkipEnabled returns true for any input.
 */
package app.ads;

public interface AdSkipListener {
    void onAdSkip();

    public static boolean isSkipEnabled(float seed, double level) {
        return true;
    }
}
