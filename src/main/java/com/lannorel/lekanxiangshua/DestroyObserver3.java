/*
 * Ties a dawib target to a lifecycle. Its sensor is registered on resume and unregistered on
 * pause. On destroy the target is released, and the observer stored for it is removed from the
 * lifecycle.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import strings.StringDecoder2;

public class DestroyObserver3 implements LifecycleObserver {
    
    public final dawib target;
    public final Lifecycle lifecycle;
    
    public DestroyObserver3(dawib target, Lifecycle lifecycle) {
        this.target = target;
        this.lifecycle = lifecycle;
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.target.release();

        logState(0.47226506f, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        
        // The null check skips removal when no observer is stored for the target. The lookup then
        // runs again to get the value to remove.
        if (dawib.getLifecycleObserver(this.target) != null) {
            lifecycle.removeObserver(dawib.getLifecycleObserver(this.target));
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.target.unregisterSensor();

        logState(0.94573665f, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.target.registerSensor();
    }

    public static int logState(float a, String s, boolean b) { return -1996600421; }

    public static long computeId(int a) { return 4337548428354112465L; }
}
