/*
 * Drives a SplashAdManager from the app's foreground and background events. On start it asks
 * whether a splash may show. If so, it marks loading and requests remote config, and the reply
 * picks the splash mode. It then resets the splash start time to 0. On stop it stores
 * System.nanoTime() as that start time. The annotated methods run only after this observer is
 * added to a Lifecycle.
 */
package com.lannorel.lekanxiangshua;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.json.JSONObject;

import codec.StringDecoder2;

import app.ads.DefaultProvider;
import app.ads.Decryptor;

/**
 * 功能: 处理应用生命周期事件（前后台切换）的逻辑
 */
public class AppLifecycleObserver2 implements LifecycleObserver {
    public final SplashAdManager appController;
    public final Application application;

    public AppLifecycleObserver2(SplashAdManager appActivity, Application application) {
        this.appController = appActivity;
        this.application = application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        boolean startShow = appController.canShowSplash();
        isReportEnabled(true, 0.17856304022447722, -1754317824);
        SplashAdManager.getTag();
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + startShow;
        if (startShow) {
            SplashAdManager.applyLoading(appController, true);
            // The config reply arrives through a callback, so the splash is shown later, and only
            // if canShowSplash was true at start.
            DefaultProvider.getInstance().requestConfig(json -> reportLaunch(application, json));
        }
        getEventKey();
        SplashAdManager.applySplashStartTime(appController, 0L);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        SplashAdManager.getTag();
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        SplashAdManager.applySplashStartTime(appController, System.nanoTime());
        getEventKey();
    }

    private void reportLaunch(Application app, JSONObject config) {
        // A null config, or a missing key through optInt's default, gives mode 0.
        SplashAdManager.showSplashWithMode(app, appController.getSplashAdCode(), config != null ? config.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0) : 0);
    }

    public static boolean isReportEnabled(boolean a, double b, int c) {
        return true;
    }

    public static String getEventKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
