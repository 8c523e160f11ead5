/*
 * Serializable holder for a list of CoverItem choices and the index of the current one; Java
 * serialization of it succeeds only if the list and its CoverItem elements are serializable too.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

public class SelectionState implements Serializable {

    private int currentPosition;
    private List<CoverItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    public List<CoverItem> getTransformFaceSelectItemBeanList() {
        return this.transformFaceSelectItemBeanList;
    }

    /**
     * The position is stored as given, with no check against the list's size, so callers must keep
     * it within the list or handle an out-of-range index when reading.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        touch();
    }

    public void setTransformFaceSelectItemBeanList(List<CoverItem> list) {
        this.transformFaceSelectItemBeanList = list;
        labelFor(0.9641252319397815, 0.7213896117915555, 1648988441, 0.028326051540443542);
    }

    public static String labelFor(double d, double d1, int i, double d2) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void touch() {}
}
