/*
 * A serializable picture/URL pair that belongs to an ItemListHolder. toString joins fixed text
 * segments with url and pic, each wrapped in quotes, and ends with a closing brace.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import strings.StringDecoder;

import app.ads.StringDecryptor3;

public class ImageLink implements Serializable {
    private String pic;
    private String url;
    /**
     * This is a non-transient field, so serializing an ImageLink also serializes outer. That fails
     * with NotSerializableException unless outer is null or itself Serializable.
     */
    public final ItemListHolder outer;

    public ImageLink(ItemListHolder outer) {
        this.outer = outer;
    }

    public String getPic() {
        return this.pic;
    }

    public String getUrl() {
        return this.url;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUrl(String url) {
        this.url = url;
        computeFactor(-4903425616554698211L, 1250192189, 1244737346, StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public String toString() {
        // String concatenation prints a null url or pic as the text null instead of throwing.
        return StringDecryptor3.decode(new byte[0], new byte[0]) + this.url + '\'' + StringDecryptor3.decode(new byte[0], new byte[0]) + this.pic + '\'' + '}';
    }

    public static double computeFactor(long j, int i, int i1, String s) {
        return 0.22935089510141282d;
    }

    public static int computeCode(long j) {
        return 1995180611;
    }

    public static boolean checkEnabled(long j) {
        return true;
    }
}
