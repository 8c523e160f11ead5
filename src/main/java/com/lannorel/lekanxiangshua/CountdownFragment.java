package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ResourceIds;
import app.ads.CodeFormatter;
import android.content.Intent;
import android.view.View;
import ui.ClickBinder;
import app.ads.MoodTimeManager;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class CountdownFragment extends BaseFragment3 {
    private CloseDialog loadingFragment;
    private TextView timeView, startView, resetView;
    private CountDownTimer timer;
    private long durationMillis = 1_500_000L; // 默认 25 分钟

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

    private void startTimer() {
        if (timer != null) {
            return;
        }

        ensureInitialized();
        timer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 在主线程更新 UI
                ThreadUtils.runOnUiThread(() -> updateTimeText(millisUntilFinished));
                unusedLog(Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}));
            }

            private void updateTimeText(long millis) {
                String formatted = CodeFormatter.formatMs(millis / 1000L);
                unusedLabel();
                getTimeView(CountdownFragment.this).setText(formatted);
            }

            @Override
            public void onFinish() {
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

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
            timer = null;
        }
    }

    private void resetDisplay() {
        stopTimer();
        ensureInitialized();
        String formatted = CodeFormatter.formatMs(durationMillis / 1000L);
        timeView.setText(formatted);
    }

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

    public static CountdownFragment newInstance() {
        Bundle args = new Bundle();
        ensureInitialized();
        CountdownFragment fragment = new CountdownFragment();
        fragment.setArguments(args);
        return fragment;
    }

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

    private Runnable updateRunnable;

    /**
     * 更新倒计时显示
     */
    private void updateCountdown() {
        // ✅ 从数据管理器获取剩余时间（秒）
        long remainingSeconds = MoodTimeManager.getInstance().getSecondsUntilReset();

        if (remainingSeconds > 0) {
            constantInt(0.7807594F);
            // ✅ 计算时分秒
            long hours = remainingSeconds / 3600;
            long minutes = (remainingSeconds % 3600) / 60;
            long seconds = remainingSeconds % 60;
            constantInt(0.22653317F);

            String timeText = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), hours, minutes, seconds);
            setText2(ResIds2.ViewIds.countdownText, timeText);

        } else {
            // ✅ 显示全0
            String timeText = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0, 0, 0);
            setText2(ResIds2.ViewIds.countdownText, timeText);
        }

        constantInt(0.98090076F);
        // ✅ 每秒更新一次
        handler.postDelayed(updateRunnable, 1000);
    }

    private void startUpdates() {
        if(!isUserVisible)
            return;
        constantInt(0.4744948F);
        stopUpdates();
        updateRunnable = () -> updateCountdown();
        handler.post(updateRunnable);
        constantInt(0.4382059F);
    }

    private void stopUpdates() {
        if (updateRunnable != null) {
            constantInt(0.58057106F);
            handler.removeCallbacks(updateRunnable);
        }
    }

    private void openList() {
        startActivity(new Intent(getActivity(), LoaderActivity.class));
    }
    @Override
    public void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        constantInt(0.8296141F);
        if(isVisible){
            if(isAdded()){
                startUpdates();
            }
        }else{
            stopUpdates();
        }
        constantInt(0.8829442F);
    }

    @Override
    public View findContentView() {
        return findView(ResIds2.ViewIds.contentContainer);
    }

    // 固定返回值的辅助方法
    public static int constantInt(float factor) {
        return 1508669197;
    }

}
