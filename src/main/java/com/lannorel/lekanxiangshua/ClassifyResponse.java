/*
 * Serializable holder for a recognition answer: a log id plus a list of Item entries, each with a
 * name, a score and baike_info. There are getters but no setters or constructors here, so
 * instances are filled outside this class's API.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the plant/animal/ingredient recognition calls (ImageClassifyApi).
 */
public class ClassifyResponse implements Serializable {
    private long log_id;
    /**
     * Defaults to null until populated, so callers should check it before iterating.
     */
    private List<Item> result;

    public long getLog_id() {
        return log_id;
    }

    public List<Item> getResult() {
        return result;
    }

    public static class Item implements Serializable {
        private String name;
        private double score;
        private BaikeInfo baike_info;

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public BaikeInfo getBaike_info() {
            return baike_info;
        }
    }
}
