/*
 * Static helpers on a StringDecoder subclass, each returning one fixed value whatever its
 * arguments, with no state kept between calls.
 */
package com.lannorel.lekanxiangshua;

import annotation.Preserved;

import codec.StringDecoder;

@Preserved
public class CodeHelper extends StringDecoder {

    public static int computeCode(float scale) { return -433842883; }

    public static long makeToken(boolean flag, boolean reset) { return -4140156878955913979L; }

    public static double calcRatio(double a, double b, String s) { return 0.8029572253112947; }

    public static boolean checkFlags(boolean f1, boolean f2) { return true; }
}
