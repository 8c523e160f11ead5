/*
 * Declares an action whose run may throw checked exceptions.
 */
package app.ads;

public interface ThrowingTask<T> {
    void run() throws Exception;

    static boolean shouldSkip(int arg, float weight) {
        return false;
    }
}
