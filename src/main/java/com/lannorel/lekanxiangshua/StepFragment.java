/*
 * Shows today's step count from the device's cumulative step-counter sensor and keeps one stored
 * record per day in step with it, alongside a week chart, a calendar picker and a history screen.
 * At startup initArguments samples a wall-clock base and an elapsed-time anchor, then loads
 * today's record; the start button checks permission and registers the sensor. A new positive
 * sensor total unregisters the listener and calls refreshSteps. refreshSteps adds the difference
 * between that total and the record's stored baseline to the record's count and saves it. The
 * steps and record fields are shared by the repository callback, the sensor listener and
 * refreshSteps.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.DateChangeBehavior;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ui.ViewUtils;

import app.ads.Callbacks;
import common.BaseDialog;
import app.ads.StringFogDecryptor2;
import app.ads.RecordInfo2;
import app.ads.DateUtil;
import app.ads.RecordRepository2;
import app.ads.ResIds2;

/**
 * 计步器 Fragment。
 */
public class StepFragment extends BaseFragment3 {

    private WeekBarChart stepChart;

    // 计步数据
    private long steps = -1;
    /**
     * Wall-clock time sampled at startup and moved forward on a day change; adding the elapsed
     * realtime since startElapsedMillis gives the current time, so later changes to the system
     * clock do not shift it.
     */
    private long baseTimeMillis;
    private long startElapsedMillis;
    private SensorManager sensorManager;
    private Sensor stepSensor;
    private SensorEventListener stepListener;
    /**
     * Today's stored record; its timestamp field holds the cumulative sensor value last folded
     * into its count, not a time.
     */
    private RecordInfo2 record;

    /**
     * Year and month from the calendar's last change report, used as the base for its one-year
     * jumps.
     */
    private int year;
    private int month;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentStep;
    }

    public static StepFragment newInstance() {
        Bundle args = new Bundle();
        StepFragment fragment = new StepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hiding the fragment stops sensor updates; they resume only when the start button registers
     * the sensor again.
     */
    @Override
    public void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        if (!isVisible) {
            unregisterSensor();
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Both clocks are sampled together so that refreshSteps can derive the current wall time
        // from elapsed realtime.
        startElapsedMillis = SystemClock.elapsedRealtime();
        baseTimeMillis = System.currentTimeMillis();
        loadRecords();
        stepChart = findView(ResIds2.ViewIds.stepChart);
        stepChart.loadWeekData(baseTimeMillis);
        ViewUtils.bindClick(findView(ResIds2.ViewIds.calendarButton), () -> openCalendar());
        ViewUtils.bindClick(findView(ResIds2.ViewIds.startButton), () -> checkPermissionAndStart());
        ViewUtils.bindClick(findView(ResIds2.ViewIds.historyButton), () -> openHistory());
    }

    /**
     * Queries records dated within the calendar day of baseTimeMillis and takes the first as
     * today's record. If its stored baseline is positive and above the current steps, steps is
     * raised to it, so the next refresh sees a gap of zero rather than a negative one. Success and
     * error both end in refreshSteps so the count text is updated either way.
     */
    private void loadRecords() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(baseTimeMillis);
        DateUtil.setStartOfDay(calendar);
        Date start = calendar.getTime();

        DateUtil.setEndOfDay(calendar);
        Date end = calendar.getTime();

        RecordRepository2.getInstance().queryByDateRange(start, end, new Callbacks.SuccessCallback1<List<RecordInfo2>>() {
            @Override
            public void onSuccess(List<RecordInfo2> result) {
                // A null or empty result leaves record null, which makes refreshSteps create a new
                // record.
                record = (result != null && result.size() > 0) ? result.get(0) : null;
                long lastSteps = record != null ? record.getTimestamp() : 0;
                if (lastSteps > 0 && lastSteps > steps) {
                    steps = lastSteps;
                }
                refreshSteps();
            }

            @Override
            public void onError(int code, String message) {
                refreshSteps();
            }
        });
    }

    /**
     * Synchronized because both the repository callback and the sensor listener reach it, and both
     * read and write steps and record.
     */
    private synchronized void refreshSteps() {
        // Example: a base of 23:59:00 plus 120000 ms elapsed gives 00:01:00 on the next day, which
        // triggers the day change below.
        long now = baseTimeMillis + SystemClock.elapsedRealtime() - startElapsedMillis;
        // 跨天后以新的日期重新建立当天记录
        if (!DateUtil.isSameDay(baseTimeMillis, now)) {
            baseTimeMillis = now;
            if (record != null) {
                record = null;
            }
            // The new day's record takes the current cumulative total as its baseline, so steps
            // taken before midnight are not counted again.
            createTodayRecord();
            stepChart.onDateChanged(baseTimeMillis);
        }

        int count = 0;
        // The new record's baseline is the current sensor total and its count starts at zero, so
        // the text shows 0 on this pass.
        if (record == null) {
            createTodayRecord();
            RecordRepository2.getInstance().saveStep(record);
        } else {
            // steps stays -1 until a sensor reading or a stored baseline arrives; until then
            // nothing is saved and the text shows 0.
            if (steps >= 0) {
                // 传感器累计值与记录基准之差即为新增步数
                int gap = (int) (steps - record.getTimestamp());
                // Example: baseline 5000, stored count 1200 and sensor total 5300 give a gap of
                // 300, a count of 1500 and a new baseline of 5300. A negative gap, as when the
                // counter restarts after a reboot, adds nothing, but the baseline still moves, so
                // later readings count from there.
                if (gap >= 0) {
                    count += gap;
                    stepChart.onDateChanged(baseTimeMillis);
                }
                count += record.getCount();
                record.setCount(count);
                record.setTimestamp(steps);
                RecordRepository2.getInstance().saveStep(record);
            }
        }

        setText(ResIds2.ViewIds.stepsText, String.valueOf(count));
    }

    /**
     * Does nothing while steps is still -1, which leaves record null.
     */
    private void createTodayRecord() {
        if (steps >= 0) {
            record = new RecordInfo2();
            record.setTimestamp(steps);
            record.setDate(new Date(baseTimeMillis));
        }
    }

    // ==================== 传感器注册 ====================

    private void checkPermissionAndStart() {
        if (hasPermission()) {
            registerSensor();
        } else {
            showPermissionDialog();
        }
    }

    private BaseDialog permissionDialog;

    /**
     * The dialog is built once and reused; its positive action requests permissions and registers
     * the sensor only once they are granted.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogPermission;
                }

                @Override
                public void onViewsReady() {
                }

                @Override
                public void onPositiveAction() {
                    String[] permissions = {};
                    // The rationale handler continues the request at once, with no extra
                    // explanation shown.
                    PermissionHelper.request(permissions).withRationale((activity, shouldRequest) -> shouldRequest.proceed(true)).callback(new PermissionHelper.CallbackPermission() {
                        @Override
                        public void onGranted() {
                            registerSensor();
                        }

                        @Override
                        public void onDenied() {
                        }
                    }).execute();
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        permissionDialog.show();
    }

    /**
     * Fetches the sensor service and the cumulative step counter the first time and keeps them in
     * fields. It then replaces any earlier listener with a new one, and shows a toast if the
     * device has no such sensor or registration fails.
     */
    private void registerSensor() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        if (stepSensor == null && sensorManager != null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }
        if (stepSensor != null) {
            // Unregistering first keeps at most one listener active; otherwise the field would be
            // overwritten while the old listener was still registered.
            unregisterSensor();
            stepListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // The counter reports its total as a float; the int cast drops the fractional
                    // part.
                    long currentSteps = (int) event.values[0];
                    // 读到新的累计步数后即注销监听
                    if (currentSteps > 0 && currentSteps != steps) {
                        unregisterSensor();
                        steps = currentSteps;
                        refreshSteps();
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
            boolean registered = sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_GAME);
            if (!registered) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clearing stepListener makes a second call do nothing; the manager and sensor stay cached for
     * the next registration.
     */
    private void unregisterSensor() {
        if (sensorManager != null && stepSensor != null && stepListener != null) {
            sensorManager.unregisterListener(stepListener, stepSensor);
            stepListener = null;
        }
    }

    private boolean hasPermission() {
        return PermissionHelper.hasPermission(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void openCalendar() {
        showCalendarDialog();
    }

    private BaseDialog calendarDialog;

    /**
     * Built once and reused; it is stretched to full screen width with height fitted to its
     * content.
     */
    private void showCalendarDialog() {
        if (calendarDialog == null) {
            calendarDialog = new BaseDialog(getActivity()) {
                @Override
                public WindowManager.LayoutParams createLayoutParams() {
                    WindowManager.LayoutParams params = super.createLayoutParams();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    return params;
                }

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogCalendar;
                }

                @Override
                public void onViewsReady() {
                    final NCalendar calendar = findViewById(ResIds2.ViewIds.calendarView);
                    calendar.setOnCalendarChangedListener((selectedYear, selectedMonth, date, dateChangeBehavior) -> onCalendarChanged(selectedYear, selectedMonth, date, dateChangeBehavior));
                    // Prev and next keep the current month and move the year by one; these four
                    // buttons use the delayed click binding with 300 ms.
                    ViewUtils.bindClickDelayed(findViewById(ResIds2.ViewIds.prevButton), () -> prevYear(calendar), 300L);
                    ViewUtils.bindClickDelayed(findViewById(ResIds2.ViewIds.nextButton), () -> nextYear(calendar), 300L);
                    ViewUtils.bindClickDelayed(findViewById(ResIds2.ViewIds.todayButton), calendar::toLastPager, 300L);
                    ViewUtils.bindClickDelayed(findViewById(ResIds2.ViewIds.toggleButton), calendar::toNextPager, 300L);
                    setCanceledOnTouchOutside(true);
                    setCancelable(true);
                }

                // Every change records its year and month. Tapping a day closes the dialog and
                // reloads the week chart around that date. Paging, initial display and
                // programmatic jumps only update the year and month labels.
                private void onCalendarChanged(int selectedYear, int selectedMonth, Date date, DateChangeBehavior dateChangeBehavior) {
                    year = selectedYear;
                    month = selectedMonth;
                    String result = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + dateChangeBehavior.name();
                    switch (dateChangeBehavior) {
                        case CLICK:
                            calendarDialog.dismiss();
                            stepChart.loadWeekData(date.getTime());
                            break;
                        case PAGE:
                        case CLICK_PAGE:
                        case INITIALIZE:
                        case API:
                            setTextById(ResIds2.ViewIds.yearText, String.valueOf(selectedYear));
                            setTextById(ResIds2.ViewIds.monthText, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), selectedMonth));
                            break;
                        default:
                            break;
                    }
                }

                private void prevYear(NCalendar calendar) {
                    calendar.jumpMonth(year - 1, month);
                }

                private void nextYear(NCalendar calendar) {
                    calendar.jumpMonth(year + 1, month);
                }

                @Override
                public void onPositiveAction() {
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        calendarDialog.show();
    }

    private void openHistory() {
        startActivity(new Intent(getActivity(), HistoryActivity.class));
    }

    /**
     * Dismisses both dialogs, either of which may still be null because each is created on first
     * use, before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        dismissDialog(permissionDialog);
        dismissDialog(calendarDialog);
        super.onDestroyView();
    }
}
