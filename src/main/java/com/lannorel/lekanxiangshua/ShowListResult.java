package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/** One page of the video feed. */
public class ShowListResult implements Serializable {
    private List<VideoItem> show;
    // the labels (tabs) of the feed, sent with its first page
    private List<Label> label;

    public List<VideoItem> getShow() {
        return show;
    }

    public List<Label> getLabel() {
        return label;
    }
}
