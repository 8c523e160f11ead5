/*
 * Carries sign-in and view-count progress, filled from JSON through Gson's field names and passed
 * between components as a Parcelable. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them. The nullable isCheck travels as a three-state byte.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInInfo implements Parcelable {
    public int todayViewCount;//今日观看个数
    /**
     * Boxed so it can be null, which the parcel code keeps distinct from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple; //是否倍数领取
    /**
     * Fields without SerializedName map to JSON keys equal to their Java names.
     */
    public boolean isMeetViewCount;
    public String message;// 提示信息
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;//签到天数
    @SerializedName("needlogindays")
    public int needLoginDays;

    public SignInInfo(Parcel in) {
        todayViewCount = in.readInt();
        getMarker();
        byte isCheckVal = in.readByte();
        // Byte 0 gives null, 1 gives true, and any other value gives false, so the 2 written for
        // false reads back as false.
        isCheck = isCheckVal == 0 ? null : isCheckVal == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        getMarker();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static long getMarker() {
        return 1417033618921217323L;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<SignInInfo> CREATOR = new SignInInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // 0 表示 null，1 表示 true，2 表示 false
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        checkFlag();
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        getMarker();
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        getMarker();
    }

    public static boolean checkFlag() {
        return false;
    }
}
