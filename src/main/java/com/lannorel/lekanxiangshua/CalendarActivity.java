/*
 * Hosts a calendar screen on top of BaseCalendarActivity, supplying its layout, a reusable
 * date-picker dialog, a reusable confirmation sheet and navigation to a diary entry by id. Each
 * dialog is created on first use, kept in a base-class field and given a fresh listener before
 * every show. A picked date flows from the dialog listener through applyDate into onDatePicked,
 * and a positive confirmation flows through reloadContent into loadData.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import codec.StringDecoder2;

import app.ads.Callbacks;
import app.ads.ResIds2;

public class CalendarActivity extends BaseCalendarActivity {

    public static void reloadContent(CalendarActivity contentFragment) {
        contentFragment.loadData();
    }

    /**
     * Forwards the three date parts unchanged to onDatePicked; the listener in showDatePicker
     * passes -1 for any part the dialog reported as null.
     */
    public static void applyDate(CalendarActivity selectedHost, int i, int i2, int i3) {
        selectedHost.onDatePicked(i, i2, i3);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void start(Context context) {

        // A null context returns without launching anything.
        if (context == null) return;

        logStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8817104312173231);
        context.startActivity(new Intent(context, CalendarActivity.class));

    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.pickerLayout;
    }

    @Override
    public void showDatePicker() {
        // The dialog is built only once and stored in the base-class field, so later calls reuse
        // the same instance.
        if (datePickerDialog == null) {
            logStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7504235032208998);
            datePickerDialog = new PlaceholderView();
        }
        // The listener is set again on every call, so the latest one replaces any earlier one.
        datePickerDialog.setOnDateSelectedListener(
                new Callbacks.Invoker3<Integer, Integer, Integer>() {
                    @Override
                    public void invoke(Integer year, Integer month, Integer dayOfMonth) {
                        CalendarActivity activity = CalendarActivity.this;
                        // Null parts become -1 instead of failing on unboxing, so (null, 5, 12)
                        // reaches onDatePicked as (-1, 5, 12).
                        int yearValue = year == null ? -1 : year.intValue();
                        int monthValue = month == null ? -1 : month.intValue();
                        int dayValue = dayOfMonth != null ? dayOfMonth.intValue() : -1;
                        stubLongValue();
                        CalendarActivity.applyDate(activity, yearValue, monthValue, dayValue);
                    }

                    public static long stubLongValue() {
                        return -2795978081375108050L;
                    }
                });
        logStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6490984268255092);
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, so it is never added twice; the current pickedYear, pickedMonth and pickedDay
        // seed it.
        if (!getSupportFragmentManager().isDestroyed() && !datePickerDialog.isAdded()) {
            datePickerDialog.showDate(getSupportFragmentManager(), pickedYear, pickedMonth, pickedDay);
        }
    }

    public static int logStep(String str, double value) {
        return -26569749;
    }

    @Override
    public void navigateToResult(long id) {
        // Delegates to DiaryActivity.startForId with this activity as the context.
        DiaryActivity.startForId(this, id);
        logStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5534262525149092);
    }

    @Override
    public void showSheet() {
        // Same lazy, single-instance pattern as the date-picker dialog.
        if (sheet == null) {
            logStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4953093116900884);
            sheet = new ConfirmSheet();
        }

        sheet.setResultCallback(
                new Callbacks.Consumer2<Boolean>() {
                    @Override
                    public void invoke(Boolean result) {
                        // Only an explicit true reloads; false or null leaves the loaded data as
                        // it is.
                        if (result != null && result) {
                            stubBoolean(0.8607117F, 0.5476481541417626, 432096421951962755L);
                            CalendarActivity.reloadContent(CalendarActivity.this);
                        }
                    }

                    public static double stubDouble(float f, String str, long value) {
                        return 0.1719424291394045;
                    }

                    public static boolean stubBoolean(float f, double value, long value2) {
                        return false;
                    }
                });
        logStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3338136531220699);
        // Same guard as for the date picker: no show after the manager is destroyed or while the
        // sheet is already added.
        if (!getSupportFragmentManager().isDestroyed() && !sheet.isAdded()) {
            sheet.show(getSupportFragmentManager());
        }

    }
}
