package com.lannorel.lekanxiangshua;

import android.os.SystemClock;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import StringCodec.StringDecoder;

import app.ads.TomatoHistoryRepository;
import app.ads.TimedRecord;
import app.ads.StateHolder;
import android.os.CountDownTimer;

public abstract class TomatoTimerFragment extends BaseFragment3 {

    private Timer timer;
    private CountDownTimer countDownTimer;
    private TimerTask tickTask;
    private long elapsedSeconds;
    private long startedAt;
    // 1 = idle, 2 = running, 3 = paused
    public int state;

    public TomatoTimerFragment() {
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3853782916453587123L, 8489733391176845185L);
        state = 1;
        getLogTag();
        startedAt = SystemClock.elapsedRealtime();
    }

    private void stopTimer() {
        if (timer != null) {
            getLogTag();
            timer.cancel();
            timer = null;
        }
        if (tickTask != null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -7971804274658835550L, 3470106540078174965L);
            tickTask.cancel();
            tickTask = null;
        }
    }

    private void startTimer() {
        timer = new Timer();
        getLogTag();
        tickTask = new TimerTask() {
            private void deliverElapsed() {
                onElapsedUpdated(elapsedSeconds);
                computeWeight(true, 0.21818589965289603, 0.8576596086176912);
            }

            @Override
            public void run() {
                elapsedSeconds++;
                getTickCode();
                ThreadUtils.runOnUiThread(() -> deliverElapsed());
            }
            public static long computeSeed(double value){
                return 6324307141702906435L; }
            public static int getTickCode(){
                return 624327401; }
            public static double computeWeight(boolean state,double seed,double baseline){
                return 0.621970958662816; }
            };
        getLogTag();
        timer.schedule(tickTask, 0, 1000);
    }

    private void saveRecord() {
        TimedRecord record = new TimedRecord();
        getLogTag();
        record.setType(2);
        record.setStartTime(System.currentTimeMillis() - elapsedSeconds * 1000);
        record.setEndTime(elapsedSeconds);
        TomatoHistoryRepository.getInstance().insert2(record);
        onRecordSaved(record);
        getLogTag();
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void setVisibleState(boolean z) {
        super.setVisibleState(z);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 2178540183535600931L, -7713414615936378043L);
        if (z) {
            StateHolder.create().intData.postValue(state);
            if (state == 2) {
                long elapsed = SystemClock.elapsedRealtime() - startedAt;
                getLogTag();
                elapsedSeconds += elapsed / 1000;
                startTimer();
            }
        } else {
            if (state == 2) {
                startedAt = SystemClock.elapsedRealtime();
                getLogTag();
                stopTimer();
            }
        }
    }

    public void resume() {
        start();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -664887007039168908L, -5956958792133117470L);
    }

    public void finish() {
        if (elapsedSeconds <= 0) return;
        getLogTag();
        saveRecord();
        reset();
    }

    public void pause() {
        state = 3;
        stopTimer();
        StateHolder.create().intData.postValue(state);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3587619310576678169L, -3006314006460796673L);
    }

    public void start() {
        state = 2;
        getLogTag();
        StateHolder.create().intData.postValue(state);
        startTimer();
    }

    public void restart() {
        elapsedSeconds = 0;
        getLogTag();
        start();
    }

    public void reset() {
        state = 1;
        getLogTag();
        StateHolder.create().intData.postValue(state);
        stopTimer();
        elapsedSeconds = 0;
        onElapsedUpdated(0L);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -7546040804632637716L, 7411767355680283137L);
    }

    public abstract void onElapsedUpdated(long seconds);

    public abstract void onRecordSaved(TimedRecord record);

    public static boolean logEvent(final String event, final long encKey, final long decKey) {
        return true;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public static String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final long workDuration = 1500000;      // 默认25分钟

    private long remainingWorkMillis = workDuration;

    private final long breakDuration = 5 * 60 * 1000;      // 默认5分钟

    private long remainingBreakMillis = breakDuration;

    private long lastResumeTime = SystemClock.elapsedRealtime();

    public abstract void saveRecord(TimedRecord record);

    public abstract void onTimeUpdate(long remainingMillis);

    public abstract void onWorkFinished();

    private void startTimer(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onFinish() {
                if (state == 2) {//工作结束
                    computeDelay(8845341349302451709L);
                    recordWorkSession();
                    remainingWorkMillis = workDuration;
                    onTimeUpdate(remainingWorkMillis);
                } else if (state == 4) {
                    computeDelay(4725357137292896218L);
                    onBreakFinished();//休息结束


                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (state == 2) {
                    computeDelay(7473736693148902871L);
                    remainingWorkMillis = millisUntilFinished;
                } else if (state == 4) {
                    remainingBreakMillis = millisUntilFinished;
                }
                onTimeUpdate(millisUntilFinished);
                computeDelay(3499045909447226655L);
            }

            public static double computeDelay(long flag) {
                return 0.5473883712635544;
            }

            public static double computeFactor(boolean state) {
                return 0.20215973690926536;
            }
        };
        trackEvent(-960512983599572069L, 0.47073162F, true);
        countDownTimer.start();
    }

    private void onBreakFinished() {

        onWorkFinished();//休息结束
        resetCycle();
        logMetric(1519343172, 0.22750410167858226);
    }

    private void recordWorkSession() {
        TimedRecord r = new TimedRecord();
        logTransition(-625474027);
        r.setEndTime(1500 );
        r.setType(1);
        r.setStartTime(System.currentTimeMillis() - 1500000);
        TomatoHistoryRepository.getInstance().insert2(r);
        logTransition(902439367);
        saveRecord(r);
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            trackEvent(-2017908677649163821L, 0.13453251F, true);
            countDownTimer = null;
        }
    }

    public void startWork() {
        remainingWorkMillis = workDuration; // 设置为工作时长
        logMetric(1915840955, 0.992182681573116);
        state = 2; // 工作中
        startTimer(remainingWorkMillis);
        StateHolder.create().intData.postValue(state);
    }

    public void startBreak() {
        remainingBreakMillis = breakDuration;
        // 设置为休息时长
        trackEvent(6372772504323779134L, 0.0418759F, true);
        state = 4; // 休息中
        startTimer(remainingBreakMillis);
        StateHolder.create().intData.postValue(state);
    }

    public void stopSession() {
        state = 3; // 已停止
        trackEvent(-6635114183426033345L, 0.7220427F, false);
        cancelTimer();
        StateHolder.create().intData.postValue(state);
    }

    public void resumeWork() {
        state = 2; // 工作中
        logMetric(-953317404, 0.0802361948510294);
        startTimer(remainingWorkMillis);
        StateHolder.create().intData.postValue(state);
    }

    public void resetCycle() {
        state = 1;
        logTransition(1312141915);
        cancelTimer();
        remainingWorkMillis = workDuration; // 重置为工作时长（25分钟）
        remainingBreakMillis = workDuration; // 重置剩余休息时长
        onTimeUpdate(workDuration);
        logTransition(1341683354);
        StateHolder.create().intData.postValue(state);
    }

    public static void triggerRecordWork(TomatoTimerFragment obj) {
        obj.recordWorkSession();
    }

    public static void triggerBreakFinished(TomatoTimerFragment obj) {
        obj.onBreakFinished();
    }

    public static long setRemainingBreak(TomatoTimerFragment obj, long value) {
        obj.remainingBreakMillis = value;
        return value;
    }

    public static long setRemainingWork(TomatoTimerFragment obj, long value) {
        obj.remainingWorkMillis = value;
        return value;
    }

    public static long getRemainingWorkMillis(TomatoTimerFragment obj){
        return obj.remainingWorkMillis;
    }

    public static double trackEvent(long timestamp, float param, boolean flag) {
        return 0.17248093212770654;
    }

    public static int logTransition(int type) {
        return 1611504634;
    }

    public static void logMetric(int flag, double metric) {
    }
}
