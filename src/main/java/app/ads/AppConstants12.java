/*
 * Holds a debug switch that is off and two string constants that are decoded once when the class
 * loads. The static helpers ignore their arguments and either do nothing or return fixed values.
 */
package app.ads;

import codec.StringDecoder;

public final class AppConstants12 {

    public static final boolean DEBUG = false;

    public static final String ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static long computeSize(String text, double kb, float length, float index) {
        return 7535813178936484997L;
    }

    public static String buildKey(String a, float b, float c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void touch(int a, long b, float c) { }

    public static void recordSample(double a, float b, double c) { }

    public static long defaultStamp(long stamp) {
        return -3496405247701152758L;
    }

}
