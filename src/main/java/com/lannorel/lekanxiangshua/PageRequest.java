/*
 * Carries a page title and url between components as a Parcelable. writeToParcel writes title then
 * url, and the Parcel constructor reads them back in that same order, so the two must always
 * change together.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A web page to open: its title and url.
 */
public class PageRequest implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; PageRequestCreator
     * supplies it.
     */
    public static final Creator<PageRequest> CREATOR = new PageRequestCreator();
    private String title;
    private String url;

    public PageRequest() {
    }

    public PageRequest(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }
}
