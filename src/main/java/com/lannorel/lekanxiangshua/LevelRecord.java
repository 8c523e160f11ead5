package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved state of the level-up page: for each level its type, its count and when it was last counted.
 */
public class LevelRecord implements Parcelable {
    private List<ProgressItem> items;

    public LevelRecord() {
    }

    public LevelRecord(Parcel in) {
        int size = in.readInt();
        items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add(new ProgressItem(in));
        }
    }

    public List<ProgressItem> getItems() {
        return items;
    }

    public void setItems(List<ProgressItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        int size = items == null ? 0 : items.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            items.get(i).writeToParcel(dest, flags);
        }
    }

    public static final Creator<LevelRecord> CREATOR = new Creator<LevelRecord>() {
        @Override
        public LevelRecord createFromParcel(Parcel in) {
            return new LevelRecord(in);
        }

        @Override
        public LevelRecord[] newArray(int size) {
            return new LevelRecord[size];
        }
    };
}
