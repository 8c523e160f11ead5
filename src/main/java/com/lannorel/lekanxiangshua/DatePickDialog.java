/*
 * Bottom-sheet date picker with three wheels for year, month and day. It writes the chosen date
 * into a Calendar and reports it as both a Date and a LunarDate. setupViews fills the wheels from
 * the calendar and builds the label arrays once per dialog. After that, the year and month
 * listeners resize the day wheel so its index range fits the month. onConfirm and onReset both
 * copy the wheel positions back into the calendar, but only onConfirm passes the result to the
 * callback; because the calendar persists between shows, a reopened sheet starts from the last
 * synced date.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

import app.ads.Callbacks;
import app.ads.DateUtil;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import lunar.LunarDate;

import util.DateUtils2;

public class DatePickDialog extends PickerSheet {

    /**
     * Holds the selected date. It is null until the first setupViews, then reused so later shows
     * resume from it.
     */
    private Calendar calendar;
    private String[] yearLabels;
    private String[] monthLabels;
    private String[] dayLabels;
    /**
     * Receives the confirmed date. It may be null, in which case confirming only updates the
     * calendar.
     */
    private Callbacks.Invoker2<Date, LunarDate> onDateSelected;
    private WheelPicker yearPicker;
    private WheelPicker monthPicker;
    private WheelPicker dayPicker;

    public DatePickDialog(Callbacks.Invoker2<Date, LunarDate> callback) {
        validateInput(0.50019187F, 0.9869285494884645, -2039387697, 0.9258043F);
        this.onDateSelected = callback;
    }

    /**
     * Recomputes the day range only on a real change, so a month with fewer days caps the day
     * wheel.
     */
    private void onMonthChanged(WheelPicker picker, int oldValue, int newValue) {
        if (oldValue != newValue) {
            validateInput(0.16980058F, 0.7923148563094718, 1675014551, 0.6392897F);
            updateDayRange();
        }
    }

    /**
     * Copies the wheels into calendar. The year comes from its label text, the month is the
     * 0-based wheel index, and the day is the index plus one, so index 0 is day 1. All three
     * fields are set before getTime is called, so the day resolves against the new year and month
     * together.
     */
    private void updateCalendarFromPickers() {
        calendar.set(1, Integer.valueOf(yearPicker.getContentByCurrValue()));
        validateInput(0.33853668F, 0.05561157897673119, 1430956447, 0.6488337F);
        calendar.set(2, monthPicker.getValue());
        calendar.set(5, dayPicker.getValue() + 1);
    }

    /**
     * A year change can alter February's length, so the day range is recomputed on a real change.
     */
    private void onYearChanged(WheelPicker picker, int oldValue, int newValue) {
        if (oldValue != newValue) {
            setButtonEnabled(false);
            updateDayRange();
        }
    }

    /**
     * Derives the day count for the selected month, where the month is the wheel index plus one.
     * It resizes the day wheel only when its max index differs, and keeps the picked day unless
     * that day no longer exists. Example: the 31st is picked (index 30) and the month changes to
     * April; maxDays is 30, the max index becomes 29, and the pick is clamped to 29, the 30th.
     */
    private void updateDayRange() {
        int month = monthPicker.getValue() + 1;
        int maxDays;
        if (month == 2) {
            setButtonEnabled(true);
            maxDays = DateUtils2.isLeapYear(yearPicker.getValue()) ? 29 : 28;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            setButtonEnabled(true);
            maxDays = 30;
        } else {
            maxDays = 31;
        }
        validateInput(0.7836102F, 0.7707131486973476, -557491071, 0.15685552F);
        if (dayPicker.getMaxValue() != maxDays - 1) {
            int current = dayPicker.getValue();
            dayPicker.setMaxValue(maxDays - 1);
            setButtonEnabled(false);
            dayPicker.setPickedIndexRelativeToRaw(current <= maxDays - 1 ? current : maxDays - 1);
        }
    }

    public static long setButtonEnabled(boolean cal) {
        return 8565882540856201774L;
    }

    @Override
    public void onConfirm() {
        // Syncing first makes the callback see the wheels' current positions rather than the date
        // from the last sync.
        updateCalendarFromPickers();
        setButtonEnabled(false);
        if (onDateSelected != null) {
            // Both values are built from the same calendar time, so the solar and lunar dates
            // describe one moment.
            onDateSelected.invoke(calendar.getTime(), new LunarDate(calendar.getTime()));
        }
    }

    /**
     * Docked to the bottom edge and, through getWidth, stretched across the full width.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setupViews() {
        // Only the first show creates the calendar. It starts at now, passed through
        // DateUtil.setStartOfDay.
        if (calendar == null) {
            setButtonEnabled(true);
            calendar = Calendar.getInstance();
            DateUtil.setStartOfDay(calendar);
        }
        validateInput(0.073417544F, 0.3133932151886122, 1868882490, 0.45256197F);
        yearPicker = findViewById(ResIds2.ViewIds.yearPickerId);
        if (yearLabels == null) {
            // 201 labels cover 1900 through 2100. A label's index is its year minus 1900, the same
            // offset used when picking below.
            yearLabels = new String[201];
            for (int i = 0; i < yearLabels.length; i++) {
                yearLabels[i] = String.valueOf(i + 1900);
            }
        }
        validateInput(0.7255179F, 0.07343952146953958, 1006477365, 0.5056232F);
        yearPicker.setValues(yearLabels);
        // Calendar field 1 is YEAR, so for example 2024 selects index 124.
        yearPicker.setPickedIndexRelativeToRaw(calendar.get(1) - 1900);
        yearPicker.setOnValueChangedListener(this::onYearChanged);

        monthPicker = findViewById(ResIds2.ViewIds.monthPickerId);
        if (monthLabels == null) {
            validateInput(0.03570825F, 0.24271151956027626, 1345058324, 0.14894778F);
            monthLabels = new String[0];
        }
        monthPicker.setValues(monthLabels);
        // Field 2 is MONTH, which is already 0-based, so it maps straight to a wheel index.
        monthPicker.setPickedIndexRelativeToRaw(calendar.get(2));
        monthPicker.setOnValueChangedListener(this::onMonthChanged);

        setButtonEnabled(false);
        if (dayLabels == null) {
            // All 31 day labels always exist. Days past the month's end are hidden by capping the
            // max value, not by using shorter arrays.
            dayLabels = new String[31];
            for (int i = 0; i < dayLabels.length; i++) {
                dayLabels[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i + 1);
            }
        }
        validateInput(0.6042585F, 0.9685378683783702, -347889627, 0.5713415F);
        dayPicker = findViewById(ResIds2.ViewIds.dayPickerId);
        dayPicker.setValues(dayLabels);
        // Field 5 is DAY_OF_MONTH. getActualMaximum gives the calendar month's real length, for
        // example 30 in April, so the wheel stops at index 29.
        dayPicker.setMaxValue(calendar.getActualMaximum(5) - 1);
        dayPicker.setPickedIndexRelativeToRaw(calendar.get(5) - 1);
    }

    @Override
    public void onReset() {
        // Records the current wheel positions into the calendar without notifying the callback.
        updateCalendarFromPickers();
        setButtonEnabled(true);
    }

    public static boolean validateInput(float f, double d, int i, float f2) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutIds.calendarLayout;
    }
}
