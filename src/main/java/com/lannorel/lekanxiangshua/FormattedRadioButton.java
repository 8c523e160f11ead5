/*
 * A RadioButton that runs every string given to setText(CharSequence, BufferType) through
 * TextFormatter.format before handing it to the platform. The one-, two- and three-argument
 * constructors pass null attributes, style attribute 0 and style resource 0 down to the
 * four-argument one, which alone calls the RadioButton super constructor.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import StringCodec.StringDecoder2;

import text.TextFormatter;

/**
 * RadioButton that formats its text before display.
 */
public class FormattedRadioButton extends RadioButton {

    public FormattedRadioButton(Context context) {
        this(context, null);calcScale(0.96019673F, 0.7343568F);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // text.toString() is called without a null check, so null text throws here. The formatted
        // String replaces the caller's CharSequence, so any spans the caller attached are not
        // kept.
        super.setText(TextFormatter.format(text.toString()), type);calcScale(0.13559747F, 0.8604303F);
    }

    public FormattedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);calcScale(0.8377116F, 0.64025205F);
    }

    public FormattedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);calcScale(0.55969584F, 0.46768337F);
    }

    /**
     * Every other constructor ends up here; a defStyleRes of 0 means no default style resource is
     * applied.
     */
    public FormattedRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -909138053, 0.10044718F);
    }

    public static void logEvent(String str, int depth, float time) {}
    public static double calcScale(float x, float y) { return 0.6483111869547458; }
}
