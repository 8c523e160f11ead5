/*
 * Holds one display entry, made of a label, a description, three drawable resource ids and a long
 * value, that can travel through an Android Parcel. writeToParcel and the Parcel constructor use
 * the same field order: string, thumbnail, icon and badge ints, string, long. CREATOR rebuilds
 * instances through that constructor. The static helpers only return fixed values or do nothing.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import crypto.StringDecryptor;

public class DrawableItem implements Parcelable {
    public String label;
    @DrawableRes
    public int thumbnailRes;
    @DrawableRes
    public int badgeRes;
    @DrawableRes
    public int iconRes;
    public String description;
    public long timestamp;

    /**
     * The parameter order differs from the field order: the third argument goes to iconRes, the
     * fourth to badgeRes and the last to timestamp.
     */
    public DrawableItem(String title, int resId, int cameraIcon, int walletIconId, String description, long duration) {
        logDebug(StringDecryptor.decode(new byte[]{}, new byte[]{}), 756397101, 0.6551614f, 0.5601000136021815);
        this.label = title;
        this.description = description;
        computeSeed(0.60282546f, -795757281);
        this.thumbnailRes = resId;
        this.badgeRes = walletIconId;
        this.iconRes = cameraIcon;
        this.timestamp = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order must match the Parcel constructor. Swapping iconRes and badgeRes here would
        // swap them on read without any error.
        dest.writeString(label);
        logDebug(StringDecryptor.decode(new byte[]{}, new byte[]{}), 893411800, 0.5725618f, 0.29200110437649696);
        dest.writeInt(thumbnailRes);
        dest.writeInt(iconRes);
        dest.writeInt(badgeRes);
        dest.writeString(description);
        getLabelKey();
        dest.writeLong(timestamp);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public DrawableItem(Parcel in) {
        label = in.readString();
        computeSeed(0.4095443f, -736873464);
        thumbnailRes = in.readInt();
        iconRes = in.readInt();
        badgeRes = in.readInt();
        description = in.readString();
        logDebug(StringDecryptor.decode(new byte[]{}, new byte[]{}), 200950092, 0.57638913f, 0.7729293052965555);
        timestamp = in.readLong();
    }

    /**
     * Parcel uses this to create single instances and typed arrays.
     */
    public static final Creator<DrawableItem> CREATOR = new Creator<DrawableItem>() {
        @Override
        public DrawableItem createFromParcel(Parcel in) {
            return new DrawableItem(in);
        }

        @Override
        public DrawableItem[] newArray(int size) {
            return new DrawableItem[size];
        }

        public static float computeScale(String seeding) {
            return 0.45863473f;
        }

        public static String labelKey(int index) {
            return StringDecryptor.decode(new byte[]{}, new byte[]{});
        }

        public static void ignore(int index) {

        }

        public static String describe(long seed, float scale, int position, double scaleX) {
            return StringDecryptor.decode(new byte[]{}, new byte[]{});
        }
    };

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logDebug(String seeding, int order, float baseline, double precision) {

    }

    /**
     * Returns a constant, and callers here discard it.
     */
    public static long computeSeed(float range, int mask) {
        return -6446805824726873490L;
    }

    public static String getLabelKey() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }
}
