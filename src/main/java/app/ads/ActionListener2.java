/*
 * Declares a callback contract with a start notice and two notices that each carry a flag and an
 * int, plus static helpers that return fixed results.
 */
package app.ads;

public interface ActionListener2 {
    static boolean isEnabled(float value) {
        return false;
    }

    static void onTick(long start, long current, long end) {

    }

    static double getRatio() {
        return 0.4865891538716687;
    }

    void onStart();

    void onChange(boolean active, int value);

    void onResult(int value, boolean active);
}
