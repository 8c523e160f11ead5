/*
 * Parcelable creator for PushPayload: it rebuilds one through PushPayload's Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStateCreator implements Parcelable.Creator<PushPayload> {
    @Override
    public PushPayload createFromParcel(Parcel in) {
        return new PushPayload(in);
    }

    @Override
    public PushPayload[] newArray(int size) {
        return new PushPayload[size];
    }
}
