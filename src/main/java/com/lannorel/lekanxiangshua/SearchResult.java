/*
 * Serializable data holder for one search match: a keyword, a root string, a numeric score, an
 * origin file path and a BaikeInfo object, each with a getter and a setter. Setters store values
 * as given, with no checks, so any reference field may be null.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

/**
 * With default Java serialization, field names form part of the stored data, so renaming a field
 * here breaks reading data saved before the rename.
 */
public class SearchResult implements Serializable {
    private String keyword;
    private String root;
    /**
     * Stays 0.0 when never set, so an unset score cannot be told apart from a real zero.
     */
    private double score;
    private String originFilePath;
    private BaikeInfo baike_info;

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfo baike_info) {
        this.baike_info = baike_info;
        markChanged(false, 0.6551434406448601, -970182764, 0.25507683F);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        lookupLabel(-2052560013, true, -1514473766, 0.95243174F);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        computeLevel(-4238907978848222361L);
    }

    public void setRoot(String root) {
        this.root = root;
        markChanged(false, 0.6958134842585091, 1166349161, 0.6500434F);
    }

    public void setScore(double score) {
        this.score = score;
        markChanged(true, 0.22798159574061394, 997423198, 0.96822256F);
    }

    public static String lookupLabel(int orderId, boolean status, int teamId, float orderAmount) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeLevel(long dictId) {
        return 0.5620006270892167;
    }

    public static int computeIndex(int teamId, String teamName, long day, float amount) {
        return 126763935;
    }

    public static boolean markChanged(boolean status, double distance, int deadline, float amount) {
        return true;
    }

}
