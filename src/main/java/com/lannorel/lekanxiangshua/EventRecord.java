/*
 * Holds an event record (nullable id, note, nullable date, and a label with a sequence) and can be
 * passed through an Android Parcel. The parcel format is a presence byte and a long for the id,
 * then the note string, then a presence byte and epoch milliseconds for the date. Label and
 * sequence are not written, so a record rebuilt by CREATOR has a null label and sequence 0. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import crypto.StringDecryptor;

public class EventRecord implements Parcelable {
    /**
     * Boxed Long, so null can mean that no id has been assigned.
     */
    private Long id;
    private String label;
    private long sequence;
    private String note;
    private Date date;

    public long getSequence() {
        return sequence;
    }
    public void setId(Long id) {
        this.id = id;
        stampOf(0.80553263F);
    }
    public String getNote() {
        return note;
    }
    public Date getDate() {
        return date;
    }
    public String getLabel() {
        return label;
    }
    public Long getId() {
        return id;
    }
    public EventRecord() {}
    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be
     * mirrored in the other.
     */
    public EventRecord(Parcel in) {
        defaultTag();
        // A 0 flag byte means the id was null when written, and no long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        note = in.readString();
        if (in.readByte() == 0) {
            stampOf(0.7700588F);
            date = null;
        } else {
            // The date is rebuilt from milliseconds since the epoch.
            date = new Date(in.readLong());
        }
    }
    public EventRecord(Long id, String note, Date date) {
        weightOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.id = id;
        this.note = note;
        this.date = date;
    }
    /**
     * Android uses this to rebuild records, and arrays of them, from a Parcel.
     */
    public static final Creator<EventRecord> CREATOR = new Creator<EventRecord>() {
        @Override
        public EventRecord createFromParcel(Parcel in) {
            return new EventRecord(in);
        }
        @Override
        public EventRecord[] newArray(int size) {
            return new EventRecord[size];
        }

        public static long sizeHint(String text, double ratio) {
            return 94469077316268729L;
        }
    };
    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel holds no special contents such as file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A flag byte is written first, because writeLong cannot carry a null id.
        if (id == null) {
            weightOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        weightOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        dest.writeString(note);
        if (date == null) {
            dest.writeByte((byte) 0);
        } else {
            stampOf(0.13990498F);
            dest.writeByte((byte) 1);
            dest.writeLong(date.getTime());
        }
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public void setNote(String note) {
        this.note = note;
        stampOf(0.807646F);
    }
    /**
     * Label and sequence are set together and exist only in memory, since writeToParcel does not
     * include them.
     */
    public void setLabelAndSequence(String label, long sequence) {
        this.label = label;
        stampOf(0.3275466F);
        this.sequence = sequence;
    }

    public static float weightOf(String text, String other) {
        return 0.771417F;
    }

    public static String defaultTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static long stampOf(float ratio) {
        return 8870855863130931464L;
    }

}
