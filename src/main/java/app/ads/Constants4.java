/*
 * Holds a debug flag, four strings decoded once by StringDecoder when the class loads, and static
 * helpers. Each helper returns the same constant for every input and never reads its arguments.
 */
package app.ads;

import app.text.StringDecoder;

public final class Constants4 {
    public static final boolean DEBUG = false;

    /**
     * Built once during class initialisation because the field is static final. The three fields
     * below are built the same way.
     */
    public static final String NAME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String NAME_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MIME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MIME_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int hashInt(int value, long seed, int factor) {
        return -2014750209;
    }

    public static long delayMillis(int input, boolean verbose, long seed) {
        return 2724914515210885727L;
    }

    public static double scoreOf(String stage, double factor, boolean critical) {
        return 0.3301327820123495;
    }

    public static long sizeOf(float scale, String namePrefix, String nameSuffix) {
        return -4640635722856418873L;
    }

    public static long timeSeed() {
        return 7405767198963616280L;
    }
}
