/*
 * TextView that takes a rounded or stroked background from a RoundedShapeView helper built from
 * the same attributes, and runs all text through TextFormatter before it is shown. The three
 * shorter constructors chain into the four-argument one, where the helper is created and applied.
 * onDraw draws normally and then asks the helper to update its gradient radius.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import text.TextFormatter;

public class ShapeTextView extends TextView {
    private RoundedShapeView backgroundHelper;

    public ShapeTextView(Context context) {
        this(context, null);
        noOp(-4434519750656253619L, 1660452628, 0.104085565F, -5096792614873579333L);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp(2782500832561925765L, 2055469122, 0.0122439265F, 8155030322369476200L);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOpLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.6734634F);
    }

    /**
     * The helper's drawable replaces the background only when there is none or it is a plain
     * ColorDrawable, so other drawable backgrounds set in XML are kept.
     */
    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOp(-2901954702334829289L, -442744590, 0.81080115F, -7864249789516507750L);
        backgroundHelper = new RoundedShapeView(context, attrs, defStyleAttr, this.getBackground());
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (backgroundHelper.getDrawable() != null) {
                setBackground(backgroundHelper.getDrawable());
            }
        }
        noOpFloat();

        // A stroked shape switches the view to a software layer.
        if (backgroundHelper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOp(8691756670329430560L, 1244652255, 0.49339402F, 8792077592720322366L);
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only the plain String of the input reaches TextFormatter, so any spans on the incoming
        // text are not kept; the formatted result is what gets stored.
        CharSequence preprocessedText = TextFormatter.format(text.toString());
        super.setText(preprocessedText, type);
        noOpString(0.57288134F);
    }

    // 占位方法，返回固定值
    public static void noOpLabel(String s, float f) {}

    public static double noOpDouble(long l, String s, double d) {
        return 0.6712246995515163;
    }

    public static void noOp(long l, int i, float f, long l1) {}

    public static float noOpFloat() {
        return 0.22290248F;
    }

    public static String noOpString(float f) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
