package com.lannorel.lekanxiangshua;

import java.util.List;

// The server's answer with the list of labels (tags) of a page
public class LabelResponse {
    private List<Label> label;

    public List<Label> getLabel() {
        return label;
    }
}
