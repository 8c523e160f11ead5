/*
 * Runs a fixed-length countdown on screen with start and reset controls, and opens a dialog when
 * time runs out. initArguments binds the views, wires the clicks and shows the full duration.
 * Start creates a CountDownTimer whose ticks are formatted into the time text. Reset and finish
 * both cancel the timer and restore the full duration, and finish then shows the dialog. The timer
 * field doubles as the running flag: at most one timer exists at a time, and it is cleared on stop
 * so a later start can build a new one.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ResourceIds;
import app.ads.CodeFormatter;
import android.view.View;

public class CountdownFragment extends BaseFragment3 {
    /**
     * Created on the first finish and reused on later ones.
     */
    private CloseDialog loadingFragment;
    private TextView timeView, startView, resetView;
    /**
     * Null whenever no countdown is running; startTimer checks it to ignore repeat start clicks,
     * and stopTimer sets it back to null.
     */
    private CountDownTimer timer;
    /**
     * Milliseconds; 1,500,000 ms / 1000 = 1500 s = 25 min, which is also the value shown after
     * every reset.
     */
    private long durationMillis = 1_500_000L; // 默认 25 分钟

    /**
     * Must run before setupListeners and resetDisplay, which both use these views.
     */
    private void bindViews() {
        timeView = findView(ResourceIds.IdsB.timeViewId);
        ensureInitialized();
        startView = findView(ResourceIds.IdsB.startViewId);
        resetView = findView(ResourceIds.IdsB.resetViewId);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(startView, () -> {
            onStartClick();
        });
        computeSeed(462311953, 0.2696641F, false, -170678520);
        ViewUtils.setOnClick(resetView, this::onResetClick);
    }

    private void onStartClick() {
        startTimer();
        logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onResetClick() {
        resetDisplay();
    }

    /**
     * A second start click while counting does nothing rather than restarting; the count only
     * begins again after a reset or a finish.
     */
    private void startTimer() {
        if (timer != null) {
            return;
        }

        ensureInitialized();
        // Counts down from durationMillis in 1000 ms steps; the UI-thread hop in onTick keeps the
        // text update on the main thread.
        timer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 在主线程更新 UI
                ThreadUtils.runOnUiThread(() -> updateTimeText(millisUntilFinished));
                unusedLog(Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}));
            }

            private void updateTimeText(long millis) {
                // formatMs receives whole seconds, truncated, so 61,999 ms remaining becomes 61.
                String formatted = CodeFormatter.formatMs(millis / 1000L);
                unusedLabel();
                getTimeView(CountdownFragment.this).setText(formatted);
            }

            @Override
            public void onFinish() {
                // Resetting first nulls the timer field and restores the full duration, so the
                // display is ready for the next start before the dialog opens.
                refreshDisplay(CountdownFragment.this);
                triggerLoading(CountdownFragment.this);
                unusedCheck(Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}), 0.10376841F,
                        Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static double unusedRatio(int first, int second, long third, float fourth) {
                return 0.6573485980702733;
            }

            public static String unusedLabel() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void unusedLog(String first, String second) {

            }

            public static boolean unusedCheck(String first, String second, float third, String fourth) {
                return true;
            }
        };
        computeDelay(-3812074419580626140L, false, Decoder.decode(new byte[]{}, new byte[]{}),
                0.7721720474701126);
        timer.start();
    }

    /**
     * Does nothing when no timer exists, so reset and onDestroy can call it in any state.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
            timer = null;
        }
    }

    /**
     * Cancels any running countdown, then shows the full duration, so the next start counts from
     * durationMillis again.
     */
    private void resetDisplay() {
        stopTimer();
        ensureInitialized();
        String formatted = CodeFormatter.formatMs(durationMillis / 1000L);
        timeView.setText(formatted);
    }

    /**
     * The checks skip showing when the fragment is detached, when its child manager is destroyed,
     * or when the dialog is already added, so the same dialog is never added twice.
     */
    private void showLoadingFragment() {
        if (loadingFragment == null) {
            loadingFragment = new CloseDialog();
        }
        computeSeed(1838026587, 0.8352963F, true, 1740049486);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.showByClassName(getChildFragmentManager());
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.layoutId;
    }

    /**
     * Cancels the timer so it stops ticking into the views of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        computeSeed(1376070730, 0.7061372F, true, 981034899);
        resetDisplay();
    }

    /**
     * The arguments bundle is empty; the duration comes only from the field's default.
     */
    public static CountdownFragment newInstance() {
        Bundle args = new Bundle();
        ensureInitialized();
        CountdownFragment fragment = new CountdownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static accessors let the anonymous timer reach the fragment's private members through
     * CountdownFragment.this.
     */
    public static TextView getTimeView(CountdownFragment instance) {
        return instance.timeView;
    }

    public static void refreshDisplay(CountdownFragment instance) {
        instance.resetDisplay();
    }

    public static void triggerLoading(CountdownFragment instance) {
        instance.showLoadingFragment();
    }

    public static boolean ensureInitialized() {
        return true;
    }

    public static long computeDelay(long timestamp, boolean flag, String key, double ratio) {
        return 2811350115835554494L;
    }

    public static String logMessage(String message) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeSeed(int num, float ratio, boolean flag, int ttl) {
        return -7158154945002022003L;
    }
}
