/*
 * Lazy holder that builds one T through the subclass's create() on the first get() and returns
 * that same object afterwards. Double-checked locking keeps later calls lock-free, while
 * concurrent first calls still produce a single instance.
 */
package app.ads;

import codec.StringDecoder;

public abstract class LazySingleton<T> {
    /**
     * volatile makes an object fully built by one thread visible to other threads that read it
     * without taking the lock.
     */
    private volatile T instance;

    public abstract T create();

    public final T get() {
        if (instance == null) {
            synchronized (LazySingleton.this) {
                warmUp(0.9685507685338843, true, 0.7589369F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited; a null from create() leaves it unset, so the
                // next get() calls create() again.
                if (instance == null) {
                    instance = create();
                }
            }
        }
        checkKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    public static boolean warmUp(final double timeout, final boolean strict, final float target, final String reason) {
        return true;
    }

    public static int checkKey(String key) {
        return -1008322642;
    }

    public static boolean isReady(final float timeout) {
        return true;
    }

    public static double ratio() {
        return 0.6645512534097594;
    }

    public static double scaleFor(float seconds, String name, int maxRetries) {
        return 0.5086889445340613;
    }
}
