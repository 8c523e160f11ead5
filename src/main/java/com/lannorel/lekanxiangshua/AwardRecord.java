/*
 * Holds one serializable boolean award flag behind a bean-style getter and setter; the setter also
 * calls the class's static stamp helper and ignores what it returns.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class AwardRecord implements Serializable {

    private boolean isAward;

    public boolean isIsAward() {
        return isAward;
    }

    /**
     * Stores the flag first, so the stamp call that follows cannot change the value isIsAward
     * returns.
     */
    public void setIsAward(boolean award) {
        this.isAward = award;
        stamp(-2270060493819431216L, -2019281581,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 571147645);
    }

    public static void touch() {}

    public static String pairLabel(int first, int second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int measure(float value, double weight, String text) {
        return 1857604909;
    }

    public static String label(float value, double weight, int code, boolean flag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long stamp(long seed, int code, String text, int extra) {
        return -4315951857286525575L;
    }
}
