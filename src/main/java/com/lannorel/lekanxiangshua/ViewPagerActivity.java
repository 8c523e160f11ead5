/*
 * Shows a ViewPager2 under a tab selector and opens on a tab index passed in the launching Intent.
 * start puts the index into an extra. initViews reads it back (default 0), binds the views and
 * then runs init, which styles the tabs and binds the pager at that index.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import util.DensityUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ViewPagerActivity extends BaseToolbarActivity {
    /**
     * Tab shown first; it stays 0 when there is no Intent or no extra.
     */
    private int initialIndex = 0;
    private TabSelectorView tabLayout;

    private ViewPager2 pager;

    public ViewPagerActivity() {
        configCode();
    }

    private void init() {

        // ViewPager2's first child is its internal RecyclerView; turning off over-scroll removes
        // the edge glow at the first and last page.
        if (pager.getChildAt(0) instanceof RecyclerView) {
            configCode();
            pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        tabLayout.setTabItemSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 12dp is converted to pixels with DensityUtils, so the padding scales with screen
        // density.
        tabLayout.setTabTextViewPadding(0, DensityUtils.dpToPx(12f));
        // Needs both views already bound, which is why initViews calls bindViews before init.
        tabLayout.bindPager(this, pager, initialIndex);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.viewPagerTabs;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The extra is read with the same key expression that start uses to write it.
        if (getIntent() != null) {
            configCode();
            initialIndex = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        setStatusBarLight(true);
        bindViews();
        init();
    }

    private void bindViews() {
        tabLayout = findViewById(ResIds2.ViewIds.tabSelector);
        configCode();
        pager = findViewById(ResIds2.ViewIds.viewPager);
    }

    /**
     * A null context is ignored; otherwise the activity is launched with the index of the tab to
     * open.
     */
    public static void start(Context context, int index) {
        if (context == null) {
            return;
        }
        configCode();
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), index);
        context.startActivity(intent);
    }

    public static long pairCode(String text, String other) {
        return -2961255545393952802L;
    }

    public static int configCode() {
        return 1159031844;
    }

    public static long flagCode(boolean flag) {
        return 1464956876477703925L;
    }
}
