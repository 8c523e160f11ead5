package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The floating red packet of the video answer page: it bobs up and down while the page is resumed.
 */
public class VideoAnswerFloatView extends AppCompatImageView implements LifecycleEventObserver {

    private ObjectAnimator floatAnim;

    public VideoAnswerFloatView(@NonNull Context context) {
        this(context, null);
    }

    public VideoAnswerFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startFloating();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopFloating();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopFloating();
            source.getLifecycle().removeObserver(this);
        }
    }

    private void startFloating() {
        if (floatAnim == null) {
            float offset = 8 * getResources().getDisplayMetrics().density;
            floatAnim = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, -offset, 0f);
            floatAnim.setDuration(1500);
            floatAnim.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!floatAnim.isStarted()) {
            floatAnim.start();
        }
    }

    private void stopFloating() {
        if (floatAnim != null) {
            floatAnim.cancel();
            setTranslationY(0f);
        }
    }
}
