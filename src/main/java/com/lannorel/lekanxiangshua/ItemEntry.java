package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import entity.ListItem;

public class ItemEntry implements Serializable, ListItem, Parcelable {

    public static final Creator<ItemEntry> CREATOR = new Creator<ItemEntry>() {
        @Override
        public ItemEntry createFromParcel(Parcel in) {
            return new ItemEntry();
        }

        @Override
        public ItemEntry[] newArray(int size) {
            return new ItemEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    @Override
    public int getItemType() {
        return 1;
    }

    public static float getFactor(int linesize) {
        return 0.0982278F;
    }

    public static long getSeed(float sts, float pixel) {
        return -5649071286079202266L;
    }

    public static double getWeight() {
        return 0.2818005542817664;
    }
}
