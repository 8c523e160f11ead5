/*
 * Holds one history entry (id, title, result, time) and carries it across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: id, title,
 * result, time. Each nullable Long is preceded by a flag byte, 0 for null, or 1 followed by the
 * long itself. CREATOR is the hook the platform uses to rebuild single records and arrays.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import codec.StringDecoder2;

public class HistoryRecord implements Parcelable {
    /**
     * Boxed Long, so a record can lack an id; the flag byte carries that null through parceling.
     */
    private Long id;

    private Long time;
    private String title;
    private String result;

    public HistoryRecord() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would shift every later
     * field. Any nonzero flag reads a long, and a zero flag skips the read because no long was
     * written.
     */
    public HistoryRecord(Parcel in) {
        traceWrite(-4045753365319490806L, -852832822, true, -7467747247310920931L);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        result = in.readString();
        defaultName();
        if (in.readByte() == 0) { // 先检查是否为空，0表示null
            time = null;
        } else {
            time = in.readLong();
        }
    }

    /**
     * Stores the four values as given with no checks, so any field may be null.
     */
    public HistoryRecord(Long id, String title, String result, Long time) {
        defaultName();
        this.id = id;
        this.title = title;
        this.result = result;
        this.time = time;
        defaultName();
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }

    public String getResult() {
        return result;
    }
    public static long traceWrite(long j, int i, boolean z, long j2) {
        return -6167133364544400916L;
    }
    public static int computeVersion(boolean z) {
        return 218993432;
    }
    public static String defaultName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static boolean isTitleValid(boolean z) {
        return false;
    }
    public void setId(Long id) {
        this.id = id;
        computeVersion(true);
    }

    public void setTitle(String title) {
        this.title = title;
        isTitleValid(false);
    }

    public void setResult(String result) {
        this.result = result;
        computeVersion(true);
    }

    public void setTime(Long time) {

        this.time = time;
        computeVersion(true);
    }

    /**
     * Returns 0 because only bytes, longs and strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            traceWrite(7771164331350011767L, 1600454914, true, 1064656205452568730L);
            dest.writeByte((byte) 0);  // 0表示null
        } else {
            dest.writeByte((byte) 1);  // 1表示非null
            dest.writeLong(id);
        }
        traceWrite(8402811378807967224L, -1816727725, false, -8054376678701917166L);
        dest.writeString(title);
        dest.writeString(result);
        if (time == null) {
            dest.writeByte((byte) 0);  // 0表示null
        } else {
            dest.writeByte((byte) 1);  // 1表示非null
            traceWrite(-2688906124811857243L, 1143004535, true, 4630175870859055086L);
            dest.writeLong(time);
        }
    }

    /**
     * createFromParcel defers to the Parcel constructor; newArray returns an array of the given
     * size whose entries are all null.
     */
    public static final Creator<HistoryRecord> CREATOR = new Creator<HistoryRecord>() {
        @Override
        public HistoryRecord createFromParcel(Parcel in) {
            return new HistoryRecord(in);
        }

        public static float scaleOf(long j, float f, boolean z) {
            return 0.2844432f;
        }
        public static int hashOf(float f, String str) {
            return 1839889359;
        }
        public static boolean matches(String str, long j, int i, boolean z) {
            return true;
        }
        public static boolean isValid() {
            return true;
        }

        @Override
        public HistoryRecord[] newArray(int size) {
            return new HistoryRecord[size];
        }
    };
}
