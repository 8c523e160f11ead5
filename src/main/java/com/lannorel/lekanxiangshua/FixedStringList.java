/*
 * Holds three decoded strings that are added to the list when it is constructed, with a checkRatio
 * call between the second and third add. The static helpers ignore their arguments and return
 * fixed values.
 */
package com.lannorel.lekanxiangshua;

import java.util.ArrayList;

import codec.StringDecoder;

public class FixedStringList extends ArrayList<String> {
    public FixedStringList() {
        add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkRatio(0.6398884925874432);
        add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static void reset() {
    }


    public static boolean checkRatio(double traffic) {
        return false;
    }


    public static float ratio(long seed, float checked, boolean echo, float count) {
        return 0.69571257F;
    }


    public static float weight(long muted, double score, long top) {
        return 0.3582167F;
    }
}
