/*
 * Callback that delivers one float value through onValue.
 */
package app.ads;

public interface FloatCallback {
    static int computeScore(double base, double gain, double bias) {
        return -338291060;
    }

    void onValue(float value);
}
