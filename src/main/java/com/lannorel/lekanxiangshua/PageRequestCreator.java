/*
 * Rebuilds PageRequest objects from a Parcel by passing it to PageRequest's Parcel constructor,
 * and allocates PageRequest arrays of the requested size for unmarshalling.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

public class PageRequestCreator implements Parcelable.Creator<PageRequest>{
    public static double getFactor(int index){return 0.9280306125475929D;}
@Override
    public PageRequest createFromParcel(Parcel parcel) {
        return new PageRequest(parcel);
    }

@Override
    public PageRequest[] newArray(int i) {
        return new PageRequest[i];
    }
public static long getMagicNumber(){return -7424871225875126378L;}}
