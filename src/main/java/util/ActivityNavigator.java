/*
 * Thin wrapper around blankj ActivityUtils for per-activity lifecycle callbacks, activity lookup
 * and activity starts. getCurrentActivity, getTopActivity and current all return the top activity,
 * while getActivity, findActivity, unwrapActivity and intentFor all resolve a Context to its
 * Activity. Starts given a Class build their Intent in intentOf before handing it to
 * ActivityUtils.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class ActivityNavigator {

    public static void register(Activity activity, Utils.ActivityLifecycleCallbacks callbacks) {
        ActivityUtils.addActivityLifecycleCallbacks(activity, callbacks);
    }

    public static void unregister(Activity activity) {
        ActivityUtils.removeActivityLifecycleCallbacks(activity);
    }

    public static void unregister(Activity activity, Utils.ActivityLifecycleCallbacks callbacks) {
        ActivityUtils.removeActivityLifecycleCallbacks(activity, callbacks);
    }

    public static List<Activity> getActivities() {
        return ActivityUtils.getActivityList();
    }

    public static Activity getActivity(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static void finishActivity(Activity activity) {
        ActivityUtils.finishActivity(activity);
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static Activity current() {
        return ActivityUtils.getTopActivity();
    }

    public static Activity findActivity(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }

    public static Activity unwrapActivity(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }

    /**
     * Returns an Activity, not an Intent, exactly like findActivity.
     */
    public static Activity intentFor(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }

    public static void registerCallback(Activity activity, Utils.ActivityLifecycleCallbacks callbacks) {
        register(activity, callbacks);
    }

    public static void unregisterCallback(Activity activity, Utils.ActivityLifecycleCallbacks callbacks) {
        unregister(activity, callbacks);
    }

    public static String getMainActivityName(String packageName) {
        return ActivityUtils.getLauncherActivity(packageName);
    }

    public static boolean startActivity(Intent intent) {
        return ActivityUtils.startActivity(intent);
    }

    /**
     * Passes null extras, so no Bundle is attached.
     */
    public static void startActivity(Class<?> cls) {
        startActivity(null, cls);
    }

    public static void open(Class<?> cls) {
        startActivity(cls);
    }

    public static void startActivity(Bundle extras, Class<?> cls) {
        ActivityUtils.startActivity(intentOf(extras, cls));
    }

    /**
     * enterAnim and exitAnim are animation resource ids passed straight through to ActivityUtils.
     */
    public static void startActivity(Bundle extras, Class<?> cls, int enterAnim, int exitAnim) {
        ActivityUtils.startActivity(intentOf(extras, cls), enterAnim, exitAnim);
    }

    /**
     * Uses the top activity as the Intent's context when one exists, else the application. Android
     * requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity context, so
     * the flag is added only in that fallback; with a top activity, the new screen joins its task.
     */
    private static Intent intentOf(Bundle extras, Class<?> cls) {
        Activity top = ActivityUtils.getTopActivity();
        Intent intent = new Intent(top != null ? top : Utils.getApp(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
