/*
 * A serializable tag with an id, display text, a cover resource id and a selection flag. Gson's
 * SerializedName reads the JSON key id or lableId into id, and text or lableName into text. Either
 * spelling therefore fills the same fields.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class Label implements Serializable {
    private int coverResId;
    @SerializedName(value = "id",alternate = "lableId")
    private int id;
    @SerializedName(value = "text",alternate = "lableName")
    private String text;
    private boolean isSelect;

    public Label() {
    }

    public int getCoverResId() {
        return coverResId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        computeCheck(8274943688359992451L, -6113590544551994871L);
    }

    public void setId(int paramInt)
    {
        id = paramInt;
        computeCheck(2249682575318598366L, -3615688925127081865L);
    }

    public void setSelect(boolean paramBoolean)
    {
        isSelect = paramBoolean;
        computeCheck(-7979304145413403075L, 3781380790351344500L);
    }

    public void setText(String paramString) {
        text = paramString;
    }

    @Override
    public String toString()
    {
        // Puts two decoded pieces around text and id, with a quote after text and a closing brace
        // at the end. A null text shows as "null".
        return Decoder.decode(new byte[]{}, new byte[]{}) + text + "'"
                + Decoder.decode(new byte[]{}, new byte[]{}) + id + "}";
    }

    public static double computeCheck(long paramLong1, long paramLong2) {
        return 0.9752594644647027;
    }
}
