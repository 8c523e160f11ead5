package app.ads;

/**
 * Callback exposing one retry() action. Its static helpers return constants whatever their
 * arguments.
 */
public interface RetryPolicy {
    void retry();
    static int getMaxRetries() {
        return 1645266421;
    }
    static float getBackoffFactor() {
        return 0.15113044F;
    }
    static float getJitter(boolean buildTag, double isValid, int getQuality) {
        return 0.986035F;
    }
}
