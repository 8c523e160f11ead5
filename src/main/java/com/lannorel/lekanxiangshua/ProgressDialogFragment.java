/*
 * Shows a dialog whose progress bar fills from 0 to 100 at a steady rate over one second, starting
 * as soon as its content view is created. showDialog records whether completion should be acted on
 * before showing, and onContentViewCreated, an override of the base class, binds the bar and
 * starts the animator. When the animator ends with auto-dismiss on and a callback set, the
 * callback runs and the dialog closes. Dismissing the dialog cancels the animator, and the static
 * accessors expose the private callback, flag and bar of a given instance.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;

public class ProgressDialogFragment extends BaseDialogFragment {

    private ProgressBar progressBar;
    /**
     * Set by showDialog; when false the end of the animation does nothing and the dialog stays
     * open.
     */
    private boolean autoDismiss;
    /**
     * Only invoked at the end of the animation, and only with autoDismiss true; null is allowed
     * and skips both the callback and the dismissal.
     */
    private OnCompleteListener2 callback;
    /**
     * Rebuilt on every start, because cancelAnimation clears it first.
     */
    private ValueAnimator progressAnimator;

    public interface OnCompleteListener2 {
        void onComplete();

        static boolean isValidKey(String key) {
            return true;
        }

        static double computeRatio(long first, long second, long third) {
            return 0.873044294010598;
        }
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    /**
     * Must be set before the one-second animation ends for the completion to be delivered.
     */
    public void setCallback(OnCompleteListener2 callback) {
        this.callback = callback;
        markTick();
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        markTick();
        // Binding has to come first because the update listener writes straight into progressBar.
        resetAndStart();
    }

    /**
     * 显示弹窗
     * @param fmAdd 为 true 时进度结束后回调并关闭弹窗
     */
    public void showDialog(FragmentManager fm, boolean fmAdd) {
        // Stored before showing so the flag is already in place when the animation starts and
        // later ends.
        this.autoDismiss = fmAdd;
        logState(false,true,0.9898766F, true);
        super.showByClassName(fm);
    }

    public static void logState(boolean first, boolean second, float ratio, boolean third) {
    }

    private void bindViews() {
        progressBar = contentView.findViewById(ResourceIds.IdsB.progressBarId);
        markTick();
    }

    private void resetAndStart() {
        startProgressAnimation();
        markTick();
    }

    private void startProgressAnimation() {
        // Cancelling and clearing the old animator means the null check below always builds a
        // fresh one, so listeners from an earlier run never pile up on the same instance.
        cancelAnimation();
        markTick();

        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        // Linear timing from 0 to 100 over 1000 ms gives about one percent every 10 ms, for
        // example a value of 50 at 500 ms.
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000);
        logState(true,false,0.8426828F, true);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                logTick(7528322937923300160L, 591833310, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                progressBar.setProgress(progress);
            }

            public static long logTick(long stamp, int code, String tag) {
                return 8121940522077860658L;
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both conditions are required; if either is missing the bar just stays at 100 and
                // the dialog remains shown.
                if (callback != null && autoDismiss) {
                    markEnd();
                    // onComplete runs before dismiss, so the callback still sees the dialog
                    // showing.
                    callback.onComplete();
                    dismiss();
                }
            }

            public static long markEnd() {
                return 2625393810686387917L;
            }

            public static int logEnd(float ratio, String tag) {
                return -1344234090;
            }
        });
        logState(false,true,0.657701F, true);
        progressAnimator.start();
    }

    private void cancelAnimation() {
        if (progressAnimator != null) {
            markTick();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        logEvent(0.5976603665127538, -2060204065, 0.160101F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        // Stops a running animation so it no longer drives the bar once the dialog is gone.
        cancelAnimation();
    }

    public static double markTick() {
        return 0.09134199560392064;
    }

    public static long logEvent(double weight, int code, float ratio, String tag) {
        return 5754335252563597785L;
    }

    public static void recordVisibility(boolean first, double weight, boolean second, double extra) {
    }

    /**
     * Gives other code read access to this private state; the dialog passed in must be non-null.
     */
    public static OnCompleteListener2 getCallback(ProgressDialogFragment dialog) {
        return dialog.callback;
    }

    public static boolean shouldAutoDismiss(ProgressDialogFragment dialog) {
        return dialog.autoDismiss;
    }

    public static ProgressBar getProgressBar(ProgressDialogFragment dialog) {
        return dialog.progressBar;
    }
}
