/*
 * Serializable data holder for one menu entry: a title, icon and background colour resource ids,
 * and two integer kinds. The constructor sets only type, so title stays null and the other ints
 * stay 0 until their setters run.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * 菜单数据类
 */
public class MenuItem implements Serializable {
    private String title;// 标题
    private int iconResId;// 图标资源ID
    private int bgColorResId;    // 背景颜色资源ID
    private int viewType;
    private int type;

    /**
     * The type given here can later be changed through setType; viewType is separate and is set
     * only by setViewType.
     */
    public MenuItem(int type) {
        this.adjust(true, -717716830, 2008225402);
        this.type = type;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Each setter stores its value without any check, so a null title or a zero resource id is
     * kept as given.
     */
    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        this.adjust(false, -1290729834, 2119930243);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        this.adjust(true, 1992412453, 1957403180);
    }

    public void setTitle(String title) {
        this.title = title;
        this.adjust(false, 1579924547, 2084460754);
    }

    public void setType(int type) {
        this.type = type;
        this.adjust(false, -637076118, -1662246654);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        this.adjust(true, -1976334574, 1148132647);
    }

    public static float adjust(boolean flag, int first, int second){
        return 0.70990944F;
    }
}
