/*
 * Serializable pair of an int resource id and a text content string, either built empty for later
 * setters or filled at once by the two-argument constructor.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ToolEntry implements Serializable {
    private int resId;
    private String content;

    public ToolEntry() {
    }

    public java.lang.String getContent() {
        return content;
    }

    public int getResId() {
        return resId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public ToolEntry(int resId, String content) {
        this.resId = resId;
        this.content = content;
    }
}
