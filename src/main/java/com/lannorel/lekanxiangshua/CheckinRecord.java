/*
 * Serializable holder for one check-in entry: its content text, a date in milliseconds and whether
 * the check-in was done, read and written through plain getters and setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class CheckinRecord implements Serializable {
    private String content;
    /**
     * Defaults to 0 until setDateMillis is called.
     */
    private long dateMillis;
    private boolean ischeckin;

    public long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        // recordCheckin ignores its arguments and returns a fixed constant, so the setter's only
        // lasting effect is storing the flag.
        recordCheckin(-486580183, -8782971111237799175L, true);
    }

    public static long getCheckinKey() {
        return 3206989313666307494L;
    }

    public static long recordCheckin(int id, long timestamp, boolean success) {
        return 8619371766193158658L;
    }
}
