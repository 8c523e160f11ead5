package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/** One page of videos of a tab (and label), as the server sends it. */
public class ItemListHolder3 implements Serializable {
    private List<VideoItem> list;

    public List<VideoItem> getList() {
        return list;
    }

    public void setList(List<VideoItem> list) {
        this.list = list;
    }
}
