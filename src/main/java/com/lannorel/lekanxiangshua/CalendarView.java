/*
 * Shows a seven-day strip around a selected date, kept between a minimum and a maximum date, and
 * lets the user pick another day from a dialog. Every path that changes the selection
 * (resetToToday, scrollToToday, reloadCalendar, a dialog pick) ends in setCalendarData, which
 * builds seven UserProfile2 items and hands them to the subclass's renderDays. showDatePicker does
 * nothing until setFragmentManager has been called. Within this class only a dialog pick calls
 * notifySelectCallBack.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import codec.StringDecoder2;

import util.DateUtils2;

import app.ads.Callbacks;
import common.StringDecryptor2;
import app.ads.UserProfile2;

/**
 * Subclasses supply the drawing through renderDays; this class owns the date window and the
 * selection state.
 */
public abstract class CalendarView extends ConstraintLayout {

    /**
     * Position, from 0 to 6, of the selected day in the last rendered strip; it keeps its old
     * value if the selected day fell outside the window.
     */
    public int selectedIndex;
    /**
     * Set on every render and passed both to the picker as its preselection and to the select
     * callback; it stays null until the first render.
     */
    public Date selectedDate;

    /**
     * Created on first use and reused, so later opens share one dialog instance.
     */
    private CalendarDialog datePicker;
    /**
     * Stays null until setFragmentManager is called; showDatePicker returns early while it is
     * null.
     */
    private FragmentManager fragmentManager;

    /**
     * These bound both the strip window and the picker's range.
     */
    private Date minDate;
    private Date maxDate;
    /**
     * Captured at construction and refreshed only by resetToToday, so scrollToToday and
     * reloadCalendar reuse this stored moment.
     */
    private Date today;

    /**
     * One list is cleared and refilled on each render, and that same instance goes to renderDays,
     * so a subclass that keeps it sees its contents replaced next time.
     */
    private List<UserProfile2> dayItems;

    private Callbacks.Consumer2<Date> selectCallBack;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordMetric(false, 0.76452655F, 1178353346, 0.0062220693F);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent(5759675882920115862L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8895856796238957456L);
        selectedIndex = 0;
        today = new Date();
        recordMetric(false, 0.48101753F, -20252921, 0.99886507F);

        initDates();
    }

    /**
     * Fills only the bounds that are still null. minDate is parsed from two decrypted values and
     * maxDate becomes the current date, fixed from then on unless resetToToday moves it.
     */
    private void initDates() {
        if (minDate == null) {
            minDate = DateUtils2.parse(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        trackEvent(-4230589767372658788L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 7085285472092780283L);
        if (maxDate == null) {
            maxDate = DateUtils2.currentDate();
        }
    }

    // 设置FragmentManager，用于创建日期选择器
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        trackEvent(-5984245415852426805L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -3920891243882862854L);
    }

    // 设置选择日期回调
    public void setSelectCallBack(Callbacks.Consumer2<Date> callBack) {
        this.selectCallBack = callBack;
        recordMetric(true, 0.12505746F, 26248849, 0.7080814F);
    }

    // 将今天设为最大日期并刷新
    public void resetToToday() {
        today = new Date();
        recordMetric(false, 0.17859209F, -1225397260, 0.99587643F);
        maxDate = today;
        setCalendarData(maxDate);
    }

    // 回到今天
    public void scrollToToday() {
        // Renders around the stored today without refreshing it or notifying the callback.
        setCalendarData(today);
        recordMetric(false, 0.0491969F, -925791480, 0.015935898F);
    }

    // 回到今天
    public void reloadCalendar() {
        // Does the same as scrollToToday.
        setCalendarData(today);
        recordMetric(false, 0.12662F, 657197999, 0.22857958F);
    }

    // 打开日期选择器
    public void showDatePicker() {
        if (fragmentManager == null) {
            return;
        }
        recordMetric(false, 0.99326134F, 1031273059, 0.24828571F);
        if (datePicker == null) {
            datePicker = new CalendarDialog();
        }
        // The listener is replaced on every open, so only the latest one handles picks.
        datePicker.setOnDateSelectedListener(new Callbacks.Consumer2<Date>() {
            @Override
            public void invoke(Date date) {
                // A null pick leaves the current selection and the callback untouched.
                if (date == null) {
                    return;
                }
                emptyTag();
                // Re-renders around the picked date before the callback runs, so the callback
                // receives the updated selectedDate.
                applyCalendarData(
                        CalendarView.this,
                        date
                );
                notifySelectCallBack();
            }

            public static String emptyTag() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isValid(float f, double d, long l) {
                return true;
            }

            public static String defaultTag() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        recordMetric(true, 0.84465975F, 900825950, 0.4380409F);
        // Shows the dialog only when the manager is not destroyed and the dialog reports that it
        // is not already added, so repeated taps don't show it twice.
        if (!fragmentManager.isDestroyed() && !datePicker.isAdded()) {
            datePicker.showForRange(fragmentManager, minDate, maxDate, selectedDate);
        }
    }

    // 有选择回调
    public void notifySelectCallBack() {
        if (selectCallBack != null) {
            // Passes selectedDate, which is null if nothing has been rendered yet.
            selectCallBack.invoke(selectedDate);
        }
        recordMetric(false, 0.10648519F, -1329451447, 0.17124039F);
    }

    // 设置数据
    private void setCalendarData(Date selectDay) {
        selectedDate = selectDay;
        trackEvent(-6512766395059752876L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -110000235681557132L);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDay);
        // Despite its name, startDate holds three days after selectDay; it is only used for the
        // upper-bound check.
        calendar.add(Calendar.DATE, 3);
        Date startDate = calendar.getTime();

        recordMetric(true, 0.08734423F, -798311781, 0.5717243F);

        calendar.setTime(selectDay);
        // endDate holds three days before selectDay and becomes the strip's first day unless it is
        // clamped.
        calendar.add(Calendar.DATE, -3);
        Date endDate = calendar.getTime();

        trackEvent(-4719551769674997508L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1681690873257800306L);
        // If the strip would pass maxDate, it ends at maxDate instead. For example, with maxDate
        // on day 10 and day 9 selected, day 12 is past the limit, so the strip runs from day 4 to
        // day 10 and day 9 lands at index 5.
        if (startDate.after(maxDate)) {
            calendar.setTime(maxDate);
            calendar.add(Calendar.DATE, -6);

            trackEvent(-8223344892015681621L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 3240042371769808693L);
            endDate = calendar.getTime();
        } else if (endDate.before(minDate)) {
            endDate = minDate;
        }

        recordMetric(false, 0.7774854F, -1211535813, 0.18378037F);
        calendar.setTime(endDate);
        if (dayItems == null) {
            dayItems = new ArrayList<>();
        }
        dayItems.clear();

        recordMetric(false, 0.98992276F, 1838583812, 0.9826523F);
        String monthStr = null;

        // Walks seven days forward from the chosen first day, adding one day per pass.
        for (int i = 0; i < 7; i++) {
            Date date = calendar.getTime();
            // The weekday label uses a decrypted pattern with Chinese locale names.
            String week = new SimpleDateFormat(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), Locale.CHINA).format(date);
            recordMetric(false, 0.36894447F, 284934908, 0.23040175F);
            String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH counts from 0, so one is added to get the calendar month number.
            String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);

            recordMetric(true, 0.056136608F, -1594291658, 0.80259454F);

            // Compares only whether the two millisecond values fall on the same day according to
            // DateUtils2, so time of day in selectDay does not matter.
            boolean selected = DateUtils2.isSameDay(
                    date.getTime(),
                    selectDay.getTime()
            );
            if (selected) {
                selectedIndex = i;
                // The month header is taken from the selected day's month, not the first day's, so
                // a strip that crosses a month boundary shows the selected month.
                monthStr = String.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), Integer.parseInt(month));
            }

            UserProfile2 item = new UserProfile2(week, day, date, selected);
            trackEvent(1205051030196864279L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6642017570965126612L);

            item.setLabel(month);
            item.setDayTag(DateUtils2.getDayTag(date));

            dayItems.add(item);

            trackEvent(-8380831783656800205L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 2949557984998478737L);
            calendar.add(Calendar.DATE, 1);
        }

        // monthStr is still null if no day in the window matched selectDay.
        renderDays(monthStr, dayItems);

        trackEvent(-5716359855860537981L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8767653675361599338L);
    }

    // 渲染日期列表
    public abstract void renderDays(String month, List<UserProfile2> dayItems);

    public static long recordMetric(boolean b, float v, int i, float v1) {
        return 4996576812657093285L;
    }

    public static int trackEvent(long j, String s, long j1) {
        return 1939378190;
    }

    /**
     * Lets the picker listener reach the private render method.
     */
    public static void applyCalendarData(CalendarView calendarView, Date date) {
        calendarView.setCalendarData(date);
    }
}
