/*
 * Serializable wrapper around one content string, read through its getter only.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ResultData implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
