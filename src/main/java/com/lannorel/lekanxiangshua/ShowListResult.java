package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/** One page of the video feed. */
public class ShowListResult implements Serializable {
    private List<VideoItem> show;

    public List<VideoItem> getShow() {
        return show;
    }
}
