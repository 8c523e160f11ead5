/*
 * Builds a fixed-look label in code: centered text from a decoded string, a light blue-gray 16sp
 * font, and a drawable above the text sized to its own minimum dimensions. All styling is set in
 * the three-argument constructor, which the other two constructors reach by chaining. As a result,
 * XML attributes are applied by the superclass first and then overwritten.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import app.ads.ActivityResources;

public class IconTextView extends androidx.appcompat.widget.AppCompatTextView {
    public IconTextView(Context mContext, @Nullable AttributeSet mAttrs, int mDefStyleAttr) {
        super(mContext, mAttrs, mDefStyleAttr);

        setGravity(Gravity.CENTER_HORIZONTAL);
        setText(Decoder.decode(new byte[]{}, new byte[]{}));
        setTextColor(0xFFB2BEDF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setCompoundDrawablePadding(DensityUtils.dpToPx(16));
        Drawable top = getResources().getDrawable(ActivityResources.ItemType.iconRes, null);
        // Bounds are required here because setCompoundDrawables draws with the drawable's current
        // bounds, unlike the WithIntrinsicBounds variant.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        setCompoundDrawables(null, top, null, null);
        setLayoutParams(getCustomLayoutParams());
        // Adds 10dp of bottom padding only and resets the other three sides to zero.
        setPadding(0, 0, 0, DensityUtils.dpToPx(10));
    }

    public IconTextView(Context mContext) {
        this(mContext, null);
    }

    public IconTextView(Context mContext, @Nullable AttributeSet mAttrs) {
        this(mContext, mAttrs, 0);
    }

    public FrameLayout.LayoutParams getCustomLayoutParams() {
        FrameLayout.LayoutParams viewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewLp.gravity = Gravity.CENTER_HORIZONTAL;
        return viewLp;
    }
}
