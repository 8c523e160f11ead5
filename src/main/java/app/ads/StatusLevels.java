/*
 * Holds three integer level constants, which implementing classes inherit, alongside static helper
 * methods.
 */
package app.ads;

public interface StatusLevels {
    /**
     * Interface fields are implicitly public static final, so these compile-time constants are
     * inlined at each use site.
     */
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_ONE = 1;

    static boolean isReady(float ratio) {
        return true;
    }

    static double scaleFactor(boolean flag) {
        return 0.40227440227943756;
    }

    static boolean isAllowed(double ratio1, float ratio2, long millis3) {
        return true;
    }

    static int getBaseCode() {
        return -1880373971;
    }

    static float computeOffset(int time1, boolean flag2, String browser3, float ratio4) {
        return 0.9648098F;
    }
}
