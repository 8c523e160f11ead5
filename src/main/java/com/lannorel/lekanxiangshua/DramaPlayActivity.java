/*
 * Hosts a paid-content screen with a video preview above a purchase panel. initViews reads the
 * launch extras, then binds views, wires the purchase click, builds the product grid and channel
 * list (which starts the config request), and finally picks the layout mode. The layout mode is
 * either a carousel that plays each entry of dramaIds or a single looping video for dramaId. The
 * fields selectedIndex, selectedEpisode and episodes hold the current selection; grid clicks and
 * the config response update them together. A purchase click checks its inputs, may wait for a
 * service reply and show a dialog, then hands off to PaymentHelper, which finishes the screen on
 * success.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.tencent.mmkv.MMKV;

import com.lannorel.lekanxiangshua.Decoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;
import plib.core.video_player.widget.MyVideoView;

import net.HttpRequest;

import player.EventBus;
import player.NonNullMark;
import plib.core.video_player.widget.ListPlayerView.PagerListener;

import eventbus.EventBusProvider;

import util.ArrayUtils;
import util.DensityUtils;
import util.ListUtils;
import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.AdManager;
import app.ads.Callbacks;
import app.ads.ConfigResponse;
import app.ads.EventPair;
import app.ads.LinkSpan;
import app.ads.PaymentHelper;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;
import app.ads.SubscribePlan;
import app.ads.ToastHelper;

public class DramaPlayActivity extends BaseActivity {

    private ConstraintLayout bottomBar;
    private MyVideoView videoView;
    private ConstraintLayout rootLayout;
    /**
     * Both sets are cloned from the live layouts in bindViews, edited in place and applied back,
     * so each applyTo also re-applies every earlier edit.
     */
    private ConstraintSet switchConstraints;
    private ConstraintSet mainConstraints;

    private RecyclerView sectionList;
    private ListPlayerView playerView;
    private RecyclerView episodeGrid;
    private TextView priceText;
    private CheckBox agreeCheckBox;
    private TextView subscribeText;

    private OptionListAdapter sectionAdapter;
    private GoodsAdapter episodeAdapter;
    /**
     * Created on the first successful config load and refilled afterwards; it is the same list
     * instance handed to episodeAdapter.
     */
    private List<VipProduct> episodes;

    private boolean reportExit;
    private PolicyDialog subscribeDialog;
    /**
     * -1 means nothing is selected; a successful config load sets it to 0.
     */
    private int selectedIndex = -1;
    private VipProduct selectedEpisode;
    private int pendingIndex = -1;
    private String dramaId;
    private int currentPage;
    private ImageListAdapter pagerAdapter;
    public String[] dramaIds = new String[]{};
    private List<String> playlistIds = null;
    /**
     * Overwritten in applyLayoutMode: it is true only when dramaId is empty.
     */
    private boolean isMultiPart = true;
    /**
     * Final, so it must be assigned in the instance initializer below, which runs before any
     * constructor body.
     */
    private final String introShownKey;

    {
        currentPage = 0;
        introShownKey = Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A null context returns without doing anything; initViews reads the boolean and string extras
     * back, defaulting to false and null.
     */
    public static void start(Context context, boolean reportExit, String dramaId) {
        if (context == null) return;
        Intent intent = new Intent(context, DramaPlayActivity.class);
        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), reportExit);
        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), dramaId);
        context.startActivity(intent);
    }

    // ==================== 初始化 ====================

    private void init() {
        // Horizontal row of payment channels for the selected product, with 20dp spacing between
        // items.
        sectionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        sectionList.addItemDecoration(new SpacingDecoration(DensityUtils.dp(20), 0, false));
        sectionAdapter = new OptionListAdapter();
        sectionList.setAdapter(sectionAdapter);

        // Two-column product grid; the click callback receives the adapter position.
        episodeGrid.setLayoutManager(new GridLayoutManager(this, 2));
        episodeGrid.addItemDecoration(new GridSpacingDecoration(0, DensityUtils.dp(9), 2, false));
        episodeAdapter = new GoodsAdapter(new Callbacks.Consumer2<Integer>() {
            @Override
            public void invoke(Integer clickedIndex) {
                // The Integer is unboxed for the comparison, so tapping the already-selected item
                // does nothing.
                if (clickedIndex == null || clickedIndex == selectedIndex) return;
                // Ignores clicks that come before a load or fall outside the list, e.g. index 4
                // when three products are loaded.
                if (ListUtils.isEmpty(episodes)||clickedIndex<0||clickedIndex>=episodes.size()) return;
                // 取消之前选中
                episodes.get(selectedIndex)._selected = false;
                // Passing a payload asks the adapter for a partial rebind of that one item rather
                // than a full rebind.
                episodeAdapter.notifyItemChanged(selectedIndex, Decoder.decode(new byte[]{}, new byte[]{}));
                // 选中新的
                selectedEpisode = episodes.get(clickedIndex);
                if (selectedEpisode == null) return;
                selectedEpisode._selected = true;
                episodeAdapter.notifyItemChanged(clickedIndex, Decoder.decode(new byte[]{}, new byte[]{}));
                selectedIndex = clickedIndex;
                // The channel row is replaced with the new product's channels, so the channel
                // chosen earlier no longer applies.
                sectionAdapter.setItems(selectedEpisode.channels);
                priceText.setText(String.format(Decoder.decode(new byte[]{}, new byte[]{}), selectedEpisode.getDisplayAmount()));
                showEpisodeInfo(selectedEpisode);
            }
        });
        episodeGrid.setAdapter(episodeAdapter);

        // Called last because its success callback uses sectionAdapter without a null check, so
        // the adapter must already exist.
        loadEpisodes();
    }

    // ==================== 绑定视图 ====================

    private void bindViews() {
        rootLayout = findViewById(ResourceIds2.IdsA.root_layout);
        playerView = findViewById(ResourceIds2.IdsA.list_player_view);
        episodeGrid = findViewById(ResourceIds2.IdsA.goods_list);
        sectionList = findViewById(ResourceIds2.IdsA.channel_list);
        priceText = findViewById(ResourceIds2.IdsA.price_text);
        agreeCheckBox = findViewById(ResourceIds2.IdsA.agree_check_box);
        // LinkMovementMethod makes the LinkSpan parts of the checkbox text clickable; the
        // transparent highlight hides the tint shown on press.
        agreeCheckBox.setMovementMethod(new LinkMovementMethod());
        agreeCheckBox.setHighlightColor(Color.TRANSPARENT);
        subscribeText = findViewById(ResourceIds2.IdsA.subscribe_text);
        videoView = findViewById(ResourceIds2.IdsA.video_view);
        bottomBar = findViewById(ResourceIds2.IdsA.bottom_layout);
        // Cloning captures the constraints from the inflated layout; applyLayoutMode and the
        // subscribe-visibility code then modify these copies.
        switchConstraints = new ConstraintSet();
        switchConstraints.clone(bottomBar);
        mainConstraints = new ConstraintSet();
        mainConstraints.clone(rootLayout);
    }

    private void applyLayoutMode() {
        playlistIds = ArrayUtils.toList(dramaIds);
        // Example: with a null dramaId the screen uses carousel mode; with a non-empty dramaId it
        // shows a single video.
        isMultiPart = StringUtils.isEmpty(dramaId);

        // The old top connection is cleared before reconnecting. In carousel mode the panel's top
        // attaches below the anchor with an 18dp margin; otherwise it attaches to the anchor's top
        // with no margin.
        switchConstraints.clear(ResourceIds2.IdsA.bottom_panel, ConstraintSet.TOP);
        switchConstraints.setMargin(ResourceIds2.IdsA.bottom_panel, ConstraintSet.TOP, isMultiPart ? DensityUtils.dp(18) : 0);
        switchConstraints.connect(ResourceIds2.IdsA.bottom_panel, ConstraintSet.TOP, ResourceIds2.IdsA.bottom_anchor,
                isMultiPart ? ConstraintSet.BOTTOM : ConstraintSet.TOP);
        switchConstraints.applyTo(bottomBar);

        // The two groups are mutually exclusive, so exactly one of them is visible.
        mainConstraints.setVisibility(ResourceIds2.IdsA.multi_part_group,isMultiPart?View.VISIBLE:View.GONE);
        mainConstraints.setVisibility(ResourceIds2.IdsA.single_part_group,isMultiPart?View.GONE:View.VISIBLE);

        // Same clear-then-connect pattern: below the multi-part anchor with a 22dp margin, or
        // aligned to the single-part anchor's top with no margin.
        mainConstraints.clear(ResourceIds2.IdsA.main_content, ConstraintSet.TOP);
        if (isMultiPart) {
            mainConstraints.connect(ResourceIds2.IdsA.main_content, ConstraintSet.TOP, ResourceIds2.IdsA.multi_part_anchor, ConstraintSet.BOTTOM);
        } else {
            mainConstraints.connect(ResourceIds2.IdsA.main_content, ConstraintSet.TOP, ResourceIds2.IdsA.single_part_anchor, ConstraintSet.TOP);
        }
        mainConstraints.setMargin(ResourceIds2.IdsA.main_content, ConstraintSet.TOP, isMultiPart ? DensityUtils.dp(22) : 0);
        mainConstraints.applyTo(rootLayout);
        if (isMultiPart) {
            pagerAdapter = new ImageListAdapter();
            pagerAdapter.setImageUrls(playlistIds);

            playerView.setup(pagerAdapter, new NonNullMark() {


                @Override
                public void onPlayerUpdate(RecyclerView.ViewHolder vh, EventBus ue, Bundle arg) {
                }

                @Override
                public void onPlayerEvent(RecyclerView.ViewHolder vh, EventBus ue, int event, Bundle arg) {

                    // Worked example with three ids: page 2 wraps to 0, and page 0 goes to 1. It
                    // relies on currentPage, which the pager listener keeps up to date.
                    if (isMultiPart&&event==2006){
                       // 事件 2006 时切换到下一页，最后一页之后回到第一页
                        int nextIndex = currentPage == playlistIds.size() - 1 ? 0 : currentPage + 1;
                        playerView.getViewPager().setCurrentItem(nextIndex,true);
                    }
                }
            });

            playerView.setPagerListener(new PagerListener() {

                @Override
                public void onPageSelected(RecyclerView.ViewHolder vh, int position, int type) {
                    // The only place currentPage changes after its initial 0.
                    currentPage = position;
                }
            });

            playerView.setScrollPreviousEnable(true);
            // Inside this branch isMultiPart is true, so this passes false and the player does not
            // loop the current item.
            playerView.getPlayer().setLooping(!isMultiPart);
            playerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
            CompositePageTransformer transformer = new CompositePageTransformer();
            // With 90dp padding on both sides and clipToPadding off, the neighbouring pages stay
            // partly visible and the transformer scales them.
            transformer.addTransformer(new ScalePageTransformer(0.8f, 0.5f, 0.455f));
            int padding = DensityUtils.dp(90);
            playerView.getRecyclerView().setClipToPadding(false);
            playerView.getRecyclerView().setPadding(padding, 0, padding, 0);
            playerView.getViewPager().setPageTransformer(transformer);

            playerView.addUrls(playlistIds);
           // Playback starts at position 1, not 0; currentPage only follows once onPageSelected
           // reports the change.
           playerView.setCurrent(1);
        } else {
            // The view keeps its player when detached from the window; onDestroy releases it
            // explicitly. The dramaId string itself is passed as the video source.
            videoView.setAutoDestroyOnDetachedFromWindow(false);
            videoView.setLoop(true);
            videoView.setSource(dramaId);
        }
    }

    /**
     * Rebuilds the agreement text from scratch on each call, so earlier link spans are dropped. A
     * null type gets only the base link and hides the subscribe text.
     */
    private void renderPurchaseInfo(VipProduct type) {
        SpannableStringBuilder agreements = new SpannableStringBuilder(Decoder.decode(new byte[]{}, new byte[]{}));

        String agreementText = Decoder.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder spannable = agreements.append(agreementText, new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AdManager.getInstance().loadAd(activityRef.get());
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second link is added only for renewal subscriptions.
        if (type != null && type.isRenewalSubscribe()) {
            spannable.append("").append(Decoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    AdManager.getInstance().showAd(activityRef.get());
                }
            }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        agreeCheckBox.setText(spannable);
        if (type != null && type.isRenewalSubscribe()) {
            // A listener is added on every call for a renewal product; each reply toggles
            // subscribeText through updateSubscribeVisibility.
            ServiceRegistry.getSecondService().addListener(object -> updateSubscribeVisibility(object));
            SubscribePlan subscribe = type.subscribe;

            // Option type 99 uses a format with two arguments; any other case uses a format that
            // also takes the period and its display form.
            if (subscribe != null && subscribe.option != null && subscribe.option.type == 99) {
                subscribeText.setText(String.format(Locale.getDefault(), Decoder.decode(new byte[]{}, new byte[]{}),
                        subscribe.subscribeInterval, type.getSubscribeMoney()));
            } else {
                subscribeText.setText(String.format(Locale.getDefault(), Decoder.decode(new byte[]{}, new byte[]{}),
                        subscribe.subscribeInterval, type.getSubscribeMoney(), subscribe.period, subscribe.getDisplayPeriod()));
            }
        } else {
            // Hiding the text through mainConstraints rather than on the view keeps the change
            // consistent with the other constraint edits that applyTo re-applies.
            mainConstraints.setVisibility(subscribeText.getId(), View.GONE);
            mainConstraints.applyTo(rootLayout);
        }
    }

    private void updateSubscribeVisibility(JSONObject object) {
        // Both a null reply and a missing key default to true, so the text stays visible unless
        // the reply says otherwise.
        boolean enable = object != null ? object.optBoolean(Decoder.decode(new byte[]{}, new byte[]{}), true) : true;

        mainConstraints.setVisibility(subscribeText.getId(), enable ? View.VISIBLE : View.GONE);
        mainConstraints.applyTo(rootLayout);
    }

    private void showEpisodeInfo(VipProduct type) {
        //更新协议状态
        renderPurchaseInfo(type);
    }

    private void showSubscribeDialog() {
        if (subscribeDialog == null) {
            // The dialog is created once and reused; its retry action goes straight to
            // requestPurchase.
            subscribeDialog = new PolicyDialog(() -> onSubscribeRetry());
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so it is never shown twice.
        if (getSupportFragmentManager().isDestroyed() || subscribeDialog.isAdded()) return;
        subscribeDialog.showDialog(getSupportFragmentManager(), selectedEpisode != null && selectedEpisode.isRenewalSubscribe());
    }

    private void onSubscribeRetry() {
        requestPurchase();
    }

    private void loadEpisodes() {
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),Decoder.decode(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<ConfigResponse>(){

            @Override
            public Class<ConfigResponse> getResponseClass() {
                return ConfigResponse.class;
            }

            @Override
            public void onSuccess(ConfigResponse config) {
                if (config != null && ListUtils.isNotEmpty(config.options)) {
                    // Filtering can empty the list, which is why emptiness is checked again below
                    // even though it was checked just above.
                    PaymentHelper.getInstance().filterChannels(config.options);

                    selectedEpisode = null;
                    if (ListUtils.isEmpty(config.options)) {
                        selectedIndex = -1;
                    } else {
                        //选择第一项
                        selectedIndex = 0;
                        // The flag is set before the options are copied into episodes, so the grid
                        // first draws the first item as selected.
                        config.options.get(selectedIndex)._selected = true;
                        selectedEpisode = config.options.get(selectedIndex);
                        if (episodes == null) {
                            episodes = new ArrayList<>();
                        }

                        episodes.clear();
                        episodes.addAll(config.options);

                        if (episodeAdapter != null) episodeAdapter.setItems(episodes);

                        sectionAdapter.setItems(selectedEpisode.channels);
                        priceText.setText(String.format(Decoder.decode(new byte[]{}, new byte[]{}), selectedEpisode.getDisplayAmount()));
                    }
                    // It can receive null when filtering removed every option; renderPurchaseInfo
                    // then hides the subscribe text.
                    showEpisodeInfo(selectedEpisode);
                }
            }

            @Override
            public void onFailure(int code, String msg,JSONObject object) {
            }
        });
    }

    private void bindPurchaseClick() {
        ViewUtils.bindClick(priceText, () -> onPurchaseClick());
    }

    /**
     * Checks run in order (agreement checkbox, selected product, selected channel), and each
     * failure shows a toast and stops.
     */
    private void onPurchaseClick() {
        if (!agreeCheckBox.isChecked()) {
            ToastHelper.showToast(Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (selectedEpisode == null) {
            ToastHelper.showFormattedToast(Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (sectionAdapter == null || TextUtils.isEmpty(sectionAdapter.getSelectedItem())) {
            ToastHelper.showFormattedToast(Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The request carries a fixed parameter, the product type and the chosen channel; it is
        // sent before the purchase flow continues.
        HttpRequest.create(Decoder.decode(new byte[]{}, new byte[]{}))
                .param(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}))
                .param(Decoder.decode(new byte[]{}, new byte[]{}), selectedEpisode.type)
                .param(Decoder.decode(new byte[]{}, new byte[]{}), sectionAdapter.getSelectedItem()).send();
        checkIntroShown();
    }

    private void checkIntroShown() {
        // Defaults to true when nothing has been stored; requestPurchase writes false to a stored
        // boolean after a successful payment.
        boolean firstPurchase = MMKV.defaultMMKV().decodeBool(introShownKey, true);
        if (firstPurchase) {
            // On this path the decision waits for the service reply, which then goes to
            // onCheckResult.
            ServiceRegistry.getSecondService().addListener(u -> onCheckResult(u));
        } else {
            requestPurchase();
        }
    }

    private void onCheckResult(JSONObject object) {
        // A null reply or a missing key counts as false and goes straight to payment.
        boolean isSubscribe = object != null ? object.optBoolean(Decoder.decode(new byte[]{}, new byte[]{}), false) : false;
        if (isSubscribe) {
            showSubscribeDialog();
        } else {
            requestPurchase();
        }
    }

    private void requestPurchase() {
        // The dialog is shown before payment starts, and every terminal callback below calls
        // releaseResources.
        showDialog(formatText(Decoder.decode(new byte[]{}, new byte[]{})));
        PaymentHelper.getInstance().startPay(activityRef.get(), selectedEpisode, sectionAdapter.getSelectedItem(),
            new PaymentHelper.PayCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    releaseResources();
                    if (isSuccess) {
                        MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), false);
                        // ShareActivity is opened only in single-video mode with a known dramaId;
                        // both modes then finish.
                        if (!isMultiPart && !StringUtils.isEmpty(dramaId)) {
                            ShareActivity.start(DramaPlayActivity.this, dramaId);
                        }
                        // The screen closes only on success; on failure or error it stays open so
                        // the user can try again.
                        finish();
                    }
                }

                @Override
                public void onFail(String msg, String code) {
                    releaseResources();
                }

                @Override
                public void onError(String error) {
                    releaseResources();
                }

                @Override
                public void onStart() {
                    // onStart shows the dialog again with its own text, replacing the one shown
                    // before startPay.
                    showDialog(formatText(Decoder.decode(new byte[]{}, new byte[]{})));
                }
            });
    }

    @Override
    public void onBackPressed() {
        // The request is sent before default back handling. The event is posted afterwards and
        // only when the screen was started with reportExit set.
        HttpRequest.create(Decoder.decode(new byte[]{}, new byte[]{}))
                .param(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{})).send();
        super.onBackPressed();
        if (reportExit) {
            EventBusProvider.getBus().post(new EventPair(Decoder.decode(new byte[]{}, new byte[]{}), null));
        }
    }

    @Override
    public void onDestroy() {
        // Both players are null-checked because the screen can be destroyed before initViews has
        // bound them.
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback tied to whether the screen is in
        // the foreground.
        if (playerView != null) {
            playerView.pause();
        }
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playerView != null) {
            playerView.resume();
        }

        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_drama_play;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@NotNull @Nullable Bundle arg) {
        if (getIntent() != null) {
            reportExit = getIntent().getBooleanExtra(Decoder.decode(new byte[]{}, new byte[]{}), false);
            dramaId = getIntent().getStringExtra(Decoder.decode(new byte[]{}, new byte[]{}));
        }
        // When no string extra was given, the value stored under a fixed MMKV key is used; if that
        // is also empty, the screen uses carousel mode.
        if (TextUtils.isEmpty(dramaId)) {
            dramaId = MMKV.defaultMMKV().decodeString(Decoder.decode(new byte[]{}, new byte[]{}));
        }
        // Order matters: bindViews creates the views and constraint sets, which init (and its
        // config callback) and applyLayoutMode then use.
        bindViews();
        bindPurchaseClick();
        init();
        applyLayoutMode();
    }

    /**
     * Passes a null dramaId, so initViews falls back to the stored value described above.
     */
    public static void launch(Context context,boolean playAd){
        start(context, playAd, null);
    }
}
