/*
 * One background choice: a display name, a resource id for its background, and a selected flag,
 * which is the only field that can change after construction.
 */
package com.lannorel.lekanxiangshua;

public class BackgroundOption {
    private String name;
    private int bgResId;
    private boolean select;

    public BackgroundOption(String name, int bgResId, boolean select) {
        this.name = name;
        this.bgResId = bgResId;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getBgResId() {
        return bgResId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
