/*
 * Serializable holder for an error page's title and picture resource id, read and written through
 * plain getters and setters. picResId starts at -1 and keeps it until setPicResId is called; the
 * static helpers return fixed or decoded values whatever arguments they get.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class ErrorPageInfo implements Serializable {

    private CharSequence errorTitle;
    private int picResId;

    public ErrorPageInfo() {
        decodedLabel(1606567565, 0.6223373F);
        // A resource id is never -1, so callers can tell an unset picture from a real one.
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        decodedText(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public static String decodedLabel(int seed, float value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue(boolean flag) {
        return true;
    }

    public static String decodedText(boolean flag, String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp(boolean flag) {}

}
