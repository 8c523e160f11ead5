/*
 * Links a ClockUpdater to an Android lifecycle through the static run helpers. ON_RESUME starts
 * the timer and registers the receiver. ON_PAUSE stops the timer and unregisters the receiver.
 * ON_DESTROY stops the timer again, and all other events are ignored.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class TimerLifecycleObserver implements LifecycleEventObserver {
    public final ClockUpdater target;

    public TimerLifecycleObserver(ClockUpdater monitor) {
        this.target = monitor;
    }

    @Override 
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            ClockUpdater.runStartTimer(this.target);
            ClockUpdater.runRegisterReceiver(this.target);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            ClockUpdater.runStopTimer(this.target);
            ClockUpdater.runUnregisterReceiver(this.target);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Only the timer is stopped here. For an owner that was resumed, the lifecycle sends
            // ON_PAUSE before ON_DESTROY, so the receiver has already been unregistered by then.
            ClockUpdater.runStopTimer(this.target);
        }
    }
}
