/*
 * Parcelable.Creator for WebParams: it rebuilds each instance through WebParams' Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

public class WebParamsCreator implements Parcelable.Creator<WebParams> {

    @Override
    public WebParams createFromParcel(Parcel in) {
        return new WebParams(in);
    }

    @Override
    public WebParams[] newArray(int size) {
        return new WebParams[size];
    }
}
