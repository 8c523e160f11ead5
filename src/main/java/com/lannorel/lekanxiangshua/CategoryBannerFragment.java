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

// 包含横幅、网格列表和内嵌内容Fragment的Fragment
public class CategoryBannerFragment extends BaseFragment3 {
    private Banner banner;
    private LinearLayout entryLayout;
    private RecyclerView gridView;
    private Group listGroup;
    private FrameLayout contentContainer;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    private BannerAdapter<ImageLink, BannerImageHolder> bannerAdapter;
    private List<ImageLink> bannerItems;
    private AdCacheAdapter gridAdapter;
    private int categoryType = 2;
    private String categoryName;

    // 初始化
    private void initialize() {
        applyBackground();
        setupBanner();
        setupGrid();
        showContentFragment();

        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }

        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }

        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void bindViews() {
        banner = findView(ResourceIds.IdsB.bannerId);
        entryLayout = findView(ResourceIds.IdsB.entryLayoutId);
        gridView = findView(ResourceIds.IdsB.gridViewId);
        listGroup = findView(ResourceIds.IdsB.listGroupId);
        contentContainer = findView(ResourceIds.IdsB.contentContainerId);
        rootLayout = findView(ResourceIds.IdsB.rootLayoutId);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    // 设置入口点击
    private void setupEntryClick() {
        ViewUtils.setOnClick(entryLayout, this::openEntryActivity);
    }

    // 打开入口Activity
    private void openEntryActivity() {
        Intent entryIntent = new Intent(getContext(), MessageHistoryActivity.class);
        startActivity(entryIntent);
    }

    // 设置横幅
    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<ImageLink>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, ImageLink data, int position, int size) {
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                ImageLoader.with(CategoryBannerFragment.this.getContext())
                        .load(data.getPic())
                        .into(holder.imageView);
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<ImageLink>() {
            @Override
            public void OnBannerClick(ImageLink data, int position) {
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    PermissionFlow.getInstance().handleAction(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(DensityUtils.dp(10));
        banner.setIndicatorSelectedColorRes(ResourceIds.Colors.primaryColor)
                .setIndicatorNormalColorRes(ResourceIds.Colors.normalColor)
                .setIndicatorSelectedWidth(DensityUtils.dp(7))
                .setIndicatorNormalWidth(DensityUtils.dp(6))
                .setIndicatorHeight(DensityUtils.dp(7));
        fetchData(8);
    }

    // 刷新横幅
    private void refreshBanner() {
        PermissionFlow.getInstance().filterItems(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    // 请求横幅数据
    private void fetchData(int page) {
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                        StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}),
                        page)
                .request(new RemoteApi.ResponseCallback<ItemListHolder>() {
                    @Override
                    public Class<ItemListHolder> getResponseClass() {
                        return ItemListHolder.class;
                    }

                    @Override
                    public void onSuccess(ItemListHolder response) {
                        if (response != null) {
                            bannerItems = response.getList();
                            refreshBanner();
                        }
                    }
                });
    }

    // 设置网格
    private void setupGrid() {
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 4);
        gridView.setLayoutManager(manager);
        gridView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(8), 4, false));
        gridAdapter = new AdCacheAdapter(new AdCacheAdapter.ItemClickListener() {
            @Override
            public void onItemClick(AdCacheEntity entity) {
                if (entity == null) {
                    return;
                }
                ObjectCache2.getInstance().put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), entity);
                Intent intent = new Intent(getContext(), DetailActivity2.class);
                startActivity(intent);
            }
        });
        gridView.setAdapter(gridAdapter);
        refreshGridItems();
    }

    // 刷新网格列表项
    private void refreshGridItems() {
        List<AdCacheEntity> items = DataManager2.getInstance().queryLatestFour();
        if (items == null || items.size() == 0) {
            constraintSet.setVisibility(listGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(listGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
        if (gridAdapter != null) {
            gridAdapter.setItems(items);
        }
    }

    // 显示内容Fragment
    private void showContentFragment() {
        ContentFragment fragment = ContentFragment.newInstance(categoryType, categoryName, true);
        if (isAdded()) {
            FragmentPagerHelper.replace(getChildFragmentManager(), fragment, contentContainer.getId());
        }
    }

    // 创建新实例
    public static CategoryBannerFragment newInstance(int categoryType, String categoryName) {
        Bundle args = new Bundle();
        args.putInt(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), categoryType);
        args.putString(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), categoryName);
        CategoryBannerFragment fragment = new CategoryBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 应用背景
    private void applyBackground() {
        if (this.categoryType == 5 ||
                this.categoryType == 6
        ) {
            rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.accentColor));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.primaryColor));
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue event) {
        if (event != null && !StringUtils.isEmpty(event.label)) {
            if (event.label.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                refreshGridItems();
            }
        }
    }

    @Override
    public void initArguments(android.os.Bundle bundle) {
        if (getArguments() != null) {
            categoryType = getArguments().getInt(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), 2);
            categoryName = getArguments().getString(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }
        bindViews();
        setupEntryClick();
        initialize();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.layoutId;
    }
}
