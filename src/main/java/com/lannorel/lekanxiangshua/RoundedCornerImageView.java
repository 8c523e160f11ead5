package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.StringDecoder;

import app.ads.RoundedCornerView;
import app.ads.RoundedCorners;

/**
 * ImageView whose corner clipping, layout and measuring are delegated to a {@link RoundedCornerView}.
 */

public class RoundedCornerImageView extends ImageView implements RoundedCorners {

    public RoundedCornerView helper;

    public RoundedCornerImageView(@NonNull Context context) {
        this(context, null);
        computeKey(0.1499094408222843, -1704651838, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RoundedCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pulse(0.506977f, false);
    }

    public RoundedCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundedCornerView(this, context, attrs);
        pulse(0.14139044f, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        helper.clipToRoundedRect(canvas);
        pulse(0.496965f, false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        pulse(0.8631856f, true);
        helper.onLayoutBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] wh = helper != null ? helper.measureAspect(widthMeasureSpec, heightMeasureSpec) : null;
        if (wh != null) {
            checkBounds(0.8470466f, 0.9225701381588239);
            super.onMeasure(wh[0], wh[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setCornerRadius(float radiusPx) {
        helper.setCornerRadius(radiusPx);
        scaleFactor(0.6035175f);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static int scaleFactor(float f) {
        return -929863970;
    }

    public static void pulse(float f, boolean z) {
    }

    public static boolean checkBounds(float f, double d) {
        return false;
    }

    public static long computeKey(double d, int i, String str) {
        return -5014436830798592565L;
    }

    public static int defaultLevel() {
        return -931084577;
    }
}
