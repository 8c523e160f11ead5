package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/** The works of one tab; carries the id of the tab it was asked for. */
public class TabContent implements Serializable {

    private int tabId;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
