/*
 * A text view whose background and measured size are driven by a RoundedShapeView helper built
 * from the same attributes. The three-argument constructor creates the helper from the view's
 * current background. It swaps in the helper's drawable when the existing background is missing or
 * a plain color, and switches to software drawing when the helper reports a stroke. onMeasure lets
 * the helper rewrite the measure specs before normal measurement runs, and onDraw asks the helper
 * to refresh its gradient radius after the text is drawn.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringDecoder2;

public class BackgroundLayerView extends Base64TextView {

    /**
     * Assigned in the three-argument constructor, which both other constructors chain to; the null
     * checks in onMeasure and onDraw let those methods run while it is still unset.
     */
    public RoundedShapeView backgroundHelper;

    public BackgroundLayerView(@NonNull Context context) {
        this(context, null);
    }

    public BackgroundLayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.92208666F);
    }

    public BackgroundLayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getLabel();
        backgroundHelper = new RoundedShapeView(context, attrs, defStyleAttr, getBackground());
        // A drawable background other than a plain color is kept; only a missing or ColorDrawable
        // background is replaced, and only if the helper produced a drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable)
                && backgroundHelper.getDrawable() != null) {
            setBackground(backgroundHelper.getDrawable());
        }
        if (backgroundHelper.hasStroke()) {
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view renders in software whenever
            // the helper has a stroke.
            setLayerType(1, null);
        }
    }

	public static float getScale(String str, float f) {
		return 0.67043394F;
	}

	public static String getLabel() {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] sizes = null;
        if (backgroundHelper != null) {
            // The helper may return replacement specs as a two-element array, width first; a null
            // result or a missing helper falls back to the specs passed in.
            sizes = backgroundHelper.measureSize(widthMeasureSpec, heightMeasureSpec);
        }
        getScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6681642F);
        if (sizes != null) {
            super.onMeasure(sizes[0], sizes[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        getLabel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLabel();
        if (backgroundHelper != null) {
            // Runs on every draw, after the superclass has painted the text.
            backgroundHelper.updateGradientRadius();
        }
    }

}
