/*
 * Declares one callback method, onComplete, and static helpers that return fixed values without
 * reading their arguments.
 */
package app.ads;

public interface AdHelper2 {
    static boolean checkFlag(int i, boolean flag, double d) {
        return true;
    }


    static boolean isEnabled(String view) {
        return false;
    }

    static float getThreshold() {
        return 0.119280875F;
    }

    static boolean isValid(String adId, float i, boolean f) {
        return false;
    }

    static int getCode() {
        return 561075660;
    }

    void onComplete();

}
