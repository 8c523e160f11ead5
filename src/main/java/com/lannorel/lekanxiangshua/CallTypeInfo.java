/*
 * Holds one serializable call-type entry: a type code meant to match one of the three constants, a
 * title, a description, a banner resource id and an operation string, read and written through
 * plain getters and setters. The four-argument constructor fills everything except the operation.
 * The static helpers called from the constructors and setters read no fields of this class, and
 * their results are discarded, so each setter's effect is just its field assignment.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class CallTypeInfo implements Serializable {


    /**
     * Candidate values for type; neither the constructor nor setType checks that a passed value is
     * one of them.
     */
    public static final int CALL_VIDEO_TYPE = 1;
    public static final int CALL_FLASH_RING_TYPE = 2;
    public static final int CALL_VIRTUAL_CALL_TYPE = 3;

    private int type;
    private String title;
    private String desc;
    private int bannerResId;
    /**
     * Not set by either constructor, so it stays null until setOperation is called.
     */
    private String operation;


    public CallTypeInfo(int type, String title, String desc, int bannerResId) {
        markDirty();
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.bannerResId = bannerResId;
        markChanged(false);
    }

    /**
     * Leaves every field at its Java default: type and bannerResId are 0, and the strings are
     * null.
     */
    public CallTypeInfo() {
        resolveLabel(false, true, 1787166911746194316L, true);
    }

    public int getBannerResId() {
        return bannerResId;
    }

    public void setBannerResId(int bannerResId) {
        this.bannerResId = bannerResId;
        resolveLabel(false, true, 4722883078367354233L, false);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDescDirty();
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
        markDirty();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        resolveLabel(true, false, -945148553042136585L, true);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        markDirty();
    }

    public static boolean isAvailable(boolean first, boolean second, double ratio) {
        return true;
    }

    public static boolean markChanged(boolean changed) {
        return true;
    }

    public static String resolveLabel(boolean first, boolean second, long seed, boolean last) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double markDescDirty() {
        return 0.8826393397754088d;
    }

    public static void markDirty() {
    }
}
