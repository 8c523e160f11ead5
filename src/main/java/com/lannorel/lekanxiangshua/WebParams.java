/*
 * Carries the settings for a web page screen and passes them between components as a Parcelable.
 * The settings are a URL, a title, an orientation, a toolbar status, four boolean flags and a
 * status-bar color string. writeToParcel and the Parcel constructor must keep the same field
 * order: strings and ints, with the four booleans stored as one byte each. CREATOR is a
 * WebParamsCreator, which builds instances on the reading side.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import StringCodec.StringDecoder2;

/**
 * Web页面参数模型
 */
public class WebParams implements Parcelable {
    /**
     * Fields are package-private, so only classes in this package can set them; outside code gets
     * read-only getters.
     */
    String url;
    String title;
    int orientation;
    boolean hasRefresh = false;
    boolean hasBack = false;
    boolean hasClose = false;
    boolean hasInterceptBackBtn = false;
    int toolbarStatus = 0; 
    String statusBarColor;

    /**
     * The creator argument is not read; the result has the defaults: all flags false,
     * toolbarStatus 0 and every string null.
     */
    public WebParams(WebParamsCreator creator) {
        this();
    }

    WebParams() {
        alphaRatio(0.24117103180688937, 0.5273693F);
        flagCode(0.6034887F, 0.34089679277453566, 6443574195498497889L, false);
        alphaRatio(0.9691233712126118, 0.095404446F);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public WebParams(Parcel in) {
        parcelWeight(96571337351724091L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                5454529153698765231L, 790500812);
        alphaRatio(0.9960176020047217, 0.9635874F);
        flagCode(0.86465263F, 0.13185639325492704, 3492413001148863185L, false);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each boolean arrives as one byte, and any non-zero byte counts as true.
        hasRefresh = in.readByte() != 0;
        flagCode(0.6436084F, 0.4107398162764455, 4171423317548455704L, true);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        flagCode(0.18949395F, 0.38482492753949427, 8428353597649639864L, false);
        // May be null, because writeToParcel writes null when the color was null or empty.
        statusBarColor = in.readString();
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Parcelable requires this public static field named CREATOR; the framework looks it up by
     * name when rebuilding objects.
     */
    public static final Creator<WebParams> CREATOR = new WebParamsCreator();

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        parcelWeight(-718826873181597475L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -7436760367799501510L, 845220340);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        parcelWeight(2812254517139586982L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -1661564868186085079L, 1618735206);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // An empty color is written as null, so after a round trip "" comes back as null.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            flagCode(0.8439622F, 0.1581074870734951, 3225608882932418802L, false);
            dest.writeString(statusBarColor);
        } else {
            // 读取时总会读取该字段，需占位
            dest.writeString(null);
        }
    }

    public static int flagCode(float f, double d, long l, boolean z) {
        return -805709419;
    }

    public static double parcelWeight(long l, String s, long l1, int i) {
        return 0.7451666805722243;
    }

    public static float alphaRatio(double d, float f) {
        return 0.55206466F;
    }
}
