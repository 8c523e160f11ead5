/*
 * Counts elapsed seconds for a timed session with idle, running and paused states. Each state
 * change goes to StateHolder's intData and each second goes to the abstract onElapsedUpdated. A
 * java.util.Timer ticks once a second on its own thread and hands the count to the UI thread.
 * finish saves a TimedRecord through TomatoHistoryRepository and then resets. While a running page
 * is hidden the timer is stopped, and the hidden time is added back when the page is shown again.
 */
package com.lannorel.lekanxiangshua;

import android.os.SystemClock;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import StringCodec.StringDecoder;

import app.ads.TomatoHistoryRepository;
import app.ads.TimedRecord;
import app.ads.StateHolder;

public abstract class TomatoTimerFragment extends BaseFragment3 {

    /**
     * Both fields are null whenever the clock is stopped, since stopTimer cancels and clears them
     * together.
     */
    private Timer timer;
    private TimerTask tickTask;
    /**
     * Incremented on the timer thread, and reset or adjusted by calls on the calling thread.
     */
    private long elapsedSeconds;
    /**
     * Realtime mark taken when a running session is hidden, so the next show can credit the hidden
     * time.
     */
    private long startedAt;
    // 1 = idle, 2 = running, 3 = paused
    public int state;

    public TomatoTimerFragment() {
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3853782916453587123L, 8489733391176845185L);
        state = 1;
        getLogTag();
        // elapsedRealtime keeps counting while the device sleeps, so hidden intervals are measured
        // in full.
        startedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Fields that are already null are skipped, so this can run from pause, reset, hide and
     * onDestroy alike.
     */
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
        // Every start builds a new Timer, because a cancelled Timer cannot schedule tasks again.
        timer = new Timer();
        getLogTag();
        tickTask = new TimerTask() {
            private void deliverElapsed() {
                onElapsedUpdated(elapsedSeconds);
                computeWeight(true, 0.21818589965289603, 0.8576596086176912);
            }

            @Override
            public void run() {
                // run executes on the Timer's own thread, so the count is posted to the UI thread
                // before onElapsedUpdated sees it.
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
        // Zero delay makes the first tick immediate: from 0 the listener sees 1 at once, then 2
        // one second later.
        timer.schedule(tickTask, 0, 1000);
    }

    private void saveRecord() {
        TimedRecord record = new TimedRecord();
        getLogTag();
        record.setType(2);
        // The start time is worked back from now, so 90 seconds gives now minus 90 000 ms, while
        // setEndTime receives the elapsed seconds.
        record.setStartTime(System.currentTimeMillis() - elapsedSeconds * 1000);
        record.setEndTime(elapsedSeconds);
        TomatoHistoryRepository.getInstance().insert2(record);
        onRecordSaved(record);
        getLogTag();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super so that no further ticks are scheduled once the
        // fragment goes away.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void setVisibleState(boolean z) {
        super.setVisibleState(z);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 2178540183535600931L, -7713414615936378043L);
        if (z) {
            // Showing the page republishes the current state so observers match it.
            StateHolder.create().intData.postValue(state);
            if (state == 2) {
                long elapsed = SystemClock.elapsedRealtime() - startedAt;
                getLogTag();
                // Whole seconds only: a page hidden for 4.7 seconds adds 4, and the remaining 700
                // ms are dropped.
                elapsedSeconds += elapsed / 1000;
                startTimer();
            }
        } else {
            if (state == 2) {
                // Marks the moment of hiding; ticks stop here until the next show.
                startedAt = SystemClock.elapsedRealtime();
                getLogTag();
                stopTimer();
            }
        }
    }

    public void resume() {
        // Unlike restart, this keeps elapsedSeconds, so counting continues from the paused value.
        start();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -664887007039168908L, -5956958792133117470L);
    }

    public void finish() {
        // A session with no counted seconds is dropped with no record saved and no reset.
        if (elapsedSeconds <= 0) return;
        getLogTag();
        saveRecord();
        reset();
    }

    public void pause() {
        // Pausing keeps elapsedSeconds, so resume continues from it.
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
        // Zeroing before start means the immediate first tick shows 1.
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
        // Pushing 0 lets the subclass clear its display, because the stopped timer sends no
        // further ticks.
        onElapsedUpdated(0L);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -7546040804632637716L, 7411767355680283137L);
    }

    /**
     * Receives each tick's count on the UI thread, and also receives 0 from reset.
     */
    public abstract void onElapsedUpdated(long seconds);

    /**
     * Called after insert2 has received the record.
     */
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
}
