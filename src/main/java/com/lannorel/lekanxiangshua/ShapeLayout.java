/*
 * Gives a layout a rounded, stroked or solid-filled background by delegating to an inner
 * RoundedShapeView built from the same attributes and the current background. The helper can
 * resize its host: its size callback sets this layout's measured dimension directly, and its
 * layout requests are forwarded to the layout. During measuring, the helper may substitute its own
 * measure specs. During drawing, it refreshes its gradient radius after the normal draw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import StringCodec.StringDecoder2;

public class ShapeLayout extends LifecycleLayout {

    public RoundedShapeView shape;

    public ShapeLayout(Context context) {
        this(context, null);
    }

    public ShapeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6111086457408853, 827504074);
    }

    public ShapeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        // The anonymous subclass ties the helper back to this layout, so shape changes relayout
        // and resize the host view.
        shape = new RoundedShapeView(context, attrs, defStyleAttr, getBackground()) {
            @Override
            public void requestLayout() {
                ShapeLayout.this.requestLayout();
                isEnabled(0.4997334732201528);
            }

            @Override
            public void onSizeChanged(int width, int height) {

                // width and height are used as final pixel sizes, not as measure specs, and they
                // bypass the normal measure pass.
                setMeasuredSize(ShapeLayout.this, width, height);
                recordSkip(-6877223144158002779L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static void recordSkip(long id, boolean status, String message) {
            }

            public static String defaultKey() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isEnabled(double threshold) {
                return true;
            }
        };
        recordTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.572690516339186, -1208305462);

        // A null or plain color background is replaced by the shape's drawable. Any other drawable
        // set in XML is kept, and the shape is not painted.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable)
                && shape.getDrawable() != null) {

            setBackground(shape.getDrawable());

        }

        if(shape.hasStroke()) {
            needsRelayout(true, 0.26738490423695604);
            // With a stroke present, the layout draws on a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean needsRelayout(boolean val, double factor) {
        return false;
    }

    public static void setMeasuredSize(ShapeLayout self, int widthSpec, int heightSpec) {
        self.setMeasuredDimension(widthSpec, heightSpec);
    }

    public static long recordTiming(String tag, double duration, int level) {
        return -6294442443345648742L;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // If shape is null, or its measureSize returns null, the original specs go to the
        // superclass unchanged.
        int[] measuredSize = null;

        if (shape != null) {
            measuredSize = shape.measureSize(widthMeasureSpec, heightMeasureSpec);
        }

        recordTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32223465080943714, 2028263487);

        if (measuredSize != null) {
            super.onMeasure(measuredSize[0], measuredSize[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        needsRelayout(true, 0.3493595975921999);


    }

    /**
     * shape is created in the constructor, so this is always non-null here. Setting the background
     * again makes the new fill show even when the drawable was replaced.
     */
    public void setSolidColor(@ColorInt int color) {
        shape.setSolidColor(color);
        needsRelayout(false, 0.12364197983334835);
        setBackground(shape.getDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        recordTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.240830265985027, 2129350006);

        // The radius is refreshed after the superclass draws.
        if (shape != null) {

            shape.updateGradientRadius();

        }
    }
}
