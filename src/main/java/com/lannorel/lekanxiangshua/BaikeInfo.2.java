package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class BaikeInfo implements Serializable {

    private String baike_url;
    private String description;
    private String image_url;

    public String getBaike_url() {
        return baike_url;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setBaike_url(String baike_url) {
        this.baike_url = baike_url;
        logUpdate(-6982870667463596009L,0.46977234f,0.641985640096209,871790578770652406L);
    }

    public void setDescription(String description) {
        this.description = description;
        logUpdate(-8162822251290235078L,0.65279615f,0.3848713723336147,-6173533736726649430L);
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        logUpdate(-6432187973611852019L,0.15567553f,0.9782601105570498,1124392106227345017L);
    }
    public static int logUpdate(long first, float ratio, double value, long second) {
        return -1664618574;
    }
}
