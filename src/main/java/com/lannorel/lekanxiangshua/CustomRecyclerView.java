/*
 * Extends RecyclerView with a RoundedShapeView helper that receives the view's attributes and
 * current background. The helper's drawable becomes the background when there is no background or
 * only a plain color. On every draw the helper is asked to refresh its gradient radius. The one-
 * and two-argument constructors chain to the three-argument one, so the helper is built once
 * whichever constructor the inflater uses. A stroke switches the view to a software layer.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.ByteStrings;

/**
 * custom recyclerview
 */
public class CustomRecyclerView extends RecyclerView {
    /**
     * Assigned in the three-argument constructor; because the field is public and can be
     * reassigned, onDraw checks it for null before use.
     */
    public RoundedShapeView effects;

    public CustomRecyclerView(@NonNull Context context) {
        // Chains to the two-argument constructor with null attrs, which in turn passes
        // defStyleAttr 0.
        this(context, null);
        stubLabel(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}), 769749994, 0.3471780373347598);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stubLabel(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}), -536187075,
                0.6456633231418043);
        if (effects != null) {
            effects.updateGradientRadius();
        }
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubLabel(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}), 1067612328,
                0.8593343604255266);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubLabel(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}), -1284021842, 0.6134756753604492);
        // getBackground() is read before any replacement, so the helper sees whatever background
        // super applied from the attributes.
        effects = new RoundedShapeView(context, attrs, defStyleAttr, getBackground());
        // Only a missing or ColorDrawable background is replaced; any other drawable from XML
        // stays, and so does the original when the helper has no drawable.
        if (getBackground() == null || (getBackground() instanceof ColorDrawable)) {
            if (effects.getDrawable() != null) {
                setBackground(effects.getDrawable());
            }
        }

        if (effects.hasStroke()) {
            stubLabel(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}), -1072054863,
                    0.3027605301283993);
            // This runs once during construction, so the software layer set here stays in place
            // even if the stroke is later removed.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Ignores all four arguments; each caller in this class discards the returned value.
     */
    public static String stubLabel(String first, String second, int seed, double ratio) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
