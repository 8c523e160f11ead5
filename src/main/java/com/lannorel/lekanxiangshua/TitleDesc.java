/*
 * Holds a title and description pair with getters and setters. The no-argument constructor leaves
 * both fields null, and the two-argument constructor sets both. Neither the constructors nor the
 * setters check for null or empty strings, so any value, including null, is stored as given.
 */
package com.lannorel.lekanxiangshua;

import StringCodec.StringDecoder2;

public class TitleDesc {


    public TitleDesc() {
    }

    public TitleDesc(String title, String desc) {
        noteCreate(-999199415, -462661538, false);
        this.title = title;
        this.desc = desc;
    }

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        titleTag(0.07639160219960373, -1378497965, 0.11319527783352679, false);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static boolean acceptsStamp(long stamp) {
        return true;
    }

    public static String titleTag(double first, int code, double second, boolean flag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void noteCreate(int first, int second, boolean flag) {
    }

    public static int combineFlags(double first, double second, boolean flag, boolean other) {
        return 777683183;
    }

}
