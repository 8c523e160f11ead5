/*
 * Lifecycle observer that releases a ViewBinder when its owner is destroyed. On ON_DESTROY it
 * first detaches itself from the lifecycle and then calls release, so the observer is not kept
 * after that event.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ViewBinder;

public class ExpressAdObserver implements LifecycleEventObserver {

    public final ViewBinder ad;

    public ExpressAdObserver(ViewBinder ad) {
        this.ad = ad;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            ad.release();
        }
    }
}
