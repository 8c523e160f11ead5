/*
 * Serializable holder that pairs one date string with the list of ListRow entries for that date.
 * Both fields are set and read only through plain accessors, and each stays null until its setter
 * runs.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import app.ads.ListRow;

public class DaySportRecord implements Serializable {
    private String date;
    private List<ListRow> sportRecordBeans;

    public static float getDefaultScore() {
        return 0.37088054f;
    }

    public String getDate() {
        return this.date;
    }

    public List<ListRow> getSportRecordBeans() {
        return this.sportRecordBeans;
    }

    public void setDate(String str) {
        this.date = str;
        getDefaultScore();
    }

    public void setSportRecordBeans(List<ListRow> list) {
        this.sportRecordBeans = list;
    }
}
