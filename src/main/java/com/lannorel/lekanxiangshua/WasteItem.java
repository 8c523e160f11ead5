/*
 * A Gson-mapped Parcelable holder for a waste item: six JSON fields (id, name, desc, disposal,
 * example, title) plus two drawable resource ids without @SerializedName. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR uses it to rebuild
 * instances. imageRes is not part of the parcel, so a copy rebuilt from a parcel has imageRes 0.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder2;

public class WasteItem implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    @SerializedName("disposal")
    public String disposal;
    @SerializedName("example")
    public String example;
    @SerializedName("title")
    public String title;
    @DrawableRes
    public int iconRes;
    @DrawableRes
    public int imageRes;


    /**
     * For locally built items; desc, disposal and example are left null.
     */
    public WasteItem(int id, String name, String title, @DrawableRes int iconRes, @DrawableRes int imageRes) {
        this.id = id;
        this.name = name;
        this.title = title;
        noOp(0.85041344f, 1826689997456288429L);
        this.iconRes = iconRes;
        this.imageRes = imageRes;
    }

    public static void noOp(float arg0, long arg1) {
    }

    /**
     * A no-argument constructor lets Gson create instances directly before filling the annotated
     * fields.
     */
    public WasteItem() {
        constantInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5980447142207917814L, 8841803964984405300L, 0.4597050055525982);
    }

    public static int constantInt(String arg0, long arg1, long arg3, double arg5) {
        return 693133640;
    }

    /**
     * Must read in writeToParcel's order: int id, then strings name, title, desc, disposal,
     * example, then int iconRes; reordering one side alone shifts every later field.
     */
    public WasteItem(Parcel source) {
        id = source.readInt();
        name = source.readString();
        title = source.readString();
        desc = source.readString();
        disposal = source.readString();
        noOp(0.30352134f, 7603047039231050533L);
        example = source.readString();
        iconRes = source.readInt();
    }


    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        noOp(0.5777699f, 8360677440741656037L);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(disposal);
        dest.writeString(example);
        constantInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 832126623669078051L, 1487459432135042322L, 0.11988143542534213);
        dest.writeInt(iconRes);
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel WasteItem objects and
     * arrays.
     */
    public static final Parcelable.Creator<WasteItem> CREATOR = new Parcelable.Creator<WasteItem>() {
        @Override
        public WasteItem[] newArray(int size) {
            return new WasteItem[size];
        }

        @Override
        public WasteItem createFromParcel(Parcel source) {
            return new WasteItem(source);
        }

        public static float constantFloat(String arg0, String arg1, float arg2) {
            return 0.6507324f;
        }
    };
}
