package util;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.ActivityLifecycleAdapter;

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
        Application.ActivityLifecycleCallbacks hooks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                callback.onActivityReady(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                callback.onActivityHidden(activity);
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
