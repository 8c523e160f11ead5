package com.lannorel.lekanxiangshua;

import java.util.List;

import app.ads.TimeRecord;

/**
 * 一年的历史记录分组
 */
public class HistoryYearGroup {
    private String year;
    private List<TimeRecord> historyBeanList;

    public HistoryYearGroup(String year, List<TimeRecord> historyBeanList) {
        this.year = year;
        this.historyBeanList = historyBeanList;
    }

    public String getYear() {
        return year;
    }

    public List<TimeRecord> getHistoryBeanList() {
        return historyBeanList;
    }
}
