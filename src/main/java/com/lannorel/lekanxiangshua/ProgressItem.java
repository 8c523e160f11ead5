/*
 * Read-only holder of a type code, a count and a timestamp; with no constructor or setters, every
 * field stays 0 unless set from outside.
 */
package com.lannorel.lekanxiangshua;

public class ProgressItem {
    private int type;
    private int count;
    private long timestamp;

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
