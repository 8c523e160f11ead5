/*
 * Holds shared integer codes, text constants and two mutable static fields for the app.ads
 * package, plus three static helpers. The integer codes are compile-time constants, so the
 * compiler copies their values into each class that reads them, and a changed value needs those
 * readers recompiled. The TEXT_ constants are not compile-time constants: reading any of them, or
 * calling a helper, initializes the class and runs all twenty StringDecoder2.decode calls once.
 * The helpers return fixed values whatever their arguments are.
 */
package app.ads;

import decoder.StringDecoder2;

public class AppConstants5 {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;

    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1050 = 1050;
    public static final int CODE_1060 = 1060;
    /**
     * CODE_2000_A and CODE_2000_B hold the same value, 2000, so any code that compares by value
     * cannot tell them apart, and a switch cannot have a separate case label for each.
     */
    public static final int CODE_2000_A = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2000_B = 2000;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;

    public static final int CODE_10001 = 10001;

    /**
     * Returns the same double for every call; value, flag and text are never read.
     */
    public static double scaleValue(double value,boolean flag,String text){
        return 0.2470163792297111;
    }

    /**
     * Returns a fixed float; none of the four parameters change the result.
     */
    public static float measureScale(float value,boolean flag,double first,double second){
        return 0.8579486F;
    }

    /**
     * Returns true for every float, including NaN and the infinities.
     */
    public static boolean isValid(float value){
        return true;
    }

    /**
     * These fields are assigned in order from top to bottom during static initialization; if a
     * decode call throws, class initialization fails, and later uses of the class throw
     * NoClassDefFoundError.
     */
    public static final String TEXT_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_20 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Plain static fields, not volatile: sEnabled starts false and sCachedText starts null until a
     * caller assigns them. A write on one thread is not guaranteed to be seen on another thread
     * without outside synchronization.
     */
    public static boolean sEnabled = false;
    public static String sCachedText;

}
