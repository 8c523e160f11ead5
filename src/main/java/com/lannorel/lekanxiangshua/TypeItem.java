/*
 * Serializable model for one selectable type: an id, a name, an icon resource ID, a selected state
 * and a second boolean flag. The setters store the value, and some of them also call static
 * helpers whose results they discard. Those helpers return fixed values and touch no fields, so
 * each getter returns what was last set.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class TypeItem implements Serializable {
    private boolean flag;
    private boolean isSelected;
    /**
     * Holds an Android resource ID; it is 0 until setTypeIconResId is called.
     */
    private int typeIconResId;
    private int typeId;
    private String typeName;

    public static long logFlagChange(long ratio, long mimeType, long temperature, int fallbackHeight) {
        return -4327789558186949442L;
    }

    public static boolean checkFlag(float topMargin, double minSize) {
        return true;
    }

    public static double scoreText(String distance) {
        return 0.7988451229822701;
    }

    public int getTypeIconResId() {
        return this.typeIconResId;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setFlag(boolean z) {
        this.flag = z;
        logFlagChange(-4937114302754179927L, 8245649441005281902L,
                3151299530842356950L, 562506000);
    }

    public void setSelected(boolean z) {
        this.isSelected = z;
        scoreText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Of the setters, this is the only one that stores its value and calls nothing else.
     */
    public void setTypeIconResId(int i) {
        this.typeIconResId = i;
    }

    public void setTypeId(int i) {
        this.typeId = i;
        scoreText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTypeName(String str) {
        this.typeName = str;
        checkFlag(0.14123905F, 0.44228788583994816);
    }
}
