/*
 * Serializable snapshot of a list page: page number, label id, search key, audit tab id, loaded
 * items and the item position. A new state starts on page 1, with the other ints at 0 and the key
 * and list null; setters store values as given.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class ListPageState implements Serializable {

    private int pn;
    private int labelId;
    private String searchKey;
    /**
     * Serializing this state succeeds only if the list and every element in it are serializable.
     */
    private List<ContentItem> dataList;
    private int auditTabId;
    private int itemPos;

    public ListPageState() {
        resetState();
        pn = 1;
    }

    public int getAuditTabId() {
        return auditTabId;
    }

    public List<ContentItem> getDataList() {
        return dataList;
    }

    public int getItemPos() {
        return itemPos;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getPn() {
        return pn;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setAuditTabId(int auditTabId) {
        this.auditTabId = auditTabId;
        resetState();
    }

    /**
     * Keeps the caller's list without copying, so later changes to it show through here.
     */
    public void setDataList(List<ContentItem> dataList) {
        this.dataList = dataList;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
        resetState();
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        refreshState();
    }

    public void setPn(int pn) {
        this.pn = pn;
        refreshState();
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        refreshState();
    }

    public static boolean resetState() {
        return false;
    }

    public static float refreshState() {
        return 0.22641224F;
    }

    public static float pageFactor() {
        return 0.06797093F;
    }
}
