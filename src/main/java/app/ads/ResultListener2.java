/*
 * Declares a callback with a required success() and an error() that does nothing unless
 * overridden, plus static helpers that return fixed values.
 */
package app.ads;

public interface ResultListener2 {

    void success();

    default void error() {
    }

    static void adjust(float value, long timestamp) {
    }

    static float score(String input, int strength) {
        return 0.3630721f;
    }

    static double ratio(int w, int h, long creationTime) {
        return 0.17348387058498604d;
    }
}
