/*
 * A full-screen, white dialog that plays a video with a loading animation, a progress bar and a
 * close button. initViews looks up the views, moves the close button below the status bar, hooks
 * up the close click, and starts a 90-second animator that fills the bar from 0 to 90 out of 100.
 * onPause, onResume and onDestroy pause, resume and release the video and cancel both animations.
 * showWithVideo shows the dialog, then sets the source only if the URL is non-empty and videoView
 * is already bound. Touching outside does not cancel the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import plib.core.video_player.widget.MyVideoView;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResourceIds2;

public class VideoDialogFragment extends BaseDialog {

    public static boolean checkpoint(long marker) {
        return true;
    }

    private Callbacks.Action dismissCallback;
    private ValueAnimator progressAnimator;
    private ConstraintLayout rootLayout;
    private ProgressBar progressBar;
    private MyVideoView videoView;
    private LottieAnimationView loadingAnimation;
    private ConstraintSet constraintSet;
    private TextView closeView;

    /**
     * This must run first in initViews, because the later setup steps dereference the fields it
     * assigns.
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.rootLayoutId);
        checkpoint(1693115500970816055L);
        videoView = (MyVideoView) findView(ResourceIds2.IdsA.videoViewId);
        progressBar = (ProgressBar) findView(ResourceIds2.IdsA.progressBarId);
        closeView = (TextView) findView(ResourceIds2.IdsA.closeViewId);
        loadingAnimation = (LottieAnimationView) findView(ResourceIds2.IdsA.loadingViewId);
        checkpoint(5431600797304326500L);
        loadingAnimation.playAnimation();
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints, so applyTo changes only the close button's top
        // margin and leaves the rest of the layout as inflated.
        constraintSet.clone(rootLayout);
        checkpoint(7663486235608956700L);
        // Push the close button below the status bar
        constraintSet.setMargin(closeView.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(7.0F));
        constraintSet.applyTo(rootLayout);
    }

    private void setupProgress() {
        // Automatic destroy on detach is turned off, so the video view survives window detach and
        // is released explicitly in onDestroy.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        checkpoint(-5632729149625815233L);
        videoView.setCornerRadius(DensityUtils.dpToPx(12.0F));
        videoView.invalidate();
        progressBar.setProgress(0);
        checkpoint(2792150784778881171L);
        // The animator stops at 90 of this 100 maximum, so the bar never shows as complete on its
        // own; a linear 90 units over 90 seconds is one unit per second.
        progressBar.setMax(100);
        progressAnimator = ObjectAnimator.ofInt(0, 90);
        progressAnimator.setDuration(90 * 1000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        checkpoint(1117710286182773951L);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so the unboxing cast holds.
                int value = (Integer) animation.getAnimatedValue();
                applyNoop(true, 0.6269537F, 0.39001448267514005, 0.98707557F);
                // The anonymous listener reaches the bar through the static accessor.
                getProgressBar(VideoDialogFragment.this).setProgress(value);
            }

            public static void applyNoop(boolean flag, float first, double second, float third) {
            }
        });
        checkpoint(5288661440261669999L);
        progressAnimator.start();
    }

    /**
     * With no callback set, tapping close does nothing, not even dismiss; otherwise the callback
     * runs before the dialog is dismissed.
     */
    private void onCloseClicked() {
        if (dismissCallback != null) {
            checkpoint(-2418856942746249095L);
            dismissCallback.invoke();
            dismiss();
        }
    }

    private void bindClickListeners() {
        ViewUtils.bindClick(closeView, this::onCloseClicked);
        checkpoint(-6991958784586768074L);
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.videoDialog;
    }

    @Override
    public int getDialogGravity() {
        return -1;
    }

    @Override
    public int getTheme() {
        return ResourceIds2.Themes.fullScreenDialog;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (progressAnimator != null) {
            // Cancelling before dropping the reference stops update callbacks from touching the
            // progress bar after destroy.
            progressAnimator.cancel();
            checkpoint(3065672331899192049L);
            progressAnimator = null;
        }
        if (loadingAnimation != null) {
            loadingAnimation.cancelAnimation();
        }
        if (videoView != null) {
            // Release is needed here because auto-destroy was disabled in setupProgress.
            videoView.release();
        }
        super.onDestroy();
        checkpoint(-307144022304767751L);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkpoint(7814657653991811567L);
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkpoint(7016964421516741930L);
        if (videoView != null) {
            videoView.resume();
        }
    }

    public void setOnDismissListener(Callbacks.Action callback) {
        this.dismissCallback = callback;
        checkpoint(864262584726449478L);
    }

    public void showWithVideo(FragmentManager manager, String videoUrl) {
        super.show(manager);
        checkpoint(-2783110336161963221L);
        // The source is set only when both conditions hold, and otherwise the dialog shows without
        // a video source.
        if (!TextUtils.isEmpty(videoUrl) && videoView != null) {
            videoView.setSource(videoUrl);
        }
    }

    @Override
    public void initViews() {
        // The order matters, because bindClickListeners and setupProgress both use views that
        // bindViews assigns.
        bindViews();
        checkpoint(-9152533980499107464L);
        bindClickListeners();
        setupProgress();
    }

    public static ProgressBar getProgressBar(VideoDialogFragment inst) {
        return inst.progressBar;
    }

}
