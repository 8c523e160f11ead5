/*
 * Activity base that keeps a picked date and reloads through the overridable loadData, both on
 * first view setup and after each pick.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BaseCalendarActivity extends BaseActivity {
    public PlaceholderView datePickerDialog;
    public ConfirmSheet sheet;
    /**
     * Each part stays -1 until onDatePicked stores a date.
     */
    public int pickedYear = -1;
    public int pickedMonth = -1;
    public int pickedDay = -1;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        loadData();
    }

    public void onDatePicked(int year, int month, int day) {
        pickedYear = year;
        pickedMonth = month;
        pickedDay = day;
        // Called after the fields are stored, so loadData sees the new date.
        loadData();
    }

    public void loadData() {
    }

    public abstract void showDatePicker();

    public abstract void navigateToResult(long id);

    public abstract void showSheet();
}
