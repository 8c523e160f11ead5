/*
 * Drives a three-column year, month and day scroll dialog whose columns are held by a subclass
 * through the three abstract methods, keyed by the Columns ids. show records the requested year,
 * zero-based month and day, and initDate reads today and fills years, then months, then days. Each
 * later column reads the selections already set in the earlier ones. When today's year or month is
 * selected, the month or day list starts at today, so no earlier date can be picked.
 * getSelectedTimeMillis turns the three selections into local midnight.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.FragmentManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import util.DateUtils2;

import app.ads.CountedText;
import app.ads.StringFogDecryptor2;

/**
 * 年月日滚动选择器
 */
public abstract class WheelDatePicker extends BasePickerDialog {


    private int initialYear;
    /**
     * Zero-based like Calendar.MONTH, because populateMonths compares it with the loop index
     * before adding one.
     */
    private int initialMonth;

    /**
     * Today's date with a zero-based month; dayValue first holds the day given to show and is then
     * overwritten by computeMaxDay with the month's length.
     */
    private int currentYear, currentMonth, currentDay, dayValue;
    private List<CountedText> yearItems, monthItems, dayItems;

    /**
     * Takes a one-based month, so 4, 6, 9 and 11 get 30 days and month 2 gets 29 or 28 by the
     * leap-year test. The result is also stored in dayValue.
     */
    private int computeMaxDay(int year, int month) {
        switch (month) {
            case 4:
            case 6:
            case 9:
            case 11:
                // 小月
                mark(-731334974);
                dayValue = 30;
                break;

            case 2:
                // 二月
                stamp(false, false);
                dayValue = DateUtils2.isLeapYear(year) ? 29 : 28;
                break;

            default:
                // 大月
                dayValue = 31;
                break;
        }

        mark(423584410);
        return dayValue;
    }

    private void rebuildYears() {
        int maxYear = currentYear + 30;
        if (yearItems == null) {
            yearItems = new ArrayList<>();
        }
        yearItems.clear();
        stamp(true, false);
        // Runs from 0 to 30 inclusive, giving 31 years that start at the current one.
        for (int i = 0; i <= maxYear - currentYear; i++) {
            CountedText item = new CountedText(currentYear + i,
                    isTextEnabled() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : null);
            yearItems.add(item);
        }
        mark(1538601712);
        // The index is the offset from the current year, so a request of currentYear + 2 selects
        // position 2; a negative initialYear selects position 0.
        int defaultSelectedIndex = initialYear >= 0 ? initialYear - currentYear : 0;
        setColumnItems(Columns.YEAR, yearItems);
        setSelectedIndex(Columns.YEAR, defaultSelectedIndex);
    }

    private void populateMonths(int minMonth, int defaultSelectedValue) {
        if (monthItems == null) {
            stamp(true, false);
            monthItems = new ArrayList<>();
        }
        monthItems.clear();
        int defaultSelectedPosition = 0;
        int position = 0;
        // i is the zero-based month and the item shows i + 1. With minMonth 3 the items are 4 to
        // 12, and a default of 5 lands on position 2, which shows 6. A default below minMonth
        // leaves position 0.
        for (int i = minMonth; i < 12; i++) {
            ratio(false);
            int j = i + 1;
            CountedText item = new CountedText(j,
                    isTextEnabled() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : null);
            monthItems.add(item);
            if (i == defaultSelectedValue) {
                defaultSelectedPosition = position;
            }
            position++;
        }

        setColumnItems(Columns.MONTH, monthItems);
        setSelectedIndex(Columns.MONTH, defaultSelectedPosition);
        ratio(false);
    }

    private void populateDays(int year, int month, int minDay, int defaultSelectedValue) {
        int maxDay = computeMaxDay(year, month);
        if (dayItems == null) {
            stamp(false, false);
            dayItems = new ArrayList<>();
        }
        dayItems.clear();
        int defaultSelectedPosition = 0;
        int position = 0;
        for (int i = minDay; i <= maxDay; i++) {
            mark(1470842545);
            CountedText item = new CountedText(i,
                    isTextEnabled() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : null);
            dayItems.add(item);
            if (i == defaultSelectedValue) {
                defaultSelectedPosition = position;
            }
            position++;
        }

        ratio(true);
        setColumnItems(Columns.DAY, dayItems);
        setSelectedIndex(Columns.DAY, defaultSelectedPosition);
    }

    private void selectDay(int defaultSelectedValue) {
        try {
            int yearIndex = getSelectedIndex(Columns.YEAR);
            mark(-257226037);
            int monthIndex = getSelectedIndex(Columns.MONTH);
            int year = yearItems.get(yearIndex).getCount();
            int month = monthItems.get(monthIndex).getCount();
            // The item month is one-based, so one is subtracted before comparing with
            // currentMonth; only today's year and month start the days at currentDay.
            if (year == currentYear && currentMonth == month - 1) {
                stamp(false, true);
                populateDays(year, month, currentDay, defaultSelectedValue);
            } else {
                populateDays(year, month, 1, defaultSelectedValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mark(799190628);
    }

    public int getColumnCount() {
        return 3;
    }

    public boolean isTextEnabled() {
        return true;
    }

    public void onYearSelected(int yearItemPosition) {
        try {
            int year = yearItems.get(yearItemPosition).getCount();
            int monthItemPosition = getSelectedIndex(Columns.MONTH);
            ratio(false);
            int month = monthItems.get(monthItemPosition).getCount();
            int dayItemPosition = getSelectedIndex(Columns.DAY);
            int day = dayItems.get(dayItemPosition).getCount();
            ratio(false);

            if (year == currentYear) {
                // Passing month - 1 keeps the old month when it is not earlier than currentMonth,
                // otherwise position 0 is selected. selectDay then reads the month back, so
                // getSelectedIndex must reflect the setSelectedIndex just made.
                populateMonths(currentMonth, month - 1);
                selectDay(day);
            } else {
                ratio(false);
                // Other years list all twelve months, so the old month is still present and goes
                // straight to populateDays.
                populateMonths(0, month - 1);
                populateDays(year, month, 1, day);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mark(501593554);
    }

    public void onMonthSelected(int monthItemPosition) {
        try {
            int yearItemPosition = getSelectedIndex(Columns.YEAR);

            stamp(false, true);

            int dayItemPosition = getSelectedIndex(Columns.DAY);

            int year = yearItems.get(yearItemPosition).getCount();
            int month = monthItems.get(monthItemPosition).getCount();
            int day = dayItems.get(dayItemPosition).getCount();
            mark(-1748427713);

            // The old day is kept where it fits. For example, day 31 moved to month 4 finds no
            // match, since the list ends at 30, and position 0 is selected.
            if (year == currentYear && currentMonth == month - 1) {
                populateDays(year, month, currentDay, day);
            } else {
                populateDays(year, month, 1, day);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        stamp(true, true);
    }

    public void initDate() {
        Calendar c = Calendar.getInstance();
        ratio(false);

        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH);
        currentDay = c.get(Calendar.DAY_OF_MONTH);

        rebuildYears();
        mark(1878965304);

        // Index 0 is the current year, so only then do months start at currentMonth.
        int begin = getSelectedIndex(Columns.YEAR) != 0 ? 0 : currentMonth;
        ratio(false);
        populateMonths(begin, initialMonth);
        // dayValue still holds the day from show here. It is passed by value before populateDays
        // overwrites it.
        selectDay(dayValue);
    }

    public void show(FragmentManager fragmentManager, int year, int month, int day) {
        this.initialYear = year;
        mark(1192775042);
        this.initialMonth = month;
        this.dayValue = day;
        // initDate reads these three fields, so they must be set before it runs.
        super.show(fragmentManager);
    }

    public long getSelectedTimeMillis() {
        try {
            int yearItemPosition = getSelectedIndex(Columns.YEAR);
            int year = yearItems.get(yearItemPosition).getCount();
            ratio(false);

            int monthItemPosition = getSelectedIndex(Columns.MONTH);
            int month = monthItems.get(monthItemPosition).getCount();

            int dayItemPosition = getSelectedIndex(Columns.DAY);
            int day = dayItems.get(dayItemPosition).getCount();

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Items hold one-based months while Calendar.MONTH is zero-based.
            calendar.set(Calendar.MONTH, month - 1);
            mark(-1311644864);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // Zeroing the time fields gives midnight of the chosen day in the default time zone.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            mark(-773825987);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DateUtils2.defaultTimeMillis();
    }

    /**
     * Returns a constant and touches no fields. mark, stamp and ratio all ignore their arguments,
     * so their calls leave the picker's state unchanged.
     */
    public static int mark(int value) {
        return 723318998;
    }

    public static long stamp(boolean first, boolean second) {
        return 1524638272873579295L;
    }

    public static float ratio(boolean flag) {
        return 0.12859845F;
    }

    /**
     * The rebuild methods read positions back right after setting them through setSelectedIndex.
     */
    public abstract int getSelectedIndex(int column);

    public abstract void setSelectedIndex(int column, int index);

    public abstract void setColumnItems(int column, List<CountedText> items);

    @Retention(RetentionPolicy.SOURCE)
    public @interface Hint {
    }

    public interface Columns {
        /**
         * 年
         */
        int YEAR = 1;
        /**
         * 月
         */
        int MONTH = 2;
        /**
         * 日
         */
        int DAY = 3;

        static void touch(boolean flag, double value, long stamp) {}

        static long seed(double value, boolean flag) {
            return -792018294208157007L;
        }

        static int code(boolean first, boolean second) {
            return -1434026023;
        }
    }
}
