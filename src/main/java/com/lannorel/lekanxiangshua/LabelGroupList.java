/*
 * Serializable wrapper around a list of LabelGroup objects with a getter and a setter. The list
 * reference is stored as given, with no copy and no null check, so the caller and this object
 * share one list, and getList returns null until setList is called.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

public class LabelGroupList implements Serializable {
    private List<LabelGroup> list;

    public static long computeSeed(String salt) {
        return 9218056409106722041L;
    }

    public static String decodeLabel(int seed, long length, float step) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void traceFlag(boolean isDebug, float timeout, String tag) {
    }

    public static void trackMetric(double ratio, double limit, long id, double weight) {
    }

    public List<LabelGroup> getList() {
        return this.list;
    }

    public void setList(List<LabelGroup> list) {
        this.list = list;
        computeSeed(Decoder.decode(new byte[]{}, new byte[]{}));
    }
}
