/*
 * Serializable holder for a cover Drawable, a cover path, a name and a description. Each setter
 * assigns its field and then calls recordUpdate with decoded strings and a constant. Since
 * recordUpdate ignores its arguments and its result is dropped, the assignment is the only effect.
 * The getters return the fields as they are, and all four start null.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class alobamej implements Serializable {

    private Drawable coverDrawable;
    private String coverPath;
    private String name;
    private String desc;

    public Drawable getCoverDrawable() {
        return coverDrawable;
    }

    public void setCoverDrawable(Drawable coverDrawable) {
        this.coverDrawable = coverDrawable;
        recordUpdate(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.8891818829050403,
                StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
        recordUpdate(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.803707691020589,
                StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        recordUpdate(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.4597035979219597,
                StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        recordUpdate(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.5583104108862782,
                StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same fixed long for any input. The four setters each call it once and ignore the
     * value.
     */
    public static long recordUpdate(String label, double value, String tag) {
        return 7096779762436979350L;
    }
}
