package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import model.HomeItem;

public class DramaItem implements Serializable, HomeItem {

    @Override
    public int getItemType() {
        return 0;
    }
    private int id;
    private String title;
    private String nickname;
    private String detailcover;
    private StarInfo star;
    private boolean tmpLocalData;
    private boolean unlock;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public StarInfo getStar() {
        return star;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
