/*
 * Runs a timed session screen that is started with a stage number. Stages 1–3 count down 5, 10 or
 * 15 minutes, and stage 4 counts up with no limit; the time is split across three text views. All
 * durations use SystemClock.elapsedRealtime taken in init, while the wall-clock start is kept
 * separately for the saved record. onResume starts a one-second java.util.Timer unless the session
 * is completed, and onPause cancels it. Because startTime is never reset, the shown time is
 * correct again after a pause. The action button ends the session, caps the duration at the stage
 * limit, inserts a record through SportRecordRepository and finishes when the insert calls back.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ListRow;
import app.ads.SportRecordRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimeFormatter;
import app.ads.ToastHelper;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import com.tencent.mmkv.MMKV;
import com.lannorel.lekanxiangshua.ByteStrings;
import common.UiRes;
import app.ads.RewardConfig;
import app.ads.AmountFormat;

public class CountdownActivity extends BaseActivity {


    private TextView firstTv, secondTv, thirdTv, actionButton;
    private NavigationToolbar headerView;

    /**
     * -1 means no stage arrived with the intent; initViews then finishes the activity.
     */
    private int stage = -1;
    private Timer timer;
    private TimerTask timerTask;
    private long startTime;
    /**
     * Only the saved record uses wall-clock time. Every duration uses elapsed time, so changes to
     * the device clock do not skew it.
     */
    private long startWallClock;
    /**
     * Milliseconds allowed for the stage; -1 marks stage 4, which counts up with no cap. Any other
     * stage value leaves 0, so the first tick already finds no time left.
     */
    private long limitMillis;
    private String[] values;
    /**
     * Set when the countdown reaches zero or the button ends the session. onResume checks it so
     * that a finished session never restarts the timer.
     */
    private boolean completed;
    {
        trackEvent(-5987923365987307303L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        this.limitMillis = 0;
        this.completed = false;
    }

    /**
     * A null context does nothing. The stage is passed as an int extra whose key must match the
     * one initViews reads.
     */
    public static void launch(Context context, int stage) {
        if (context == null) {
            return;
        }
        recordMetric(Decoder.decode(new byte[]{}, new byte[]{}), -1782618370, Decoder.decode(new byte[]{}, new byte[]{}), -2742131806034242904L);
        Intent intent = new Intent(context, CountdownActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), stage);
        context.startActivity(intent);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.COUNTDOWN;
    }


    /**
     * super is not called, so the back key shows a toast and never closes this screen; the session
     * is left through the action button.
     */
    @Override
    public void onBackPressed() {
        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setBusy(true);
    }


    @Override
    public void onPause() {
        // Ticks stop while the screen is hidden, but elapsed time keeps counting from the
        // unchanged startTime. The next onResume therefore shows the right value on its first
        // tick.
        super.onPause();
        trackEvent(-7230122828418611126L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        cancelAllTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(1880844069430000953L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        if (!completed) {
            startTimer();
        }
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The default of -1 covers a missing extra.
            stage = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        setBusy(true);
        // Returns before the views are bound, so the view fields stay unset on this path.
        if (stage == -1) {
            finish();
            return;
        }
        computeDelay(-1806791913191617091L, 0.32260530824774003);

        // Views must be bound before init, because stage 4 writes to actionButton there.
        bindViews();
        setupActionButton();

        init();
    }

    private void bindViews() {
        firstTv = findViewById(ResIds2.ViewIds.FIRST_TV);
        setBusy(true);
        secondTv = findViewById(ResIds2.ViewIds.SECOND_TV);
        thirdTv = findViewById(ResIds2.ViewIds.THIRD_TV);
        actionButton = findViewById(ResIds2.ViewIds.ACTION_BUTTON);


        headerView = initToolbar();
        computeDelay(1134707885687326930L, 0.008353487834316664);
    }

    private void setupActionButton() {
        ViewUtils.setOnClick(actionButton,()->finishCountdown());
        computeDelay(6918089576992490944L, 0.31325740687240755);

    }

    private void init() {
        startWallClock = System.currentTimeMillis();
        trackEvent(-5250109895204482863L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        String title;
        switch (stage) {
            case 1: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                computeDelay(4636081219030409664L, 0.15514435700681106);

                // 5 * 60 * 1000 = 300000 ms; stages 2 and 3 give 600000 and 900000 ms.
                limitMillis = 5 * 60 * 1000;
                break;
            }
            case 2: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                computeDelay(2450351160015379556L, 0.5818295124538141);

                limitMillis = 10 * 60 * 1000;
                break;
            }
            case 3: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                recordMetric(Decoder.decode(new byte[]{}, new byte[]{}), 174628799, Decoder.decode(new byte[]{}, new byte[]{}), 2629367468046119842L);

                limitMillis = 15 * 60 * 1000;
                break;
            }
            case 4: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                logStep(false, 8333398447086883437L, Decoder.decode(new byte[]{}, new byte[]{}), false);

                // -1 makes the timer task count up and makes submitResult skip the cap.
                limitMillis = -1;

                actionButton.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                break;
            }
            default: {
                title = null;
            }
        }
        trackEvent(6469541896517562466L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));

        // If the toolbar or its title view is missing, the title is left unchanged; an unknown
        // stage sets it to null.
        if (headerView != null && headerView.getTitleTv() != null) {
            headerView.getTitleTv().setText(title);
        }
    }

    private void startTimer() {
        // A new Timer and task are created on each resume, because a cancelled Timer cannot be
        // scheduled again.
        timer = new Timer();
        recordMetric(Decoder.decode(new byte[]{}, new byte[]{}), -857909952, Decoder.decode(new byte[]{}, new byte[]{}), -8475310599255309823L);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so every view update is posted through
                // ThreadUtils.runOnUiThread.
                long now = SystemClock.elapsedRealtime();
                nextId(1041673458);
                long time = now - startTime;
                if (limitMillis == -1) {
                    values = TimeFormatter.formatDuration(time);
                } else {
                    // Example: stage 1 after 61000 ms gives 300000 - 61000 = 239000 ms left. At
                    // zero or below, the timer is cancelled, completed is set and the button text
                    // changes. Nothing is submitted until the button is pressed.
                    long leave = limitMillis - time;
                    logTick(Decoder.decode(new byte[]{}, new byte[]{}), -1527585065);
                    values = TimeFormatter.formatDuration(leave);
                    if (leave <= 0) {
                        cancelAllTimers();
                        completed = true;
                        shouldStop();
                        ThreadUtils.runOnUiThread(() -> actionButton.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                    }
                }
                nextId(-1608385890);

                // values is written on the timer thread and read here on the UI thread. Indexes
                // 0–2 are read, so formatDuration must return at least three entries.
                ThreadUtils.runOnUiThread(() -> {
                    firstTv.setText(values[0]);
                    logTick(Decoder.decode(new byte[]{}, new byte[]{}), -1656741311);
                    secondTv.setText(values[1]);
                    thirdTv.setText(values[2]);
                });
                shouldStop();
            }

            public double ratioOf(long streamId) { return 0.480347961960113; }
            public boolean isEnabledFor(String tag, int level) { return false; }
            public void logTick(String tag, int index) {}
            public long nextId(int i) { return -4302444378123173538L; }
            public boolean shouldStop() { return false; }
        };
        computeDelay(5574447311227796875L, 0.010802399568887955);
        // A delay of 0 gives an immediate first tick, then one every 1000 ms.
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * The null checks make repeat calls do nothing. This matters because the countdown's end,
     * onPause and finishCountdown can all call it.
     */
    private void cancelAllTimers() {
        if (timer != null) {
            trackEvent(-1774655855453873240L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            trackEvent(-2948067487336083774L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Bound to the action button; timing stops before the duration is measured.
     */
    private void finishCountdown() {
        cancelAllTimers();
        completed = true;
        submitResult();
        logStep(false, 4466156083025227184L, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void submitResult() {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // Measured from startTime, so time spent paused counts. Example: stage 2 with 700000 ms
        // elapsed is capped to 600000 ms; stage 4 is never capped.
        long stepTime = (currentTimeMillis - startTime);
        long duration = stepTime;

        setBusy(false);

        if (limitMillis != -1 && duration > limitMillis) {
            duration = limitMillis;
        }
        logStep(false, -5420731050773076808L, Decoder.decode(new byte[]{}, new byte[]{}), true);
        ListRow record = new ListRow();
        record.setSecond(startWallClock);
        record.setThird(duration);

        // A non-null inserted record is published to the repository's liveData. The activity
        // finishes whether or not a record came back.
        SportRecordRepository.getInstance().insertRecord(record, new Callbacks.Consumer2<ListRow>() {
            @Override
            public void invoke(ListRow value) {
                if (value != null) {
                    formatLabel(0.5152445997665162, false);
                    SportRecordRepository.getInstance().liveData.setValue(value);
                }
                finish();

            }

            public String formatLabel(double weight, boolean enabled) { return Decoder.decode(new byte[]{}, new byte[]{}); }
        });
        computeDelay(7242308465992911886L, 0.23691215140401534);

    }

    //region 代码混淆
    public static void logStep(boolean active, long timestamp, String label, boolean result) {
    }

    public static boolean setBusy(boolean loading) {
        return false;
    }

    public static float recordMetric(String module, int level, String message, long timestamp) {
        return 0.5504479F;
    }

    public static double computeDelay(long seed, double factor) {
        return 0.6511659158289564;
    }

    /**
     * These static accessors expose private state and timer cancelling to callers outside the
     * instance.
     */
    public static TextView getThirdTv(CountdownActivity activity) { return activity.thirdTv; }

    public static long getStartTime(CountdownActivity activity) { return activity.startTime; }

    public static boolean setCompleted(CountdownActivity activity, boolean done) { activity.completed = done; return done; }

    public static TextView getActionButton(CountdownActivity activity) { return activity.actionButton; }

    public static String[] setValues(CountdownActivity activity, String[] arr) { activity.values = arr; return arr; }

    public static float trackEvent(long timestamp, String tag, String level) {
        return 0.56144255F;
    }

    public static TextView getFirstTv(CountdownActivity activity) { return activity.firstTv; }

    public static long getLimitMillis(CountdownActivity activity) { return activity.limitMillis; }

    public static TextView getSecondTv(CountdownActivity activity) { return activity.secondTv; }

    public static String[] getValues(CountdownActivity activity) { return activity.values; }

    public static void cancelTimer(CountdownActivity activity) { activity.cancelAllTimers(); }
    //endregion


}
