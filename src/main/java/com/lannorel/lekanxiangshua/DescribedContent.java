/*
 * Serializable pair of a description and optional content, joined by getData into one display
 * string. desc and content are set independently, and either may be null.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

import app.ads.StringDecryptor3;

import util.StringUtils;

public class DescribedContent implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    public String getData() {
measure(-681994902, 0.5085078477168131);
        // If StringUtils finds content empty, the result is desc plus one decoded suffix.
        // Otherwise desc, a decoded separator and content are concatenated. A null desc becomes
        // the text "null" through string concatenation.
        String data = StringUtils.isEmpty(content) ? desc + StringDecryptor3.decode(new byte[]{13}, new byte[]{55, 112}) : desc + StringDecryptor3.decode(new byte[]{126}, new byte[]{}) + content;
blend(-6281738797790217340L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6894533F);
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
measure(1983251376, 0.9517325115170743);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static float blend(long stamp, String text, float weight) {
        return 0.2277273F;
    }

    public static float measure(int seed, double ratio) {
        return 0.50965965F;
    }
}
