/*
 * A horizontal LinearLayout that inflates the infoLabel layout into itself and sets a solid
 * background built from a fixed color and a 12dp size converted to pixels. setInfo fills the
 * inflated infoText view with two formatted values. Every constructor chains down to the
 * four-argument one, so inflation and background setup happen once, whichever constructor the
 * framework calls.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.StringPair;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class InfoLabelView extends LinearLayout {

    /**
     * The format pattern comes from the decryptor, and pair.first and pair.second are passed to
     * String.format in that order. The pair must be non-null, and infoText exists only after the
     * constructor has inflated the layout.
     */
    public void setInfo(StringPair pair) {
        ((TextView) findViewById(ResIds2.ViewIds.infoText)).setText(
                String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), pair.first, pair.second)
        );
        noop();
    }

    public static long getTimestamp() {
        return -740526425082389905L;
    }

    public static void noop() {}

    public InfoLabelView(Context context) {
        this(context, null);
        noop();
    }

    public InfoLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InfoLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noop();
        // Inflating with this view as the root attaches the layout's children to this view, which
        // is what lets setInfo find infoText with findViewById.
        LinearLayout.inflate(context, ResIds2.LayoutIds.infoLabel, this);

        setOrientation(HORIZONTAL);
        setBackground(DrawableUtils2.createSolid(-657161, DensityUtils.toPx(12.0F)));
    }
}
