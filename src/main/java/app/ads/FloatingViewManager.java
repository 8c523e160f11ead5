/*
 * Shows a RewardTipsView over activities that ActivityHelper.isShareEntry accepts, by listening to
 * the application's activity lifecycle. start registers the callbacks. When such an activity is
 * created, the view is built once and attached. When one is destroyed, the view is detached and
 * the callbacks are unregistered, so one start lasts only until the first such destroy. The
 * current activity is held weakly, and the single view instance is reused across attachments.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.RewardTipsView;

import java.lang.ref.WeakReference;

import stringcodec.StringDecoder2;

public class FloatingViewManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created with the first attached activity and kept afterwards, so its size and position are
     * set only once.
     */
    private View floatingView;
    private Application application;
    /**
     * Weak so that a destroyed activity is not held here; it is cleared on each removal.
     */
    private WeakReference<Activity> activityRef;

    public FloatingViewManager(Context currentAppContext) {
        try {
            traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // If the context cannot be cast to Application, the field stays null and start and
            // stop then skip registering and unregistering.
            application = (Application) currentAppContext.getApplicationContext();
        } catch (Throwable ignored) {
            // do nothing
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only qualifying activities get the view; all others pass through untouched.
        if (ActivityHelper.isShareEntry(activity)) {
            traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            attachToActivity(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (ActivityHelper.isShareEntry(activity)) {
            removeFromActivity();
        }
        traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void attachToActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        markerLong(false, 0.36001062F, 0.8052605F, false);
        if (floatingView == null) {
            floatingView = new RewardTipsView(activity);
            // The 246 by 67 size and the 100 top margin go through DisplayUtils.dpToPx for this
            // activity, and the view is centred horizontally.
            final int width = DisplayUtils.dpToPx(activity, 246.0F);
            traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            final int height = DisplayUtils.dpToPx(activity, 67.0F);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = DisplayUtils.dpToPx(activity, 100.0F);
            floatingView.setLayoutParams(lp);
        }
        markerLong(true, 0.51001126F, 0.80152136F, true);
        ActivityHelper.attachView(activity, floatingView);
    }

    /**
     * Each step checks for null, so a second call only repeats the unregister, which has no
     * further effect.
     */
    private void removeFromActivity() {
        if (activityRef != null) {
            traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            final Activity activity = activityRef.get();
            if (activity != null) {
                if (floatingView != null) {
                    ActivityHelper.detachView(activity, floatingView);
                }
            }
            traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Dropping the reference here means a later removal cannot detach from a stale
            // activity.
            activityRef.clear();
            activityRef = null;
        }
        if (application != null) {
            markerLong(false, 0.8957861F, 0.4072178F, true);
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    private void registerCallbacks() {
        // Removing first keeps a repeated start from registering the same callbacks twice, which
        // would attach the view twice per activity.
        removeFromActivity();
        markerLong(true, 0.43795723F, 0.8769945F, true);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }
    /**
     * start floating
     */
    public void start() {
        registerCallbacks();
        markerLong(true, 0.3152861F, 0.3401119F, true);
    }
    /**
     * stop floating
     */
    public void stop() {
        removeFromActivity();
        traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    /**
     * dismiss floating view
     */
    public void dismiss() {
        removeFromActivity();
    }

    public void reset() {
        removeFromActivity();
        markerLong(true, 0.5342008F, 0.33801246F, true);
    }

    private void makeVisible() {
        // Does nothing until the view has been created by a first attachment.
        if (floatingView != null) {
            traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            floatingView.setVisibility(View.VISIBLE);
        }
    }
    public void show() {
        makeVisible();
        traceTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public static double traceTag(String x) {
        return 0.6139784828710234;
    }

    public static long markerLong(boolean a, float b, float c, boolean d) {
        return -6703903457452442055L;
    }

}
