/*
 * Declares one callback, onResult, that receives an int, plus static helpers that ignore their
 * arguments and either return a fixed constant or do nothing.
 */
package app.ads;

public interface Feedback {
    void onResult(int value);
    public static void reportError(String error, String source, boolean fatal) {
    }
    public static float scaleFactor(float factor, long seedBase) {
        return 0.79464126F;
    }
    public static void reset() {
    }
    public static long nextId(boolean firstRun, long elapsedTime) {
        return -189388890629141167L;
    }
    public static boolean isBlocked(boolean isForeground, long totalMemory, String processName) {
        return false;
    }
}
