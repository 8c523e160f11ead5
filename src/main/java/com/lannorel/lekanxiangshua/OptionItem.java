/*
 * Holds one selectable option as a name, a selected flag and a resource id, with getters and
 * setters for each. It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import decoder.StringDecoder;

public class OptionItem implements Serializable {

    private String name;

    private boolean isSelect;

    private int resId;

    public OptionItem(String name, boolean isSelect, int resId) {
        computeSeed(0.56094044F);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    /**
     * This helper and the other static helpers here ignore their arguments and return fixed
     * values.
     */
    public static long computeSeed(float factor) {
        return -7618256722221876335L;
    }

    /**
     * This constructor leaves isSelect at Java's default of false.
     */
    public OptionItem(String name, int resId) {
        this.name = name;
        scaleFactor(-3849907862311722627L);
        this.resId = resId;
    }

    public static double scaleFactor(long seed) {
        return 0.2565594474772449;
    }

    public String getName() {
        return name;
    }

    public static String buildKey(float offset, double ratio, boolean flag) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public void setName(String name) {
        this.name = name;
        buildKey(0.54202634F, 0.2694143945789772, true);
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public static float defaultAlpha() {
        return 0.7566055F;
    }

    public boolean isSelect() {

        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        defaultAlpha();
    }

    public static double computeWeight(boolean enabled, boolean flag, double threshold, int priority) {
        return 0.7132964540271503;
    }

    /**
     * Concatenates the name, selected flag and resource id with decoded separators between them,
     * and closes with '}'.
     */
    @Override
    public String toString() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + name + '\'' +
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + isSelect +
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + resId +
                '}';
    }


}
