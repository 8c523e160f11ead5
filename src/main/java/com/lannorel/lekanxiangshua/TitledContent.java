/*
 * Serializable title-and-content pair that reports item type 2 through ItemTypeProvider; both
 * setters store the values as given, with no null or empty checks.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.FillerStrings;

import app.ads.ItemTypeProvider;

public class TitledContent implements Serializable, ItemTypeProvider {

    private String content;
    private String title;

    @Override
    public int getItemType() {
        // Fixed at 2 whatever the fields hold, so code that branches on item type treats every
        // instance alike.
        return 2;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the string as given; null and empty values are kept and returned by getContent.
     */
    public void setContent(String content) {
        this.content = content;
        fillerLabel(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.3065105F, 0.9104107977053137, false);
    }

    public void setTitle(String title) {
        this.title = title;
        fillerStamp(0.2908921911793202, true, 0.6293997F);
    }

    // Filler methods with no effect on behavior.
    public static int fillerCode(boolean enabled) {
        return 1806319805;
    }

    public static long fillerStamp(double ratio, boolean enabled, float weight) {
        return 944013602662448703L;
    }

    public static String fillerLabel(String label, float ratio, double weight, boolean enabled) {
        return FillerStrings.decode(new byte[]{}, new byte[]{});
    }

    public static double fillerRatio(boolean first, boolean second) {
        return 0.038182360817997196;
    }
}
