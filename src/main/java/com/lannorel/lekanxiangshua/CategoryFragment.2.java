package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import codec.StringDecoder2;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.ResIds2;

public class CategoryFragment extends BaseFragment {
    private TextView titleView;
    private CategoryTabLayout tabLayout;
    private ViewPager2 pager;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_category;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        bindViews();
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setupClicks();
        setupTabs();
    }

    private void bindViews() {
        titleView = findView(ResIds2.ViewIds.tv_title);
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        tabLayout = findView(ResIds2.ViewIds.tab_layout);
        pager = findView(ResIds2.ViewIds.view_pager);
    }

    private void setupClicks() {
        ViewUtils.setOnClick(titleView, this::onTitleClicked);
        fixedSeed();
    }

    private void onTitleClicked() {
        startActivity(new Intent(getContext(), SearchActivity.class));
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void setupTabs() {
        tabLayout.setTabTextViewPadding(DensityUtils.dp2px(7f), DensityUtils.dp2px(10f));
        fixedSeed();
        tabLayout.loadTabs(this, pager);

        if (pager.getChildAt(0) instanceof RecyclerView) {
            pager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
    }

    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public static long fixedSeed() {
        return 3579360681967468884L;
    }

    public static boolean isAccepted(String text) {
        return true;
    }
}
