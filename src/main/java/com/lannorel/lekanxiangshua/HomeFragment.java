package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import image.ImageLoader;

import codec.StringCodec;

import util.DensityUtils;
import util.StringUtils;

import text.TextFormatter;

import markers.ParamMarker;

import app.ads.KeyValue;
import app.ads.AppConstants;
import app.ads.RemoteApi;
import app.ads.ToastHelper;
import app.ads.PermissionFlow;
import app.ads.ServiceRegistry;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.PayRequest;
import app.ads.AppLauncher;
import app.ads.AdConfigBuilder;
import app.ads.TokenManager;
import app.ads.AdListeners;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;
import plib.core.video_player.widget.ListPlayerView;
import videokit.PagerListener;
import videokit.NonNullMark;
import videokit.EventBus;
import app.ads.ScreenUtils2;
import ui.ViewUtils;
import app.ads.Callbacks;
import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SlotRegistry;
import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import androidx.lifecycle.Observer;
import decoder.StringDecoder;
import utils.FragmentPagerHelper;
import util.NetworkChecker;
import app.ads.UnreadCounter;
/**
 * Home page Fragment
 * Displays banner carousel, tab list, and video player
 */

public class HomeFragment extends BaseFragment3 {

    private CardHolder confirmDialog;
    private SafeDialogHelper helper;
    private ConstraintLayout rootLayout;
    private ConstraintLayout secondLayout;
    private ConstraintSet rootLayoutSet;
    private NestedScrollView scrollView;
    private BannerAdapter bannerAdapter;
    private Group groupView;
    private ConstraintSet layoutSet;

    private RecyclerView topRecycler;
    private Banner banner;
    private RecyclerView gridRecycler;
    private RecyclerView shortcutRecycler;
    private RecyclerView listRecycler;

    private List<BannerEntry> banners;

    private final String logTag = HomeFragment.class.getSimpleName();
    private int sourceType = 2;
    private int pageType = 1;
    private boolean loaded = false;

    public static HomeFragment newInstance() {
        final Bundle args = new Bundle();

        final HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(args);

        return homeFragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.homeLayout;
    }

    @Override
    public void initArguments(final Bundle savedInstanceState) {
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }

        bindViews();

        setupEmpty();

        initUi();
    }

    /**
     * EventBus 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(final KeyValue keyValue) {
        if (keyValue == null || StringUtils.isEmpty(keyValue.label)) {
            return;
        }

        if (keyValue.label.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            if (ServiceRegistry.getNinthService().isLoggedIn()) {
                enqueueTask(
                        () -> {
                            onLoginEvent();
                        }
                );
            }
        }
    }

    private void bindViews() {
        scrollView = (NestedScrollView) findView(ResourceIds.IdsB.scrollViewId);
        rootLayout = (ConstraintLayout) findView(ResourceIds.IdsB.rootLayoutId);
        banner = (Banner) findView(ResourceIds.IdsB.bannerId);

        topRecycler = (RecyclerView) findView(ResourceIds.IdsB.topRecyclerId);

        listRecycler = (RecyclerView) findView(ResourceIds.IdsB.listRecyclerId);
        shortcutRecycler = (RecyclerView) findView(ResourceIds.IdsB.shortcutRecyclerId);

        gridRecycler = (RecyclerView) findView(ResourceIds.IdsB.gridRecyclerId);
        groupView = (Group) findView(ResourceIds.IdsB.groupViewId);

        secondLayout = (ConstraintLayout) findView(ResourceIds.IdsB.secondLayoutId);
        rootLayoutSet = new ConstraintSet();
        rootLayoutSet.clone(secondLayout);

        layoutSet = new ConstraintSet();
        layoutSet.clone(rootLayout);
    }

    private void setupEmpty() {
    }

    private void initUi() {
        setupBanner();

        setupMenuList();
        setupSubList();
        setupShortcuts();
        setupTopMenu();

        // Hide the group view
        layoutSet.setVisibility(groupView.getId(), View.GONE);

        layoutSet.applyTo(rootLayout);

        fetchBanners(8);

        // Fetch tokens that have expired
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

    private void fetchConfig() {
        ServiceRegistry.getSecondService().addListener(this::onConfigLoaded);
    }

    private void onConfigLoaded(final JSONObject optJson) {
        boolean enabled = true;

        if (optJson != null) {
            enabled = optJson.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);

            sourceType = optJson.optInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 2);
            pageType = optJson.optInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 1);
        }

        if (enabled) {
            handleFirstLaunch();
        }
    }

    private void fetchPrivacyPolicy() {
        ServiceRegistry.getSecondService().addListener(this::onPrivacyConfigLoaded);
    }

    private void onPrivacyConfigLoaded(final JSONObject optJson) {
        boolean enabled = true;

        if (optJson != null) {
            enabled = optJson.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
        }

        if (enabled) {
            final boolean firstFlag = MMKV.defaultMMKV().decodeBool(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            if (!firstFlag) {
                MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);

                final Intent intent = new Intent(getContext(), CountdownActivity.class);
                startActivityForResult(intent, 20000);
                return;
            }
        }

        fetchConfig();
    }

    private void handleFirstLaunch() {
        // the guide overlay is only shown once
        final boolean guideShown = MMKV.defaultMMKV().decodeBool(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);

        if (guideShown) {
            return;
        }

        MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);

        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }

        // wait for the list to be laid out before showing the guide overlay
        topRecycler.post(this::showGuideOverlay);
    }

    private void showGuideOverlay() {
        // show guide overlay
        final View view = topRecycler.getChildAt(0);

        final Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        final String out = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + rect;

        final GuideOverlay guideOverlay = new GuideOverlay(getContext());
        if (getActivity() != null) {
            guideOverlay.show(
                    (ViewGroup) getActivity().findViewById(android.R.id.content),
                    rect,
                    new GuideOverlay.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // guide overlay closed
                            if (getContext() != null) {
                                if (getContext().getResources() != null) {
                                    ToastHelper.showToast(getContext().getResources().getString(ResourceIds.StringResourceIds.msgPermissionDenied));
                                }
                            }

                            final AdConfigBuilder manager = new AdConfigBuilder(getActivity());

                            if (getPageType(HomeFragment.this) == 1) {

                                manager.setHeadlineAndText(
                                        StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                                        StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                                        StringDecryptor3.decode(new byte[]{}, new byte[]{})
                                );

                                // open ads
                                final AdListeners.RewardVideoListener listener =
                                        new AdListeners.RewardVideoListener() {
                                            @Override
                                            public void onRewardResult(final boolean isVerify, final String msg) {
                                                triggerOpenIfPermitted(HomeFragment.this);
                                            }
                                        };

                                ServiceRegistry.getThirdService().onAdCompleted(manager, listener);
                            } else {
                                String headline;
                                switch (getSourceType(HomeFragment.this)) {
                                    case 1:
                                        headline = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                                        break;
                                    case 3:
                                        headline = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                                        break;
                                    default:
                                        headline = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                                        break;
                                }

                                manager.setHeadline(headline);

                                if (getSourceType(HomeFragment.this) != 1) {
                                    manager.setDynamicMode(false);
                                } else {
                                    manager.setDynamicMode(true);
                                }

                                if (getSourceType(HomeFragment.this) == 3) {
                                    final AdListeners.InteractionListener listener =
                                            new AdListeners.InteractionListener() {
                                                @Override
                                                public void onInteractionChanged(final boolean isClose) {
                                                    triggerOpenIfPermitted(HomeFragment.this);
                                                }
                                            };

                                    ServiceRegistry.getThirdService().onAdSkipped(manager, listener);
                                } else {
                                    // fallback to reward video ad
                                    final AdListeners.RewardVideoListener listener =
                                            new AdListeners.RewardVideoListener() {
                                                @Override
                                                public void onRewardResult(final boolean isVerify, final String msg) {
                                                    triggerOpenIfPermitted(HomeFragment.this);
                                                }
                                            };

                                    ServiceRegistry.getThirdService().onAdPaused(manager, listener);
                                }
                            }
                        }
                    }
            );
        }
    }

    private void refreshUserInfo() {
        if (ServiceRegistry.getNinthService() != null) {
            if (ServiceRegistry.getNinthService().isLoggedIn()) {
                ServiceRegistry.getSecondService().addListener(this::onUserConfigLoaded);
            }
        }
    }

    private void onUserConfigLoaded(final JSONObject optJson) {
        boolean enabled = false;

        if (optJson != null) {
            final JSONObject inner = optJson.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (inner != null) {
                enabled = inner.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            }
        }

        if (!AppConstants.sdkInitialized && enabled) {
            enqueueTask(() -> initSdk());
        }

        if (!AppConstants.configChecked) {
            enqueueTask(() -> checkPrivacyPolicy());
        }
    }

    private void initSdk() {
        AppInitializer.init(getContext());
        refreshPage();
    }

    private void onLoginEvent() {
        fetchPrivacyPolicy();
    }

    private void checkPrivacyPolicy() {
        fetchPrivacyPolicy();
    }

    private void fetchBanners(final int newsType) {
        final PayRequest options = PayRequest.of(
                ServiceRegistry.getSixthService().getAppId(),
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
        ).put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), newsType);

        options.request(new RemoteApi.ResponseCallback<ItemListHolder>() {
            @Override
            public Class<ItemListHolder> getResponseClass() {
                return ItemListHolder.class;
            }

            @Override
            public void onSuccess(final ItemListHolder data) {
                if (data != null) {
                    banners = data.getList();
                    updateBannerVisibility();
                }
            }
        });
    }

    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerEntry>(banners) {
            @Override
            public void onBindView(final BannerImageHolder holder, final BannerEntry data, final int position, final int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        ImageLoader.with(HomeFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);

        banner.setOnBannerListener(new OnBannerListener<BannerEntry>() {
            @Override
            public void OnBannerClick(final BannerEntry data, final int position) {
                if (data == null) {
                    return;
                }

                String url = data.getUrl();

                if (!StringUtils.isEmpty(url)) {
                    PermissionFlow.getInstance().handleAction(getActivity(), url);
                }
            }
        });

        banner.setIndicator(new CircleIndicator(getContext()));

        banner.setBannerRound2(DensityUtils.dp(10.0F));

        banner.setIndicatorSelectedColorRes(ResourceIds.Colors.indicatorSelected)
                .setIndicatorNormalColorRes(ResourceIds.Colors.indicatorNormal)
                .setIndicatorSelectedWidth(DensityUtils.dp(7.0F))
                .setIndicatorNormalWidth(DensityUtils.dp(6.0F))
                .setIndicatorHeight(DensityUtils.dp(7.0F));
    }

    private void updateBannerVisibility() {
        PermissionFlow.getInstance().filterItems(getContext(), banners);

        if (banners != null && banners.size() > 0) {
            layoutSet.setVisibility(banner.getId(), View.VISIBLE);

            if (banner != null) {
                banner.setDatas(banners);
            }
        } else {
            layoutSet.setVisibility(banner.getId(), View.GONE);
        }

        layoutSet.applyTo(rootLayout);
    }

    private void setupMenuList() {
        topRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(12.0F), 2, false));
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        final MenuListAdapter adapter = new MenuListAdapter();
        adapter.setListener(this::onMenuClicked);
        topRecycler.setAdapter(adapter);

        final List<MenuEntry> items = new ArrayList<>();

        {
            final MenuEntry item = new MenuEntry(7, getResources().getString(ResourceIds.StringResourceIds.menuTitleOne), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(2, getResources().getString(ResourceIds.StringResourceIds.menuTitleTwo), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        adapter.setItems(items);
    }

    private void onMenuClicked(final int menuId) {
        handleMenuClick(menuId);
    }

    private void setupTopMenu() {
        gridRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(12.0F), 2, false));
        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        final LottieCardAdapter adapter = new LottieCardAdapter();
        adapter.setListener(this::onTopMenuClicked);
        gridRecycler.setAdapter(adapter);

        final List<MenuEntry> items = new ArrayList<>();

        {
            final MenuEntry item = new MenuEntry(10, getString(ResourceIds.StringResourceIds.labelFirstTitle), getString(ResourceIds.StringResourceIds.labelFirstSubtitle), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(9, getString(ResourceIds.StringResourceIds.labelSecondTitle), getString(ResourceIds.StringResourceIds.labelSecondSubtitle), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        adapter.setItems(items);
    }

    private void onTopMenuClicked(final int menuId) {
        handleMenuClick(menuId);
    }

    private void setupShortcuts() {
        shortcutRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        shortcutRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(10.0F), 3, false));

        final CategoryAdapter4 adapter = new CategoryAdapter4();
        adapter.setOnItemClickListener(this::onShortcutClicked);
        shortcutRecycler.setAdapter(adapter);

        final List<MenuEntry> items = new ArrayList<>();

        {
            final MenuEntry item = new MenuEntry(1201, getString(ResourceIds.StringResourceIds.shortcutOne), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(1202, getString(ResourceIds.StringResourceIds.shortcutTwo), ResourceIds.Drawables.iconOne);
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(1203, getString(ResourceIds.StringResourceIds.shortcutThree), ResourceIds.Drawables.iconTwo);
            items.add(item);
        }

        adapter.setItems(items);
    }

    private void onShortcutClicked(final int menuId) {
        handleMenuClick(menuId);
    }

    private void setupSubList() {
        listRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(12.0F), 2, false));
        listRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        final LottieCardAdapter adapter = new LottieCardAdapter();
        adapter.setListener(this::onDetailItemClicked);
        listRecycler.setAdapter(adapter);

        final List<MenuEntry> items = new ArrayList<>();

        {
            final MenuEntry item = new MenuEntry(5, getString(ResourceIds.StringResourceIds.sectionTitleA), getString(ResourceIds.StringResourceIds.sectionSubA), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(4, getString(ResourceIds.StringResourceIds.sectionTitleB), getString(ResourceIds.StringResourceIds.sectionSubB), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(6, getString(ResourceIds.StringResourceIds.sectionTitleC), getString(ResourceIds.StringResourceIds.sectionSubC), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final MenuEntry item = new MenuEntry(3, getString(ResourceIds.StringResourceIds.sectionTitleD), getString(ResourceIds.StringResourceIds.sectionSubD), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        adapter.setItems(items);
    }

    private void onDetailItemClicked(final int menuId) {
        handleMenuClick(menuId);
    }

    /**
     * 列表点击事件处理
     */
    private void handleMenuClick(final int menuId) {
        PermissionFlow.getInstance().navigate(getActivity(), menuId);
    }

    private void openByType(final int type, final String value) {
        if (type == 1) {
            ServiceRegistry.getLaunchService().openPrimary(getActivity(), value);
        } else if (type == 2) {
            ServiceRegistry.getLaunchService().openSecondary(getActivity(), value);
        } else if (type == 3) {
            ServiceRegistry.getLaunchService().openTertiary(getActivity(), value);
        }
    }

    private void openIfPermitted() {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            openContentPage();
        } else {
            showPermissionDialog(7);
        }
    }

    private void onPermissionResult(final int menuId, final boolean isGranted) {
        if (isGranted) {
            if (menuId == 7) {
                openContentPage();
            }
        }
    }

    private void openContentPage() {
        if (getContext() != null) {
            if (AppLauncher.getInstance().hasSensors(getContext())) {
                final Intent intent = new Intent(getContext(), StepGuideActivity.class);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
                getContext().startActivity(intent);
                return;
            }
        }

        if (getContext() != null) {
            ToastHelper.showToast(TextFormatter.format(getContext().getResources().getString(ResourceIds.StringResourceIds.msgNoSetting)));
        }
    }

    private void showPermissionDialog(final int menuId) {
        if (confirmDialog == null) {
            confirmDialog = new CardHolder();
        }

        confirmDialog.setCallback(isGranted -> {
            onPermissionResult(menuId, isGranted);
        });

        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!confirmDialog.isAdded()) {
                confirmDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loaded) {
            return;
        }

        loaded = true;
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable @ParamMarker final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 20000) {
            if (resultCode == 20001) {
                if (getContext() != null) {
                    ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.msgStartFailed)));
                }

                refreshPage();

                fetchConfig();
            }
        }
    }

    /**
     * Trigger open if permitted (used by callbacks).
     */
    public static void triggerOpenIfPermitted(final HomeFragment fragment) {
        fragment.openIfPermitted();
    }

    /**
     * Update banner visibility (used by callbacks).
     */
    public static void triggerUpdateBanner(final HomeFragment fragment) {
        fragment.updateBannerVisibility();
    }

    /**
     * Set banners list (used by callbacks).
     */
    public static List setBanners(final HomeFragment fragment, final List list) {
        fragment.banners = list;
        return list;
    }

    /**
     * Get source type (used by callbacks).
     */
    public static int getSourceType(final HomeFragment fragment) {
        return fragment.sourceType;
    }

    /**
     * Get page type (used by callbacks).
     */
    public static int getPageType(final HomeFragment fragment) {
        return fragment.pageType;
    }

    public static long sampleLatency(final String text, final float scale, final boolean flag) {
        return -4919562260322607875L;
    }

    public static String padLabel(final float scale) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static long sampleTiming(final boolean flag, final float scale) {
        return 6845985019865165085L;
    }

    public static String padText(final int key, final double value) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
    private RecyclerView tabList;
    private TabAdapter tabAdapter;
    private TextView moreText;
    private ListPlayerView player;
    private LinearLayout filterLayout;
    private ConstraintSet constraintSet;

    private VideoAdapter videoAdapter;

    private int auditTabId = -1;
    private int labelId = -1;
    private int pageNumber = 1;
    private boolean loading = false;
    private boolean resumed = false;

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * Bind click listeners
     */
    private void bindClickListeners() {
        ViewUtils.setClickListener(moreText, this::openMoreActivity);
        ViewUtils.setClickListener(filterLayout, this::onFilterClick);
    }

    /**
     * Set up views
     */
    private void setupViews() {
        setupBanner();
        setupPlayer();
    }

    /**
     * Load initial data
     */
    private void loadInitialData() {
        loadTabs();
    }

    // ==================== View Events ====================

    private void onFilterClick() {
        if (videoAdapter != null) {
            videoAdapter.applyFilter();
        }
    }

    private void openMoreActivity() {
        Intent intent = new Intent(getContext(), TabbedListActivity.class);
        startActivity(intent);
    }

    // ==================== Data Loading ====================

    private void loadTabs() {
        DataManager.getInstance().loadTabList(StringCodec.decode(new byte[]{}, new byte[]{}), new ResultCallback10<TabListResponse>() {
            @Override
            public void onResult(TabListResponse data) {
                if (data == null || data.getList() == null) {
                    return;
                }
                if (data.getList().size() > 0) {
                    auditTabId = data.getTabId();
                    Label firstLabel = data.getList().get(0);
                    if (firstLabel != null) {
                        labelId = firstLabel.getId();
                        loadVideoList();
                    }
                }
            }

        });
    }

    private void loadVideoList() {
        if (auditTabId == -1 || labelId == -1 || loading) {
            return;
        }

        loading = true;

        DataManager.getInstance().loadPage(auditTabId, labelId, pageNumber, 10, new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 data) {
                if (data == null || data.getList() == null) {
                    return;
                }

                if (videoAdapter != null) {
                    if (pageNumber == 1) {
                        player.stop();
                        videoAdapter.clear();
                        videoAdapter.notifyDataSetChanged();
                    }
                    videoAdapter.addAll(data.getList());

                    // Add video URLs to player
                    List<String> videoUrls = new ArrayList<>();
                    for (VideoItem item : data.getList()) {
                        if (item != null) {
                            videoUrls.add(item.getVideo());
                        } else {
                            videoUrls.add("");
                        }
                    }
                    player.setUrls(videoUrls);
                    if (pageNumber == 1) {
                        player.post(() -> player.play(0));
                    }
                    loading = false;
                }
            }

            @Override
            public void onStatus(int status, String message) {
                loading = false;
                // Roll back pageNumber, so the next scroll can retry
                pageNumber--;
            }

        });
    }

    // ==================== Player ====================

    private void setupPlayer() {
        videoAdapter = new VideoAdapter(getContext(), getChildFragmentManager());
        videoAdapter.setOnItemClickListener(this::openDetailActivity);
        player.setup(videoAdapter, new NonNullMark() {
            @Override
            public void onPrepare(RecyclerView.ViewHolder holder, EventBus ue, Bundle out) {
            }

            @Override
            public void onEvent(RecyclerView.ViewHolder holder, EventBus ue, int event, Bundle extra) {
                if (event == 2004) {
                    if (videoAdapter != null && player != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> videoAdapter.notifyItemChanged(player.getCurrent(), StringCodec.decode(new byte[]{}, new byte[]{})), 200L);
                    }
                    // Keep the player paused while the page is not visible
                    if (!isUserVisible && player != null) {
                        player.pause();
                    }
                }
            }
        });
        // Callback when player selected item
        player.setPagerListener(new PagerListener() {
            @Override
            public void onPageChanged(RecyclerView.ViewHolder holder, int position, int last) {
                if (videoAdapter == null) {
                    return;
                }
                videoAdapter.setSelectedPosition(position);
                player.post(() -> {
                    int count = videoAdapter.getItemCount();
                    if (last >= 0 && last < count) {
                        videoAdapter.notifyItemChanged(last, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // Auto load more
                if (videoAdapter.getItems() != null && position > videoAdapter.getItems().size() - 2) { // Trigger when about last
                    if (!loading) {
                        pageNumber++;
                        loadVideoList();
                    }
                }
            }
        });
        player.setScrollPreviousEnable(true);
        // Padding on the list exposes part of the neighbouring pages
        int minSideMargin = DensityUtils.dpToPx(72.0F);
        ViewPager2 viewPager = player.getViewPager();
        if (viewPager != null) {
            MarginPageTransformer marginTransformer = new MarginPageTransformer(DensityUtils.dpToPx(18.0F));
            ScaleInTransformer scaleTransformer = new ScaleInTransformer(0.912f);
            if (player.getRecyclerView() != null) {
                player.getRecyclerView().setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
                player.getRecyclerView().setClipToPadding(false);
                player.getRecyclerView().setPadding(minSideMargin, 0, minSideMargin, 0);
            }
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(marginTransformer);
            compositePageTransformer.addTransformer(scaleTransformer);
            viewPager.setPageTransformer(compositePageTransformer);
        }
    }

    private void openDetailActivity(Integer position) {
        if (position == null) {
            return;
        }
        SlotEntry request = new SlotEntry();
        request.setPn(pageNumber);
        request.setItemPos(position);
        request.setLabelId(labelId);
        request.setAuditTabId(auditTabId);
        request.setDataList(videoAdapter.getItems());
        SlotRegistry.getInstance().addSlot(23, request);
        Intent intent = new Intent(getContext(), HostFragment.class);
        startActivity(intent);
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (banner != null) {
            if (visible) {
                banner.start();
            } else {
                banner.stop();
            }
        }
        if (player == null) {
            return;
        }
        if (visible) {
            player.resume();
        } else {
            player.pause();
        }
    }

    private static final String TAG = HomeFragment.class.getSimpleName();
    private BannerAdView tipView;
    private int mode = 2;
    private FrameLayout container;
    private String category;
    private boolean isPremium;
    private Observer<Boolean> statusObserver;
    private InfoDialogFragment infoDialog;
    private String label;

    public HomeFragment() {
        fixedDouble(0.6905464323130757, true, 0.26198167F);
        isPremium = false;
        label = StringDecryptor3.decode(new byte[]{ }, new byte[]{ });
        fixedFloat(4978759557915205835L, 26461512, 1689754085);
        loaded = false;
    }

    public static HomeFragment newInstance(int mode, String category) {
        Bundle args = new Bundle();
        fixedFloat(-4842747875880578876L, -402067939, -515920802);
        HomeFragment fragment = new HomeFragment();
        args.putInt(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), mode);
        args.putString(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), category);
        alwaysFalse(0.9429674854519515);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        tipView = findView(ResourceIds.IdsB.tip_view);
        fixedFloat(-7370285525126710832L, 809218763, -485274370);
        rootLayout = findView(ResourceIds.IdsB.root_layout);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        fixedDouble(0.5706084709994542, true, 0.15428376F);
        container = findView(ResourceIds.IdsB.content_container);
        fixedScale(7966444970804374403L, 0.8040013F);
        if(isPremium) {
            label = StringDecryptor3.decode(new byte[]{ }, new byte[]{ });
        } else {
            fixedDouble(0.41774397711166134, false, 0.6341429F);
            label = StringDecryptor3.decode(new byte[]{ }, new byte[]{ });
        }
        fixedFloat(-5973221645664248251L, 1009817990, 1482132315);
        constraintSet.applyTo(rootLayout);
    }

    private void scheduleInfoDialog(Context context) {
        if(!PermissionChecker.hasPermission(context)) {
            if(handler == null) {
                handler = new Handler();
            }
            fixedDouble(0.8491780849255998, true, 0.14813304F);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(infoDialog == null) {
                        markNoOp(2023527769, true, 2050502539);
                        infoDialog = new InfoDialogFragment();
                    }
                    if(!getChildFragmentManager().isDestroyed()) {
                        if(!infoDialog.isAdded()) {
                            infoDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{ }, new byte[]{ }));
                        }
                    }
                    traceNoOp(-1040649088176730597L, 611344860,
                            StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                            -12588529);
                }

                public static void traceNoOp(long l, int i, String s, int i1) {}

                public static void markNoOp(int i, boolean z, int i1) {}

                public static boolean alwaysTrue(long l) {
                    return true;
                }
            }, 3000L);
        }
        noOp(850876952, -463448248177070385L, false, 0.04093325F);
    }

    private void checkAndShowDialog() {
        if(!isPremium) {
            alwaysFalse(0.7810677141979226);
            if(ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isEnabled()) {
                if(NetworkChecker.isUnavailable() || NetworkChecker.isRestricted()) {
                    return;
                }
                alwaysFalse(0.2774400132638706);
                scheduleInfoDialog(getContext());
            }
        }
        alwaysFalse(0.9983584504932008);
    }

    private void updateBackground() {
        switch (mode) {
            case 3:
                fixedScale(6835827259839331406L, 0.35578936F);
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background));
                break;
            case 4:
                fixedDouble(0.5151070462809445, true, 0.33199507F);
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background));
                break;
            case 5:
            case 6:
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background_alt));
                break;
            default:
                noOp(852673925, -528309828986180297L, false, 0.29402554F);
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background));
                break;
        }
    }

    private void showContent() {
        if(!isAdded()) {
            return;
        }
        noOp(-960676211, -613845902166105943L, true, 0.7080296F);
        ContentFragment fragment = ContentFragment.newInstance(mode, category, false);
        FragmentPagerHelper.replaceFragment(getChildFragmentManager(), fragment, container.getId());
    }

    private void handleResponse(JSONObject response) {
        noOp(-1369244802, -4842296361994589012L, false, 0.19804066F);
        boolean ads = response != null ? response.optBoolean(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), true) : true;
        if(ads) {
            try {
                fixedDouble(0.5475825170621768, true, 0.75822794F);
                if(tipView != null) {
                    tipView.setCodeId(label);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        alwaysFalse(0.9233168658569048);
    }

    public static void fetchDataOf(HomeFragment fragment) {
        fragment.fetchData();
    }

    public static InfoDialogFragment setInfoDialog(HomeFragment fragment, InfoDialogFragment dialog) {
        fragment.infoDialog = dialog;
        return dialog;
    }

    public static InfoDialogFragment getInfoDialog(HomeFragment fragment) {
        return fragment.infoDialog;
    }

    @Override
    public void onDestroyView() {
        try {
            if(statusObserver != null) {
                noOp(-1436810547, 1064680438634138467L, false, 0.4002251F);
                if(isPremium) {
                    AppLauncher.getInstance().stateLiveData.removeObserver(statusObserver);
                } else {
                    fixedFloat(822438960500832891L, 1753115478, -328863439);
                    UnreadCounter.getInstance().unread.removeObserver(statusObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedFloat(8863373828439807354L, 1709315429, -1390824834);
        super.onDestroyView();
    }

    private void observeData() {
        fetchData();
        try {
            alwaysFalse(0.9331808229834707);
            if(isPremium) {
                if(statusObserver == null) {
                    statusObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean status) {
                            if(status != null) {
                                if(status) {
                                    logNoOp(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                                            StringDecoder.decode(new byte[]{ }, new byte[]{ }), true);
                                    AppLauncher.getInstance().stateLiveData.setValue(false);
                                    fetchData();
                                }
                            }
                        }

                        public static float observerFloat(long l) {
                            return 0.78788847F;
                        }

                        public static void logNoOp(String s, String s1, boolean z) {}

                        public static long observerLong(int i) {
                            return 680983795166856366L;
                        }

                        public static double observerDouble() {
                            return 0.9968863623159319;
                        }
                    };
                }
                AppLauncher.getInstance().stateLiveData.observe(getViewLifecycleOwner(), statusObserver);
            } else {
                fixedDouble(0.4405428627803808, true, 0.40838462F);
                if(statusObserver == null) {
                    statusObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean status) {
                            if(status != null) {
                                if(status) {
                                    fetchData();
                                }
                            }
                            observerDoubleFor(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                        }

                        public static String observerText() {
                            return StringDecoder.decode(new byte[]{ }, new byte[]{ });
                        }

                        public static double observerDoubleFor(String s) {
                            return 0.2299959744707144;
                        }
                    };
                }
                fixedDouble(0.647556242449094, false, 0.08681351F);
                UnreadCounter.getInstance().unread.observe(getViewLifecycleOwner(), statusObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        fixedScale(8099027144898515769L, 0.69914013F);
    }

    private void fetchData() {
        if(!ServiceRegistry.getNinthService().isEnabled()) {
            return;
        }
        fixedFloat(3585215581440810744L, -1938861735, -145687614);
        ServiceRegistry.getSecondService().addListener(response -> handleResponse(response));
        alwaysFalse(0.461250829694954);
    }

    // Helpers that return fixed values; their results are never used.
    public static float fixedFloat(long l, int i, int i1) {
        return 0.98652375F;
    }

    public static void noOp(int i, long l, boolean z, float f) {}

    public static boolean alwaysFalse(double d) {
        return false;
    }

    public static double fixedDouble(double d, boolean z, float f) {
        return 0.2508262538637057;
    }

    public static float fixedScale(long l, float f) {
        return 0.9505321F;
    }

    private void initListeners() {}

}
