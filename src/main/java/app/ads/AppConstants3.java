/*
 * Holds four string constants, each set once by StringDecoder2 when the class initializes, a
 * feature flag fixed at false, and a scaling helper that returns the same value for any arguments.
 */
package app.ads;

import codec.StringDecoder2;

public final class AppConstants3 {
    public static final String valueOne = StringDecoder2.decodeString(new byte[0], new byte[0]);
    public static final String valueTwo = StringDecoder2.decodeString(new byte[0], new byte[0]);
    public static final String valueThree = StringDecoder2.decodeString(new byte[0], new byte[0]);
    public static final String valueFour = StringDecoder2.decodeString(new byte[0], new byte[0]);
    public static final boolean featureEnabled = false;

    public static double scaleValue(long base, double factor, long offset) {
        return 0.71941239815507;
    }
}
