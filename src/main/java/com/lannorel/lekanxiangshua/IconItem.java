/*
 * Serializable bean holding an icon resource id and a selected flag, with constructors that set
 * either or both and plain accessors.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

/**
 * 常用icon bean类
 */
public class IconItem implements Serializable {

    /**
     * The static helpers ignore their arguments and return fixed values. The constructors and
     * setSelect call them without using the results.
     */
    public static String decodeText(String encoded) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float calcIconScale(float scale, String tag, double ratio,
                                      String extra) {
        return 0.07802546F;
    }

    public static int computeFlags(boolean flag, long value, boolean mode) {
        return -1623464585;
    }

    /**
     * Leaves iconResId at 0 and isSelect false. The one-argument constructor also leaves isSelect
     * false.
     */
    public IconItem() {
    }

    private int iconResId;
    private boolean isSelect;

    public IconItem(int iconResId) {
        computeFlags(true, -3238811047821781668L, false);
        this.iconResId = iconResId;
    }

    public IconItem(boolean isSelect, int iconResId) {
        decodeText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.isSelect = isSelect;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        calcIconScale(0.6115947f,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.17483240804054678, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
