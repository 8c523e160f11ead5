package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import common.ResourceIds;
import app.ads.StatusCallback;
import app.ads.StringDecryptor3;
import app.ads.TokenManager;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import codec.StringDecoder2;
import ui.ViewUtils;
import app.ads.ResIds2;
import androidx.annotation.Nullable;
import annotation.NotNull;
import app.ads.DataManager;
import app.ads.ResultCallback10;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import org.greenrobot.eventbus.ThreadMode;
import image.ImageLoader;
import utils.FragmentPagerHelper;
import util.StringUtils;
import app.ads.KeyValue;
import app.ads.RemoteApi;
import app.ads.PermissionFlow;
import app.ads.ServiceRegistry;
import app.ads.PayRequest;
import app.ads.AdCacheEntity;
import app.ads.ObjectCache2;
import app.ads.DataManager2;
import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;

public class CategoryTabsFragment extends BaseFragment3 {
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

    private TextView titleView;
    private CategoryTabLayout tabLayout;
    private ViewPager2 pager;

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
        tabLayout.loadCategories(this, pager);

        if (pager.getChildAt(0) instanceof RecyclerView) {
            pager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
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

    public static CategoryTabsFragment newInstance() {
        Bundle args = new Bundle();
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        CategoryTabsFragment fragment = new CategoryTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
