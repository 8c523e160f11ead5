package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import strings.StringDecoder2;

public class SelectableItem implements Serializable {
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;

        notifyChange(-2697301965887310684L, 1051576687, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setSelect(boolean select) {
        isSelect = select;

        notifyChange(7622159217835444555L,  -83870260, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static int notifyChange(long a, int b, String c) { return -2053427517; }

    public static String labelOf(String s) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
}
