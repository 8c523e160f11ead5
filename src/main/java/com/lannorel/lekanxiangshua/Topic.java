package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/**
 * A topic read from the assets' topic list: its id, title, cover and the content items shown on its page.
 */
public class Topic implements Serializable {
    private int id;
    private String title;
    private String coverResName;
    private List<ContentItem> contentList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverResName() {
        return coverResName;
    }

    public List<ContentItem> getContentList() {
        return contentList;
    }
}
