/*
 * Keeps the shared login-state flag in step with whether the observed lifecycle is visible. On
 * stop it sets the flag to false; on start it sets it to true and then cancels pending analytics
 * work. Both callbacks reach the flag through LoginManager's static accessor, not through the
 * stored instance.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.Decryptor;
import app.ads.AnalyticsTracker;

public class AppLifecycleObserver implements LifecycleObserver {

    public final LoginManager store;

    public AppLifecycleObserver(LoginManager store) {
        this.store = store;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {

        Decryptor.decode(new byte[]{}, new byte[]{});
        Decryptor.decode(new byte[]{}, new byte[]{});
        traceEvent(0.2073968F, -5840265592152081480L, -2095595254, false);

        LoginManager.getLoginState().setValue(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {

        Decryptor.decode(new byte[]{}, new byte[]{});
        Decryptor.decode(new byte[]{}, new byte[]{});
        traceEvent(0.12011045F, 2307327233501166354L, -750628922, false);

        // The flag is set before pending analytics work is cancelled, so anything reading the flag
        // during cancellation already sees true.
        LoginManager.getLoginState().setValue(true);

        AnalyticsTracker.getInstance().cancelPending();
    }

    /**
     * Empty body, so the calls above have no effect beyond evaluating their literal arguments.
     */
    public static void traceEvent(float value, long stamp, int code, boolean flag) {}

}
