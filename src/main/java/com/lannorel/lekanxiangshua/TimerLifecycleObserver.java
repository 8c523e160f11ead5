package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class TimerLifecycleObserver implements LifecycleEventObserver {
    public final TimerMonitor target;

    public TimerLifecycleObserver(TimerMonitor monitor) {
        this.target = monitor;
    }

    @Override 
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            TimerMonitor.callStartTimer(this.target);
            TimerMonitor.callRegister(this.target);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            TimerMonitor.callStopTimer(this.target);
            TimerMonitor.callUnregister(this.target);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            TimerMonitor.callStopTimer(this.target);
        }
    }
}
