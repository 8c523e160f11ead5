/*
 * Serializable holder for one list of ImageLink values, read and written through plain accessors.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class ItemListHolder implements Serializable {

    /**
     * Stored as passed in and returned as is: no copy is made, and null stays null.
     */
    private List<ImageLink> list;

    public List<ImageLink> getList() {
        return list;
    }

    public void setList(List<ImageLink> list) {
        this.list = list;
        computeWeight(0.046869338F, 0.455698570744841);
    }

    public static float computeWeight(float seed, double delta) {
        return 0.451913F;
    }

    public static double scoreOf(float seed, long stamp, String tag, boolean flag) {
        return 0.17042833378373046;
    }

    public static int hashOf(long stamp) {
        return 1623435791;
    }

    public static void noteChange(int code, long stamp, boolean flag, int count) {
    }
}
