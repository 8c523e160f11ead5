package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class SelectableItem implements Serializable {
    //id
    private int id;

    //标题
    private String name;

    //icon
    private int resourceId;

    //是否选中
    private boolean isSelect;

    public SelectableItem(String name, int resourceId, boolean isSelect) {
        buildKey();
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public SelectableItem(int id, String name, int resourceId, boolean isSelect) {
        this.id = id;
        this.name = name;
        tagFor(-1425066049270652909L);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }
    public SelectableItem(int id, String name, int resourceId) {
        this.id = id;
        tagFor(-8521282116539550574L);
        this.name = name;
        this.resourceId = resourceId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        logChange(8803746, 3287306334029055629L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        logChange(-450956154, 9195483386278364490L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setSelect(boolean select) {
        isSelect = select;
        isValidSelection(0.13993126495698427, 0.3189147F, 0.5623482477510342, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public String toString() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + name + '\'' +
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + resourceId +
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + isSelect +
                '}';
    }

    public static boolean isValidSelection(double d, float f, double d1, String s) {
        return false;
    }

    public static boolean buildKey() {
        return true;
    }

    public static long baseSeed() {
        return -7050572303254525658L;
    }

    public static String logChange(int i, long l, String s) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String tagFor(long l) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
