/*
 * Overlays a DigitBitmapView and an optional close button onto the decor view of the tracked top
 * activity, one second after showDelayed, and removes them in hide. The activity given to the
 * constructor is held weakly. The overlay attaches only when that reference is still alive and the
 * top activity is a different, non-null instance. The added views are kept in fields so hide can
 * reach their activity through the view context and detach them. hide also cancels any pending
 * show and clears the weak reference, so a later showDelayed on the same instance no longer
 * attaches.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.ActivityTracker;
import com.lannorel.lekanxiangshua.DigitBitmapView;

import java.lang.ref.WeakReference;

import strings.StringDecoder;

public class FloatingViewManager2 {

    /**
     * Returns a decoded string that every caller in this class discards; the arguments are not
     * read.
     */
    public static String buildKey(long seedA, long seedB, boolean flag, int code) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Weak so this manager does not keep the starting activity alive. Once it is cleared or
     * collected, attachToActivity returns early.
     */
    private final WeakReference<Activity> activityRef;

    /**
     * Bound to the main looper so the delayed attach runs on the UI thread, and so hide can cancel
     * it with removeCallbacksAndMessages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Last overlay added, or null if adding threw or nothing was shown; hide uses it to find the
     * host activity.
     */
    private DigitBitmapView adView;

    /**
     * Reassigned only when a show asks for a close button, so it can still hold a button from an
     * earlier show.
     */
    private ImageView closeButton;

    public FloatingViewManager2(Activity activity) {
        buildKey(-6035659201445839521L,-8623576085738806354L,false,-379899362);
        activityRef = new WeakReference<>(activity);
    }



    /**
     * Detaches a view while swallowing any Throwable. A null parent or view skips the removal.
     */
    private void removeViewSafely(ViewGroup parent, View view) {
        if (parent != null && view != null) {
            try {
                buildKey(-4823284142404483046L,213098890641941937L,true,1434092494);
                parent.removeView(view);
            } catch (Throwable ignored) {}
        }
        buildKey(4206529229177690562L,-2719156602422429902L,true,-65723701);
    }

    /**
     * Adds a wrap-content DigitBitmapView centred horizontally and placed 100 px below vertical
     * centre. Returns null if anything throws.
     */
    private DigitBitmapView addAdView(@NonNull Activity activity, @NonNull ViewGroup decorView) {
        try {
            DigitBitmapView adView = new DigitBitmapView(activity);

            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );

            buildKey(9185920954270041707L,-3675706440252460431L,false,778877083);
            int screenWidth = DisplayUtils.getScreenWidth(activity);
            int screenHeight = DisplayUtils.getScreenHeight(activity);
            // Example: a 2000 px screen height and a calculated view height of 400 give
            // (2000-400)/2+100 = 900 px; a 1080 px width and a view width of 480 give a left
            // margin of 300.
            adParams.topMargin = (screenHeight - adView.getCalHeight()) / 2 + 100;
            adParams.leftMargin = (screenWidth - adView.getCalWidth()) / 2;

            buildKey(-6503428770211761441L,-1544907342252263652L,true,1903479870);
            adView.setLayoutParams(adParams);
            // A Z of 50 makes it draw above sibling views in the decor view that have a lower Z.
            adView.setTranslationZ(50f);
            buildKey(86595324956592841L,-3909782875629171662L,false,1805017599);
            decorView.addView(adView);

            return adView;

        } catch (Throwable e) {
            buildKey(7586367510213342067L,3009900416386540120L,true,959985067);
        }
        return null;
    }

    /**
     * Adds a 36 dp square close icon at the top end, 50 dp from the top and half that from the end
     * edge. At density 3 that is 108 px square, 150 px down and 75 px in. Returns null if anything
     * throws.
     */
    private ImageView addCloseButton(@NonNull Activity activity, @NonNull ViewGroup decorView, View.OnClickListener closeClick) {
        try {
            ImageView closeButton = new ImageView(activity);
            buildKey(350854458216976805L,-4644097006236965483L,true,820604705);
            closeButton.setImageResource(CommonResources.DrawableRes2.ic_close);
            // Finishes the activity that holds the button before the caller's listener runs, so
            // the listener sees an activity that is already finishing.
            closeButton.setOnClickListener(clicked -> {
                activity.finish();
                buildKey(-1147522925488627536L,-3390810841731657254L,false,1398205135);
                if (closeClick != null) {
                    closeClick.onClick(clicked);
                }
            });

            buildKey(-2218638621840295217L,-4151209699202403730L,false,-723949734);
            int size = DisplayUtils.dpToPx(activity, 36f);
            int topMargin = DisplayUtils.dpToPx(activity, 50f);
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size);
            closeParams.gravity = Gravity.END;
            buildKey(8822790082544872632L,-6121591464751911774L,true,1806002828);
            closeParams.topMargin = topMargin;
            closeParams.rightMargin = topMargin / 2;
            closeButton.setLayoutParams(closeParams);
            buildKey(-2371468199219049269L,-1469503907389091336L,true,-345958751);
            closeButton.setTranslationZ(50f);
            decorView.addView(closeButton);
            return closeButton;
        } catch (Throwable e) {
            buildKey(-8158124946794301547L,-1487484211893787140L,true,-1230369045);
        }
        return null;
    }

    /**
     * Runs on the main thread after the one-second delay posted by showDelayed.
     */
    private void attachToActivity(boolean needClose, View.OnClickListener closeClick) {
        Activity oldActivity = activityRef.get();
        buildKey(-5009857915226126503L,-3923800450192457953L,false,-78715304);
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // The overlay goes only onto a later, different activity. It skips when there is no top
        // activity, when the original is gone or cleared, or when the top is still the original.
        if (activity == null || oldActivity == null ||  activity == oldActivity) {
            return;
        }
        buildKey(-2455218653753055753L,4282735865411122062L,false,624783537);
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        buildKey(7375578994117246407L,-5047139592696760642L,false,-1741278909);
        View decorViewRaw = window.getDecorView();
        // A decor view that is not a ViewGroup cannot take child views, so nothing is added.
        if (!(decorViewRaw instanceof ViewGroup)) {
            return;
        }
        ViewGroup decorView = (ViewGroup) decorViewRaw;
        adView = addAdView(activity, decorView);
        if (needClose) {
            buildKey(1932721660978788409L,-5670394279160717693L,false,747545936);
            closeButton = addCloseButton(activity, decorView, closeClick);
        }
    }

    /**
     * If clearing throws, the catch returns before the trailing buildKey call.
     */
    public void clearActivityRef() {
        try {
            activityRef.clear();
        } catch (Throwable ignored) {
            return;
        }
        buildKey(-4967322903111193594L,4243194287021046232L,true,359319787);
    }

    /**
     * Each call posts its own attach, 1000 ms later, on the main handler.
     */
    public void showDelayed(boolean needClose,View.OnClickListener closeClick) {
        handler.postDelayed(()->{
            attachToActivity(needClose,closeClick);
        }, 1000);
    }

    public void hide() {
        // Cancelling first means a show that is scheduled but has not run yet can no longer attach
        // after hide.
        handler.removeCallbacksAndMessages(null);

        View attached = adView != null ? adView : closeButton;
        // Uses the activity that owns the added views, through their context, which is the
        // activity they were built with. It falls back to the current top activity when nothing
        // was added.
        Activity activity = attached != null ? (Activity) attached.getContext() : ActivityTracker.getInstance().getTopActivity();
        buildKey(-127751513241628203L,-658880000463769715L,false,1596305458);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        buildKey(-4568102155215527718L,-3979535690118897528L,true,1079125143);
        if (window == null) {
            return;
        }
        View decorViewRaw = window.getDecorView();
        buildKey(-5811598782807879839L,-3791324259347598548L,false,-276240673);
        if (decorViewRaw instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup) decorViewRaw;
            // Removes both views from the same decor view. A view that was never added is null and
            // gets skipped.
            removeViewSafely(decorView, adView);
            removeViewSafely(decorView, closeButton);
        }

        // After this, attachToActivity sees a null original activity, so later shows on this
        // instance do nothing.
        clearActivityRef();
        buildKey(721953821841213660L,4914401093780107629L,true,-1541481562);
    }


}
