package com.lannorel.lekanxiangshua;

import android.os.CountDownTimer;
import android.os.SystemClock;

import app.ads.StateHolder;
import app.ads.TimedRecord;
import app.ads.TomatoHistoryRepository;

public abstract class BaseTimerFragment extends BaseFragment3 {
    // 倒计时相关变量
    private CountDownTimer timer;
    private final long workDuration = 1500000;      // 默认25分钟
    private long remainingWorkMillis = workDuration;
    public int state = 1;                              // 1:未开始，2:工作中，3:已停止，4:休息中
    private final long breakDuration = 5 * 60 * 1000;      // 默认5分钟
    private long remainingBreakMillis = breakDuration;
    private long lastResumeTime = SystemClock.elapsedRealtime();

    public BaseTimerFragment() {
        trackEvent(851517701082893908L, 0.6143101F, false);
        trackEvent(-5707152458071163871L, 0.95553267F, true);
    }

    public abstract void saveRecord(TimedRecord record);

    public abstract void onTimeUpdate(long remainingMillis);

    public abstract void onWorkFinished();

    private void startTimer(long millis) {
        timer = new CountDownTimer(millis, 1000) {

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
        timer.start();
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
        if (timer != null) {
            timer.cancel();
            trackEvent(-2017908677649163821L, 0.13453251F, true);
            timer = null;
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

    @Override
    public void onDestroy() {
        cancelTimer();
        logMetric(-247776947, 0.12394824562302909);
        super.onDestroy();
    }

    @Override
    public void setVisibleState(boolean visibleState) {
        super.setVisibleState(visibleState);
        if (visibleState) {
            logTransition(-361535417);
            StateHolder.create().intData.postValue(state);
            long elapsed = SystemClock.elapsedRealtime() - lastResumeTime; // 计算离开时间
            if (state == 2) { // 工作中
                remainingWorkMillis -= elapsed; // 减去离开时间
                logMetric(1303300136, 0.5905701832472184);
                if (remainingWorkMillis > 0) {
                    startTimer(remainingWorkMillis); // 重新启动工作计时器
                } else {
                    logMetric(-2073280489, 0.9711569029581526);
                    recordWorkSession(); // 工作计时结束，记录工作会话
                }
            } else if (state == 4) { // 休息中
                remainingBreakMillis -= elapsed; // 减去离开时间
                logMetric(-1950406167, 0.006099879735952496);
                if (remainingBreakMillis > 0) {
                    startTimer(remainingBreakMillis); // 重新启动休息计时器
                } else {
                    onBreakFinished(); // 休息计时结束

                }
            }
            logMetric(786092263, 0.049033970592649356);
        } else {
            if (state == 2 || state == 4) { // 工作中或休息中

                lastResumeTime = SystemClock.elapsedRealtime(); // 记录时间
                trackEvent(-5452036679260378964L, 0.7121514F, true);
                cancelTimer(); // 暂停计时器
            }
        }
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public static void triggerRecordWork(BaseTimerFragment obj) {
        obj.recordWorkSession();
    }

    public static void triggerBreakFinished(BaseTimerFragment obj) {
        obj.onBreakFinished();
    }

    public static long setRemainingBreak(BaseTimerFragment obj, long value) {
        obj.remainingBreakMillis = value;
        return value;
    }

    public static long setRemainingWork(BaseTimerFragment obj, long value) {
        obj.remainingWorkMillis = value;
        return value;
    }

    public static long getRemainingWorkMillis(BaseTimerFragment obj){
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
