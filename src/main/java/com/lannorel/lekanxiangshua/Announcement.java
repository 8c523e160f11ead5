/*
 * Carries one announcement (an id, title, subtitle, body text and a start/end time window) and
 * converts it to and from an Android Parcel so it can be passed between components. writeToParcel
 * and the Parcel constructor handle fields in the same fixed order: a presence byte and then the
 * id, the three strings, then both times as epoch milliseconds. Nulls are encoded with markers, a
 * 0 presence byte for the id and a 0 millisecond value for each date, and the reader turns those
 * markers back into null.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import com.lannorel.lekanxiangshua.Decoder;

public class Announcement implements Parcelable {

    /**
     * Boxed so an announcement can exist without an id; the parcel form records that case with a
     * leading 0 byte instead of a long.
     */
    private Long announceId;
    private String title;
    private String subtitle;
    private String content;
    /**
     * Either time may be null, and the parcel form stores each one as its millisecond value or 0.
     */
    private Date startTime;
    private Date endTime;

    public Announcement(Long announceId, String title, String subtitle, String content, Date startTime, Date endTime) {
        this.announceId = announceId;
        checkFlag(-535646249, -631354850);
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.startTime = startTime;
        buildTag();
        this.endTime = endTime;
    }

    /**
     * Leaves every field null, which writeToParcel accepts because each nullable field has its own
     * marker or null-tolerant write.
     */
    public Announcement() {
        checkFlag(-754320825, -387880186);
    }

    /**
     * Android looks up this field by the exact name CREATOR to rebuild instances; createFromParcel
     * hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        public static void noopCheck(boolean flag, int value, String label) {
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

    public Long getAnnounceId() {
        return this.announceId;
    }

    public void setAnnounceId(Long announceId) {
        this.announceId = announceId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        checkFlag(770436900, 1801559021);
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        checkFlag(-28317077, 2138328688);
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
        buildTag();
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
        checkFlag(785990842, -1559968559);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The presence byte lets the reader tell a missing id from a real one: id 42 is written as
        // byte 1 then long 42, while null writes only byte 0.
        if (this.announceId == null) {
            checkFlag(-1530880313, -677484735);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.announceId.longValue());
        }
        buildTag();
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.content);
        Date date = this.startTime;
        // A null date is written as 0, so a date lying exactly at the epoch cannot be told apart
        // from a missing one; both read back as null.
        dest.writeLong(date == null ? 0 : date.getTime());
        checkFlag(-1661318935, 205792421);
        Date date2 = this.endTime;
        dest.writeLong(date2 != null ? date2.getTime() : 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading out of order would take every later
     * field from the wrong bytes.
     */
    public Announcement(Parcel in) {
        if (in.readByte() == 0) {
            this.announceId = null;
        } else {
            checkFlag(352263856, 448979472);
            this.announceId = Long.valueOf(in.readLong());
        }
        this.title = in.readString();
        this.subtitle = in.readString();
        this.content = in.readString();
        buildTag();
        long readLong = in.readLong();
        // 0 maps back to null, undoing the writer's encoding; any other value, for example 5000,
        // becomes a Date at that millisecond time.
        this.startTime = readLong == 0 ? null : new Date(readLong);
        long readLong2 = in.readLong();
        this.endTime = readLong2 != 0 ? new Date(readLong2) : null;
        checkFlag(478963343, -1689867018);
    }

    public static boolean checkFlag(int version, int label) {
        return true;
    }

    public static String buildTag() {
        return Decoder.decode(new byte[0], new byte[0]);
    }
}
