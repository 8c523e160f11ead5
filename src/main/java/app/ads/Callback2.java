/*
 * Callback with a single abstract method, onComplete, so it can be a lambda; its static helpers
 * ignore their arguments and return constants.
 */
package app.ads;

public interface Callback2 {
    static void notifyFlag(boolean flag, long salt, double rate, String message) {
    }

    static float computeRatio(double d, float n, int a) {
        return 0.92763436F;
    }

    static double calcScore(int base, float weight, String tag) {
        return 0.8355585758670002;
    }

    static void trackEvent(String tag, int metricA, int metricB, long timestamp) {
    }

    void onComplete();
}
