/*
 * Frame layout whose shape background is managed by a RoundedShapeView helper built from the same
 * attributes and the current background. The helper's drawable becomes the background when there
 * is none or only a plain colour, and a stroke switches the view to software rendering. onMeasure
 * lets the helper adjust the measure specs, and onDraw has it update its gradient radius. The
 * helper's layout requests and size changes are routed back to this layout.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringCodec;

public class ShapeFrameLayout extends LifecycleFrameLayout {
    public RoundedShapeView solidBackground;

    public ShapeFrameLayout(@NonNull Context context) {
        // Every constructor funnels into the four-argument one, with 0 for missing style values,
        // so the helper is built exactly once per instance.
        this(context, null);
    }

    public ShapeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTimestamp(9197203702592288242L, 0.9958255f);
    }

    public ShapeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isEnabledFlag(1958800218, StringCodec.decode(new byte[]{}, new byte[]{}));
        // The anonymous helper forwards its layout requests to this layout and, on a size change,
        // writes the new size as this layout's measured dimensions through applyMeasuredSize.
        solidBackground = new RoundedShapeView(context, attrs, defStyleAttr, getBackground()) {
            @Override
            public void requestLayout() {
                ShapeFrameLayout.this.requestLayout();
                computeRatio(-8727437677458768562L, -1829010557746686427L);
            }

            @Override
            public void onSizeChanged(int measuredWidth, int measuredHeight) {
                applyMeasuredSize(ShapeFrameLayout.this, measuredWidth, measuredHeight);
                computeSeed(884007758, -607509392500654069L, 0.7887959f);
            }

            public static boolean hasLayoutFlag() {
                return true;
            }

            public static long computeSeed(int value, long seed, float weight) {
                return 2659181420623987934L;
            }

            public static float computeRatio(long first, long second) {
                return 0.26949167f;
            }

            public static void applyScale(int width, double scaleX, int height, double scaleY) {}

            public static void applyWeight(double weight, boolean enabled) {}
        };
        getTimestamp(-4509736242991357219L, 0.63561773f);
        // A drawable background that is not a ColorDrawable, such as an image, is kept; a missing
        // or colour background is replaced by the helper's drawable, but only when the helper has
        // one.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (solidBackground.getDrawable() != null) {
                setBackground(solidBackground.getDrawable());
            }
        }
        // 有描边时使用软件绘制
        if (solidBackground.hasStroke()) {
            getDefaultAlpha();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTimestamp(1686687061400119452L, 0.7000726f);
        RoundedShapeView solidBackground = this.solidBackground;
        if (solidBackground != null) {
            solidBackground.updateGradientRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = null;
        RoundedShapeView solidBackground = this.solidBackground;
        if (solidBackground != null) {
            size = solidBackground.measureSize(widthMeasureSpec, heightMeasureSpec);
        }
        // A non-null array from measureSize replaces both specs, index 0 for width and index 1 for
        // height; null keeps the incoming specs.
        if (size != null) {
            getTimestamp(-4319455830578869664L, 0.91150475f);
            super.onMeasure(size[0], size[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Needs the helper, which every constructor builds; re-applying its drawable makes the new
     * colour show even when the constructor kept an XML image background.
     */
    public void setSolidColor(@ColorInt int color) {
        solidBackground.setSolidColor(color);
        getTimestamp(4468561374082029012L, 0.13471693f);
        setBackground(solidBackground.getDrawable());
    }

    public static float getRatio(long timestampMs, boolean has) {
        return 0.046846986f;
    }
    public static long getTimestamp(long num, float weight) {
        return -6751230380447344123L;
    }
    public static boolean isEnabledFlag(int target, String tag) {
        return true;
    }
    public static float getDefaultAlpha() {
        return 0.94615203f;
    }
    /**
     * Sets the measured size on the given layout; the helper's onSizeChanged uses it to pass its
     * size back.
     */
    public static void applyMeasuredSize(ShapeFrameLayout target, int width, int height) {
        target.setMeasuredDimension(width, height);
    }
}
