/*
 * Serializable holder for one selectable option: a display name, a background resource id and
 * whether it is currently selected.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class SelectItem implements Serializable {
    private String name;
    private int bgResId;
    /**
     * None of the three fields is transient, so Java serialization carries all of them.
     */
    private boolean isSelect;

    public SelectItem() {
        noteValue(0.2827946332421485);
    }

    public int getBgResId() {
        return bgResId;
    }
    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        computeOffset(0.104587495F, 0.92773485f, 0.59217622560713);
    }

    public void setName(String name) {
        this.name = name;
        noteValue(0.33362466422507964);
    }

    /**
     * Only stores the flag; nothing here notifies a list or view, so callers refresh their own
     * display.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        checkEnabled(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets all three fields at once, whereas the no-argument constructor leaves name null, bgResId
     * 0 and isSelect false.
     */
    public SelectItem(String name, int bgResId, boolean isSelect) {
        computeId(-2838585853247328032L, -374307483, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.bgResId = bgResId;
        this.isSelect = isSelect;
    }

    public static void noteValue(double value) {
    }
    public static float computeScore(String tag, boolean flag, String content, String content1) {
        return 0.5677811f;
    }

    public static boolean checkEnabled(boolean enabled, String extra) {
        return true;
    }

    public static long computeId(long id, int count, boolean flag, String extra) {
        return 7579734919684058652L;
    }

    public static float computeOffset(float min, float max, double value) {
        return 0.60042065f;
    }
}
