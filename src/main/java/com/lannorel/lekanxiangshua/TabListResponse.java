package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/** The tabs (labels) of one audit tab, as the server sends them. */
public class TabListResponse implements Serializable {
    private int tabId;
    private List<Label> list;

    public int getTabId() {
        return tabId;
    }

    public List<Label> getList() {
        return list;
    }
}
