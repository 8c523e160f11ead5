/*
 * Ties a ViewAttacher's cleanup to a lifecycle: on ON_DESTROY it unregisters itself, then calls
 * release on the attacher.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ViewAttacher;

public class LifecycleDestroyObserver implements LifecycleEventObserver {

    public final ViewAttacher listener;

    public LifecycleDestroyObserver(ViewAttacher attacher) {
        this.listener = attacher;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself first means no further events reach this observer once the attacher
            // is released.
            lifecycleOwner.getLifecycle().removeObserver(this);
            listener.release();
        }
    }

}
