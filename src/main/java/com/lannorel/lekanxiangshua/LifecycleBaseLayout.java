/*
 * LifecycleLinearLayout subclass whose constructors chain down to the four-argument one, filling
 * in null attributes and 0 for both default style values. Every way of creating it therefore
 * reaches the same parent constructor.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class LifecycleBaseLayout extends LifecycleLinearLayout {

    public LifecycleBaseLayout(Context context) {
        this(context, null);
    }

    public LifecycleBaseLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleBaseLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleBaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
