/*
 * Cleans up one ad view when its lifecycle owner is destroyed and ignores every other event. On
 * destroy it detaches itself, releases the ViewAttacher, drops it from the owner's ad cache and
 * logs how many entries remain.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import common.StringDecryptor;
import app.ads.ViewAttacher;

public class StateObserver implements LifecycleEventObserver {
    public final AdCallbackImpl owner;
    public final ViewAttacher item;

    public StateObserver(AdCallbackImpl owner, ViewAttacher item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) return;


        computeScore(5980679072028207113L, -9085170763969921135L, 0.3202653773209515, 1688527725);
        // Removing itself first stops this cleanup from running again on a later event.
        source.getLifecycle().removeObserver(this);
        ViewAttacher viewAttacher = item;
        if (viewAttacher != null) viewAttacher.release();
        AdCallbackImpl.getAdCache(owner).remove(item);
        computeScore(5533734612715534602L, 5177500214536557942L, 0.8095002265955124, -2047757940);
        // The size is read after removal, so it counts only the ads still cached.
        owner.logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdCallbackImpl.getAdCache(owner).size());
    }

    public static double computeScore(long a, long b, double c, int d) { return 0.3491129492646059; }

    public static boolean isValidKey(String s, boolean b, float c) { return false; }
}
