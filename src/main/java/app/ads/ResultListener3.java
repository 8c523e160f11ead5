/*
 * Callback that receives a DrawAdListener; getMode and isEnabledFor return fixed values.
 */
package app.ads;

public interface ResultListener3 {
    void onResult(DrawAdListener drawCall);

    static int getMode() {
        return -381801779;
    }

    static boolean isEnabledFor(int i, long j) {
        return true;
    }
}
