/*
 * Serializable model that holds a single words string; setWords stores the value and then calls
 * notifyChange, which returns a fixed number and changes no state.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringCodec;

/**
 * 词语数据模型。
 */
public class WordItem implements Serializable {
    /**
     * Null until setWords is called, because no constructor assigns it.
     */
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
        notifyChange(0.72957766f, StringCodec.decode(new byte[]{}, new byte[]{}), 4169004935566960246L, 0.48426539975908733);
    }

    public static double notifyChange(float memeFactor, String imageCategory, long keywords, double username) {
        return 0.596224166773416;
    }

    public static float getOffset() {
        return 0.22693044f;
    }

    public static float computeFactor(boolean adsPlaying) {
        return 0.98935145f;
    }

    public static double computeDelta(float itemAdapter, float isShowLabel, int position) {
        return 0.4560367477486731;
    }
}
