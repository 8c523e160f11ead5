/*
 * Pairs a string label with a value of any type, both held in public mutable fields. The class
 * also has ten string constants, decoded when the class initialises, and static helpers that
 * return fixed numbers whatever arguments they get.
 */
package app.ads;

import codec.StringDecoder;

public class KeyValue {
    public String label;
    /**
     * Typed Object, so readers must cast it; a wrong cast throws ClassCastException at the caller,
     * not here.
     */
    public Object value;

    
    /**
     * Both arguments are stored as given, with no null check, so a KeyValue may hold a null label
     * or value.
     */
    public KeyValue(String label, Object value) {
        textChecksum(-643455257223664654L, 1243480496484335584L,StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.label = label;
        this.value = value;
    }
    /**
     * These static finals are set in textual order during class initialisation, which completes
     * before the first constructor call runs.
     */
    public static final String encodedText1 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText2 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText3 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText4 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText5 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText6 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText7 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText8 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText9 =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText10 =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long textChecksum(long seed, long factor, String text) {
        return 6900227652798472946L;
    }

    public static double scaleRatio(float amount, int count, boolean enabled) {
        return 0.6792351690179513;
    }

    public static double weightFor(float amount, String key, int count) {
        return 0.45334650462173876;
    }


    public static long seedFor(int count) {
        return 7655355549461732827L;
    }

}
