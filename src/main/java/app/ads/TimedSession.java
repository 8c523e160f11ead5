package app.ads;

import android.os.SystemClock;

/**
 * 限时任务: 倒计时任务(计时满 duration 秒后可领取) 或 时段任务(当天 total~mode 分钟之间可领取)
 */
public class TimedSession {
    public int type;
    public String title;
    public String tag;
    // 时段任务的开始/结束时间(当天的分钟数), mode 为 0 表示倒计时任务
    public int total;
    public int mode;
    // 倒计时时长(秒)
    public int duration;
    // 开始计时的时间, 0 表示未开始
    public long startTime;
    // 今天的任务记录, null 表示今天还未完成
    public RecordItem listener;

    public boolean isRunning() {
        return mode > 0;
    }

    public boolean isIdle() {
        return !isRunning();
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public long getRemainingSeconds() {
        if (startTime <= 0) {
            return duration;
        }
        long passed = (SystemClock.elapsedRealtime() - startTime) / 1000;
        return Math.max(0L, duration - passed);
    }

    /**
     * 0 未开始, 1 计时中, 2 计时完成待领取, 3 已完成
     */
    public int getStatus() {
        if (listener != null) {
            return 3;
        }
        if (isIdle() && startTime > 0) {
            return getRemainingSeconds() > 0 ? 1 : 2;
        }
        return 0;
    }

    public String getLabel() {
        return listener == null ? null : listener.getLabel();
    }
}
