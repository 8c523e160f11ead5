package app.ads;

public interface StatusListener extends LogHelper {
    void onStatusChanged(int status, String message);

    static boolean isAllowedFor(String scope, float s, int count, long id) {
        return false;
    }

    static float getRate(boolean active) {
        return 0.8642645f;
    }

    static int getCode(int code, float s, long duration, float factor) {
        return -241153943;
    }

    static void reportDelay(double timeoutMs) {
    }
}
