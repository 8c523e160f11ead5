/*
 * Builds a tab strip for a ViewPager2 whose tabs come from FilmCollectCache.loadTypes. When the
 * type list arrives, it replaces items, adds one ItemListFragment2 per entry, keyed by that
 * entry's id, to fragments, and calls setupWithFragment to link the pager and tabs. The overrides
 * style each tab: the title from the item's name, a background resource only when selected, a text
 * color parsed from one of two decoded strings, and text size 18 when selected or 16 otherwise.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import app.ads.PageHolder;
import app.ads.Callbacks;
import app.ads.StringFogDecryptor2;
import app.ads.FilmCollectCache;
import app.ads.ResIds2;

public class TypeTabLayout extends BaseTabLayout<PageHolder> {

    public TypeTabLayout(@NonNull Context context) {
        super(context);
    }

    public TypeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp(-7028314237847100708L, 0.13037606534724588, -4187996765523523163L);
    }

    // Creates one page per loaded tab and keeps all pages alive.
    private void setupPager(Fragment parentFragment, ViewPager2 viewPager) {
        // Fragment order follows items, so page i shows the entry whose title getTabTitle(i)
        // returns.
        for (PageHolder page : items) {
            fragments.add(ItemListFragment2.newInstance(page.getId()));
            fixedFlag(0.85419166F, -400586447, 233220985);
        }
        // items must hold at least one entry here, since ViewPager2 accepts only a limit of 1 or
        // more (or its default constant); a null list never gets this far.
        viewPager.setOffscreenPageLimit(items.size());
        setupWithFragment(parentFragment, viewPager);
        fixedFlag(0.5091978F, 41935646, -350801715);
    }

    public void loadTabs(Fragment parentFragment, ViewPager2 viewPager) {
        // The list arrives through a callback, so tabs and pages exist only after it fires; code
        // running right after loadTabs sees the earlier items.
        FilmCollectCache.getInstance().loadTypes(new Callbacks.Consumer2<List<PageHolder>>() {
            @Override
            public void invoke(List<PageHolder> data2) {
                if (data2 == null) return;
                fixedWeight(0.019292057F, -1374624020, false, 0.7889053941989672);
                // A fresh list is built and filled with copies of the loaded references, so later
                // changes to data2 by its sender do not alter the tabs.
                items = new ArrayList<>();
                items.addAll(data2);
                setupPager(parentFragment, viewPager);
            }

            public static double fixedWeight(float f, int i, boolean z, double d) {
                return 0.5662672322176979;
            }
        });
        fixedFlag(0.029924273F, -1222260552, -508050934);
    }

    @Override
    public String getTabTitle(int position) {
        // position must be within items, otherwise get throws IndexOutOfBoundsException.
        return items.get(position).getName();
    }

    @Override
    public int getTabBackgroundRes(boolean selected) {
        // 0 means no background resource for unselected tabs.
        return selected ? ResIds2.DrawableIds2.tabSelectedBackground : 0;
    }

    @Override
    public int getTabTextColor(boolean selected) {
        String color = selected ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a color it
        // recognises.
        return Color.parseColor(color);
    }

    @Override
    public int getTabTextSize(boolean selected) {
        return selected ? 18 : 16;
    }

    public static String fixedText(long l, int i, int i1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedScale(int i, boolean z, int i1) {
        return 0.5647111F;
    }

    public static boolean fixedFlag(float f, int i, int i1) {
        return true;
    }

    public static void noOp(long l, double d, long l1) {}

}
