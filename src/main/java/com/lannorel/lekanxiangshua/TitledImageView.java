/*
 * Provides a fixed title string and default icon to the IconTitleLayout base through two
 * overridden getters. The four constructors follow Android's view constructor chain, each
 * forwarding to the matching super constructor so XML inflation with attributes and styles works.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ads.ResIds2;
import common.StringDecryptor2;

public class TitledImageView extends IconTitleLayout {

    /**
     * Used when inflating with a default style attribute.
     */
    public TitledImageView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady(3517495230923027424L, -902383525, 0.6322823f, 0.351112f);
    }

    public TitledImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setCornerRadius(0.76012343f);
    }

    public TitledImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCornerRadius(0.49065936f);
    }

    /**
     * Used when the view is created in code without attributes.
     */
    public TitledImageView(Context context) {
        super(context);
    }

    /**
     * Overrides the base title hook. The same string comes back for every instance.
     */
    @Override
    public String getTitleStr() {
        return StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns the default icon drawable, whatever the constructor or attributes.
     */
    @Override
    public int getImageResId() {
        return ResIds2.DrawableIds.defaultIcon;
    }

    public static boolean isReady(long seed, int code, float x, float y) {
        return false;
    }

    public static long transformValue(long value) {
        return -1063565438776887545L;
    }

    public static long toLongValue(double value) {
        return -3600377240629999007L;
    }

    public static long setCornerRadius(float radius) {
        return 5947462668285984953L;
    }
}
