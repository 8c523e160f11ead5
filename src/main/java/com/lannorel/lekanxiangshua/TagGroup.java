package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/**
 * A tag with the dramas filed under it.
 */
public class TagGroup implements Serializable {
    private String label;
    private List<DramaItem> list;

    public String getLabel() {
        return label;
    }

    public List<DramaItem> getList() {
        return list;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setList(List<DramaItem> list) {
        this.list = list;
    }
}
