/*
 * Wraps a list of ItemEntry objects so the whole list can pass through an Android Parcel as one
 * value. writeToParcel writes the list with writeTypedList, and the Parcel constructor reads it
 * back with createTypedArrayList using ItemEntry.CREATOR, so both directions depend on ItemEntry's
 * own parcel format.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

public class ItemEntryList implements Parcelable {
    /**
     * May be null: the no-argument constructor leaves it unset, and a null list survives the round
     * trip because writeTypedList marks it as null and createTypedArrayList then returns null.
     */
    private List<ItemEntry> items;

    public ItemEntryList() {
        defaultScale();
    }

    public ItemEntryList(Parcel in) {
        defaultScale();
        this.items = in.createTypedArrayList(ItemEntry.CREATOR);
    }

    public static double defaultScale() {
        return 0.7074399062976058d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(this.items);
        defaultScale();
    }

    /**
     * Returns the stored list itself, so any change the caller makes also shows up in this object.
     */
    public List<ItemEntry> getItems() {
        return this.items;
    }

    public void setItems(List<ItemEntry> items) {
        this.items = items;
    }

    public static final Creator<ItemEntryList> CREATOR = new Creator<ItemEntryList>() {
        @Override
        public ItemEntryList createFromParcel(Parcel in) {
            return new ItemEntryList(in);
        }

        @Override
        public ItemEntryList[] newArray(int size) {
            return new ItemEntryList[size];
        }

        public static long seedLongFlag(boolean flag) {
            return 3169109313956653645L;
        }

        public static int mixInt(double ratio, long seedA, long seedB) {
            return -1912958656;
        }

        public static float ratioFloat(int value, boolean flagA, boolean flagB) {
            return 0.2604459f;
        }

        public static String buildMarker(long marker) {
            return Decoder.decode(new byte[0], new byte[0]);
        }

        public static boolean checkEmpty() {
            return false;
        }
    };
}
