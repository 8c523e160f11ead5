/*
 * A View that hands its background, measurement and per-draw gradient update to a RoundedShapeView
 * helper. Every constructor chains to the four-argument one. That constructor builds the helper
 * from the attributes and the current background, swaps a missing or plain-color background for
 * the helper's drawable, and switches to a software layer when the helper reports a stroke.
 * onMeasure uses the size specs the helper returns, and falls back to the incoming ones when it
 * returns none.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

public class ShadowView extends View {

    /**
     * Assigned in the four-argument constructor body, and null-checked in onDraw and onMeasure
     * before use.
     */
    public RoundedShapeView helper;

    public static String refreshState(boolean b) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        applyStyle(-1386725256, false);
    }

    public static String initAttributes() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String applyStyle(int hashCode, boolean b) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void setElevationRatio(float v) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refreshState(false);
        if (helper != null) {
            // The gradient radius is updated after the base drawing on every draw pass.
            helper.updateGradientRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Index 0 holds the width spec and index 1 the height spec passed to super; a null array
        // means the original specs are used.
        final int[] result = helper != null ? helper.measureSize(widthMeasureSpec, heightMeasureSpec) : null;
        if (result != null) {
            refreshState(false);
            super.onMeasure(result[0], result[1]);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    {
        // This instance initializer runs after the View super constructor and before the body of
        // the four-argument constructor.
        setElevationRatio(0.5099239f);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // At this point getBackground returns whatever the View constructor read from the
        // attributes, and it may be null.
        helper = new RoundedShapeView(context, attrs, defStyleAttr, getBackground());
        // Only a missing or ColorDrawable background is replaced; any other drawable from the
        // layout is kept.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (helper.getDrawable() != null) setBackground(helper.getDrawable());
        }
        initAttributes();
        if (helper.hasStroke()) {
            // A stroked shape makes the whole view draw on a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }


}
