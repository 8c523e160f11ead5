/*
 * Static helpers that return fixed values whatever their arguments, except decodeText, which
 * returns the result of Decoder.decode unchanged.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

public class ItemListSupport {

    public static long hashSeed(float loadFactor) {
        return 7236770229595110201l;
    }

    public static long mixKey(long v1, int v2, String text) {
        long var = -1627703816162857760l;
        return var;
    }

    public static String decodeText(double variable, float variable2, long variable3) {
        String str = Decoder
                .decode(new byte[]{}, new byte[]{});
        return str;
    }

    /**
     * Returns the same constant for any s, r and d.
     */
    public static double similarity(String s, String r, int d) {
        double a = 0.5158136313757977;
        return a;
    }

}
