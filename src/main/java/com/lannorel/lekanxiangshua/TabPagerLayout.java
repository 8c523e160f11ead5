/*
 * A tab strip over a ViewPager2 whose titles come from the items list. The selected tab gets bold
 * dark text and the others regular grey text, all at size 15 with no background. setupTabListener
 * sets items and the tab item size before calling the base listener setup. bindPager then creates
 * one ItemListFragment per item, indexed by position, and links tabs and pager through
 * setupWithActivity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import StringCodec.StringDecoder2;

import util.ListUtils;

public class TabPagerLayout extends BaseTabLayout<String> {

    public TabPagerLayout(@NonNull Context context) {
        super(context);
        factor(1860318771567144222L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public TabPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ratio(1334920825636735085L, -6038497294417733913L);
    }

    public TabPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isCustomTabs();
    }


    @Override
    public Typeface getTypeface(boolean selected) {
        return selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    @Override
    public int getTabTextColor(boolean selected) {
        // Both colours are ARGB with full alpha, dark for the selected tab and grey for the
        // others.
        return selected ? 0xff181b1a : 0xff909896;
    }

    @Override
    public int getTabTextSize(boolean selected) {
        return 15;
    }

    @Override
    public int getTabBackgroundRes(boolean selected) {
        return 0;
    }

    public void bindPager(FragmentActivity activity, ViewPager2 viewPager) {
        // The fragment count follows items.size() at the time of the call. fragments is appended
        // to, so calling this twice adds a second set.
        for (int i = 0; i < items.size(); i++) {
            factor(616068344005727291L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            fragments.add(ItemListFragment.newInstance(i));
        }
        setupWithActivity(activity, viewPager);
    }

    @Override
    public void setupTabListener() {
        items = ListUtils.listOf(new String[]{});
        isCustomTabs();
        // Tabs are as wide as their text and as tall as the strip.
        setTabItemSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // items and the tab size are set before the base setup runs, so that setup sees them.
        super.setupTabListener();

    }

    @Override
    public String getTabTitle(int i) {
        // i must be a valid index into items, or get throws IndexOutOfBoundsException.
        return items.get(i);
    }

    @Override
    public boolean isNestedAdapterEnabled() {
        return false;
    }

    public static double ratio(long first, long second) {
        return 0.8463568362046184;
    }

    public static double factor(long seed, String text) {
        return 0.8063415890148328;
    }

    public static void record(int code, String text, boolean flag) {
    }

    public static int count(double weight, long seed, int code, long salt) {
        return 1001316299;
    }

    public static boolean isCustomTabs() {
        return false;
    }
}
