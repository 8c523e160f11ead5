/*
 * Serializable value holder for a countdown entry: a type id, a title, a description, a total time
 * and a remaining time, each read and replaced through plain getters and setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class CountdownItem implements Serializable {
    private int typeId;
    private String title;
    private String desc;
    private long totalTime;
    /**
     * The constructor does not set this, so it stays 0 until setRemainTime is called, and nothing
     * ties it to totalTime.
     */
    private long remainTime;

    public CountdownItem(int typeId, String title, String desc, long totalTime) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public java.lang.String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
