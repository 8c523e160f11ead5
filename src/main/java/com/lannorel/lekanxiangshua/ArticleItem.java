/*
 * Plain Serializable holder for a title and a content string with getters and setters, plus static
 * helpers that ignore their arguments and return fixed values or a string decoded from empty byte
 * arrays.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class ArticleItem implements Serializable {
    private String title;

    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {

        this.content = content;
        // The returned offset is discarded, so setting content leaves only the new string as
        // state.
        computeOffset(0.558964145219767, 0.23280638F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static float computeOffset(double low, float high) {
        return 0.03461206F;
    }

    public static double ratioValue(double a) {
        return 0.04534635104410478;
    }

    public static float measureScore(String url, boolean b, int c) {
        return 0.99917936F;
    }

    public static String describeKind(float d, int e) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(boolean c, int i, float f, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
