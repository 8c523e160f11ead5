/*
 * Holds twenty-eight strings decoded by StringDecoder.decode during class initialization, an int
 * constant and fixed-result helpers. The strings are computed at runtime, so they are not
 * compile-time constants: the first read of any of them, or any static method call here, runs all
 * 28 decodes, and an exception from one stops the class from initializing.
 */
package app.ads;

import codec.StringDecoder;

public class StringConstants {

    /**
     * Static fields initialize in textual order, so stringConst01 is decoded first and
     * stringConst28 last.
     */
    public static final String stringConst01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConst28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A compile-time constant: other classes inline 76, so reading it does not initialize this
     * class, and changing it requires recompiling those callers.
     */
    public static final int intConstant = 76;

    /**
     * The body is empty, but a first call still triggers all the decodes above.
     */
    public static void placeholder() {}

    /**
     * Ignores value; every input gets the same number.
     */
    public static long fixedLong(long value) {
        return 3949934482097683424L;
    }

    /**
     * Returns false whatever flag is.
     */
    public static boolean isEnabled(int flag) { return false; }

}
