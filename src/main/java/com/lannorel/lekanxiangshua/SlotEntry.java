package com.lannorel.lekanxiangshua;

import java.util.List;

/**
 * List data handed between pages through SlotRegistry: the items, the picked position, label and page number.
 */
public class SlotEntry {
    private List<?> dataList;
    private int itemPos;
    private int labelId;
    private int pn;
    private int auditTabId;
    private String searchKey;

    public List<?> getDataList() {
        return dataList;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public int getAuditTabId() {
        return auditTabId;
    }

    public void setAuditTabId(int auditTabId) {
        this.auditTabId = auditTabId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
