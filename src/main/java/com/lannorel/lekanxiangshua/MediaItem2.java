/*
 * Holds one media entry as an id, a path and a take flag, each read and written through plain
 * getters and setters, and is Serializable so entries can be stored or passed as a whole.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class MediaItem2 implements Serializable {

    private long id;
    private String path;
    /**
     * Stays false until setTake is called.
     */
    private boolean isTake;

    public MediaItem2() {
        initState(0.2878662755756294, true);
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isTake() {
        return isTake;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTake(boolean take) {
        isTake = take;
        applyFlags(689133876, 511563669, 0.8658927F);
    }

    public static float computeRatio(double d, int i, boolean z) {
        return 0.2729661F;
    }

    public static int initState(double d, boolean z) {
        return 1740625948;
    }

    public static int applyFlags(int i, int i1, float f) {
        return 356539719;
    }

}
