/*
 * Gives the whole process one Lifecycle, driven by the count of started and resumed activities
 * rather than by any single activity. register moves the shared registry to CREATED and installs
 * activity callbacks that update two counters. A counter rising from zero sends ON_START or
 * ON_RESUME, and one falling to zero sends ON_STOP or ON_PAUSE. Observers attach through
 * get().getLifecycle().
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ads.ActivityLifecycleAdapter;

/**
 * 进程级生命周期：按前台 Activity 的数量分发 ON_START/ON_RESUME/ON_PAUSE/ON_STOP。
 */
public class AppLifecycle implements LifecycleOwner {

    private static final AppLifecycle INSTANCE = new AppLifecycle();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Updated only from activity callbacks, which Android delivers on the main thread.
     */
    private int startedCount;
    private int resumedCount;

    public static AppLifecycle get() {
        return INSTANCE;
    }

    public static void register(Context context) {
        INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment tests the old value, so only the 0 to 1 step sends ON_START.
                if (INSTANCE.startedCount++ == 0) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (INSTANCE.resumedCount++ == 0) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pre-decrement tests the new value, so ON_PAUSE fires only when the last resumed
                // activity pauses.
                if (--INSTANCE.resumedCount == 0) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--INSTANCE.startedCount == 0) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
