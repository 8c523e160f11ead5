/*
 * Serializable holder for three string values (an image address, a description and a baike_url)
 * that are read and written only through their getters and setters. Because it is Serializable, a
 * whole item can be put into a Bundle or an Intent extra.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class BaikeItem implements Serializable {

    // image_url：图片地址
    private String image_url;
    // description：描述
    private String description;
    /**
     * Like the other two fields, baike_url has no default and stays null until its setter is
     * called.
     */
    private String baike_url;

    public String getBaike_url() {
        return baike_url;
    }

    public void setBaike_url(String baike_url) {
        this.baike_url = baike_url;
        noOpFloat(false);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        noOpFloat(true);
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        noOp();
    }

    // 占位方法，返回固定值
    public static boolean noOpCheck(long l) {
        return true;
    }

    public static long noOpLong() {
        return 2902054737195258563L;
    }

    public static String noOpText(String s) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp() {}

    public static float noOpFloat(boolean z) {
        return 0.34925365F;
    }
}
