/*
 * Serializable show record holding an id, a title, cover and detail-cover strings, a video string,
 * star info and a local-data flag. Only the cover, detail cover and video have setters; the id,
 * title, star and localData expose getters alone.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ShowItem implements Serializable {
    private int id;
    private String title;
    private String cover;
    private String detailcover;
    private String video;
    private StarInfo star;
    private boolean localData;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public StarInfo getStar() {
        return star;
    }

    public boolean isLocalData() {
        return localData;
    }
}
