/*
 * A FrameLayout that shows today's water-drinking record as a count and a list, and adds entries
 * through a dialog. When inflated from XML it loads the record for startTime, renders it and
 * notifies the listener. It then schedules a reload for the end of that day. Tapping the view
 * opens a dialog, and dismissing it stores a 300-count entry through DrinkingWaterStore. startTime
 * and baseElapsed together form a clock: updateElapsed advances startTime by the monotonic time
 * passed since the last sync.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.lannorel.lekanxiangshua.Decoder;

import util.ActivityNavigator;
import ui.ViewUtils;

import common.BaseDialog;
import app.ads.Callbacks;
import app.ads.DateUtil;
import app.ads.DrinkingWaterStore;
import app.ads.DrinkingWaterTimeRecord;
import app.ads.HistoryRecord;
import common.ResIds;
import common.TextDecryptor;

public class WaterCountdownView extends FrameLayout {

    /**
     * The wall-clock time this view treats as now. Only updateElapsed moves it, using
     * elapsedRealtime, so changes to the device clock after construction don't shift it.
     */
    private long startTime;
    private DrinkingWaterTimeRecord record;
    private HistoryListView waterView;
    private Callbacks.Consumer2<DrinkingWaterTimeRecord> listener;
    /**
     * The pending end-of-day reload, cancelled in onDetachedFromWindow.
     */
    private ThreadUtils.SimpleTask<Boolean> timerTask;
    /**
     * The elapsedRealtime value at the last sync of startTime.
     */
    private long baseElapsed;
    /**
     * Built on the first tap and reused for later taps.
     */
    private BaseDialog dialog;

    public WaterCountdownView(@NonNull Context context) {
        this(context, null);
        describeState(0.9163934F, 8782714745624491950L, 0.020490885F, -8872997718024200208L);
    }

    public WaterCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeHash(0.16919655F, 1975554378, Decoder.decode(new byte[]{}, new byte[]{}), 0.017445803F);
    }

    public WaterCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        formatState(false, true, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Every shorter constructor chains here, so the clock pair, the inflated children and
     * waterView are set up once whichever constructor is used.
     */
    public WaterCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        describeState(0.039253592F, 757629622669628048L, 0.72587746F, 3856013390123150048L);
        startTime = System.currentTimeMillis();
        baseElapsed = SystemClock.elapsedRealtime();
        recordEvent(942099897, true);
        inflate(context, ResIds.LayoutIds.WATER_COUNTDOWN_LAYOUT, this);
        waterView = (HistoryListView) findViewById(ResIds.ViewIds.WATER_VIEW);
    }

    private void refreshCountdown() {
        startCountdown();
    }

    private void updateCountText() {
        ((TextView) findViewById(ResIds.ViewIds.COUNT_TEXT)).setText(String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), record == null ? 0 : record.getAmount()));
        getStatusText(false);
    }

    /**
     * Passes the current record, which may be null, to the listener.
     */
    private void notifyListener() {
        if (listener != null) {
            formatState(true, false, Decoder.decode(new byte[]{}, new byte[]{}));
            listener.invoke(record);
        }
    }

    private void startCountdown() {
        // Caps a day at 8 entries. With 8 or more time records, a toast is shown and no dialog
        // opens.
        if (record != null && record.getTimeRecords() != null && record.getTimeRecords().size() >= 8) {
            ToastUtils.showShort(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            formatState(false, true, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }


        // The anonymous dialog is created once. Its onDismissed reads startTime and record at
        // dismissal time, not at the time it was built.
        if (dialog == null) {
            dialog = new BaseDialog(ActivityNavigator.unwrapActivity(getContext())) {

                @Override
                public int getLayoutId() {
                    return ResIds.LayoutIds.DIALOG_WATER;
                }

                @Override
                public void onViewsReady() {
                    ViewUtils.bindClick(this.findViewById(ResIds.ViewIds.CANCEL_BUTTON), this::clickNegativeButton);
                    recordStep(0.7265572973861537, 0.951540922177208, Decoder.decode(new byte[]{}, new byte[]{}));
                }

                private void clickNegativeButton() {
                    negativeButton.performClick();
                }

                @Override
                public void onDismissed() {
                    // oldStartTime is captured before updateElapsed advances startTime, so
                    // comparing the two shows whether midnight passed while the dialog was open.
                    // For example, 23:59:50 plus 20 s open gives 00:00:10 the next day, which is
                    // not the same day.
                    long oldStartTime = startTime;
                    stepLabel(true, -2315195807047212492L);
                    updateElapsed();
                    boolean currentIsSameDay = DateUtil.isSameDay(startTime, oldStartTime);
                    Date createdDate = new Date(oldStartTime);
                    stepLabel(true, 3908221583345870851L);
                    HistoryRecord historyRecord = new HistoryRecord();
                    historyRecord.setCreatedAt(createdDate);
                    // Each entry counts 300 and is dated oldStartTime.
                    historyRecord.setCount(300);

                    stepLabel(true, -7451049835183485726L);
                    // A new day or no record yet starts a fresh record
                    if (!currentIsSameDay || record == null) {
                        // After midnight, or when there is no record, a fresh record of type 0
                        // dated oldStartTime is used.
                        record = new DrinkingWaterTimeRecord();
                        record.setType((byte) 0);
                        record.setTimestamp(createdDate);
                    }

                    recordStep(0.6168047142005175, 0.012388239601559548, Decoder.decode(new byte[]{}, new byte[]{}));
                    // On a successful add, the list either gains the entry or, after midnight, is
                    // cleared, and then the listener gets the record. On failure, a toast is shown
                    // and the list is left as it was.
                    if (DrinkingWaterStore.getInstance().addWaterRecord(record, historyRecord)) {
                        if (currentIsSameDay) {
                            waterView.addItem(historyRecord);
                        } else {
                            recordStep(0.6223129140816648, 0.17794329340906134, Decoder.decode(new byte[]{}, new byte[]{}));
                            waterView.setItems(null);
                        }
                        notifyListener();
                    } else {
                        // 添加失败
                        recordStep(0.09605473587825619, 0.4508519108976565, Decoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }


                }

                public static String stepLabel(boolean enabled, long seed) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static long recordStep(double ratio, double offset, String tag) {
                    return 3664303671967345744L;
                }

                public static String flagLabel(boolean first, boolean second) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        dialog.show();
        recordEvent(1193604571, true);
    }

    /**
     * Fires at once with the current record, possibly null, so the listener need not wait for the
     * next change.
     */
    public void setOnDrinkingWaterChangeListen(Callbacks.Consumer2<DrinkingWaterTimeRecord> listener) {
        this.listener = listener;
        getStatusText(true);
        notifyListener();
    }

    /**
     * Syncs startTime first so the query uses the current time. The store delivers the result to
     * onRecordLoaded.
     */
    private void finishCountdown() {
        updateElapsed();//累加时间
        DrinkingWaterStore.getInstance().queryRecordAt(startTime, this::onRecordLoaded);
        describeState(0.68243384F, 8268062840263350892L, 0.7640203F, 5950039400514882955L);
    }

    private void onRecordLoaded(DrinkingWaterTimeRecord newRecord) {
        bindRecord(newRecord);
    }

    /**
     * Forwards touches on the list to this view's own onTouchEvent, so taps on the list reach the
     * click handler bound in bindRecord.
     */
    private boolean onTouch(View v, MotionEvent event) {
        return onTouchEvent(event);
    }

    /**
     * Runs on each load. It notifies the listener, renders the count and list, rebinds the click,
     * and then schedules the next end-of-day reload.
     */
    private void bindRecord(DrinkingWaterTimeRecord newRecord) {
        this.record = newRecord;
        getStatusText(false);
        // 回调监听
        notifyListener();
        updateCountText();//渲染记录文本
        waterView.setItems(record == null ? null : record.getTimeRecords());//渲染记录列表
        recordEvent(-1967391372, false);
        ViewUtils.bindClick(this, this::refreshCountdown);
        waterView.setOnTouchListener(this::onTouch);

        Calendar endDateTime = Calendar.getInstance();
        endDateTime.setTimeInMillis(startTime);
        describeState(0.048290014F, 365178105475849778L, 0.87793404F, -8179731786903168850L);
        DateUtil.setEndOfDay(endDateTime);
        // Time left until the end of startTime's day, minus the time passed since the last sync.
        // For example, startTime 22:00:00.000, an end of day of 23:59:59.999 and 5 s since the
        // sync give 7,199,999 − 5,000 = 7,194,999 ms.
        long duration = endDateTime.getTimeInMillis() - startTime - (SystemClock.elapsedRealtime() - baseElapsed);


        // If the end of the day is already reached, the view reloads at once through
        // finishCountdown, which first moves startTime forward by the time elapsed.
        if (duration <= 0) {
            finishCountdown();
        } else {
            // 等待
            getStatusText(true);
            // doInBackground does no work. The delay does the waiting, and onSuccess then reloads
            // through finishCountdown.
            timerTask = new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Boolean result) {
                    finishCountdown();
                }

                public static int taskCode() {
                    return 1137631338;
                }

                public static float taskWeight(int value) {
                    return 0.7462937F;
                }
            };
            ThreadUtils.executeByCachedWithDelay(timerTask, duration, TimeUnit.MILLISECONDS);
        }
        getStatusText(true);
    }


    /**
     * For example, startTime 1000, baseElapsed 500 and elapsedRealtime 800 give baseElapsed 800
     * and startTime 1300.
     */
    private void updateElapsed() {
        long oldBaseElapsed = baseElapsed;
        describeState(0.6577392F, 3124799206852919332L, 0.14009058F, -2752207909619139648L);
        baseElapsed = SystemClock.elapsedRealtime();
        this.startTime += (baseElapsed - oldBaseElapsed);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending reload and closes an open dialog before the view leaves the window.
        if (timerTask != null) {
            recordEvent(1016941339, true);
            ThreadUtils.cancel(timerTask);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.onDetachedFromWindow();
        describeState(0.75160563F, -7657844426293624593L, 0.7884468F, -9148693909286251199L);
    }

    @Override
    public void onFinishInflate() {
        // Runs only when this view itself is inflated from XML; this is where the first record
        // load starts.
        super.onFinishInflate();
        formatState(true, true, Decoder.decode(new byte[]{}, new byte[]{}));
        finishCountdown();//把数据读出来
    }

    /**
     * This and the other static helpers below return a string from Decoder.decode or a fixed
     * number and touch no field. Every call in this class discards the result.
     */
    public static String getStatusText(boolean active) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeHash(float ratio, int seed, String tag, float weight) {
        return 156932046;
    }

    public static long recordEvent(int code, boolean enabled) {
        return -3909671597159179837L;
    }

    public static String describeState(float ratio, long seed, float weight, long salt) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatState(boolean first, boolean second, String tag) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
