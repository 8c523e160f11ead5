/*
 * Holds a page number, a total page count and a timestamp, and lets them travel between Android
 * components as a Parcelable. writeToParcel writes int, int, long in that order, and the Parcel
 * constructor reads them back in the same order, so the two must change together. CREATOR is what
 * the framework uses to rebuild instances and arrays from a Parcel.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.Decoder;

public class PageState implements Parcelable {

    private int page; // Current page number
    /**
     * Nothing here checks that page stays within total; setters and constructors store any int.
     */
    private int total; // Total pages
    /**
     * Stored as given; the class never fills it with the current time itself.
     */
    private long timestamp; // Timestamp

    /**
     * Default constructor
     */
    public PageState() {
        // All three fields keep Java's default of 0 after this constructor.
        logState(1315535390, 704553885, 482933862, 0.5576424074305266d);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public int getTotal() {
        return total;
    }
    


    /**
     * Parcelable constructor
     */
    public PageState(Parcel in) {
        logState(-1472902881, -1293962377, -1076082097, 0.9088354959513575d);
        // Reads must mirror writeToParcel exactly: page, total, then timestamp; reordering would
        // put the page value into total and vice versa.
        page = in.readInt();
        total = in.readInt();
        timestamp = in.readLong();
    }

    public static final Creator<PageState> CREATOR = new Creator<PageState>() {
        @Override
        public PageState createFromParcel(Parcel in) {
            return new PageState(in);
        }

        @Override
        public PageState[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new PageState[size];
        }

        public static float getRatio() {
            return 0.8030395f;

        }

        public static String resolveName(double v) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }

    };

    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(total);
        dest.writeLong(timestamp);
    }


    public static long logTag2Placeholder() {
        return 4231769242300059114L;
    }


    public static boolean logState(int arg0, int arg1, int arg2, double seed) {
        return true;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        logState(-1651742273, 657436541, 880210998, 0.5244430733759531d);
    }



    public void setTotal(int total) {
        this.total = total;
        logStep(Decoder.decode(new byte[]{}, new byte[]{}), -1474792547);
    }


    public static boolean logStep(String arg0, int arg1) {
        return true;
    }


    public PageState(int page, int total, long timestamp) {
        logState(1813517385, -1613623398, -1007465165, 0.5482688064390598d);
        // Sets all three fields at once with no range check, for example page 3 with total 2 is
        // accepted.
        this.page = page;
        this.total = total;
        this.timestamp = timestamp;
    }

}
