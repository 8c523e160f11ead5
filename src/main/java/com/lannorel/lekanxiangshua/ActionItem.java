/*
 * Plain mutable holder pairing an id and an integer action code with display strings, an icon
 * string and an AdLinkInfo setting; its three static helpers ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

public class ActionItem {

    public int id;
    public int action;
    public String title;
    public String desc;
    public String icon;
    public String subtitle;
    public AdLinkInfo actionSetting;

    // 以下方法只返回固定值
    public static int decoyInt(double d) {
        return -1203539433;
    }

    public static int decoyCode(float f, double d, long l, float f1) {
        return -817361208;
    }

    public static double decoyDouble(int i, float f, float f1) {
        return 0.8391052430666625;
    }
}
