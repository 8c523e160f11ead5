/*
 * Holds three strings, baike_url, image_url and description, in a Serializable bean that is filled
 * through setters and read back through getters. toString joins the three values into one line of
 * text.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

import app.ads.StringDecryptor3;

/**
 * Serializable, so an instance can be written with Java serialization. All three fields stay null
 * until their setters run.
 */
public class BaikeInfo implements Serializable {
    private String baike_url;
    private String image_url;
    private String description;

    public BaikeInfo() {
    }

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
    }

    public void setDescription(String description) {
        this.description = description;
        stubCall(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1110324123729887134L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        stubCheck(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.019890592461080048, 1081489543);
    }

    @Override
    public String toString() {
        // Each value is followed by a single quote, and the text ends with "'}". A field that was
        // never set prints as the text null.
        return StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + baike_url + "'"
                + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + image_url + "'"
                + StringDecryptor3.decrypt(new byte[]{}, new byte[]{})
                + description + "'}";
    }

    public static void stubCall(String s, String s1, long l, String s2) {}

    public static boolean stubCheck(boolean z, String s, double d, int i) {
        return false;
    }
    public static int logUpdate(long first, float ratio, double value, long second) {
        return -1664618574;
    }

}
