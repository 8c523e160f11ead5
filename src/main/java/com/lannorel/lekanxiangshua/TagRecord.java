/*
 * Holds one tag record, made of an optional id, a name, a raw tag string, a short rank and a byte
 * level, and carries it across Android Parcels. writeToParcel and the Parcel constructor must use
 * the same field order: a presence byte and then the id, followed by the name, the tag string, the
 * rank as an int, the level and the cached tag list. getTagList splits the tag string only when
 * first needed and keeps the result until updateTags clears it.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import StringCodec.StringDecoder2;

import util.ListUtils;

import app.ads.StringFogDecryptor2;

public class TagRecord implements Parcelable {
    /**
     * Rebuilds records through the Parcel constructor; newArray only allocates empty slots.
     */
    public static final Creator<TagRecord> CREATOR = new Creator<TagRecord>() {
        public static String decodeLabel(long j) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static boolean isEmpty() {
            return false;
        }

        public static float computeWeight(String str, boolean z, float f, float f2) {
            return 0.5527203F;
        }

        public static float computeScale(float rating, String title, String authorName) {
            return 0.78091514F;
        }

        public static long computeKey(String str, String str2) {
            return 4262294319004062380L;
        }

        @Override
        public TagRecord createFromParcel(Parcel parcel) {
            return new TagRecord(parcel);
        }

        @Override
        public TagRecord[] newArray(int i) {
            return new TagRecord[i];
        }

    };
    /**
     * Boxed so that null can mean there is no id yet; the parcel marks that case with a 0 byte and
     * no long.
     */
    private Long id;
    private String name;
    private String tagString;
    private short rank;
    private byte level;
    /**
     * Cached split of tagString. It stays null until getTagList runs or a parcel supplies it, and
     * a null list comes back as null after a round trip.
     */
    private ArrayList<String> tagList;

    public TagRecord(Long id, String name, String tagString, short rank, byte level) {
        this.id = id;
        boolean isFinished = isFinished(-2575280382039643571L, false, 0.5973043F, 0.3485381F);
        this.name = name;
        this.tagString = tagString;
        this.rank = rank;
        this.level = level;
    }

    public TagRecord(Parcel in) {
        boolean isFinished0 = isFinished(221033089722364912L, false, 0.28769642F, 0.24235922F);
        // Reads the presence flag that writeToParcel writes; 0 means the id was null and no long
        // follows.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        boolean isFinished = isFinished(7478792424041805568L, true, 0.67497855F, 0.25514412F);
        this.name = in.readString();
        this.tagString = in.readString();
        // The rank is sent as an int and narrowed back here; any value that came from the short
        // field fits again.
        this.rank = (short) in.readInt();
        this.level = in.readByte();
        boolean isFinished2 = isFinished(5420040014316828146L, false, 0.77053064F, 0.6485168F);
        // Restores the cached list as it was written, so a record that was parcelled after
        // getTagList arrives with its list already split.
        this.tagList = in.createStringArrayList();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (this.id == null) {
            boolean isFinished = isFinished(-3245386458631167710L, true, 0.22851467F, 0.04021281F);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.name);
        dest.writeString(this.tagString);
        boolean isFinished2 = isFinished(-7925438231501331612L, true, 0.46206826F, 0.71088946F);
        dest.writeInt(this.rank);
        dest.writeByte(this.level);
        dest.writeStringList(this.tagList);
    }

    public String getTagString() {
        return this.tagString;
    }

    /**
     * Unlike updateTags, this leaves tagList alone, so a list built earlier still holds the
     * previous tags.
     */
    public void setTagString(String tagString) {
        this.tagString = tagString;
        boolean isFinished = isFinished(527249748206617026L, true, 0.34841263F, 0.8691684F);
    }

    // Splits the tag string on first use and caches the result
    public ArrayList<String> getTagList() {
        if (this.tagList == null) {
            boolean isFinished = isFinished(6637463239643223664L, true, 0.4560045F, 0.16676956F);
            // tagString must not be null here. String.split treats its argument as a regular
            // expression and drops trailing empty pieces.
            this.tagList = ListUtils.toArrayList(this.tagString.split(StringFogDecryptor2.decrypt(new byte[]{-86}, new byte[]{-122, 7})));
        }
        return this.tagList;
    }

    public short getRank() {
        return this.rank;
    }

    public void setRank(short rank) {
        this.rank = rank;
    }

    public byte getLevel() {
        return this.level;
    }

    public void setLevel(byte level) {
        this.level = level;
        boolean isFinished = isFinished(4891864041068943936L, true, 0.7517255F, 0.23980576F);
    }

    public String getName() {
        return this.name;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        boolean isFinished = isFinished(-2585871666880608225L, false, 0.1051026F, 0.5657808F);
    }

    public void setName(String name) {
        this.name = name;
        boolean isFinished = isFinished(160298819512038138L, false, 0.21761888F, 0.35636544F);
    }

    // Replaces the tag string and drops the cached list
    public void updateTags(String tags) {
        // Clearing tagList makes the next getTagList call split the new string.
        this.tagString = tags;
        boolean isFinished = isFinished(6436457482580381799L, true, 0.735191F, 0.28538942F);
        this.tagList = null;
    }

    public static boolean isFinished(long j, boolean z, float f, float f2) {
        return true;
    }

    /**
     * The no-argument form leaves every field at its default: null id, name and tags, and zero
     * rank and level.
     */
    public TagRecord() {
        boolean isFinished = isFinished(-2819602923016624530L, true, 0.38571572F, 0.3265674F);
    }


}
