/*
 * Configures one image list page: a two-column grid with 11 dp horizontal padding, no item
 * spacing, source type 15 and DetailActivity as the screen for opened items. newInstance stores
 * the page id in the argument bundle, which Android keeps when it recreates the fragment.
 * getPagerView builds the page with id 1.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import strings.StringDecoder;

import util.DensityUtils;

public class PagerFragment extends AbstractImageListFragment {
    public static PagerFragment newInstance(int pagerId) {
        Bundle args = new Bundle();
        sync(-7596523876230476751L, true, 0.6721443881702309);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), pagerId);
        PagerFragment fragment = new PagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // The pager page with the first label
    public static PagerFragment getPagerView() {
        return newInstance(1);
    }

    @Override
    public String getRequestTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSourceType() {
        return 15;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getHorizontalPadding() {
        // Returns 11 dp as an int pixel value through DensityUtils.
        return DensityUtils.dp(11.0f);
    }

    @Override
    public int getItemSpacing() {
        return 0;
    }

    @Override
    public int getHeaderColor() {
        // Read as an ARGB colour int, -1 is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    @Override
    public Class<? extends BaseActivity> getDetailActivityClass() {
        return DetailActivity.class;
    }

    public static String title(int day, float seconds) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean sync(long dayOfYear, boolean figureIdAlwaysPresent, double year) {
        return true;
    }

    public static String pageKey(int seconds) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void pulse(double dayOfWeek) {
    }
}
