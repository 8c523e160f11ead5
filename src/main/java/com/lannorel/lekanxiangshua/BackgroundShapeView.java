/*
 * Shows a background painted by a RoundedShapeView that is built from the same XML attributes as
 * this view. The constructor passes the current background to that drawer. It adopts the drawer's
 * drawable when the view has no background or only a plain color, and it switches to a software
 * layer when a stroke is configured. After the default drawing, each draw pass asks the drawer to
 * refresh its gradient radius.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stringcodec.StringDecoder2;

public class BackgroundShapeView extends View {
    /**
     * Set in the three-argument constructor, which the shorter constructors reach through
     * this(...), so it exists before any draw pass.
     */
    public RoundedShapeView backgroundDrawer;

    public BackgroundShapeView(@NonNull Context context) {
        this(context, null);
        fixedDouble(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.08655864F, 0.5330644F, 0.50312966F);
    }

    public BackgroundShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedDouble(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.14498085F, 0.46825904F, 0.68904907F);
    }

    public BackgroundShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr );
        fixedDouble(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.99725926F, 0.4358564F, 0.42282563F);
        // getBackground() here is whatever the attributes applied through super, so the drawer
        // starts from that value.
        backgroundDrawer = new RoundedShapeView(context, attrs, defStyleAttr, getBackground());
        // A background that is some other drawable, such as an image, is kept; only a null or a
        // ColorDrawable is replaced by the drawer's shape.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (backgroundDrawer.getDrawable() != null) {
                setBackground(backgroundDrawer.getDrawable());
            }
        }
        fixedDouble(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.52950317F, 0.5050379F, 0.9558693F);
        // The layer type is changed only when a stroke exists, so views without one keep the
        // default layer.
        if (backgroundDrawer.hasStroke()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fixedDouble(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.23907936F, 0.731831F, 0.11683941F);
        // Runs after super.onDraw on every draw pass.
        if (backgroundDrawer != null){
            backgroundDrawer.updateGradientRadius();
        }
    }

    public static double fixedDouble(String text, float factor, float scale, float weight) {
        return 0.5595632294759122;
    }

    public static double defaultDouble(String text, String label, long seed) {
        return 0.32611785638911683;
    }

}
