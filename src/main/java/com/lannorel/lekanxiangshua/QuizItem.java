/*
 * Holds one quiz entry's state: its timing, position, answered and enabled flags, title and option
 * list. It lets Android pass that state between components as a Parcelable. Values come in through
 * the full constructor, the setters, or the Parcel constructor that CREATOR calls. writeToParcel
 * writes them out in one fixed field order, and the reader must match that order exactly. The two
 * timestamps are boxed Longs so they can be null, and each one is stored behind a one-byte
 * presence marker.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class QuizItem implements Parcelable {

    /**
     * Boxed so that null means not set; the parcel code keeps that null across a write and read
     * round trip.
     */
    private Long startTime, endTime;
    private int total;
    private boolean enabled;
    private int index;
    private boolean answered;
    private String title;
    private long duration;
    private List<String> options;

    public QuizItem(Long startTime, Long endTime, int total, boolean enabled, int index, boolean answered, String title, long duration, List<String> options) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.total = total;
        this.enabled = enabled;
        this.index = index;
        this.answered = answered;
        this.title = title;
        this.duration = duration;
        this.options = options;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<QuizItem> CREATOR = new Creator<QuizItem>() {
        @Override
        public QuizItem createFromParcel(Parcel in) {
            return new QuizItem(in);
        }

        @Override
        public QuizItem[] newArray(int size) {
            return new QuizItem[size];
        }
    };

    /**
     * Leaves every field at its default: null times, title and options, zero counts and false
     * flags.
     */
    public QuizItem() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A 0 marker byte means the
     * timestamp was null, so no long follows it. The booleans are bytes, and any nonzero byte
     * reads as true.
     */
    public QuizItem(Parcel in) {
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        total = in.readInt();
        enabled = in.readByte() != 0;
        index = in.readInt();
        answered = in.readByte() != 0;
        title = in.readString();
        duration = in.readLong();
        // createStringArrayList builds a new ArrayList from the parcel, or returns null if a null
        // list was written.
        options = in.createStringArrayList();
    }

    public Long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getIndex() {
        return index;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // For example, a null startTime and an endTime of 5000 write byte 0, then byte 1 and long
        // 5000, and then the remaining fields in order.
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeInt(total);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(index);
        dest.writeByte((byte) (answered ? 1 : 0));
        dest.writeString(title);
        dest.writeLong(duration);
        dest.writeStringList(options);
    }
}
