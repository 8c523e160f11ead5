/*
 * Holds one banner's image, title, content, link, type and size as a serializable bean with plain
 * getters and setters. It also keeps a reference to the BannerResponse it was created for.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class BannerData implements Serializable {
    private String banner;
    private String content;
    /**
     * Width and height stay 0 until their setters run; nothing here checks that they are positive.
     */
    private int height;
    private String title;
    private int type;
    private String url;
    private int width;
    // Enclosing instance this item was created by
    public final BannerResponse outer;

    /**
     * outer is not transient, so serializing a BannerData also serializes its BannerResponse,
     * which therefore has to be serializable as well.
     */
    public BannerData(BannerResponse response) {
        this.outer = response;
    }

    public String getBanner() {
        return this.banner;
    }

    public String getContent() {
        return this.content;
    }

    public static float defaultScale() {
        return 0.060310245F;
    }

    public static int bannerKey() {
        return 622224524;
    }

    public int getHeight() {
        return this.height;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBanner(String str) {
        this.banner = str;
        bannerKey();
    }

    public void setContent(String str) {
        this.content = str;
        contentChanged();
    }

    public static String heightKey(String str) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long contentChanged() {
        return -8686777294424944707L;
    }

    public void setHeight(int i) {
        this.height = i;
        heightKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setWidth(int i) {
        this.width = i;
    }
}
