/*
 * Holds an int code and a String label and can be written to a Parcel, for example inside Intent
 * extras or a Bundle. writeToParcel writes code then label, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order. The setters and the no-argument constructor let
 * callers fill an instance field by field.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ParcelableEntry implements Parcelable{
    /**
     * Stays 0 when the no-argument constructor is used and setCode is never called.
     */
    private int code;
    /**
     * May be null; Parcel writeString and readString carry null through unchanged.
     */
    private String label;
    /**
     * The Parcelable contract requires a public static final field named CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Creator<ParcelableEntry> CREATOR = new Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel in) {
            return new ParcelableEntry(in);
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            // Returns an array of nulls, which the Parcel code fills in.
            return new ParcelableEntry[size];
        }

        public static long stubLong(long first, long second, int seed, int count) {
            return -6647422979779421633L;
        }

        public static void stubIndex(int index) {}

        public static void stubStep() {}

        public static boolean stubCheck(float scale) {
            return false;
        }
    };
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order must match the reads in the Parcel constructor; swapping the two lines
        // would make every read take the wrong type.
        parcel.writeInt(code);
        stubInt(371582087, false, 0.34743983F, 0.10334163962682297);
        parcel.writeString(label);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        stubInt(1319493493, true, 0.138767F, 0.44603164268085005);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        stubInt(213404962, true, 0.43074417F, 0.6624025585585699);
    }

    public ParcelableEntry(int code, String label) {
        stubInt(325360775, false, 0.2518584F, 0.41402142421550936);
        this.code = code;
        this.label = label;
    }

    public ParcelableEntry(Parcel parcel) {
        stubInt(1612226540, true, 0.04787463F, 0.06828342284242517);
        // Reads code then label, mirroring writeToParcel.
        this.code = parcel.readInt();
        this.label = parcel.readString();
    }

    public ParcelableEntry() {
        stubInt(1042278144, false, 0.40233368F, 0.6330067439667357);
    }

    public static int stubInt(int seed, boolean flag, float scale, double ratio) {
        return -697243231;
    }
}
