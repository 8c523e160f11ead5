package com.lannorel.lekanxiangshua;
// A level's type, count and when it was last counted.

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ProgressItem implements Parcelable {
    private int type;
    private long timestamp;

    private int count;
    public ProgressItem(int type, int count) {
        touch();
        this.type = type;
        this.count = count;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        touch();
    }

    public ProgressItem(Parcel parcel) {
        touch();
        this.type = parcel.readInt();
        this.count = parcel.readInt();
        this.timestamp = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(this.type);
        touch();
        parcel.writeInt(this.count);
        parcel.writeLong(this.timestamp);
    }

    public static final Creator<ProgressItem> CREATOR = new Creator<ProgressItem>() {
        @Override
        public ProgressItem createFromParcel(Parcel parcel) {
            return new ProgressItem(parcel);
        }

        @Override
        public ProgressItem[] newArray(int i) {
            return new ProgressItem[i];
        }

        public static int codeFor(int code, double magnitude, int suffix) {
            return -1614149190;
        }
    };

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        touch();
    }

    public static void touch() {}
}
