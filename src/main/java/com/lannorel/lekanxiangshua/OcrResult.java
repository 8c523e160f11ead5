/*
 * Response of a text-recognition call: it extends ApiError for the error fields and adds a log id,
 * a word count and the list of recognised words.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import app.ads.ApiError;

public class OcrResult extends ApiError implements Serializable {

    private long log_id;

    /**
     * Read as its own field and not derived from the list, so it can differ from the size of
     * words_result.
     */
    private int words_result_num;

    /**
     * May be null when the response carries no list.
     */
    private List<WordItem> words_result;

    public long getLog_id() {
        return log_id;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public List<WordItem> getWords_result() {
        return words_result;
    }
}
