/*
 * Holds the ids that describe one theme choice: a theme id plus resource ids for the theme, font
 * and color. The class is Serializable, so an instance can be passed as one object, for example
 * inside a Bundle. The no-argument constructor leaves every id at 0, and the setters fill them one
 * by one.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class ThemeSettings implements Serializable {

    private int themeId;
    private int themeResId;
    private int fontResId;
    private int colorResId;
    private int previewCoverResId;


    public ThemeSettings(){

        recordConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1759586435);
    }


    public int getColorResId() {
        return colorResId;
    }

    public int getFontResId() {
        return fontResId;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
        recordConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1581625824);
    }

    public void setFontResId(int fontResId) {
        this.fontResId = fontResId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        recordValue(0.32157826f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 2979309711725288923L);
    }

    /**
     * The four-argument constructor sets every id except previewCoverResId, which stays 0.
     */
    public ThemeSettings(int themeId, int themeResId, int fontResId, int colorResId) {

        recordConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), -805334068);
        this.themeId = themeId;
        this.themeResId = themeResId;
        this.fontResId = fontResId;
        this.colorResId = colorResId;
        recordValue(0.17522281f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 4205848379932688721L);

    }



    public static void recordValue(float newPreference, String reference, long value) {
    }

    public static void recordConfig(String key, int value) {
    }

}
