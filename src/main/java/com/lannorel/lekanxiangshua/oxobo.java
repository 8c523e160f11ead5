/*
 * A lifecycle observer that calls release on its dawib once the lifecycle reports ON_DESTROY and
 * then removes itself from the stored lifecycle, so it receives no later events.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class oxobo implements LifecycleEventObserver {
    public final dawib detector;
    public final Lifecycle lifecycle;

    public oxobo(dawib detector, Lifecycle lifecycle) {
        this.detector = detector;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            detector.release();
            lifecycle.removeObserver(this);
        }
    }
}
