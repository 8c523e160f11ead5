/*
 * Relays every Activity lifecycle callback to an optional inner ActivityLifecycleCallbacks. This
 * lets setDelegate swap the listener at runtime while this object stays registered. When no
 * delegate is set, each callback forwards nothing. Some callbacks also call static tracking
 * helpers that return fixed values, and their results are discarded.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringDecoder;

/**
 * Activity 生命周期代理：转发所有回调给内部 delegate（如有）。
 */
public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until setDelegate is called. Every callback checks it before forwarding.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    /**
     * Returns true regardless of its arguments.
     */
    public static boolean trackEvent(String event, long timestamp, String activityName, String extra) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static long measureTime(String name, String value) {
        return -7406816564919216473L;
    }
    public static boolean isActive() {
        return true;
    }
    public static void logLifecycle(long id,float factor,int code,long timestamp) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (null != delegate) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }

        // isReady returns true here, and the result is not used.
        final boolean ready = isReady();

    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (null != delegate) {
            delegate.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (null != delegate) {
            delegate.onActivityPaused(activity);
        }
        // Runs after forwarding, so the delegate sees the pause before this local call.
        logLifecycle(-1647282731851897490L, 0.36174506F, -1841378657, 351307363357309585L);

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (null != delegate) {
            delegate.onActivityResumed(activity);
        }
        final boolean sth = trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4690651306963197365L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (null != delegate) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        final boolean event = trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 791143800345244746L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (null != delegate) {
            delegate.onActivityStarted(activity);
        }
        logLifecycle(2306886047398153400L, 0.70913553F, 2080410809, -7729085191560211882L);
    }



    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (null != delegate) {
            delegate.onActivityStopped(activity);
        }
    }

    /**
     * Replaces any previous delegate. Passing null stops forwarding without unregistering this
     * object.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.delegate = activityLifecycleCallbacks;
        isActive();

    }
}
