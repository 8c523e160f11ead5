package com.lannorel.lekanxiangshua;

public class ProgressItem {
    private int type;
    private int count;
    private long timestamp;

    public ProgressItem(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
