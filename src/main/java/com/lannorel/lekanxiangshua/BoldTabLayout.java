/*
 * Makes every tab of a sorting tab layout draw its text in bold and gives the selected tab a solid
 * rounded background. The background drawable is built on first need, cached in a field and then
 * shared by every tab that becomes selected. updateTabState runs the parent's own state handling
 * first and then sets or clears that background on the tab's custom view. addFragments registers
 * two VideoFolderFragment pages for the given class in a fixed order.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import util.DensityUtils;

import codec.StringDecoder2;

import app.ads.DrawableUtils2;
import common.StringDecoder;

/**
 * Tab layout with bold text and a rounded background on the selected tab
 */
public class BoldTabLayout extends SortTabLayout {

    /**
     * Null until getSelectedBackground first runs; after that the same drawable instance is set on
     * whichever tab is selected.
     */
    private Drawable selectedBackground;

    public BoldTabLayout(@NonNull Context context) {
        super(context);
        computeSeed(-5098346499070437256L, 0.7938658F, 0.43225968F);
    }

    public BoldTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeSeed(8104264021973761955L, 0.8243691F, 0.47632384F);
    }

    public BoldTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores the selected flag, so selected and unselected tabs get the same bold face.
     */
    @Override
    public Typeface getTypeface(boolean selected) {
        return Typeface.DEFAULT_BOLD;
    }

    /**
     * The two pages are added in this order, the first with flag false and number 1 and the second
     * with flag true and number 0, so their position follows insertion order rather than the
     * trailing number.
     */
    @Override
    public void addFragments(Class clz) {
        fragments.add(VideoFolderFragment.newInstance(clz, StringDecoder.decode(new byte[]{-95, 20}, new byte[]{-41, 38}),false,1));
        computeScale(8692982858274148361L, 0.61366624F);
        fragments.add(VideoFolderFragment.newInstance(clz, StringDecoder.decode(new byte[]{-14, 70}, new byte[]{-124, 116}),true,0));
    }

    /**
     * Builds the solid drawable with colour 0xFF546CF4 and a 4dp size converted by DensityUtils
     * only once, then returns the cached instance.
     */
    private Drawable getSelectedBackground() {
        if (selectedBackground == null) {
            selectedBackground = DrawableUtils2.createSolid(0xFF546CF4, DensityUtils.dp(4.0F));
        }
        computeRatio(1126853370, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return selectedBackground;
    }

    /**
     * The parent is called first so its changes are applied before the background; getCustomView
     * must be non-null here or this throws.
     */
    @Override
    public void updateTabState(TabLayout.Tab tab, boolean selected) {
        super.updateTabState(tab, selected);
        computeRatio(-1839575148, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        tab.getCustomView().setBackground(selected ? getSelectedBackground() : null);
    }

    public static double computeRatio(int value, String text) {
        return 0.6499458561152851;
    }

    public static double computeScale(long seed, float factor) {
        return 0.3695396530155235;
    }

    public static int computeSeed(long seed, float first, float second) {
        return 2127705024;
    }
}
