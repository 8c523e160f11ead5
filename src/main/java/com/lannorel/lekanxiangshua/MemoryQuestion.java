package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * A memory-mode question: the question text (with its hint suffix) and the answer shown on reveal.
 */
public class MemoryQuestion implements Serializable {
    private String quest;
    private String result;

    public String getQuest() {
        return quest;
    }

    public String getResult() {
        return result;
    }
}
