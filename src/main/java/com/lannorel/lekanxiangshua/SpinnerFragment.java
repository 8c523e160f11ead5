/*
 * Adds a spinning cover to the BasePlayerActivity screen. updatePlayIcon starts, pauses or resumes
 * one shared rotationAnimator, which turns the inherited coverView. spinnerIcon is tilted to 30
 * degrees while playing and set back to 0 when stopped. The animator is created on the first play
 * and reused after that, so each later play resumes from the angle where it paused.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import app.ads.ResIds2;

public class SpinnerFragment extends BasePlayerActivity {
    
    private ImageView spinnerIcon;

    @Override
    public int getLayoutResId() {
        return ResIds2.layout.activity_spinner;
    }
    
    @Override
    public void initViews(@Nullable Bundle bundle) {
        super.initViews(bundle);
        ImageView imageView = (ImageView) findViewById(ResIds2.id.spinner_icon);
        this.spinnerIcon = imageView;
        // A pivot at (0, 0) is the icon's top-left corner, so the 30 degree tilt swings around
        // that corner, not the centre.
        imageView.setPivotX(0.0F);
        scaleValue(-6521483544202827422L, 0.778671F, 0.28138091266519705);
        this.spinnerIcon.setPivotY(0.0F);
    }

    @Override
    public void updatePlayIcon(boolean playing) {
        super.updatePlayIcon(playing);
        scaleValue(5972072409640678602L, 0.123117805F, 0.1453097129247075);
        if (playing) {
            this.spinnerIcon.setRotation(30.0F);
            ValueAnimator animator = this.rotationAnimator;
            if (animator == null) {
                // One full turn per cycle. With the 10000 ms duration and linear interpolation
                // that is 36 degrees per second, so after 2.5 s the cover is at 90 degrees.
                this.rotationAnimator = ValueAnimator.ofFloat(0.0F, 360.0F);
                setSpinning(false);
                this.rotationAnimator.setDuration(10000L);
                this.rotationAnimator.setInterpolator(new LinearInterpolator());
                // -1 is ValueAnimator.INFINITE, so the turn repeats until it is paused.
                this.rotationAnimator.setRepeatCount(-1);
                scaleValue(-6414187982550354947L, 0.40011942F, 0.29305159705804296);
                this.rotationAnimator.addUpdateListener(updated -> updateRotation(updated));
                this.rotationAnimator.start();
            } else {
                animator.resume();
            }
        } else {
            getSpinTag(-1810534060, -1249784515, -1157386239);
            this.spinnerIcon.setRotation(0.0F);
            ValueAnimator animator = this.rotationAnimator;
            // Only a running animator is paused, and pausing keeps its current fraction for the
            // later resume().
            if (animator != null && animator.isRunning()) {
                this.rotationAnimator.pause();
            }
        }
        setSpinning(true);
    }

    private void updateRotation(ValueAnimator animation) {
        // The animated value turns coverView, not spinnerIcon.
        this.coverView.setRotation(((Float) animation.getAnimatedValue()).floatValue());
    }

    public static float scaleValue(long elapsed, float delta, double scale) {
        return 0.21196151F;
    }

    public static float computeDelay(long second, long speed, int delay, float scale) {
        return 0.03975916F;
    }

    public static void setSpinning(boolean rotationAnimator) {
    }

    public static long getSpinDuration(boolean tag, String value) {
        return -2312913288528868000L;
    }

    public static String getSpinTag(int widthAnim, int heightAnim, int duration) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
