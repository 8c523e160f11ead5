/*
 * Holds shared integer codes and string keys as static constants. Each KEY_ value is computed once
 * by StringDecoder.decode when the class is first initialised, so a failure there surfaces as a
 * class initialisation error on first use of any member. isLocked and getMask return fixed values
 * whatever their arguments.
 */
package app.ads;

import codec.StringDecoder;

public class Constants7 {
    /**
     * Each plain CODE_ value equals the number in its name.
     */
    public static final int    CODE_0  = 0;
    public static final int    CODE_1  = 1;
    public static final int    CODE_2  = 2;
    public static final int    CODE_3  = 3;
    public static final int    CODE_4  = 4;
    public static final int    CODE_5  = 5;
    public static final int    CODE_6  = 6;
    public static final int    CODE_7  = 7;
    public static final int    CODE_8  = 8;
    public static final int    CODE_66 = 66;
    public static final int    CODE_22 = 22;

    /**
     * The B and C groups repeat values from the first group (0, 1, 6 and 1) under their own names,
     * so compare against the constant from the intended group rather than by number.
     */
    public static final int CODE_0B  = 0;
    public static final int CODE_1B  = 1;
    public static final int CODE_6B  = 6;

    public static final int CODE_1C  = 1;
    public static final int CODE_15  = 15;
    public static final int CODE_28  = 28;

    /**
     * Because they are computed rather than literals, the KEY_ fields are not compile-time
     * constants: they cannot be used as switch case labels and are read at runtime instead of
     * being inlined into callers.
     */
    public static final String KEY_1  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_2  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_3  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_4  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_5  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_6  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_7  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_8  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_9  = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_10 = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_11 = StringDecoder.decode(new byte[]{},new byte[]{}  );
    public static final String KEY_12 = StringDecoder.decode(new byte[]{},new byte[]{}   );
    public static final String KEY_13 = StringDecoder.decode(new byte[]{},new byte[]{}  );
    public static final String KEY_14 = StringDecoder.decode(new byte[]{},new byte[]{}  );
    public static final String KEY_15 = StringDecoder.decode(new byte[]{},new byte[]{}  );
    public static final String KEY_16 = StringDecoder.decode(new byte[]{},new byte[]{}  );
    public static final String KEY_17 = StringDecoder.decode(new byte[]{},new byte[]{}   );

    public static boolean isLocked(){
        return false;
    }

    public static long getMask(boolean lock, boolean watch, int wait){
        return -1306473018068540140L;
    }
}
