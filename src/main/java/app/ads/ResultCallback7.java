/*
 * A callback for a boolean result, with an empty default completion hook and static helpers that
 * return fixed values or do nothing.
 */
package app.ads;

public interface ResultCallback7 {
    void onResult(boolean result);

    /**
     * Empty default, so implementers only need onResult.
     */
    default void onComplete() {
    }

    public static double computeRatio(float value, float unit, boolean flag, String note) {
        return 0.8423908123046602;
    }

    public static void reportCode(int code) {
    }

    public static void logMessage(String message, boolean flag, String level) {
    }

    public static double computeScore(boolean flag, int index, int weight) {
        return 0.999238270691255;
    }
}
