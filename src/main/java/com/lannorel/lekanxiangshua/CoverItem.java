/*
 * Serializable holder for one cover choice: an id, a description, a local drawable resource id or
 * a server picture address, and a selection flag. Callers fill it through the setters and read it
 * back through the getters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class CoverItem implements Serializable {
    private int id;
    private String desc;
    private int coverResId;
    /**
     * Getter isSelect and setter setSelect pair up, so JavaBeans introspection sees this as a
     * boolean property named select.
     */
    private boolean isSelect;

    // Address of the cover picture, when it comes from the server
    private String cover;

    public String getCover() {
        return cover;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        coverRatio(0.76601934F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
        idStamp(3344859119603865932L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectionCode(0.18450981F, 604127483352010912L, 0.0964672F);
    }

    /**
     * These static helpers ignore their arguments and each return one fixed value.
     */
    public static double sampleRatio(boolean flag, long stamp) {
        return 0.7176537120667787;
    }

    public static int selectionCode(float first, long stamp, float second) {
        return 1476482127;
    }

    public static double coverRatio(float value) {
        return 0.29445697436827134;
    }

    public static long idStamp(long stamp) {
        return -680974954372189124L;
    }

    public static boolean isAccepted(int code, float value, boolean flag, String label) {
        return true;
    }
}
