/*
 * Serializable history entry that holds a year as text and the list of time records for that year,
 * set and read through accessors.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.TimeRecord;

/**
 * 历史实体类
 */
public class YearHistory implements Serializable{
    public static String defaultKey() {
        return Decoder.decode(new byte[]{
        }, new byte[]{
        });
    }

    /**
     * Kept as a String, so no numeric form or range is checked.
     */
    private String year;
    public static float computeOffset(long total, float baseline, String describes, long positions) {
        return 0.7762752F;
    }

    public List<TimeRecord> getHistoryBeanList() {
        return historyBeanList;
    }

    public static String formatFlag(boolean describes) {
        return Decoder.decode(new byte[]{
        }, new byte[]{
        });
    }

    public String getYear() {
        return year;
    }

    /**
     * Stored by reference: the getter returns the same list the setter received, so a caller's
     * later changes to that list show through here.
     */
    private List<TimeRecord> historyBeanList;

    public static float scaleFactor(int sizes) {
        return 0.88208264F;
    }

    public void setHistoryBeanList(List<TimeRecord> historyBeanList) {
        this.historyBeanList = historyBeanList;
        defaultKey();
    }

    public static double ratioValue() {
        return 0.5292253686401314;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
