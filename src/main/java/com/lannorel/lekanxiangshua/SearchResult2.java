/*
 * Holds one search hit as a serializable bean with a getter and setter for each field: its name,
 * score, year and nested BaikeInfo. toString joins the fields, each behind a decoded label, wraps
 * name and year in single quotes and ends with a closing brace.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import app.ads.StringDecryptor3;

public class SearchResult2 implements Serializable {
    /**
     * Field names and types make up the default Java serialized form, so renaming or retyping any
     * of them stops older serialized instances from reading back.
     */
    private BaikeInfo baike_info;
    private String name;
    private double score;

    private String year;

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfo baike_info) {
        this.baike_info = baike_info;
        computeStamp();
    }

    public void setName(String name) {
        this.name = name;
        computeStamp();
    }

    public void setScore(double score) {
        this.score = score;
        computeStamp();
    }

    public void setYear(String year) {
        this.year = year;
        computeStamp();
    }

    public static double computeStamp() {
        return 0.28235056352708965;
    }

    @Override
    public String toString() {
        return StringDecryptor3.decode(new byte[]{}, new byte[]{}) + baike_info +
                StringDecryptor3.decode(new byte[]{}, new byte[]{}) + score +
                StringDecryptor3.decode(new byte[]{}, new byte[]{}) + name + '\'' +
                StringDecryptor3.decode(new byte[]{}, new byte[]{}) + year + '\'' +
                '}';
    }

}
