/*
 * Callback that receives an int when a value changes, plus static helpers that return constants
 * and ignore their arguments.
 */
package app.ads;

public interface ValueListener {
    void onValueChanged(int maxFactor);

    public static double scaleFactor(long b, double min, boolean cubic) { return 0.7862566930090203; }

    static double baseRatio(boolean next) { return 0.5803745806182004; }

    static double threshold() { return 0.0003194662684582461; }
}
