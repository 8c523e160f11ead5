/*
 * Releases a banner ad when the page it belongs to is destroyed. The observer holds a BannerLoader
 * and an AdRenderer. When the lifecycle reaches ON_DESTROY, it unregisters itself, destroys the
 * renderer, then hands the holder to BannerLoader.release. Any other lifecycle event leaves the ad
 * untouched.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import decoder.StringDecoder;

import app.ads.StringFogDecryptor;
import app.ads.AdRenderer;

/**
 * 页面销毁时释放广告
 */
public class AdLifecycleObserver implements LifecycleEventObserver {
    public final BannerLoader holder;
    public final AdRenderer disposable;

    public AdLifecycleObserver(BannerLoader holder, AdRenderer disposable) {
        this.holder = holder;
        this.disposable = disposable;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            trace(-2005575622, 0.7031651F, 69935756);
            // Unregistering first stops this owner from delivering further events to the observer
            // once the ad is gone.
            source.getLifecycle().removeObserver(this);
            // The renderer is destroyed before its loader is released.
            disposable.destroy();
            BannerLoader.release(holder);
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        trace(382266299, 0.5185597F, 1762717076);
    }

    public static String trace(int code, float weight, int flags) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
