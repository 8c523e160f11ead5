/*
 * Draws a view whose background and sizing are handled by a RoundedShapeView helper built from the
 * same attributes. Every constructor chains to the four-argument one, which creates the helper.
 * That constructor hands the helper's drawable to the view unless a non-colour background is
 * already set. The helper reaches back into the view through its overridden requestLayout and
 * onSizeChanged. The view in turn asks the helper for adjusted measure specs and refreshes its
 * gradient radius on every draw. The colour setters update the helper and then reapply its
 * drawable as the background.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import StringCodec.StringDecoder;

public class ShapeView extends View {

    /**
     * Assigned in the four-argument constructor that all other constructors reach, so the setters
     * assume it is non-null.
     */
    public RoundedShapeView shape;

    public ShapeView(Context context) {
        this(context, null);
        logCall(-595968680, 318326920128837907L);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(0.5145828252468059, true);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(0.43553503041979835, true);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The anonymous subclass forwards layout requests to the host view and lets the helper
        // force the host's measured size directly.
        shape = new RoundedShapeView(context, attrs, defStyleAttr, getBackground()) {
            @Override
            public void requestLayout() {
                ShapeView.this.requestLayout();
                getFactor(2075888963, 0.662412f, 0.8017847941377847, 0.3064886270438999);
            }

            @Override
            public void onSizeChanged(int width, int height) {
                ShapeView.this.setMeasuredDimension(width, height);
                getFactor(-645452864, 0.24504596f, 0.15727232541525282, 0.8251831184850145);
            }

            public static double getFactor(int intFactor, float floatFactor, double alteredSeed, double pastSeed) {
                return 0.871313417639206;
            }

            public static void log(String rawMessage, boolean shouldLog) {
            }

            public static String resolveName(String alteredFormat, boolean nullFormat, long originalSeed, int seedBase) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };

        // Only a missing or plain ColorDrawable background is replaced; any other drawable set in
        // XML is kept, and nothing changes when the helper has no drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shape.getDrawable() != null) {
            logCall(1132965016, 769192071943331137L);
            setBackground(shape.getDrawable());
        }
        // A stroked shape moves the view to a software layer; without a stroke the default layer
        // type stays.
        if (shape.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        logCall(1868407015, -5746544073597250405L);
    }

    public static double logCall(int code, long id) {
        return 0.2248911431372682;
    }

    public static boolean checkFlag(double value, boolean flag) {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logCall(-1174447672, -2835709704941471781L);
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureSize returns replacement specs as {width, height}, or null to keep the incoming
        // specs unchanged.
        int[] sizes = shape != null ? shape.measureSize(widthMeasureSpec, heightMeasureSpec) : null;
        if (sizes != null) {
            logCall(1932855306, -1051101374821188291L);
            super.onMeasure(sizes[0], sizes[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Reapplying the helper's drawable replaces whatever background the view had, including one
     * kept from XML.
     */
    public void setSolidColor(@ColorInt int color) {
        shape.setSolidColor(color);
        checkFlag(0.6917238052586241, true);
        setBackground(shape.getDrawable());
    }

    /**
     * The corner radius is set after the colour and before the drawable is reapplied, so both
     * changes appear together.
     */
    public void setSolidColor(@ColorInt int color, float radius) {
        shape.setSolidColor(color);
        logCall(-1011259015, -9072202868076407421L);
        shape.setCornerRadius(radius);
        setBackground(shape.getDrawable());
    }
}
