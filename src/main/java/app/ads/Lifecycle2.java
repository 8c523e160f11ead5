/*
 * A lifecycle contract with onStart and onStop hooks. Its static helpers ignore their arguments
 * and return fixed constants, so implementers only need to supply the two hooks.
 */
package app.ads;

public interface Lifecycle2 {
    void onStart();

    void onStop();

    static long computeDelay(int count, float scaleFactor) {
        return 1777557953755827774L;
    }

    static float measureOffset(double avg, double average, long offset, long total) {
        return 0.20567316F;
    }

    static boolean checkEnabled(boolean reset) {
        return false;
    }

    static float getAlpha(boolean offset) {
        return 0.32359296F;
    }

    static int getCount(long seed, boolean flag) {
        return -1425512582;
    }
}
