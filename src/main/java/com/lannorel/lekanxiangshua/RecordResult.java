/*
 * Serializable holder for one record result: a creation time kept as text and a list of cached
 * records, each stored and returned as given.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import app.ads.CachedRecord;

public class RecordResult implements Serializable {
    private String createTime;
    /**
     * Null until setResultList is called.
     */
    private List<CachedRecord> resultList;

    public String getCreateTime() {
        return createTime;
    }

    public List<CachedRecord> getResultList() {
        return resultList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        logEvent(-2023958706);
    }

    public static void logEvent(int eventType) {
    }

    public void setResultList(List<CachedRecord> resultList) {
        this.resultList = resultList;
        getSchemaVersion();
    }

    public static long getSchemaVersion() {
        return 5568718002468454447L;
    }

}
