/*
 * Singleton that, once registered through init, follows activity lifecycle callbacks to keep a
 * weak reference to the latest created or resumed activity and to count started activities. The
 * count rising from zero to one calls the observer's onForeground, and falling back to zero calls
 * onBackground. The static accessors expose the handler, the heartbeat and the reported, visible
 * and last-active fields to other classes, such as the observer built with this tracker. The
 * session token is a random UUID fixed for the life of the process.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.ads.HttpClient;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Flushes the HttpClient logger and reposts itself every 30 seconds on the main looper; this
     * class never posts it first, and it keeps repeating until removed from mainHandler.
     */
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            HttpClient.getLogger().flush();
            mainHandler.postDelayed(this, 30000L);
        }
    };
    private final String sessionToken = UUID.randomUUID().toString();
    private final ActivityTrackerObserver observer = new ActivityTrackerObserver(this);
    /**
     * Weak, so the tracker never keeps a closed activity alive.
     */
    private WeakReference<Activity> topActivity;
    private boolean registered;
    private boolean reported;
    private boolean visible = true;
    private long lastActiveTime;
    private int startedCount;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized flag guard: repeated init calls register the callbacks only once.
     */
    public synchronized void init(Application application) {
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    public String getTopActivityName() {
        Activity activity = getTopActivity();
        return activity == null ? "" : activity.getClass().getName();
    }

    public boolean isReported() {
        return reported;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public static Handler getMainHandler(ActivityTracker tracker) {
        return tracker.mainHandler;
    }

    public static Runnable getHeartbeat(ActivityTracker tracker) {
        return tracker.heartbeat;
    }

    public static void setReported(ActivityTracker tracker, boolean reported) {
        tracker.reported = reported;
    }

    public static long getLastActiveTime(ActivityTracker tracker) {
        return tracker.lastActiveTime;
    }

    public static void setLastActiveTime(ActivityTracker tracker, long time) {
        tracker.lastActiveTime = time;
    }

    public static boolean isVisible(ActivityTracker tracker) {
        return tracker.visible;
    }

    public static void setVisible(ActivityTracker tracker, boolean visible) {
        tracker.visible = visible;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the first started activity triggers
        // onForeground.
        if (startedCount++ == 0) {
            observer.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive check keeps the count from going negative when a stop arrives without a
        // matching start, such as for an activity started before init.
        if (startedCount > 0 && --startedCount == 0) {
            observer.onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one; destroying any other
        // activity leaves the reference alone.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }
}
