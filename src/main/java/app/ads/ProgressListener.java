/*
 * Callback contract for a long-running task: onStart and onProgress report text, onError reports a
 * failure, isRunning reports whether the task is active and onCancel returns a boolean. The static
 * helpers ignore their arguments and return a decoded string or a fixed number.
 */
package app.ads;

import app.ads.ByteDecoder;

public interface ProgressListener {
    void onProgress(String message);

    void onStart(String message);

    boolean isRunning();

    boolean onCancel();

    void onError(String error);

    static String getDefaultMessage() {
        return ByteDecoder.decode(new byte[]{},new byte[]{});
    }
    static float getDefaultRatio() {
        return 0.8438491F;
    }
    static String buildMessage(boolean isError, String message, boolean isCancel, int progress) {
        return ByteDecoder.decode(new byte[]{},new byte[]{});
    }
    static long computeId(int a, float b, String c, float d) {
        return 4455158942902071390L;
    }
}
