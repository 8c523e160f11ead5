package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

public class vaculixed implements Parcelable {
    private String videoLocalPath;

    public vaculixed() {
    }

    protected vaculixed(Parcel in) {
        videoLocalPath = in.readString();
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoLocalPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<vaculixed> CREATOR = new Creator<vaculixed>() {
        @Override
        public vaculixed createFromParcel(Parcel in) {
            return new vaculixed(in);
        }

        @Override
        public vaculixed[] newArray(int size) {
            return new vaculixed[size];
        }
    };
}
