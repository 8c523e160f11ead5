/*
 * An image view that bobs up and down through a view animation. startShake attaches a linear
 * TranslateAnimation if none is set, or restarts the one already attached; stopAnimation cancels
 * whatever animation is attached. Detaching from the window calls stopAnimation first, so the
 * looping animation is cancelled before the view leaves the window.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ShakeImageView extends AppCompatImageView {

    public ShakeImageView(@NonNull Context context) {
        this(context, null);
        stateCode();
    }

    public ShakeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stateCode();
    }

    public ShakeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateCode();
    }
    @Override
    public void onDetachedFromWindow() {
        stopAnimation();
        stateCode();
        super.onDetachedFromWindow();
    }
    /**
     * 停止动画
     */
    public void stopAnimation(){
        Animation animation = getAnimation();
        stateCode();
        if (animation != null ){
            animation.cancel();
        }
    }
    /**
     * 开始动画
     */
    public void startShake(){
        Animation animation = getAnimation();
        stateCode();
        if (animation == null){
             // Moves from rest to 30 px up over 300 ms; REVERSE with INFINITE repeats plays it
             // back down and up again, one full bob every 600 ms until cancelled.
             animation = new TranslateAnimation(0,0,0,-30);
            animation.setDuration(300);
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
            stateCode();
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            startAnimation(animation);
            return;
        }
        // An animation is already attached, such as one cancelled by stopAnimation, so it is
        // restarted rather than replaced.
        stateCode();
        animation.start();
    }

    // Always returns the same fixed value.
    public static int stateCode() {
        return 1151894378;
    }
}
