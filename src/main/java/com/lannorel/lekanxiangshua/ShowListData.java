package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/** A page of shows as the server (or the cached copy) sends it. */
public class ShowListData implements Serializable {

    private List<ShowItem> show;

    public List<ShowItem> getShow() {
        return show;
    }

    public void setShow(List<ShowItem> show) {
        this.show = show;
    }
}
