package com.lannorel.lekanxiangshua;

/**
 * An entry of the feature list: its type picks the screen it opens.
 */
public class FeatureItem {
    private final int type;
    private final String title;
    private final String desc;
    private final int bgResId;
    private final int iconResId;

    public FeatureItem(int type, String title, String desc, int bgResId, int iconResId) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.bgResId = bgResId;
        this.iconResId = iconResId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
