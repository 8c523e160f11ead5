/*
 * Animates ViewPager2 pages by their offset from the centre. Pages within one page-width shrink
 * toward minScale, fade toward minAlpha and slide back toward the centre, while pages farther out
 * are hidden. The centred page is forced to full size, full opacity and no shift, and is raised
 * above its neighbours.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import annotations.MarkerAnnotation;

public class ScalePageTransformer implements ViewPager2.PageTransformer {

    /**
     * Scale a page reaches at exactly one page away; minAlpha below plays the same role for
     * opacity.
     */
    private final float minScale; 

    
    private final float minAlpha;

    
    /**
     * Share of the page width used to pull a neighbour toward the centre at one page away.
     */
    private final float translationFactor; 

    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float DEFAULT_MIN_ALPHA = 0.5f;
    public static final float DEFAULT_TRANSLATION = 0.4f;

    public ScalePageTransformer() {
        this(DEFAULT_MIN_SCALE, DEFAULT_MIN_ALPHA, DEFAULT_TRANSLATION);
    }

    public ScalePageTransformer(float minScale, float minAlpha, float translationFactor) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.translationFactor = translationFactor;
    }

    @Override
    public void transformPage(@NonNull @MarkerAnnotation View page, float position) {
        int pageWidth = page.getWidth();

        
        // Beyond one page away only alpha is set, so scale and translation keep whatever the last
        // call left.
        if (position < -1f) {
            
            page.setAlpha(0f);
        } else if (position <= 0f) {
            
            
            
            
            
            // Example with the defaults at position -0.5: scale = 0.85 + 0.15 × 0.5 = 0.925, alpha
            // = 0.5 + 0.5 × 0.5 = 0.75, and translationX = -w × 0.4 × -0.5 = +0.2w, moving the
            // left page right toward the centre.
            float scale = minScale + (1f - minScale) * (1f + position);
            
            page.setAlpha(minAlpha + (1f - minAlpha) * (1f + position));
            
            page.setScaleX(scale);
            
            page.setScaleY(scale);
            
            page.setTranslationX(-pageWidth * translationFactor * position);
            
            page.setTranslationZ(-1f);
        } else if (position <= 1f) {
            
            
            
            // Mirrors the left branch with 1 - position, so position 0.5 gives the same 0.925
            // scale and 0.75 alpha, but a translation of -0.2w toward the centre.
            float scale = minScale + (1f - minScale) * (1f - position);
            
            page.setAlpha(minAlpha + (1f - minAlpha) * (1f - position));
            
            page.setScaleX(scale);
            
            page.setScaleY(scale);
            
            page.setTranslationX(-pageWidth * translationFactor * position);
            
            page.setTranslationZ(-1f);
        } else {
            
            page.setAlpha(0f);
        }

        
        // Position 0 falls into the left branch, which sets translationZ to -1. This block
        // restores it to 1 and resets the other values.
        if (position == 0f) {
            
            page.setTranslationZ(1f);
            
            page.setAlpha(1f);
            
            page.setScaleX(1f);
            
            page.setScaleY(1f);
            
            page.setTranslationX(0f);
        }
    }
}
