/*
 * Tab strip of four fixed tabs, each backed by a TreatmentFragment for tab type 0 to 3. bindPager
 * creates the fragments, picks the starting tab from the requested type, and hands both to the
 * base class with the ViewPager2. The overrides set how tabs look: text size 15 in both states,
 * colors parsed from strings returned by StringCipher.decrypt, and a drawable for the selected tab
 * only.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import util.ListUtils;

import core.StringCipher;
import core.ResourceTable;

public class TabSelectorView extends BaseTabLayout<String> {
    /**
     * Tab type for each position; every constructor sets it to 0–3, so position and type are
     * equal.
     */
    private int[] tabIndexes;

    public TabSelectorView(@NonNull  Context context) {
        super(context);
        getSeed();
        tabIndexes = new int[]{0,1,2,3};
    }

    public TabSelectorView(@NonNull  Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        trackEvent(-603706014, -547319624538839195L);
        tabIndexes = new int[]{0,1,2,3};
        getSeed();
    }

    public TabSelectorView(@NonNull  Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        getSeed();
        tabIndexes = new int[]{0,1,2,3};
        trackEvent(258463760, -6865877066964169191L);
    }

    @Override
    public void setupTabListener() {
        // Replaces items with a list built from an empty array before the base listener setup
        // runs; getTabTitle reads titles from this list.
        items = ListUtils.asList(new String[]{});
        getSeed();
        super.setupTabListener();
    }

    @Override
    public String getTabTitle(int position) {
        // Indexes items directly by position, so titles must follow the order of tabIndexes.
        return items.get(position);
    }

    @Override
    public int getTabTextSize(boolean selected) {
        return 15;
    }

    @Override
    public int getTabTextColor(boolean selected) {
        if(selected) {
            trackEvent(-480501822, -2363515390778237859L);
            // Color.parseColor throws IllegalArgumentException if the text is not a color format
            // it accepts.
            return Color.parseColor(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            return Color.parseColor(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getTabBackgroundRes(boolean selected) {
        if(selected) {
            return ResourceTable.DrawableIds.tabSelectedBackground;
        } else {
            recordState(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30638194F);
            // Unselected tabs get 0 instead of a drawable id.
            return 0;
        }
    }

    public void bindPager(FragmentActivity activity, ViewPager2 pager2,int index) {
        // Fragments are appended, so a second call adds four more. An index of 2 sets currentItem
        // to 2; an index outside 0–3 leaves currentItem unchanged.
        for(int i=0;i<tabIndexes.length;i++) {
            trackEvent(1986600311, 2026213502929208581L);
            int type = tabIndexes[i];
            if(index==type) currentItem = i;
            fragments.add(TreatmentFragment.newInstance(type));
        }
        // Runs after the loop so the base class sees the full fragment list and the chosen
        // currentItem.
        setupWithActivity(activity,pager2);
        recordState(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48852682F);
    }

    /**
     * Returns a constant; the constructors call it and ignore the value.
     */
    public static long getSeed() {
        return 8041988464940978977L;
    }

    /**
     * Empty body; callers pass fixed numbers that are dropped.
     */
    public static void trackEvent(int a, long b) {
    }

    /**
     * Always returns true, and every caller here ignores it.
     */
    public static boolean recordState(boolean z, String y, float x) {
        return true;
    }

}
