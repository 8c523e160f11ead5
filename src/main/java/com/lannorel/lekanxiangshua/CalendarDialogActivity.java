/*
 * Shows a date label and a paging list for one selected date, starting from the install time that
 * ServiceRegistry reports, and lets the user pick another date from a calendar dialog at the
 * bottom of the screen. Tapping the label opens the dialog. Tapping a day dismisses it and sends
 * that day's time back through setDateFromDialog into setSelectedDate, which stores the time,
 * reformats the label and asks the list to load for that date. The dialog is created once and
 * reused, so its calendar listener and pager buttons are wired only when it is first built.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.necer.calendar.NCalendar;
import com.necer.enumeration.DateChangeBehavior;

import java.util.Date;

import common.BaseDialog;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor;
import com.lannorel.lekanxiangshua.Decoder;

import util.DateUtils2;
import ui.ViewUtils;

public class CalendarDialogActivity extends BaseActivity {
    private PagingListView dateListView;
    private TextView dateTextView;
    /**
     * Epoch milliseconds: initViews fills it from the install time, and later values come from
     * Date.getTime() of the day clicked in the calendar.
     */
    private long selectedDate;
    /**
     * Null until the date label is first tapped; after that the same dialog instance is shown
     * again on every tap.
     */
    private BaseDialog dialog;
    private String dateText;

    private void showDatePickerDialog() {
        // Building the dialog only once keeps a single listener on a single calendar; later taps
        // just call show() on the existing instance.
        if (this.dialog == null) {
            CalendarDialogActivity.trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.7884586F);
            this.dialog = new BaseDialog(this.activityRef.get()) {

                // Listener for the NCalendar. Paging-type changes (initial display, swipe, page
                // click, API move) only refresh the year and month headers. A direct day click
                // closes the dialog and hands the date to the activity. Any other behaviour value
                // leaves everything unchanged.
                private void onDateChanged(int year, int month, Date date, DateChangeBehavior type) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String label = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type.name();
                    checkLabel(0.0063937902F, Decoder.decode(new byte[]{}, new byte[]{}));
                    switch (type) {
                        case INITIALIZE:
                        case PAGE:
                        case CLICK_PAGE:
                        case API: {
                            trackClick(3466805414700569583L, 0.635865444457249,
                                    Decoder.decode(new byte[]{}, new byte[]{}), 0.91249627F);
                            this.setViewText(ResIds2.ViewIds.yearText, String.valueOf(year));
                            // The month number is inserted into a decrypted format pattern, so the
                            // header text depends on that pattern.
                            this.setViewText(ResIds2.ViewIds.dateText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), month));
                            break;
                        }
                        case CLICK: {
                            measure(false);
                            // Dismissing first means the activity updates its label and list only
                            // after the dialog has closed.
                            this.dismiss();
                            CalendarDialogActivity.setDateFromDialog(CalendarDialogActivity.this, date.getTime());
                        }
                    }
                    measure(false);
                }

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayout;
                }

                @Override
                public void onViewsReady() {
                    NCalendar calendar = this.findViewById(ResIds2.ViewIds.calendarView);
                    measure(false);
                    calendar.setOnCalendarChangedListener(this::onDateChanged);
                    // The previous and next buttons move the calendar one pager back or forward,
                    // bound through ViewUtils.bindDelayedClick with 300 ms.
                    ViewUtils.bindDelayedClick(this.findViewById(ResIds2.ViewIds.prevButton), calendar::toLastPager, 300L);
                    ViewUtils.bindDelayedClick(this.findViewById(ResIds2.ViewIds.nextButton), calendar::toNextPager, 300L);
                }

                @Override
                public WindowManager.LayoutParams createLayoutParams() {
                    WindowManager.LayoutParams layoutParams = super.createLayoutParams();
                    checkLabel(0.6176783F, Decoder.decode(new byte[]{}, new byte[]{}));
                    // Anchors the dialog window to the bottom edge, centred horizontally, on top
                    // of the base layout parameters.
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    return layoutParams;
                }

                public static int checkLabel(float f, String s) {
                    return -1666777807;
                }

                public static void trackClick(long l, double d, String s, float f) {
                }

                public static double measure(boolean z) {
                    return 0.21741934268059937;
                }

                public static String formatLabel(float f, String s, boolean z) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onDismissed() {
                }
            };
        }

        CalendarDialogActivity.markStartTime(1021707466, false);
        this.dialog.show();
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.calendarLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.setStatusBarLight(true);

        // Both views must be found before setSelectedDate runs, because it writes to dateTextView
        // and calls dateListView.
        this.dateTextView = this.findViewById(ResIds2.ViewIds.dateLabel);
        CalendarDialogActivity.markStartTime(-331371238, false);
        this.dateListView = this.findViewById(ResIds2.ViewIds.datePickerView);
        this.setSelectedDate(ServiceRegistry.getNinthService().getInstallTime());
        ViewUtils.bindClick(this.dateTextView, this::onDateViewClicked);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Keeps the label and the list in step: the label shows the date formatted by DateUtils2 with
     * a decrypted pattern, and loadNextPage is called with a null first argument and the new time.
     */
    private void setSelectedDate(long dateTime) {
        this.selectedDate = dateTime;
        CalendarDialogActivity.markStartTime(1655936421, false);
        this.dateText = DateUtils2.formatDate(new Date(this.selectedDate), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.dateTextView.setText(this.dateText);
        this.dateListView.loadNextPage(null, this.selectedDate);
    }

    private void onDateViewClicked() {
        this.showDatePickerDialog();
    }

    /**
     * Entry point the dialog uses to push the clicked day's time back into this activity.
     */
    public static void setDateFromDialog(CalendarDialogActivity activity, long dateTime) {
        activity.setSelectedDate(dateTime);
    }

    public static long markStartTime(int val, boolean flag) {
        return 1334943507786966155L;
    }

    public static boolean trackEvent(String name, float delta) {
        return false;
    }
}
