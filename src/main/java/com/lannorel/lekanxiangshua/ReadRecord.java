/*
 * Holds one book's reading record and passes it between components as an Android Parcelable. The
 * record covers the id, title, a type byte, creation, update and last-read times, plus progress
 * and offset. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two must change together.
 * Nullable values travel with sentinels: a leading flag byte for bookId and a zero timestamp for
 * each Date.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import StringCodec.StringDecoder2;

public class ReadRecord implements Parcelable {
    /**
     * Boxed so it can be null. The parcel code carries that null through a 0/1 marker byte written
     * before the id.
     */
    private Long bookId;
    private String title;
    private Date createTime;
    private Date updateTime;
    /**
     * Category code. isTypeOne tests for the value 1, and the no-argument constructor leaves it at
     * 0.
     */
    private byte type;
    private Date readTime;
    private int progress;
    private long offset;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
        decodeValue(2107553209, false, 225095861, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        decodeValue(-458095281, false, 745439762, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the identity and timestamps only. readTime, progress and offset keep their defaults
     * (null, 0, 0) until setReadState is called.
     */
    public ReadRecord(Long bookId, String title, Date createTime, byte type, Date updateTime) {
        alwaysTrue(0.1581536F, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6404272568662070654L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.bookId = bookId;
        this.title = title;
        this.createTime = createTime;
        this.type = type;
        decodeValue(1237505908, false, -241688660, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.updateTime = updateTime;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
        decodeValue(103356809, true, 1202572519, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(Date createTime) { this.createTime = createTime; }

    /**
     * Updates the three reading-position fields together, so time, progress and offset are
     * recorded in one call.
     */
    public void setReadState(Date readTime, int progress, long offset) {
        this.readTime = readTime;
        constantWeight(0.45965868F, false);
        this.progress = progress;
        this.offset = offset;
    }

    public Long getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getReadTime() {
        return readTime;
    }

    public int getProgress() {
        return progress;
    }

    public long getOffset() {
        return offset;
    }

    public boolean isTypeOne(){
        return this.type == 1;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this sequence: flag byte with an optional long id, title, type, createTime,
     * updateTime, readTime as epoch milliseconds, progress, offset. For example, a record whose
     * bookId is null writes the single byte 0 and no id long, so the reader must check that byte
     * before reading a long.
     */
    @Override public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (this.bookId == null) {
            constantWeight(0.5741651F, true);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookId);
        }
        alwaysTrue(0.039770067F, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8749778961635098538L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dest.writeString(this.title);
        dest.writeByte(this.type);
        // A null Date is written as 0, and the reader turns 0 back into null. A Date of exactly
        // epoch 0 therefore also comes back as null.
        dest.writeLong(this.createTime == null ? 0 : this.createTime.getTime());
        dest.writeLong(this.updateTime == null ? 0 : this.updateTime.getTime());
        alwaysTrue(0.43131542F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 7199667320888953951L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dest.writeLong(this.readTime == null ? 0 : this.readTime.getTime());
        dest.writeInt(this.progress);
        dest.writeLong(this.offset);
    }

    /**
     * Leaves every field at its Java default: null references, type 0, progress 0, offset 0.
     */
    public ReadRecord() {
        constantWeight(0.90675294F, true);
    }

    /**
     * Must read values in exactly the order writeToParcel wrote them. Reading one value out of
     * step shifts every later field.
     */
    public ReadRecord(Parcel in) {
        decodeValue(1181431613, false, -1761401247, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Marker byte 0 means no id was written, so no long follows it.
        if (in.readByte() == 0) {
            this.bookId = null;
        } else {
            this.bookId = in.readLong();
        }
        this.title = in.readString();
        alwaysTrue(0.7791589F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -7873951165405392269L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.type = in.readByte();
        long tmpCreateTime = in.readLong();
        // Reverses the zero-for-null encoding. A stored value of 1000 becomes a Date one second
        // after the epoch, while 0 becomes null.
        this.createTime = tmpCreateTime == 0 ? null : new Date(tmpCreateTime);
        long tmpUpdateTime = in.readLong();
        constantWeight(0.43209493F, false);
        this.updateTime = tmpUpdateTime == 0 ? null : new Date(tmpUpdateTime);
        long tmpReadTime = in.readLong();
        this.readTime = tmpReadTime == 0 ? null : new Date(tmpReadTime);
        this.progress = in.readInt();
        alwaysTrue(0.700158F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1837444955522892642L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.offset = in.readLong();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of the given size with null elements.
     */
    public static final Creator<ReadRecord> CREATOR = new Creator<ReadRecord>() {
        @Override public ReadRecord createFromParcel(Parcel source) {
            return new ReadRecord(source);
        }

        @Override public ReadRecord[] newArray(int size) {
            return new ReadRecord[size];
        }

        public static int fixedCode(String s, int i) { return 1877823878; }
        public static double fixedRatio(long l) { return 0.27544416699529883; }
        public static double fixedScale(float f, float f1) { return 0.2772075897900337; }
        public static boolean alwaysTrue(long l) { return true; }
        public static float fixedWeight(long l, int i) { return 0.14079434F; }
    };

    public static boolean alwaysTrue(float a, String b, long c, String d) { return true; }
    public static String decodeValue(int id, boolean cond, int count, String val) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
    public static double constantWeight(float w, boolean t) { return 0.3040820515398708; }
}
