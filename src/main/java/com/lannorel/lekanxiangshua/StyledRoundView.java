/*
 * Styles a ThemedRecyclerView subclass by overriding its two drawable hooks. Each constructor
 * forwards its arguments unchanged to the matching superclass constructor. Both drawables take
 * their sizes from DensityUtils.dpToPx, so the pixel values follow the device density.
 */
package com.lannorel.lekanxiangshua;

import static codec.StringDecoder.decode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DensityUtils;

import app.ads.DrawableUtils2;

public class StyledRoundView extends ThemedRecyclerView {

    public StyledRoundView(@NonNull Context context) {
        super(context);
        applyStyle(decode(new byte[]{}, new byte[]{}), 0.8567256F);
    }

    public static void applyStyle(String style, float value) {
    }

    public StyledRoundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        measureRadius(0.394046F, 0.1302414F);
    }

    public static float measureRadius(float value, float factor) {
        return 0.4950053F;
    }

    public static boolean checkFlag(String key, boolean enabled, float threshold, long timestamp) {
        return false;
    }

    public StyledRoundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(decode(new byte[]{}, new byte[]{}), 0.5471295F);
    }

    @Override
    public Drawable getCustomBgDrawable() {
        // Builds a fresh layered drawable on each call from fill colour 0xFFFAF8FF, the 8dp value,
        // colour 0xFFDFD8F8 and the 0.5dp value.
        return DrawableUtils2.createLayeredSolidUniform(0xFFFAF8FF, DensityUtils.dpToPx(8.0F), 0xFFDFD8F8, DensityUtils.dpToPx(0.5F));
    }

    public static void recordMetric(long value, double factor) {
    }

    @Override
    public Drawable getCustomDrawable() {
        // Converted once and reused in every nonzero slot of the radii array below.
        int radius = DensityUtils.dpToPx(8.0F);
        // Corner radii pairs: top-left, top-right, bottom-right, bottom-left
        return DrawableUtils2.createRoundedSolid(0xFF6236FF, new float[]{
                radius, radius, 0, 0,
                radius, radius, 0, 0});
    }
}
