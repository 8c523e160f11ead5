/*
 * Application base that publishes itself in MainApplication.instance and ServiceRegistry at
 * startup, then initialises LoginManager and SplashAdManager from hooks that subclasses override.
 * The request configuration comes from the abstract getRequestConfig and is cached.
 */
package com.lannorel.lekanxiangshua;

import android.app.Application;

import app.ads.Callback2;
import app.ads.MetricStub;
import app.ads.RequestConfig2;
import app.ads.ServiceRegistry;

public abstract class BaseApplication extends Application {

    private RequestConfig2 component;

    @Override
    public void onCreate() {
        super.onCreate();
        MainApplication.instance = this;
        ServiceRegistry.getInstance().setApplication(this);
        LoginManager.getInstance().init(this, getComponent());
        LoginManager.getInstance().setLoginCallback(getStatsConfig());
        SplashAdManager.getInstance().init(this, getTrackerConfig());
    }

    public RequestConfig2 getComponent() {
        // Built on first use and reused afterwards; a null result is requested again on the next
        // call.
        if (component == null) {
            component = getRequestConfig();
        }
        return component;
    }

    public abstract RequestConfig2 getRequestConfig();

    public SplashConfig getTrackerConfig() {
        return new SplashConfig();
    }

    public MetricStub getCrashConfig() {
        return null;
    }

    public Callback2 getStatsConfig() {
        return null;
    }

    public boolean isUpdateEnabled() {
        return false;
    }
}
