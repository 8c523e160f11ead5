/*
 * Callback with a success path, onResult, and a failure path, onError, which carries a code and a
 * message. Its static helpers return fixed values.
 */
package app.ads;

import codec.StringDecoder;

public interface ResultCallback4<T> {
    void onResult(T result);

    void onError(int code, String msg);

    static void notifyProgress(long count, double progress){}
    static long getDelay() { return -3474085302640401784L; }
    static long getCacheTtl(boolean enabled, String prefix, float threshold) { return -853709980623519981L; }
    static String decode(String key) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
