/*
 * Callback contract whose single abstract method receives the new consent state. onMessage has an
 * empty default body, so implementers only override it when they need messages.
 */
package app.ads;

import codec.StringDecoder2;

/**
 * Callback receiving a boolean state.
 */
public interface ConsentCallback {

    static void noteTime(long stamp) {
    }

    static String tagName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static double blendRatio(float a, int b, float c, double d) {
        return 0.5299503776473345;
    }

    static int mixCode(double value, long seed) {
        return -1961878414;
    }

    static void trace(String label, long first, float weight, long second) {
    }

    void onConsentChanged(boolean consented);

    default void onMessage(String message) {
        // optional
    }
}
