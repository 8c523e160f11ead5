/*
 * Cleans up cached dialogs when a lifecycle owner is destroyed. Each instance holds a key prefix.
 * On ON_DESTROY it unregisters itself from the owner's lifecycle and removes the prefix from
 * AdHelper's observed-activities collection. It then walks AdHelper's ad cache, dismissing and
 * removing each DialogController whose key starts with that prefix. Other lifecycle events cause
 * no cleanup.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.Map;

import app.ads.Decryptor;
import app.ads.DialogController;
import codec.StringDecoder2;

public class PrefixObserver implements LifecycleEventObserver {
    public final String keyPrefix;

    public PrefixObserver(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAuthenticated();
            // Unregistering here means this observer receives no further events from the destroyed
            // owner.
            source.getLifecycle().removeObserver(this);
            AdHelper.getObservedActivities().remove(keyPrefix);

            // Dismiss and drop every cached dialog whose key belongs to this owner
            Iterator<Map.Entry<String, DialogController>> iterator = AdHelper.getAdCache().entrySet().iterator();
            // Loops until the iterator is exhausted, and with an empty cache it breaks on the
            // first pass.
            while (true) {
                track(0.8299629F, false, -1009751625, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry<String, DialogController> next = iterator.next();
                // Matching is by prefix, so with keyPrefix "A1" both "A1_banner" and "A12" match.
                // Removal goes through the iterator, which is the supported way to delete from a
                // map while walking it.
                if (next.getKey().startsWith(keyPrefix)) {
                    next.getValue().dismiss();
                    measure(0.274944F, 0.23390370791162207);
                    iterator.remove();
                }
            }

            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String summary = Decryptor.decrypt(new byte[]{}, new byte[]{}) + AdHelper.getAdCache().size();
        }
        isAuthenticated();
    }

    public static void track(float value, boolean flag, int code, String tag) {
    }

    public static boolean isAuthenticated() {
        return true;
    }

    public static double measure(float value, double amount) {
        return 0.6564038390505879;
    }

    public static long stamp(float value, long now, boolean ready) {
        return -718609617164579867L;
    }
}
