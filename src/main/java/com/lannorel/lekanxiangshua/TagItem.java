package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class TagItem implements Serializable {
    private int id;
    private String name;
    private int resourceId;
    private boolean select;

    public TagItem(int id, String name, int resourceId) {
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
