package com.lannorel.lekanxiangshua;

import app.ads.ItemTypeProvider;

// A text entry of the category list: a title and its content, shown with the text item layout (type 2)
public class TextItem implements ItemTypeProvider {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
