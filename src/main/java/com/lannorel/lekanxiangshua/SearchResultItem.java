/*
 * Serializable, read-only pair of a name and a content string, with getters and no setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class SearchResultItem implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
