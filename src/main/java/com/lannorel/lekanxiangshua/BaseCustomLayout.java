package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Base of the composite views that inflate their own layout into themselves.
 */
public class BaseCustomLayout extends FrameLayout {

    public BaseCustomLayout(Context context) {
        super(context);
    }

    public BaseCustomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
