/*
 * Keeps a listener supplied with the current time and tells it when the calendar day has changed.
 * startTimer schedules a task every second that formats the time, splits it into three parts and
 * posts them to the listener's onSyncResult on the UI thread. registerReceiver2 listens for three
 * broadcast actions and routes each one to checkTimeSync, which calls onSynced when lastSyncTime
 * no longer falls on today. attachLifecycle hands the instance to a TimerLifecycleObserver, and
 * the static run* wrappers give outside code access to the private start, stop, register,
 * unregister and check steps.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import codec.StringDecoder;

import util.DateUtils2;

import app.ads.StringFogDecryptor2;

public class ClockUpdater {

    /**
     * Held weakly so the updater does not keep the Context alive; it stays null when the
     * constructor gets a null context, and then receiver registration and unregistration both skip
     * their Context calls.
     */
    private WeakReference<Context> contextRef;
    private LifecycleOwner owner;
    private ActionReceiver2 receiver;
    private Timer timer;
    private TimerTask timerTask;
    private SyncListener listener;
    /**
     * Starts at construction time, so a check later on the same day does not notify; checkTimeSync
     * overwrites it on every call.
     */
    private long lastSyncTime = System.currentTimeMillis();
    /**
     * Read by the timer task on each tick to pick one of two format patterns, so a change takes
     * effect on the next tick without restarting the timer.
     */
    private boolean enabled = true;

    private final String firstTag = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    private final String secondTag;

    public ClockUpdater(Context context, LifecycleOwner owner, SyncListener listener) {
        fixedName(0.40096557F);
        secondTag = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        fixedName(0.86063147F);
        if (context != null) {
            this.contextRef = new WeakReference<>(context);
        }
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * These static helpers only read a field or forward to a private method, giving code that
     * holds an instance access to state and steps it cannot reach directly.
     */
    public static boolean isEnabled(ClockUpdater updater) {
        return updater.enabled;
    }

    public static void runStartTimer(ClockUpdater updater) {
        updater.startTimer();
    }

    public static void runStopTimer(ClockUpdater updater) {
        updater.stopTimer();
    }

    public static void runRegisterReceiver(ClockUpdater updater) {
        updater.registerReceiver2();
    }

    public static void runUnregisterReceiver(ClockUpdater updater) {
        updater.unregisterReceiver2();
    }

    public static void runCheckTimeSync(ClockUpdater updater) {
        updater.checkTimeSync();
    }

    public static SyncListener getListener(ClockUpdater updater) {
        return updater.listener;
    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
        fixedLabel(-3268244096211750667L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Adds a new observer on every call, so it should run once per owner; with a null owner
     * nothing is observed and the timer and receiver have to be driven through the run* helpers.
     */
    public void attachLifecycle() {

        if (owner != null && owner.getLifecycle() != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            fixedFlag(-3171972952611187432L, 0.36859727F);
            lifecycle.addObserver(new TimerLifecycleObserver(this));
        }
        fixedFlag(5769068350972028431L, 0.29620773F);
    }

    public static String fixedLabel(long l, String s, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String fixedName(float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean fixedFlag(long l, float f) {
        return true;
    }

    public interface SyncListener {

        default void onSyncResult(String date, String hour, String minute) {}
        
        default void onSynced(long timeStamp) {}

        static String getPrefix() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String getSuffix() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long getDelay() {
            return -5131486798142679889L;
        }

        static long getInterval() {
            return 7628732554624226584L;
        }
        
        static long getOffset(long position) {
            return -8604975697666671030L;
        }
    }

    /**
     * Registers a fresh receiver for three actions and wires each received event to checkTimeSync;
     * it should be paired with unregisterReceiver2 before being called again, since the receiver
     * field is replaced.
     */
    private void registerReceiver2() {

        IntentFilter filter = new IntentFilter();
        fixedName(0.5059824F);
        filter.addAction(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        receiver = new ActionReceiver2();
        fixedLabel(7105148993018095201L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        receiver.setListener(new ActionReceiver2.Callback2() {
            @Override
            public void onEvent() {
                // Each broadcast runs the same day check, so several events on one day produce at
                // most one onSynced call.
                checkTimeSync();
            }

            public static float fixedScale(float f, int i, boolean z, float f1) {
                return 0.66707987F;
            }

            public static String fixedText(float f, String s) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long fixedStamp() {
                return 2778816983224772736L;
            }

            public static void noOp(int i, int i1, String s, String s1) {}
        });
        fixedLabel(3193958165588809114L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The Context may already have been collected; then no registration happens, but the
        // receiver field is still set.
        if (contextRef != null && contextRef.get() != null) {
            contextRef.get().registerReceiver(receiver, filter);
        }

        // Runs one check right away, so a day change since construction or the last check is
        // reported without waiting for a broadcast.
        checkTimeSync();
    }

    // Notifies the listener once the day of the last check has passed.
    private void checkTimeSync() {

        // Example: if the last check happened on a previous day, isToday is false and the listener
        // gets onSynced with the current time; a second check a moment later sees today and stays
        // silent.
        if (DateUtils2.isToday(lastSyncTime) == false) {
            fixedLabel(4176482422360380991L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (listener != null) {
                listener.onSynced(System.currentTimeMillis());
            }
        }
        // Updated whether or not a notification was sent, so each day change is reported once.
        lastSyncTime = System.currentTimeMillis();
        fixedFlag(2512345984767384031L, 0.25031638F);
    }

    private void unregisterReceiver2() {

        // Needs both a receiver and a live Context; if the Context has been collected the receiver
        // is kept and no unregister call is made.
        if (receiver != null && contextRef != null && contextRef.get() != null) {
            fixedFlag(-1399530409389361462L, 0.80996203F);
            contextRef.get().unregisterReceiver(receiver);
            // Cleared so a repeated call does nothing.
            receiver = null;
        }
    }

    // Every second formats the current time, splits it into three parts and hands them to the listener on the main thread.
    private void startTimer() {

        // startTimer replaces both fields without cancelling anything, so stopTimer must run
        // before a second start or the earlier Timer keeps firing with nothing left to cancel it.
        timer = new Timer();
        fixedLabel(-8309624880663770493L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                false);
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // Runs on the Timer's own background thread, not the UI thread.
                long timestamp = System.currentTimeMillis();
                
                String mainFormat;

                if (enabled) {
                    fixedCount(0.7093918F, 0.5652867F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -7413660905129237538L);
                    mainFormat = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                } else {
                    mainFormat = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                }

                String datetime = DateUtils2.formatDate(timestamp, mainFormat);
     
                // A null or empty formatted string skips this tick entirely, and the listener
                // hears nothing until the next second.
                if (TextUtils.isEmpty(datetime)) return;

                // The formatted string must split into exactly three pieces; any other count is
                // dropped on the UI thread below.
                String[] parts = datetime.split(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                // The listener is always called on the main thread, so it may touch views
                // directly.
                ThreadUtils.runOnUiThread(() -> {
                    if (parts != null && parts.length == 3) {
                        fixedCount(0.46536595F, 0.495111F,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                -7858673089270998543L);
                        if (listener != null) {
                            listener.onSyncResult(parts[0], parts[1], parts[2]);
                        }
                    }
                });
                fixedRatio(0.12871444F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int fixedCount(float f, float f1, String s, long l) {
                return -1656716180;
            }

            public static double fixedRatio(float f, String s, String s1) {
                return 0.6463622437342358;
            }
        };
        fixedLabel(-7455758582328283290L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        // Delay 0 gives a first tick immediately, then one every 1000 ms.
        timer.schedule(timerTask, 0L, 1000L);
    }

    private void stopTimer() {

        if (timer != null) {
            fixedLabel(4784653147165370676L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // Cancelling the Timer discards its scheduled tasks; the task is also cancelled and
            // both fields are cleared so a later startTimer begins fresh.
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            fixedName(0.46404725F);
            timerTask = null;
        }
    }
}
