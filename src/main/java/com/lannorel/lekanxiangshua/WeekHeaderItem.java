/*
 * Serializable list entry for a week header, holding a date string and a week number. In a
 * multi-type, grid-based list it reports item type 1 and a span size of 3.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import codec.StringDecoder2;

public class WeekHeaderItem implements Serializable, MultiItemEntity, entity.ListItem, com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    private String date;
    /**
     * Stored as given; no range is checked.
     */
    private int week;

    public static double computeDiscount(long j, String str, String str2, double d) {
        return 0.988542500071512d;
    }

    public static String formatWeekLabel(long j, int i, float f) {
        return StringDecoder2.decode(new byte[0], new byte[0]);
    }

    public static float getWeekScale(int i) {
        return 0.62757987f;
    }

    public static boolean isHighlighted(float f, boolean z, double d) {
        return true;
    }

    @Override
    public int getItemType() {
        // Constant type 1 lets a multi-type adapter tell this header apart from other entries.
        return 1;
    }

    @Override
    public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int i, int i2) {
        // Returns 3 whatever the position or the grid's span count, so the header always claims
        // three spans.
        return 3;
    }

    public String getDate() {
        return this.date;
    }

    public int getWeek() {
        return this.week;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setWeek(int i) {
        this.week = i;
    }
}
