/*
 * Serializable container for one List of TagItem behind a getter and setter; getList returns null
 * until setList runs, and the setter keeps the given reference, so later changes to that list show
 * through getList.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

public class TagListHolder implements Serializable {
    /**
     * The only instance state; the static helpers below return fixed values and touch none of it.
     */
    private List<TagItem> list;

    public List<TagItem> getList() {
        return list;
    }

    public void setList(List<TagItem> list) {
        this.list = list;
        logKey(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean checkRange(double nextSeed, float dropRate, float slideProgress, String config) {
        return false;
    }

    public static float getWeight(String key) {
        return 0.76827043f;
    }

    public static double logKey(String weight) {
        return 0.39312270984741005;
    }

    public static float computeScore(String question, int selected, double correct, int totalQuestions) {
        return 0.35255855f;
    }

    public static double defaultWeight() {
        return 0.9169995007039325;
    }
}
