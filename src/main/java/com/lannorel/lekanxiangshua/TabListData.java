package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/** The list of tabs the server knows. */
public class TabListData implements Serializable {

    private List<TabItem> tabList;

    public List<TabItem> getTabList() {
        return tabList;
    }
}
