/*
 * Releases a splash ad's renderer when the observed lifecycle owner is destroyed. The observer
 * reacts only to ON_DESTROY: it detaches itself from that lifecycle, destroys the renderer, and
 * clears the host manager's showing flag if it is set.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Decryptor;
import app.ads.AdRenderer;

public class DestroyObserver implements LifecycleEventObserver {

    public final AdRenderer resource;
    public final SplashAdManager host;

    public DestroyObserver(SplashAdManager host, AdRenderer resource) {
        this.host = host;
        this.resource = resource;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            getSerial();
            // Unregistering stops the lifecycle from keeping a reference to this observer, and
            // through it to the host and renderer, after destruction.
            source.getLifecycle().removeObserver(this);
            resource.destroy();

            // The flag is written only when it is currently true.
            if (SplashAdManager.isShowingOf(host)) {
                SplashAdManager.applyShowing(host, false);
            }

            getName();
            SplashAdManager.getTag();
            Decryptor.decrypt(new byte[] {}, new byte[] {});
        }
    }

    public static String getName() {
        return Decoder.decode(new byte[] {}, new byte[] {});
    }

    public static long getSerial() {
        return -2136427887331657861L;
    }
}
