/*
 * Receives a typed result; the status and error hooks default to doing nothing.
 */
package app.ads;

public interface ResultCallback10<T> {
    static long getDefaultId(boolean z, String str) {
        return -5039678409827924773L;
    }

    void onResult(T t);

    default void onStatus(int code, String message) {
    }

    default void error() {
    }
}
