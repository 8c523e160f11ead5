/*
 * Read-only pair of a content title and its body text, with no setters.
 */
package com.lannorel.lekanxiangshua;

public class ContentItem {
    private String contentTitle;
    private String content;

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContent() {
        return content;
    }
}
