/*
 * Parcelable creator that rebuilds a SignInInfo through its Parcel constructor and makes typed
 * arrays.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInInfoCreator implements Parcelable.Creator<SignInInfo> {

    @Override
    public SignInInfo createFromParcel(Parcel in) {
        return new SignInInfo(in);
    }

    @Override
    public SignInInfo[] newArray(int size) {
        return new SignInInfo[size];
    }
}
