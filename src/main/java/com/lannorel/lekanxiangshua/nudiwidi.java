/*
 * A FrameLayout that adds no layout behaviour of its own; its four constructors match
 * FrameLayout's and pass every argument straight to the superclass, so it can be created in code
 * or inflated from XML, with or without a default style.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

public class nudiwidi extends FrameLayout {
    public nudiwidi(@NonNull final Context context) {
        super(context);
        computeMargin(0.4386137f, false, false);
    }

    public nudiwidi(@NonNull final Context context, @Nullable final AttributeSet set) {
        super(context, set);
        computeMargin(0.1540466f, false, false);
    }

    public nudiwidi(@NonNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        computeScale(false, 0.27678233f, 0.6726077f);
    }

    /**
     * The four-argument FrameLayout constructor needs API level 21 or higher.
     */
    public nudiwidi(@NonNull final Context context, @Nullable final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
        computeScale(false, 0.44737536f, 0.5775467f);
    }

    public static int computeMargin(final float n, final boolean b, final boolean b2) {
        return -562313280;
    }

    public static double computeScale(final boolean b, final float n, final float n2) {
        return 0.18699714575736992;
    }

    public static String formatLabel(final String s, final String s2) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
