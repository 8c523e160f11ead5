/*
 * A FrameLayout subclass, marked deprecated, that adds nothing beyond the two standard
 * constructors.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

@Deprecated
public class HintFrameLayout extends FrameLayout {

    public HintFrameLayout(@NonNull Context context) {
        // Delegates with null attributes, so the superclass constructor runs exactly once, in the
        // two-argument form.
        this(context, null);
        getOmitFlag(true);
    }

    public HintFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getOmitFlag(false);
    }

    public static String getOmitFlag(boolean enabled) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

}
