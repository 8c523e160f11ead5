package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether an ad can show now (the app is in front with an activity), and the callbacks told when an
 * activity comes to the front (onActivityReady) or leaves it (onActivityHidden) until they unregister.
 */
public class AppConstants {
    private static final Map<ActivityLifecycleHooks.LifecycleCallback, Application.ActivityLifecycleCallbacks> CALLBACKS = new HashMap<>();

    public static boolean canShowNow() {
        return AppUtils.isAppForeground() && ActivityUtils.getTopActivity() != null;
    }

    public static void registerCallback(final ActivityLifecycleHooks.LifecycleCallback callback) {
        if (callback == null || CALLBACKS.containsKey(callback)) {
            return;
        }
        Application.ActivityLifecycleCallbacks hooks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                callback.onActivityReady(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                callback.onActivityHidden(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        };
        CALLBACKS.put(callback, hooks);
        ActivityLifecycleHooks.getApp().registerActivityLifecycleCallbacks(hooks);
    }

    public static void unregisterCallback(ActivityLifecycleHooks.LifecycleCallback callback) {
        Application.ActivityLifecycleCallbacks hooks = CALLBACKS.remove(callback);
        if (hooks != null) {
            ActivityLifecycleHooks.getApp().unregisterActivityLifecycleCallbacks(hooks);
        }
    }
}
