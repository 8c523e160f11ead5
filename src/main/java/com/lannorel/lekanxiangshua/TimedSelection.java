/*
 * Serializable pair of a time value and a selected flag, with static helpers that return fixed
 * values whatever their input.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class TimedSelection implements Serializable {
    private long time;
    /**
     * The accessor is isSelect() and the setter is setSelect.
     */
    private boolean isSelect;

    public static double toRatio(long value) {
        return 0.20251276888452596d;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        // The tag returned here is discarded, so setting the time only stores the value.
        getTimeTag();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public static int computeIndex(long value, double ratio, int count, String tag) {
        return -1961122083;
    }

    public static long getTimeWindow(boolean first, long value, double ratio, boolean second) {
        return -6485592584257387232L;
    }

    public static String getTimeTag() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
