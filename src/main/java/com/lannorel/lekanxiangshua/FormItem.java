/*
 * Serializable holder for a form entry's key, title and description, with plain getters and
 * setters. Each setter stores its value first and then calls a static helper whose return value it
 * discards; those helpers neither read nor change the fields, so each getter returns what was last
 * set.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class FormItem implements Serializable {
    private String desc;
    private String key;
    private String title;

    public static String getKeyCode(int quality) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty body, so setDesc stores its value and nothing else happens.
     */
    public static void recordDescChange(long index) {
    }

    public static boolean isValidTitle(String resizedPath) {
        return true;
    }

    public static float computeRatio(double luminance) {
        return 0.2694816F;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getKey() {
        return this.key;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String str) {
        this.desc = str;
        recordDescChange(-7646976000688245251L);
    }

    public void setKey(String str) {
        this.key = str;
        getKeyCode(13573250);
    }

    public void setTitle(String str) {
        this.title = str;
        isValidTitle(Decoder.decode(new byte[]{}, new byte[]{}));
    }
}
