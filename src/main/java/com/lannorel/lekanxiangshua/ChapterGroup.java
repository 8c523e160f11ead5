/*
 * A Serializable list entry that pairs a label with a list of VideoItem episodes. getItemType
 * reports 2, which lets a multi-type list pick the layout for this entry.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import entity.ListItem;

import StringCodec.StringDecoder2;

public class ChapterGroup implements Serializable, ListItem {

    private String label;

    private List<VideoItem> list;

    public String getLabel() {
        return label;
    }

    public List<VideoItem> getList() {
        return list;
    }

    public void setLabel(String label) {
        this.label = label;
        track(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5854927427146339);
    }

    public void setList(List<VideoItem> list) {
        this.list = list;
        track(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.21324435690551824);
    }

    public static long serialSeed() {
        return 8772685464339336899L;
    }

    /**
     * Ignores both arguments and always returns true, so the setters' calls to it have no effect
     * on the stored fields.
     */
    public static boolean track(String label, double value) {
        return true;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
