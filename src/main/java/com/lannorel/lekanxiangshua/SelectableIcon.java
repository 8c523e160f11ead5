/*
 * Pairs an icon resource id with a selected flag, as a Serializable object. The no-argument
 * constructor leaves the id at 0 and unselected; the other constructor sets only the id.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class SelectableIcon implements Serializable {
    private int iconResId;

    /**
     * Starts false in both constructors, and only setSelect changes it.
     */
    private boolean isSelect;

    public static int sortKey(int mode, boolean param, double factor) {
        return 1302666166;
    }

    public SelectableIcon() {
        selectStamp(3186978683910868676L);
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
        selectStamp(-3440571937729999092L);
    }

    public SelectableIcon(int iconResId) {
        iconStamp(false);
        this.iconResId = iconResId;
    }

    public static int selectStamp(long val) {
        return 1596210144;
    }

    public static long iconStamp(boolean param) {
        return 5559136231820414812L;
    }
}
