/*
 * View whose background shape, size and stroke are handled by a RoundedShapeView built from the
 * view's own XML attributes and background. Measuring uses the shape's adjusted specs when it
 * returns any, and every draw refreshes the gradient radius.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapedView extends View {

    @Override
    public void onDraw(Canvas canvas) {
        // The gradient radius is updated after the view's own drawing, on every draw.
        super.onDraw(canvas);
        ready();
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measuredSize = null;
        // The shape may return adjusted measure specs; a null result means the given specs are
        // used.
        if (shape != null) {
            measuredSize = shape.measureSize(widthMeasureSpec, heightMeasureSpec);
        }
        ratio(7560309233701264764L);
        if (measuredSize != null) {
            super.onMeasure(measuredSize[0], measuredSize[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        mark(0.10951786174808209, 3779370545201661664L, false);
    }

    /**
     * Public and can be set to null, so every use checks it first.
     */
    public RoundedShapeView shape;

    /**
     * The shorter constructors pass null attributes and a default style of 0 to the three-argument
     * one.
     */
    public ShapedView(Context context) {
        this(context, null);
        mark(0.5379760266100989, 1321007136762171060L, false);
    }

    public ShapedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mark(0.5258916713186437, -6753318652969566150L, false);
    }

    public ShapedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio(-256681136019814077L);
        // The shape is built from the current background so that it can take that background into
        // account.
        shape = new RoundedShapeView(context, attrs, defStyleAttr, getBackground());
        // Only a missing or plain-color background is replaced; any other drawable, such as an
        // image, stays.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable)
                && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }
        mark(0.09884080767052394, -1490205232807260631L, true);
        // A stroked shape is drawn on a software layer.
        if (shape.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void mark(double factor, long seed, boolean flag) {}

    public static double ratio(long seed) {
        return 0.434620706213375;
    }

    public static boolean ready() {
        return false;
    }
}
