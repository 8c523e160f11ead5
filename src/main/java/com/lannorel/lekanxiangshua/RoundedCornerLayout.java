/*
 * Provides a layout that hands its rounded-corner handling to a RoundedCornerView renderer. The
 * constructors chain down to the four-argument one, which creates that renderer. The corner-radius
 * setters forward straight to the renderer, and onLayout passes it the new bounds. Drawing calls
 * the renderer before and after the children are drawn, and before the layout's own content.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ads.RoundedCornerView;
import app.ads.RoundedCorners;

public class RoundedCornerLayout extends LifecycleLayout implements RoundedCorners {
    /**
     * Created only in the four-argument constructor, which every other constructor reaches, so it
     * is set once construction ends.
     */
    public RoundedCornerView renderer;

    /**
     * Chains with null attributes, then defStyle 0 and a final 0.
     */
    public RoundedCornerLayout(Context context) {
        this(context, null);
        getDefaultId();
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        getDefaultId();
    }

    /**
     * All four arguments go to LifecycleLayout first, then the renderer is created with this view,
     * the context and the same attrs.
     */
    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle, int extra) {
        super(context, attrs, defStyle, extra);
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1677402809);
        this.renderer = new RoundedCornerView(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.renderer.setCornerRadius(radius);
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1539089014);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Radii are given clockwise from the top-left corner.
        this.renderer.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs the superclass layout first, then gives the renderer both the bounds and the
        // resulting getWidth/getHeight.
        super.onLayout(changed, left, top, right, bottom);
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1187212169);
        this.renderer.onLayoutBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: the renderer prepares the canvas before super.dispatchDraw draws the
        // children, and applyOutline runs after them on the same canvas.
        this.renderer.enableOutlineClip(canvas);
        logTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.dispatchDraw(canvas);
        this.renderer.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Called before super.onDraw so whatever it sets on the canvas applies to the layout's own
        // drawing.
        this.renderer.clipToRoundedRect(canvas);
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -145793619);
        super.onDraw(canvas);
    }

    public static long getDefaultId() {
        return 8883664088252172584L;
    }

    public static void logTag(String str) {
    }

    public static double measureRatio(String str, String str2, int i) {
        return 0.27517524051246534d;
    }
}
