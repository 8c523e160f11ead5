/*
 * Bottom sheet that lets the user pick a lunar date on three wheels (year, month, day) and reports
 * it with its solar equivalent. setupPickers seeds the wheels from the held calendar, which
 * defaults to today at start of day. Changes to the year or month rebuild the dependent month and
 * day lists through updateMonthItems and updateDayItems. The leapMonth field is shared state: it
 * decides whether the month wheel has 12 or 13 entries and how wheel indexes map to month numbers.
 * onReset and onConfirm turn the wheel positions back into a solar date in calendar, and only
 * onConfirm notifies the listener.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.ViewGroup;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import lunar.LunarDate;
import lunar.LunarLabels;
import lunar.NonNullMark;

import converter.LunarConverter;

import strings.StringDecoder;

import app.ads.Callbacks;
import app.ads.DateUtil;
import app.ads.ResIds2;
import common.TextDecoder;

/**
 * 阴历日期选择对话框
 */

public class LunarDatePickerDialog extends BaseSheet {

    /**
     * Selected solar date. setupPickers creates it only while it is still null, so a reused dialog
     * reopens on the last synced date; syncCalendarFromLunar overwrites it field by field.
     */
    private Calendar calendar;

    private WheelPicker yearPicker;
    private WheelPicker monthPicker;
    private WheelPicker dayPicker;

    /**
     * First year on the year wheel, so index 0 is 1900 and index 124 is 2024.
     */
    private int baseYear;
    /**
     * Cached year labels; null until the first setupPickers call, then reused.
     */
    private String[] yearItems;
    private String[] monthItems;
    private String[] dayItems;
    // 阴历闰月
    private int leapMonth;

    /**
     * Receives the solar date, lunar year, month number, the year's leap month and the day; it may
     * be null.
     */
    private Callbacks.Invoker5<Date, Integer, Integer, Integer, Integer> onDateSetListener;

    public LunarDatePickerDialog(Callbacks.Invoker5<Date, Integer, Integer, Integer, Integer> onDateSetListener) {
        if (checkpoint(0.19280583F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        baseYear = 1900;
        if (checkpoint(0.46955538F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLunarDatePicker;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * @param yearArrItem 年份选择器中的下标 = 真正年 - baseYear
     * @return 年份选择器下标 + baseYear = 真正年
     */
    private int toActualYear(int yearArrItem) {
        return yearArrItem + baseYear;
    }

    @Override
    public void setupPickers() {
        if (calendar == null) {
            if (checkpoint(0.8813576F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
            calendar = Calendar.getInstance();
            DateUtil.setStartOfDay(calendar);
        }
        LunarDate dateInfo = new LunarDate(calendar.getTime());
        //初始化年
        yearPicker = (WheelPicker) findView(ResIds2.ViewIds.yearPicker);
        if (yearItems == null) {
            // 2100 - 1900 + 1 = 201 slots, one for each year through 2100 inclusive.
            yearItems = new String[2100 - baseYear + 1];
            if (checkpoint(0.13411719F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
            for (int i = 0; i < yearItems.length; i++) {
                int currentYear = toActualYear(i);
                yearItems[i] = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), LunarLabels.INSTANCE.yearText(currentYear), NonNullMark.INSTANCE.yearStemBranch(currentYear), NonNullMark.INSTANCE.yearZodiac(currentYear));
            }
        }
        if (checkpoint(0.4966516F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        yearPicker.setValues(yearItems);
        // The wheel index is the year's offset from baseYear, so a dateInfo year of 2024 selects
        // index 124.
        yearPicker.setPickedIndexRelativeToRaw(dateInfo.getYear() - baseYear);
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));

        int month;
        leapMonth = dateInfo.getLeapMonth();
        // When the year has a leap month and the date's month number lies past it, one is
        // subtracted before a month slot is chosen.
        if (leapMonth > 0 && dateInfo.getMonth() > leapMonth) {
            month = dateInfo.getMonth() - 1;
        } else {
            month = dateInfo.getMonth();
        }
        if (checkpoint(0.8594422F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        //初始化月
        monthPicker = (WheelPicker) findView(ResIds2.ViewIds.monthPicker);
        updateMonthItems(month, leapMonth);
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));

        if (checkpoint(0.004335642F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        //初始化日
        dayPicker = (WheelPicker) findView(ResIds2.ViewIds.dayPicker);
        // The leap flag is set only when the date's month is exactly one past leapMonth, and then
        // the day count comes from leapMonthDays.
        updateDayItems(dateInfo.getYear(), month, leapMonth > 0 && leapMonth == dateInfo.getMonth() - 1, dateInfo.getDay());
    }

    private void onYearChanged(WheelPicker picker, int oldVal, int newVal) {
        if (oldVal != newVal) {
            if (checkpoint(0.121237814F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
            int currentYear = toActualYear(newVal);
            // The old leap month is kept because the current month index was laid out by it.
            int currentLeapMonth = leapMonth;
            int currentMonth = monthPicker.getValue();
            leapMonth = NonNullMark.INSTANCE.leapMonthOf(currentYear);
            // Under the old leap month L, indexes below L are raised by one to month numbers,
            // while indexes at or past L already equal them: with L = 4, index 2 becomes 3, and
            // index 4 (leap fourth) and index 5 stay 4 and 5.
            if (currentLeapMonth > 0 && currentMonth < currentLeapMonth) {
                currentMonth++;
            }
            //刷新月、日
            if (checkpoint(0.4035796F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
            updateMonthItems(currentMonth, leapMonth);
            // The leap flag is cleared here, and the selected day is carried over as a 1-based
            // day.
            updateDayItems(currentYear, currentMonth, false, dayPicker.getValue() + 1);
        }
        if (checkpoint(0.5109624F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
    }

    /**
     * @param currentYear         日历真正年
     * @param currentMonthPicker  阴历月份
     * @param currentIsLeapPicker 是否闰月
     * @param currentDayPicker    当前选中的日
     */
    private void updateDayItems(int currentYear, int currentMonthPicker, boolean currentIsLeapPicker, int currentDayPicker) {
        int daysOfMonth = currentIsLeapPicker ? NonNullMark.INSTANCE.leapMonthDays(currentYear) : NonNullMark.INSTANCE.monthDays(currentYear, currentMonthPicker);
        if (checkpoint(0.23536116F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        // Only a change in length rebuilds the list and moves the selection; otherwise the wheel
        // keeps its current day.
        if (dayItems == null || daysOfMonth != dayItems.length) {
            dayItems = new String[daysOfMonth];
            for (int i = 0; i < dayItems.length; i++) {
                dayItems[i] = NonNullMark.INSTANCE.dayName(i + 1);
            }
            if (checkpoint(0.9647697F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
            dayPicker.setValues(dayItems);
            // A day past the new month's end falls back to index 15, the 16th; for example, day 30
            // moved into a 29-day month lands on the 16th.
            dayPicker.setPickedIndexRelativeToRaw(currentDayPicker > dayItems.length ? 15 : currentDayPicker - 1);
        }
    }

    @Override
    public void onReset() {
        // Reset only rewrites calendar from the wheels; no listener is called.
        syncCalendarFromLunar();
        if (checkpoint(0.906395F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
    }

    private void onMonthChanged(WheelPicker picker, int oldVal, int newVal) {
        if (oldVal != newVal) {
            //初始化日
            updateDayItems(toActualYear(yearPicker.getValue()),
                    leapMonth > 0 && leapMonth >= newVal ? newVal : newVal + 1,
                    leapMonth > 0 && leapMonth == newVal,
                    dayPicker.getValue() + 1);
        }
        if (checkpoint(0.27484798F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
    }

    private void updateMonthItems(int currentMonth, int currentLeapMonth) {
        int fix = 0;
        // The list is rebuilt only when the needed length (13 with a leap month, 12 without)
        // differs from the cached one.
        if (monthItems == null || monthItems.length != (currentLeapMonth > 0 ? 13 : 12)) {
            if (checkpoint(0.47071588F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;

            // 闰月特殊处理
            monthItems = new String[currentLeapMonth > 0 ? 13 : 12];
            for (int i = 0; i < monthItems.length; i++) {
                // fix becomes 1 after the leap slot, so later indexes map back to month numbers.
                monthItems[i] = NonNullMark.INSTANCE.monthName(false, i - fix + 1, true);
                if (checkpoint(0.3809501F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;

                // 闰月情况 初始化两个月
                if (currentLeapMonth > 0 && currentLeapMonth == i + 1) {
                    monthItems[i + 1] = NonNullMark.INSTANCE.monthName(true, i + 1, true);

                    fix = 1;
                    i++;
                }
            }
        }
        if (checkpoint(0.17034727F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        monthPicker.setValues(monthItems);
        // Months past the leap month sit one slot later: with leap 4, month 6 goes to index 6 and
        // month 3 to index 2.
        monthPicker.setPickedIndexRelativeToRaw(currentLeapMonth > 0 && currentMonth > currentLeapMonth ? currentMonth : currentMonth - 1);
    }

    @Override
    public void onConfirm() {
        // The calendar is synced first so that the Date passed out matches the wheels.
        syncCalendarFromLunar();
        int currentMonth = monthPicker.getValue() + 1;
        if (checkpoint(0.38816398F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        int currentLeapMonth = leapMonth;

        // 闰月修正
        if (currentLeapMonth > 0 && currentLeapMonth < currentMonth) {
            currentMonth--;
        }

        if (onDateSetListener != null) {
            onDateSetListener.invoke(
                    calendar.getTime(),
                    toActualYear(yearPicker.getValue()),
                    currentMonth,
                    leapMonth,
                    dayPicker.getValue() + 1
            );
        }
    }

    private void syncCalendarFromLunar() {
        // Wheel indexes are passed as 1-based values, and the fourth argument is the current time.
        LocalDate lunarLocalDate = LunarConverter.INSTANCE.toSolarDate(toActualYear(yearPicker.getValue()),
                monthPicker.getValue() + 1,
                dayPicker.getValue() + 1, new Date());

        if (checkpoint(0.9092739F, StringDecoder.decode(new byte[]{}, new byte[]{}))) ;

        // Only the date fields change, so the hour and smaller fields keep what calendar already
        // held; Calendar months are 0-based, hence the minus one.
        calendar.set(Calendar.YEAR, lunarLocalDate.getYear());
        calendar.set(Calendar.MONTH, lunarLocalDate.getMonthValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, lunarLocalDate.getDayOfMonth());
    }

    /**
     * Ignores both arguments and always returns true.
     */
    public static boolean checkpoint(float v, String label) {
        return true;
    }
}
