/*
 * A dark-themed activity with a transparent status bar that lists one day's records. initViews
 * reads a short value from the launching Intent and takes the current time from MoodTimeManager.
 * It then asks RecordListView to fetch the items between that day's start and end.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import util.DateUtils2;

import common.ResIds;
import app.ads.ServiceRegistry;
import app.ads.MoodTimeManager;
import common.TextDecryptor;

public class ReminderActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.REMINDER_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        computeScale(true);
        long time = MoodTimeManager.getInstance().getCurrentTime();
        RecordListView waterNoticeView = (RecordListView) findViewById(ResIds.ViewIds.RECYCLER_VIEW);
        // If the extra is missing, the value is 0. It is passed unchanged along with the day
        // bounds computed from time.
        short api = getIntent().getShortExtra(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), (short) 0);
        waterNoticeView.fetchItems(api, DateUtils2.startOfDay(time), DateUtils2.endOfDay(time));
    }

    public static double computeScale(boolean enabled) {
        return 0.09637907528105871;
    }

    public static int defaultCode() {
        return -1103722304;
    }
}
