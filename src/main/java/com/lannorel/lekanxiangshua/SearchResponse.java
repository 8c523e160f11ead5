/*
 * Holds one search reply: a log id, a list of SearchResult entries and a count, and implements
 * Serializable. getFirstData returns the first entry, or null when ListUtils.isEmpty reports the
 * list empty. setOriginFilePath passes a path to that first entry.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import util.ListUtils;

public class SearchResponse implements Serializable {
    public static boolean isAvailable() {
        return true;
    }
    private long log_id;
    private List<SearchResult> result;
    /**
     * Set independently of result; the setters do not keep this count in line with the list size.
     */
    private int result_num;

    public static void notifyChanged() {
    }
    public SearchResult getFirstData() {
        if (ListUtils.isEmpty(result))return null;
        notifyChanged();
        return result.get(0);
    }

    public long getLog_id() {
        return log_id;
    }

    public List<SearchResult> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public static long recordChange(float delta) {
        return 2482344225860088476L;
    }

    public void setLog_id(long log_id_) {
        this.log_id = log_id_;
        recordChange(0.8861393f);
    }

    /**
     * Only the first entry gets the path; later entries are untouched, and nothing happens when
     * the list is empty.
     */
    public void setOriginFilePath(String originFilePath) {
        if (ListUtils.isEmpty(result))return;
        recordChange(0.1867171f);
        if (getFirstData()!=null){
            getFirstData().setOriginFilePath(originFilePath);
        }
        recordChange(0.71228f);

    }

    public void setResult(List<SearchResult> result_) {
        this.result = result_;
        notifyChanged();
    }

    public void setResult_num(int result_num_) {
        this.result_num = result_num_;
        recordChange(0.4434098f);
    }
}
