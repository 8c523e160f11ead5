/*
 * Builds a home screen from a banner carousel and four fixed grids of menu tiles, and runs a chain
 * of remote-config steps that can lead to a one-time countdown screen, a one-time guide overlay,
 * an ad and finally a permission-gated content page. Views and grids are set up in initArguments,
 * while the config chain starts on the first onResume through refreshUserInfo, or again when a
 * matching EventBus message arrives for a logged-in user. Each step registers a listener with the
 * second service and continues from its callback, so fetchPrivacyPolicy, then fetchConfig, then
 * handleFirstLaunch run in that order. The sourceType and pageType fields, filled from config,
 * later pick which ad the guide overlay's dismissal shows, and each ad callback ends in
 * openIfPermitted. Stored MMKV flags keep the countdown screen and the guide overlay from being
 * shown more than once.
 */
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
import app.ads.AppInitializer3;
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
/**
 * Home page Fragment
 * Displays banner carousel, tab list, and video player
 */

public class HomeFragment extends BaseFragment3 {

    /**
     * Permission dialog created lazily by showPermissionDialog and reused on later calls; its
     * result callback is replaced each time it is shown.
     */
    private CardHolder confirmDialog;
    private SafeDialogHelper helper;
    private ConstraintLayout rootLayout;
    private ConstraintLayout secondLayout;
    private ConstraintSet rootLayoutSet;
    private NestedScrollView scrollView;
    private BannerAdapter bannerAdapter;
    private Group groupView;
    /**
     * Constraint set cloned from rootLayout in bindViews; the group and banner visibility changes
     * are written into it and then applied to rootLayout, so it must exist before initUi runs.
     */
    private ConstraintSet layoutSet;

    private RecyclerView topRecycler;
    private Banner banner;
    private RecyclerView gridRecycler;
    private RecyclerView shortcutRecycler;
    private RecyclerView listRecycler;

    /**
     * Banner items from the last successful fetch; null until a response arrives, and passed
     * through PermissionFlow.filterItems before being displayed.
     */
    private List<ImageLink> banners;

    private final String logTag = HomeFragment.class.getSimpleName();
    /**
     * Ad source read from config: 1 and 3 each get their own headline, 1 alone turns dynamic mode
     * on, 3 alone uses the interaction ad, and 2 (the default) or any other value takes the
     * reward-video fallback.
     */
    private int sourceType = 2;
    /**
     * Page type read from config; 1, which is also the default, sends the guide's dismissal
     * straight to the reward-video ad through onAdCompleted, and any other value uses the
     * sourceType branches.
     */
    private int pageType = 1;
    /**
     * Set on the first onResume so refreshUserInfo runs once per fragment instance rather than on
     * every return to the screen.
     */
    private boolean loaded = false;

    /**
     * Creates the fragment with an empty argument bundle.
     */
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
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initArguments from failing; onDestroy removes the registration.
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }

        // Views must be bound and both constraint sets cloned before initUi, which uses layoutSet
        // and every recycler.
        bindViews();

        setupEmpty();

        initUi();
    }

    /**
     * EventBus 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(final KeyValue keyValue) {
        // Messages with a null or empty label are dropped; only the one matching label, and only
        // for a logged-in user, restarts the chain at the privacy step, queued through enqueueTask
        // instead of running inside the event delivery.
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
        // Each view is looked up by id and cast; a view of another type under that id would fail
        // here with a ClassCastException.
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

        // Cloning copies rootLayout's current constraints, so the later applyTo calls change only
        // the visibilities set on layoutSet and keep the rest of the layout as inflated.
        layoutSet = new ConstraintSet();
        layoutSet.clone(rootLayout);
    }

    private void setupEmpty() {
    }

    private void initUi() {
        // The banner adapter and the four grids are set up before any request is made, so fetched
        // banners already have an adapter and view to go into.
        setupBanner();

        setupMenuList();
        setupSubList();
        setupShortcuts();
        setupTopMenu();

        // Hide the group view
        layoutSet.setVisibility(groupView.getId(), View.GONE);

        // Applying the set commits the hidden group; updateBannerVisibility applies the same set
        // again later, so the group stays hidden after each banner update.
        layoutSet.applyTo(rootLayout);

        // 8 is the newsType sent with the banner request; refreshPage sends the same value.
        fetchBanners(8);

        // Fetch tokens that have expired
        if (TokenManager.getInstance().isTokenExpired(1)) {
            // Token slots 1, 2 and 3 are checked one after another; each refresh is started with a
            // null callback, so this method does not wait for any of them.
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
        // Registers onConfigLoaded and returns at once; the rest of the chain runs only when the
        // second service calls back.
        ServiceRegistry.getSecondService().addListener(this::onConfigLoaded);
    }

    private void onConfigLoaded(final JSONObject optJson) {
        // When optJson is null the type fields keep whatever they held and enabled stays true;
        // when it exists but lacks a key, optInt resets sourceType to 2 or pageType to 1. Example:
        // a config with enabled false still updates both types but skips the guide.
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
        // Entry point of the chain's privacy step; like fetchConfig it only registers a listener
        // and returns.
        ServiceRegistry.getSecondService().addListener(this::onPrivacyConfigLoaded);
    }

    private void onPrivacyConfigLoaded(final JSONObject optJson) {
        // Enabled defaults to true, so a null config or a missing key still runs the first-run
        // check below.
        boolean enabled = true;

        if (optJson != null) {
            enabled = optJson.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
        }

        if (enabled) {
            // If the stored flag reads false, a stored flag is set to true and CountdownActivity
            // starts for request 20000; this path returns without fetchConfig, which then runs
            // only from onActivityResult on result 20001. With the flag already true, or the step
            // disabled, the chain goes straight on to fetchConfig.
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

        // Once the stored flag is true this returns at once; otherwise a flag is written before
        // anything is shown, so a later config load does not start the overlay again.
        if (guideShown) {
            return;
        }

        MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);

        // Scrolling to the top keeps topRecycler's first tile on screen, since the overlay is
        // placed over that tile's visible rectangle.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }

        // wait for the list to be laid out before showing the guide overlay
        topRecycler.post(this::showGuideOverlay);
    }

    private void showGuideOverlay() {
        // show guide overlay
        final View view = topRecycler.getChildAt(0);

        // getGlobalVisibleRect fills rect with the first tile's visible bounds in window
        // coordinates, which is the area handed to the overlay.
        final Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        final String out = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + rect;

        // The overlay is attached to the activity's content view, so it is only shown while the
        // fragment has an activity; without one nothing appears and the chain stops here.
        final GuideOverlayView guideOverlay = new GuideOverlayView(getContext());
        if (getActivity() != null) {
            guideOverlay.show(
                    (ViewGroup) getActivity().findViewById(android.R.id.content),
                    rect,
                    new GuideOverlayView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // guide overlay closed
                            if (getContext() != null) {
                                if (getContext().getResources() != null) {
                                    ToastHelper.showToast(getContext().getResources().getString(ResourceIds.StringResourceIds.msgPermissionDenied));
                                }
                            }

                            // After the toast, the ad request is built with the fragment's
                            // activity; every branch below passes a listener whose callback ends
                            // in triggerOpenIfPermitted.
                            final AdConfigBuilder manager = new AdConfigBuilder(getActivity());

                            // Worked cases: pageType 1 gives headline and text plus a reward video
                            // through onAdCompleted; pageType 2 with sourceType 3 gives that
                            // source's headline, dynamic mode off and an interaction ad through
                            // onAdSkipped; pageType 2 with sourceType 1 gives dynamic mode on and
                            // a reward video through onAdPaused.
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
                                                // isVerify and msg are not read, so the next step
                                                // runs whether or not the reward was verified.
                                                triggerOpenIfPermitted(HomeFragment.this);
                                            }
                                        };

                                ServiceRegistry.getThirdService().onAdCompleted(manager, listener);
                            } else {
                                String headline;
                                // Sources 1 and 3 each have their own headline; 2 and any other
                                // value share the default one.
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

                                // Dynamic mode is turned on only for sourceType 1 and off for
                                // every other value.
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
                                                    // isClose is not read, so any interaction change
                                                    // moves on to the permission check, not only a
                                                    // close.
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

                                    // Sources other than 3 land here, including 1 and the default
                                    // 2, and use the reward-video ad through onAdPaused.
                                    ServiceRegistry.getThirdService().onAdPaused(manager, listener);
                                }
                            }
                        }
                    }
            );
        }
    }

    private void refreshUserInfo() {
        // The chain starts from onResume only when the ninth service exists and reports a
        // logged-in user; otherwise nothing is requested.
        if (ServiceRegistry.getNinthService() != null) {
            if (ServiceRegistry.getNinthService().isLoggedIn()) {
                ServiceRegistry.getSecondService().addListener(this::onUserConfigLoaded);
            }
        }
    }

    private void onUserConfigLoaded(final JSONObject optJson) {
        // The SDK flag defaults to false and is read from a nested object, so a null config, a
        // missing inner object or a missing key all leave the SDK uninitialised.
        boolean enabled = false;

        if (optJson != null) {
            final JSONObject inner = optJson.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (inner != null) {
                enabled = inner.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            }
        }

        // Both gates read static flags in AppConstants that this method does not change; each task
        // is queued through enqueueTask whenever its flag is still false at this callback.
        if (!AppConstants.sdkInitialized && enabled) {
            enqueueTask(() -> initSdk());
        }

        if (!AppConstants.configChecked) {
            enqueueTask(() -> checkPrivacyPolicy());
        }
    }

    private void initSdk() {
        // The SDK is initialised with the fragment's context first, so the banner reload that
        // follows runs after initialisation.
        AppInitializer3.init(getContext());
        refreshPage();
    }

    /**
     * Reload the page's data (the banners).
     */
    private void refreshPage() {
        // Sends the same newsType 8 as initUi, replacing the current banners when the response
        // arrives.
        fetchBanners(8);
    }

    private void onLoginEvent() {
        // Login events join the chain at the privacy step, skipping the user-config and SDK
        // checks.
        fetchPrivacyPolicy();
    }

    private void checkPrivacyPolicy() {
        // The user-config path joins the chain at the same privacy step as a login event.
        fetchPrivacyPolicy();
    }

    private void fetchBanners(final int newsType) {
        // The request carries the app id from the sixth service and a fixed second argument, with
        // newsType added under one key; fetchBanners(8) sends 8.
        final PayRequest options = PayRequest.of(
                ServiceRegistry.getSixthService().getAppId(),
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
        ).put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), newsType);

        // Only onSuccess is overridden here; the response body is parsed as ItemListHolder, and a
        // null result leaves banners and the layout unchanged.
        options.request(new RemoteApi.ResponseCallback<ItemListHolder>() {
            @Override
            public Class<ItemListHolder> getResponseClass() {
                return ItemListHolder.class;
            }

            @Override
            public void onSuccess(final ItemListHolder data) {
                if (data != null) {
                    // The whole list is replaced, then visibility and banner data are recomputed
                    // from it.
                    banners = data.getList();
                    updateBannerVisibility();
                }
            }
        });
    }

    private void setupBanner() {
        // The adapter is built with the banners field as it stands before any fetch; later data
        // reaches the carousel through banner.setDatas in updateBannerVisibility.
        bannerAdapter = new BannerImageAdapter<ImageLink>(banners) {
            @Override
            public void onBindView(final BannerImageHolder holder, final ImageLink data, final int position, final int size) {
                // Items that are null or have an empty picture URL load nothing into the holder's
                // image view.
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        ImageLoader.with(HomeFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);

        banner.setOnBannerListener(new OnBannerListener<ImageLink>() {
            @Override
            public void OnBannerClick(final ImageLink data, final int position) {
                // A null item or empty URL is ignored; otherwise the URL is handed to
                // PermissionFlow together with the current activity.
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

        // Corner radius and indicator sizes are given in dp and converted to pixels through
        // DensityUtils; for example the corners use 10 dp and the selected dot 7 dp wide and high.
        banner.setBannerRound2(DensityUtils.dp(10.0F));

        banner.setIndicatorSelectedColorRes(ResourceIds.Colors.indicatorSelected)
                .setIndicatorNormalColorRes(ResourceIds.Colors.indicatorNormal)
                .setIndicatorSelectedWidth(DensityUtils.dp(7.0F))
                .setIndicatorNormalWidth(DensityUtils.dp(6.0F))
                .setIndicatorHeight(DensityUtils.dp(7.0F));
    }

    private void updateBannerVisibility() {
        // The list goes through PermissionFlow.filterItems before the size check; a null or empty
        // list then hides the banner with GONE, otherwise it is shown and its items are pushed to
        // the carousel.
        PermissionFlow.getInstance().filterItems(getContext(), banners);

        if (banners != null && banners.size() > 0) {
            layoutSet.setVisibility(banner.getId(), View.VISIBLE);

            if (banner != null) {
                banner.setDatas(banners);
            }
        } else {
            layoutSet.setVisibility(banner.getId(), View.GONE);
        }

        // Applying the set commits the banner visibility together with the group hidden earlier in
        // initUi.
        layoutSet.applyTo(rootLayout);
    }

    private void setupMenuList() {
        // Two-column grid with 12 dp spacing; setupTopMenu and setupSubList use the same layout,
        // while setupShortcuts uses three columns and 10 dp.
        topRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(12.0F), 2, false));
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        final LabelListAdapter adapter = new LabelListAdapter();
        adapter.setListener(this::onMenuClicked);
        topRecycler.setAdapter(adapter);

        // The tiles here are numbered 7 and 2; the listener receives an int menu id that goes on
        // to handleMenuClick.
        final List<LottieItemBean> items = new ArrayList<>();

        {
            final LottieItemBean item = new LottieItemBean(7, getResources().getString(ResourceIds.StringResourceIds.menuTitleOne), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(2, getResources().getString(ResourceIds.StringResourceIds.menuTitleTwo), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        adapter.setItems(items);
    }

    private void onMenuClicked(final int menuId) {
        // Clicks from each grid funnel into handleMenuClick so navigation for a menu id is decided
        // in one place.
        handleMenuClick(menuId);
    }

    private void setupTopMenu() {
        gridRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(12.0F), 2, false));
        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        final LottieCardAdapter adapter = new LottieCardAdapter();
        adapter.setListener(this::onTopMenuClicked);
        gridRecycler.setAdapter(adapter);

        final List<LottieItemBean> items = new ArrayList<>();

        {
            // Tiles 10 and 9 each carry a title and a subtitle string resource in addition to the
            // two further arguments.
            final LottieItemBean item = new LottieItemBean(10, getString(ResourceIds.StringResourceIds.labelFirstTitle), getString(ResourceIds.StringResourceIds.labelFirstSubtitle), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(9, getString(ResourceIds.StringResourceIds.labelSecondTitle), getString(ResourceIds.StringResourceIds.labelSecondSubtitle), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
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

        final List<LottieItemBean> items = new ArrayList<>();

        {
            // Tile 1201 is built with two further string arguments, while 1202 and 1203 use the
            // constructor that takes a drawable resource.
            final LottieItemBean item = new LottieItemBean(1201, getString(ResourceIds.StringResourceIds.shortcutOne), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(1202, getString(ResourceIds.StringResourceIds.shortcutTwo), ResourceIds.Drawables.iconOne);
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(1203, getString(ResourceIds.StringResourceIds.shortcutThree), ResourceIds.Drawables.iconTwo);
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

        final List<LottieItemBean> items = new ArrayList<>();

        {
            // Four tiles numbered 5, 4, 6 and 3, added in that order, so the grid shows them in
            // that order across two columns.
            final LottieItemBean item = new LottieItemBean(5, getString(ResourceIds.StringResourceIds.sectionTitleA), getString(ResourceIds.StringResourceIds.sectionSubA), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(4, getString(ResourceIds.StringResourceIds.sectionTitleB), getString(ResourceIds.StringResourceIds.sectionSubB), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(6, getString(ResourceIds.StringResourceIds.sectionTitleC), getString(ResourceIds.StringResourceIds.sectionSubC), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            items.add(item);
        }

        {
            final LottieItemBean item = new LottieItemBean(3, getString(ResourceIds.StringResourceIds.sectionTitleD), getString(ResourceIds.StringResourceIds.sectionSubD), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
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
        // Each tile click from the four grids ends here; what a given id opens is decided by
        // PermissionFlow.navigate with the current activity.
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
        // One runtime permission is checked with PermissionUtils; when granted the content page
        // opens at once, otherwise the dialog is shown with menu id 7, whose granted result leads
        // back to openContentPage.
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            openContentPage();
        } else {
            showPermissionDialog(7);
        }
    }

    private void onPermissionResult(final int menuId, final boolean isGranted) {
        if (isGranted) {
            // Only a granted result with menu id 7 leads anywhere; a denial or any other id does
            // nothing.
            if (menuId == 7) {
                openContentPage();
            }
        }
    }

    private void openContentPage() {
        if (getContext() != null) {
            // The content page opens only with a context and when AppLauncher reports sensors; it
            // receives two boolean extras set to true and the method returns.
            if (AppLauncher.getInstance().hasSensors(getContext())) {
                final Intent intent = new Intent(getContext(), StepGuideActivity.class);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
                getContext().startActivity(intent);
                return;
            }
        }

        // Reached when sensors are missing or there is no context; without a context the toast is
        // skipped too, so nothing visible happens.
        if (getContext() != null) {
            ToastHelper.showToast(TextFormatter.format(getContext().getResources().getString(ResourceIds.StringResourceIds.msgNoSetting)));
        }
    }

    private void showPermissionDialog(final int menuId) {
        if (confirmDialog == null) {
            confirmDialog = new CardHolder();
        }

        // The callback is set before each show, so the result is reported with the menu id of the
        // latest call.
        confirmDialog.setCallback(isGranted -> {
            onPermissionResult(menuId, isGranted);
        });

        // Showing needs the fragment added and its child fragment manager alive; the isAdded check
        // also keeps the reused dialog from being added a second time.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!confirmDialog.isAdded()) {
                confirmDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // After the first resume this returns early, so later resumes do not start the config
        // chain again.
        if (loaded) {
            return;
        }

        loaded = true;
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        // Mirrors the guarded registration in initArguments, so a fragment that was never
        // registered is not unregistered.
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable @ParamMarker final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 20000 from CountdownActivity with result 20001 is handled: a toast, a
        // banner reload, then the chain resumes at fetchConfig. Any other result leaves the chain
        // stopped after the countdown screen.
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
        // Static helper that lets the anonymous ad listeners call the private openIfPermitted on
        // the given fragment.
        fragment.openIfPermitted();
    }

    /**
     * Update banner visibility (used by callbacks).
     */
    public static void triggerUpdateBanner(final HomeFragment fragment) {
        // Re-runs the private visibility update on the fragment's current banners; no new data is
        // passed in.
        fragment.updateBannerVisibility();
    }

    /**
     * Set banners list (used by callbacks).
     */
    public static List setBanners(final HomeFragment fragment, final List list) {
        // Replaces the banner list without touching the view; triggerUpdateBanner must follow for
        // the change to show. The same list is returned.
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


}
