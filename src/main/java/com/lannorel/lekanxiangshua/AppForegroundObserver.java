/*
 * Reacts to the whole app moving between background and foreground by driving the RewardManager
 * passed in at construction. On stop it marks the manager hidden and cancels its timers. If no
 * pending tasks remain and the token, cache and ad deadlines are all zero or less, it also
 * detaches the manager's observer from the process lifecycle and finishes the manager's activity.
 * On start it marks the manager visible and calls the matching RewardManager scheduler for each
 * deadline that is still positive.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import StringCodec.StringDecoder2;

import util.ActivityNavigator;

import app.ads.StringDecoder3;

public class AppForegroundObserver implements LifecycleObserver {
    public final RewardManager tracker;

    public AppForegroundObserver(RewardManager tracker) {
        this.tracker = tracker;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        tracker.setVisible(false);
        tracker.getTag();
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        hashKey(1953114699, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Timers are cancelled before the idle check, so the check reads the deadlines as
        // cancelTimers leaves them.
        tracker.cancelTimers();
        // Nothing left pending: stop observing the process and finish the activity
        if (tracker.getPendingTasks().isEmpty() && tracker.getTokenDeadline() <= 0L && tracker.getCacheDeadline() <= 0L && tracker.getAdDeadline() <= 0L) {
            tracker.getTag();
            StringDecoder3.decrypt(new byte[]{}, new byte[]{});
            // Once this observer is removed, later process start and stop events no longer reach
            // it, so the foreground rescheduling below cannot run again.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(tracker.getLifecycleObserver());
            hashKey(301830219, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ActivityNavigator.finishActivity(tracker.getActivity());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        tracker.getTag();
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        hashKey(-165978787, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        tracker.setVisible(true);
        // Each deadline is tested on its own. For example, with a cache deadline of 0 and a
        // positive token deadline, only scheduleUserTaskFor runs.
        if (tracker.getCacheDeadline() > 0L) {
            RewardManager.scheduleCacheTaskFor(tracker, tracker.getUser());
        }
        if (tracker.getTokenDeadline() > 0L) {
            RewardManager.scheduleUserTaskFor(tracker, tracker.getUser());
        }
        if (tracker.getAdDeadline() > 0L) {
            RewardManager.setUserState(tracker, tracker.getUser());
        }
    }

    public static long hashKey(int seed, String source){
        return 5068387131084746381L;
    }
}
