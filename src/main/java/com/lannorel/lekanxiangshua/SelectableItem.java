package com.lannorel.lekanxiangshua;

import java.io.Serializable;

@Deprecated
public class SelectableItem implements Serializable {
    private int data;
    private boolean isSelect;

    public void setSelect(boolean select) {
        this.isSelect = select;
        notifyChanged();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
        notifyChanged();
    }

    public SelectableItem() {
        computeWeight(-2431952141234914508L, 2849008561174379178L, 0.55201095F, 0.8391749F);
    }

    public SelectableItem(boolean isSelect, int data) {
        this.isSelect = isSelect;
        this.data = data;
        notifyChanged();
    }

    public static boolean notifyChanged() { return false; }

    public static int computeHash(float offset, boolean reverse, boolean cached) { return 147263877; }

    public static double computeWeight(long first, long second, float depth, float scale) { return 0.3739364985540298; }

    public static int computeCount(double ratio, long length) { return 375304416; }
}
