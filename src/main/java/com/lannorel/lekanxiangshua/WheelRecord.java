/*
 * A Parcelable record of id, name, tag string, rank and level. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the nullable id is preceded by a
 * presence byte. getTagList splits the tag string on a fixed separator.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.ads.StringFogDecryptor2;

public class WheelRecord implements Parcelable {
    /**
     * Nullable; a null id goes into a parcel as a single 0 byte with no long after it.
     */
    private Long id;
    private String name;
    private String tagString;
    private short rank;
    private byte level;

    public WheelRecord() {
    }

    public WheelRecord(Long id, String name, String tagString, short rank, byte level) {
        this.id = id;
        this.name = name;
        this.tagString = tagString;
        this.rank = rank;
        this.level = level;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side breaks
     * every parcel round trip.
     */
    protected WheelRecord(Parcel in) {
        id = in.readByte() == 0 ? null : in.readLong();
        name = in.readString();
        tagString = in.readString();
        // rank travels as an int and is narrowed back to short; values written from a short always
        // fit.
        rank = (short) in.readInt();
        level = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(tagString);
        // The short is widened to int here to match readInt in the constructor.
        dest.writeInt(rank);
        dest.writeByte(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field to be named CREATOR; it builds records through the protected
     * Parcel constructor.
     */
    public static final Creator<WheelRecord> CREATOR = new Creator<WheelRecord>() {
        @Override
        public WheelRecord createFromParcel(Parcel in) {
            return new WheelRecord(in);
        }

        @Override
        public WheelRecord[] newArray(int size) {
            return new WheelRecord[size];
        }
    };

    /**
     * Returns null when no tag string is set. Pattern.quote makes the separator match literally,
     * so regex characters in it need no escaping. The result is a new mutable ArrayList, and an
     * empty tag string yields one empty entry.
     */
    public ArrayList<String> getTagList() {
        if (tagString == null) return null;
        return new ArrayList<>(Arrays.asList(tagString.split(Pattern.quote(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})))));
    }

    public void updateTags(String tags) {
        this.tagString = tags;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public short getRank() {
        return rank;
    }

    public void setRank(short rank) {
        this.rank = rank;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }
}
