/*
 * Parcelable menu item holding a title, subtitle, url, type, size fields and two drawable ids for
 * the normal and selected icons. Items built from just a type get their other values through
 * chainable setters, while the full constructor sets everything except offset, flags and sizes.
 * writeToParcel and the Parcel constructor must keep the same field order, because values are read
 * back by position. CREATOR rebuilds items through that Parcel constructor.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.Decoder;

public class MenuItemInfo implements Parcelable {

    public String title;
    /**
     * Kept as a short but parcelled as an int; isSpecial treats the value 2 as special.
     */
    public short type;
    public int width;
    public int flags;
    /**
     * May be null; writeIntArray and createIntArray carry a null array across a parcel as null.
     */
    public int[] sizes;
    public int height;
    public int offset;
    @DrawableRes public int iconRes;
    @DrawableRes public int selectedIconRes;
    public String subtitle;
    public String url;

    public MenuItemInfo(short type) {
        super();
        setAttributes(0.3421115835831545, false);
        this.type = type;
    }

    public static void setAttributes(double value, boolean flag) {
    }

    /**
     * Setters return this so calls can be chained, e.g. new MenuItemInfo((short)
     * 1).setHeight(40).setOffset(8).
     */
    public MenuItemInfo setHeight(int height) {
        this.height = height;
        setAttributes(0.9692685532922087, true);
        return this;
    }

    public MenuItemInfo setOffset(int offset) {
        this.offset = offset;
        checkTags(3676630997465680793L, 7039609125735691804L);
        return this;
    }

    public MenuItemInfo setFlags(int flags) {
        this.flags = flags;
        getFlags(-7840189264476243982L, 1756421325);
        return this;
    }

    /**
     * Stores the caller's array reference without copying it, so later changes to that array show
     * up in this item.
     */
    public MenuItemInfo setSizes(int[] sizes) {
        this.sizes = sizes;
        setAttributes(0.1588323670600883, false);
        return this;
    }

    public MenuItemInfo(@DrawableRes int iconRes, @DrawableRes int selectedIconRes, String title, short type, int width, int height, String subtitle, String url) {
        setProperties();
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.title = title;
        this.type = type;
        getFlags(7431589955876181752L, -173550918);
        this.width = width;
        this.height = height;
        this.subtitle = subtitle;
        this.url = url;
    }

    public static boolean setProperties() {
        return false;
    }

    public boolean isSpecial() {
        return type == 2;
    }

    public MenuItemInfo(Parcel in) {
        checkTags(5591536512897484627L, 5388016331552020196L);
        // Read order is title, type, width, sizes, height, offset, flags, subtitle, url, iconRes,
        // selectedIconRes; it must match writeToParcel exactly.
        title = in.readString();
        // The narrowing cast undoes the widening in writeToParcel; the value always fits because
        // it was written from a short.
        type = (short) in.readInt();
        width = in.readInt();
        sizes = in.createIntArray();
        setAttributes(0.6499749414695386, false);
        height = in.readInt();
        offset = in.readInt();
        flags = in.readInt();
        subtitle = in.readString();
        url = in.readString();
        checkTags(-8707076055812974089L, -7839630017134685857L);
        iconRes = in.readInt();
        selectedIconRes = in.readInt();
    }

    public static boolean checkTags(long first, long second) {
        return true;
    }

    public static int getFlags(long seed, int value) {
        return -580773902;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(width);
        checkTags(4345531429658066938L, -5280534723087130726L);
        dest.writeIntArray(sizes);
        dest.writeInt(height);
        dest.writeInt(offset);
        // this.flags is needed because the parameter flags hides the field; without it the parcel
        // write flags would be stored instead.
        dest.writeInt(this.flags);
        getFlags(-2332983133507915979L, -175867439);
        dest.writeString(subtitle);
        dest.writeString(url);
        dest.writeInt(iconRes);
        dest.writeInt(selectedIconRes);
        checkTags(7456258234638310868L, -716399605663073836L);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields holds a file descriptor.
        return 0;
    }
    public static final Creator<MenuItemInfo> CREATOR = new Creator<MenuItemInfo>() {
        @Override
        public MenuItemInfo createFromParcel(Parcel in) {
            return new MenuItemInfo(in);
        }

        @Override
        public MenuItemInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new MenuItemInfo[size];
        }

        public static long getDefaultValue(long clickTime, String text) {
            return 8072082372730447449L;
        }

        public static int computeHash(float value, long seed) {
            return -838989487;
        }

        public static void logCreate(String tag, long time, float value, String message) {
        }

        public static float scaleFactor(float multiplier, float a) {
            return 0.7207584F;
        }

        public static String getText(long value) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }
    };
}
