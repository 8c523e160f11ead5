/*
 * Shows a payment screen with a banner, a row of price tiers, a list of payment channels, an
 * agreement checkbox, tab titles, a review list and a savings block with a countdown. initViews
 * binds the views, then init starts the loads, and their callbacks fill options, channelList and
 * banners. Layout visibility changes go through one ConstraintSet cloned from rootLayout, so it
 * must exist before any callback runs. Choosing a tier runs showOptionDetail, which rewrites the
 * price texts and rebuilds the channels through updateChannels. A pay tap checks the tier, the
 * channel and the checkbox, sends a request after a delay, and finishes the screen once
 * authorization succeeds and the VIP check returns.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import image.ImageLoader;

import util.DensityUtils;
import util.ListUtils;
import app.ads.ScreenUtils;
import util.StringUtils;

import text.TextFormatter;
import ui.ViewUtils;

import app.ads.AuthProvider;
import app.ads.CountdownTicker;
import app.ads.FileUtils3;
import app.ads.GradientSpan;
import app.ads.JsonPayloadBuilder;
import util.JsonHelper;
import app.ads.MessageListener2;
import app.ads.PayRequest;
import app.ads.PermissionFlow;
import app.ads.pay.R;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.ToastHelper;
import app.ads.ToggleListener;
import app.ads.VipManager;
import app.ads.SubscribePlan.PlanOption;

/**
 * 支付页面
 * <p>
 * 职责：
 * 1. 展示和加载支付档位列表
 * 2. 处理用户选择支付渠道和档位
 * 3. 发起支付，支付成功后刷新会员状态并关闭页面
 */
public class PayActivity extends BaseActivity {

    /**
     * Tag used by the scroll listener's log call and returned by getLogTag.
     */
    private static final String logTag = PayActivity.class.getSimpleName();

    // ==================== View Fields ====================
    private List<SubscribePrice> options;
    /**
     * Built by updateChannels for the tier on show; stays null until a tier has been shown, and
     * selectedChannel indexes into it.
     */
    private List<PayChannelItem> channelList;
    /**
     * Replaced by the fetchPayOptions response and pushed into the banner by updateBannerView; it
     * is still null when initBanner builds the adapter.
     */
    private List<ImageLink> banners;

    private ConstraintLayout rootLayout;
    /**
     * Single shared copy of rootLayout's constraints. The banner, savings block and subscription
     * text change visibility here first, and applyTo then pushes the whole stored set back onto
     * the layout.
     */
    private ConstraintSet constraintSet;
    private NestedScrollView scrollView;

    private Banner bannerView;
    private ImageView closeIcon;
    private TextView headerText;
    private TextView discountText;
    private TextView titleText;
    private TextView amountText;
    private TextView subtitleText;

    private RecyclerView amountRecycler;
    private ProductListAdapter amountAdapter;

    private RecyclerView payChannelRecycler;
    private PayChannelAdapter payChannelAdapter;

    private CheckBox agreeCheckBox;
    private TextView differenceText;

    private RecyclerView tabRecycler;
    private TabAdapter tabAdapter;

    private RecyclerView contentRecycler;

    private TextView mainPriceText;
    private LinearLayout footerLayout;
    private TextView priceText;
    private TextView dueText;
    /**
     * Second pay button inside the footer; it pulses only while the footer is visible.
     */
    private PulseView pulseView;
    private TextView actionText;

    private ConstraintLayout savingsLayout;
    private TextView savingsText;
    private TextView subscribeInfoText;

    // ==================== State Fields ====================
    private int selectedIndex = 0;
    /**
     * Index into channelList; updateChannels resets it to 0 whenever a tier is shown.
     */
    private int selectedChannel = 0;
    /**
     * Set once the retention dialog has been shown, so shouldShowConfirmDialog returns false
     * afterwards and the next back press or close tap leaves the screen.
     */
    private boolean pendingPay = false;
    /**
     * Created on first use in showConfirmDialog and reused after that.
     */
    private PayDialog confirmDialog;
    /**
     * Ten tab title resource ids; initTabs makes one tab per id, in array order.
     */
    private int[] tabTitleIds = new int[]{R.StringResourceIds.TAB_TITLE_1, R.StringResourceIds.TAB_TITLE_2, R.StringResourceIds.TAB_TITLE_3, R.StringResourceIds.TAB_TITLE_4, R.StringResourceIds.TAB_TITLE_5, R.StringResourceIds.TAB_TITLE_6, R.StringResourceIds.TAB_TITLE_7, R.StringResourceIds.TAB_TITLE_8, R.StringResourceIds.TAB_TITLE_9, R.StringResourceIds.TAB_TITLE_10};

    // ==================== Activity Launcher ====================

    public static void start(Context context) {
        // A null context is ignored and nothing starts.
        if (context == null) return;
        // No new-task flag is added, so callers pass an Activity context.
        context.startActivity(new Intent(context, PayActivity.class));
    }

    // ==================== Lifecycle Methods ====================

    @Override
    public int getLayoutResId() {
        return R.LayoutsB.ACTIVITY_PAY;
    }

    /**
     * bindViews must fill the fields and clone the ConstraintSet before bindClicks and init touch
     * them.
     */
    @Override
    public void initViews(@Nullable @annotation.NotNull Bundle savedInstanceState) {
        // 内容延伸到状态栏下，状态栏深色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar and LIGHT_STATUS_BAR turns
            // its icons dark; the light flag exists only from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();
        bindClicks();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.ColorIds.COLOR_PRIMARY);
    }

    @Override
    public void onDestroy() {
        // Detaches this screen's listener from the shared countdown ticker so it no longer calls
        // into a destroyed activity, then stops the ticker.
        CountdownTicker.getInstance().removeListener(priceListener);
        CountdownTicker.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The pulse animations repeat forever, so they are cancelled while paused; onResume starts
        // the right one again.
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts whichever pulse matches the current footer visibility.
        updateLoadingAnimation();
    }

    @Override
    public void onBackPressed() {
        // For one-time tiers the first back press shows the retention dialog instead of leaving;
        // after that pendingPay lets the next press through.
        if (shouldShowConfirmDialog()) {
            showConfirmDialog();
            return;
        }
        super.onBackPressed();
    }

    // ==================== View Binding ====================

    private void bindViews() {
        // All lookups use ids from R.IdsB; every later method assumes these fields are set.
        rootLayout = findViewById(R.IdsB.ROOT_LAYOUT);
        scrollView = findViewById(R.IdsB.SCROLL_VIEW);

        headerText = findViewById(R.IdsB.HEADER_TEXT);
        closeIcon = findViewById(R.IdsB.CLOSE_ICON);
        discountText = findViewById(R.IdsB.DISCOUNT_TEXT);
        titleText = findViewById(R.IdsB.TITLE_TEXT);
        amountText = findViewById(R.IdsB.AMOUNT_TEXT);
        subtitleText = findViewById(R.IdsB.SUBTITLE_TEXT);

        amountRecycler = findViewById(R.IdsB.AMOUNT_RECYCLER);
        payChannelRecycler = findViewById(R.IdsB.CHANNEL_RECYCLER);

        agreeCheckBox = findViewById(R.IdsB.AGREE_CHECKBOX);
        differenceText = findViewById(R.IdsB.DIFFERENCE_TEXT);

        mainPriceText = findViewById(R.IdsB.MAIN_PRICE_TEXT);
        footerLayout = findViewById(R.IdsB.FOOTER_LAYOUT);
        priceText = findViewById(R.IdsB.PRICE_TEXT);
        dueText = findViewById(R.IdsB.DUE_TEXT);
        pulseView = findViewById(R.IdsB.PULSE_VIEW);
        actionText = findViewById(R.IdsB.ACTION_TEXT);

        savingsLayout = findViewById(R.IdsB.SAVINGS_LAYOUT);
        savingsText = findViewById(R.IdsB.SAVINGS_TEXT);
        subscribeInfoText = findViewById(R.IdsB.SUBSCRIBE_INFO_TEXT);
        bannerView = findViewById(R.IdsB.BANNER_VIEW);
        tabRecycler = findViewById(R.IdsB.TAB_RECYCLER);
        contentRecycler = findViewById(R.IdsB.CONTENT_RECYCLER);

        // The clone is taken after the views are found, so the set holds rootLayout's starting
        // constraints. Each later setVisibility edits this copy and applyTo writes it back.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        // The close icon follows the same retention rule as the back key. mainPriceText and
        // pulseView both lead to onPayClick, and actionText opens the agreement page.
        ViewUtils.setOnClick(closeIcon, this::onBackClick);
        ViewUtils.setOnClick(mainPriceText, this::onPayButtonClick);
        ViewUtils.setOnClick(pulseView, this::onPulseClick);
        ViewUtils.setOnClick(actionText, this::openAgreement);
    }

    // ==================== Initialization ====================

    private void init() {
        // initAmountList runs before loadPayOptions so that the tier adapter exists when the load
        // callback fills it. That callback reaches updateChannels, which needs payChannelAdapter
        // from initChannelList.
        initBanner();
        // 设置顶部标题文本
        headerText.setText(getResources().getString(R.StringResourceIds.TOP_TITLE));

        loadSubscribeInfo();
        initAmountList();
        loadPayOptions();
        initChannelList();

        // Starts with the one-time wording; showOptionDetail switches it once a subscription tier
        // is shown.
        setAgreementText(false);

        // 加载标签栏并监听滚动
        initTabs();
        setupScrollListener();

        // 初始化评论列表
        initContentList();
    }

    private void initBanner() {
        // The adapter starts with the current banners value; the real items arrive later through
        // setDatas in updateBannerView.
        bannerView.setAdapter(new BannerImageAdapter<ImageLink>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, ImageLink data, int position, int size) {
                // Null entries are skipped, and items with an empty picture URL load no image.
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(PayActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        });

        bannerView.setIndicator(new CircleIndicator(this));
        // Corner radius and indicator sizes are given in dp and converted to pixels by
        // DensityUtils.
        bannerView.setBannerRound2(DensityUtils.dp(10f));
        bannerView.setIndicatorSelectedColorRes(R.ColorIds.COLOR_PRIMARY)
                .setIndicatorNormalColorRes(R.ColorIds.COLOR_INDICATOR_NORMAL)
                .setIndicatorSelectedWidth(DensityUtils.dp(7f))
                .setIndicatorNormalWidth(DensityUtils.dp(6f))
                .setIndicatorHeight(DensityUtils.dp(7f));

        // Requests the banner items with type argument 5; the response replaces banners and
        // redraws the banner.
        fetchPayOptions(5);
    }

    private void fetchPayOptions(int type) {
        // A single parameter carries the type value passed in.
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), type)
                .request(new RemoteApi.ResponseCallback<ItemListHolder>() {
                    @Override
                    public void onSuccess(ItemListHolder data) {
                        // A null response leaves the previous banners untouched. A non-null one
                        // replaces the list even when it is empty, and updateBannerView then hides
                        // the banner.
                        if (data != null) {
                            PayActivity.this.banners = data.getList();
                            updateBannerView();
                        }
                    }

                    @Override
                    public Class<ItemListHolder> getResponseClass() {
                        return ItemListHolder.class;
                    }
                });
    }

    private void updateBannerView() {
        // Runs the list through PermissionFlow.filterItems before the emptiness check, so only
        // what survives that call decides visibility.
        PermissionFlow.getInstance().filterItems(this, banners);
        // 没有可展示的内容时隐藏 Banner
        if (banners != null && banners.size() > 0) {
            constraintSet.setVisibility(bannerView.getId(), View.VISIBLE);
            if (bannerView != null) {
                bannerView.setDatas(banners);
            }
        } else {
            constraintSet.setVisibility(bannerView.getId(), View.GONE);
        }
        // Writes the banner's new visibility to the layout.
        constraintSet.applyTo(rootLayout);
    }

    private void loadSubscribeInfo() {
        // 获取字符串用于后续解析
        String highlightText = TextFormatter.format(getResources().getString(R.StringResourceIds.SUBSCRIBE_TITLE));

        // Every response from the second service re-renders the savings texts; the lambda captures
        // highlightText computed above.
        ServiceRegistry.getSecondService().addListener(response -> bindPriceInfo(highlightText, response));
    }

    private void bindPriceInfo(String highlightText, JSONObject response) {
        // Both stay 0 when the response, its data object or a field is missing, and that hides the
        // savings block below.
        double savedPrice = 0;
        double originalPrice = 0;
        if (response != null) {
            JSONObject data = response.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                savedPrice = data.optDouble(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
                originalPrice = data.optDouble(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            }
        }

        // 获取优惠字符串模板
        String savedPricePattern = getResources().getString(R.StringResourceIds.SAVINGS_FORMAT);
        savedPricePattern = TextFormatter.format(savedPricePattern);
        // formatAmount applies the DecimalFormat pattern to the saved amount before it goes into
        // the template.
        String savedPriceText = String.format(savedPricePattern, formatAmount(savedPrice));

        // 获取储蓄明细文本
        String detailPattern = getResources().getString(R.StringResourceIds.SAVINGS_DETAIL_FORMAT);
        detailPattern = TextFormatter.format(detailPattern);
        // The detail template takes the original price first, then the saved price.
        String detailText = String.format(detailPattern, formatAmount(originalPrice), formatAmount(savedPrice));

        // 富文本设置
        int start = savedPriceText.indexOf(highlightText);
        if (start != -1) {
            SpannableString spannable = new SpannableString(savedPriceText);
            // 设置高亮文字尺寸
            spannable.setSpan(new AbsoluteSizeSpan(DensityUtils.sp(43)), start + 1, savedPriceText.length(), 0);
            discountText.setText(spannable);
        }

        savingsText.setText(detailText);

        // 两者都不为0时才显示倒计时
        if (savedPrice != 0 && originalPrice != 0) {
            startCountdown();
            constraintSet.setVisibility(savingsLayout.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(savingsLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Holds the most recent countdown listener so that onDestroy can detach it.
     */
    private MessageListener2 priceListener;

    private void startCountdown() {
        CountdownTicker.getInstance().addListener(priceListener = new MessageListener2() {
            @Override
            public void onMessage(String data) {
                // Each tick message is split on a delimiter from resources. applyParts reads parts
                // 0 to 2, so every message must carry at least three fields.
                if (!StringUtils.isEmpty(data)) {
                    try {
                        String split = getString(R.StringResourceIds.SPLIT_DELIMITER);
                        String[] parts = data.split(split);
                        // Text views are updated only on the UI thread, whichever thread the
                        // ticker calls from.
                        ThreadUtils.runOnUiThread(() -> applyParts(parts));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void applyParts(String[] strings) {
                getTitleText(PayActivity.this).setText(strings[0]);
                getAmountText(PayActivity.this).setText(strings[1]);
                getSubtitleText(PayActivity.this).setText(strings[2]);
            }
        });

        // Stored duration, with a default of 1800000 ms (30 minutes). The stored start time reads
        // as 0 when absent, which makes elapsed time huge and restarts the full duration.
        int timeMillis = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 1800000);
        long startTime = MMKV.defaultMMKV().decodeLong(StringDecryptor3.decode(new byte[]{}, new byte[]{}));

        // 计算已经过去的时间，超出时长时按默认时长重新倒计时
        long elapsedTime = Math.abs(System.currentTimeMillis() - startTime);
        int remainingMillis = 1800000;
        if (elapsedTime <= timeMillis) {
            // elapsedTime is at most timeMillis here, so the difference lies between 0 and
            // timeMillis and fits in an int.
            remainingMillis = (int) (timeMillis - elapsedTime);
        }

        CountdownTicker.getInstance().start(remainingMillis);
    }

    private void initAmountList() {
        amountRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        amountRecycler.addItemDecoration(new SpacingDecoration(DensityUtils.dp(14f), 0, false));
        // Three tiers fit across the screen: the width minus 30dp of margins and 28dp for two 14dp
        // gaps, divided by 3 with integer division. On a 1080px screen at density 3 that is (1080
        // - 90 - 84) / 3 = 302px.
        int itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp(30f) - DensityUtils.dp(28f)) / 3;
        amountAdapter = new ProductListAdapter(this, itemWidth);
        // Taps on a tier go to onAmountSelected with the adapter position.
        amountAdapter.setCountListener(this::onAmountSelected);
        amountRecycler.setAdapter(amountAdapter);
    }

    private void initChannelList() {
        payChannelRecycler.setLayoutManager(new LinearLayoutManager(this));
        payChannelRecycler.addItemDecoration(new SpacingDecoration(DensityUtils.dp(5f), 1, false));

        payChannelAdapter = new PayChannelAdapter(false);
        // Taps on a channel go to selectChannel with the adapter position.
        payChannelAdapter.setListener(this::selectChannel);

        payChannelRecycler.setAdapter(payChannelAdapter);
    }

    private void initTabs() {
        // 初始化适配器
        tabRecycler.setLayoutManager(new LinearLayoutManager(this));
        tabAdapter = new TabAdapter(this);
        tabRecycler.setAdapter(tabAdapter);

        // 准备标签数据
        List<TabItem> tabs = new ArrayList<>();
        // Loads each title string by resource id into a TabItem, in the array's order.
        for (int titleId : tabTitleIds) {
            tabs.add(new TabItem(getString(titleId)));
        }
        tabAdapter.setItems(tabs);
    }

    private void initContentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contentRecycler.setLayoutManager(layoutManager);

        // 初始化适配器
        CommentAdapter commentAdapter = new CommentAdapter();
        contentRecycler.setAdapter(commentAdapter);

        // 读取并解析JSON数据
        String jsonStr = FileUtils3.readAsset(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        // The anonymous TypeToken subclass keeps List<ReviewItem> as a runtime type, so Gson can
        // build ReviewItem elements for the list.
        Type type = new TypeToken<List<ReviewItem>>() {
        }.getType();
        List<ReviewItem> dataList = (List) JsonHelper.parseJson(jsonStr, type);
        commentAdapter.setItems(dataList);
    }

    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e(logTag, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                // getLocalVisibleRect fills targetRect with the visible part in the view's own
                // coordinates and returns false when none of it is visible.
                Rect targetRect = new Rect();
                int totalHeight = getMainPriceText(PayActivity.this).getHeight();
                // 获取主价格按钮的可见区域
                boolean isLocalVisible = getMainPriceText(PayActivity.this).getLocalVisibleRect(targetRect);
                if (isLocalVisible) {
                    int t = targetRect.top;
                    // 主价格按钮大部分可见时隐藏底部栏
                    if (t == 0 || (t > 0 && t < totalHeight * 0.30f)) {
                        getFooterLayout(PayActivity.this).setVisibility(View.GONE);
                    } else {
                        getFooterLayout(PayActivity.this).setVisibility(View.VISIBLE);
                    }
                } else {
                    getFooterLayout(PayActivity.this).setVisibility(View.VISIBLE);
                }

                // Each scroll event re-decides which pay button pulses, following the footer
                // visibility set just above.
                updateLoadingAnimation();
            }
        });
    }

    // ==================== Data Loading ====================

    private void loadPayOptions() {
        // showEmptyDialog is paired with releaseResources, which both callbacks call first.
        showEmptyDialog();
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<OptionsBean>() {
                    // A tier is usable only if its type is 1 to 5 and, after the channel
                    // filtering, at least one channel remains.
                    private boolean isUsable(SubscribePrice payOption) {
                        if (isSupportedType(payOption.getType())) {
                            if (!ListUtils.isEmpty(payOption.getChannels())) {
                                // 去掉不在支持列表内的支付渠道
                                ListUtils.removeIf(payOption.getChannels(), channel -> {
                                    return ServiceRegistry.getEighthService().resolveSlot(channel) != null;
                                });
                                // 删除支付方式后，再看是否还有可用支付方式
                                return !ListUtils.isEmpty(payOption.getChannels());
                            } else {
                                // 商品没有支付方式时使用默认支付方式
                                payOption.setChannels(ServiceRegistry.getEighthService().getPlacementIds());
                                return payOption.getChannels().size() > 0;
                            }
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(OptionsBean bean) {
                        releaseResources();
                        // A null or empty response leaves options and the adapter as they were.
                        if (bean != null && bean.getOptions() != null && bean.getOptions().size() > 0) {
                            if (PayActivity.this.options == null) {
                                PayActivity.this.options = new ArrayList<>();
                            }
                            // The same list instance is reused across loads and is cleared before
                            // refilling.
                            PayActivity.this.options.clear();
                            // 默认让第 n 档被选
                            bean.getOptions().get(selectedIndex).setSelect(true);

                            PayActivity.this.options.addAll(bean.getOptions());

                            ListUtils.removeIf(PayActivity.this.options, option -> isUsable(option));

                            if (PayActivity.this.amountAdapter != null) {
                                // The tier adapter receives the options list; onAmountSelected
                                // later reads its tiers back from the adapter.
                                PayActivity.this.amountAdapter.setItems(PayActivity.this.options);
                            }

                            // The bounds check guards the case where filtering left fewer tiers
                            // than selectedIndex needs.
                            if (options != null && options.size() > 0 && selectedIndex >= 0 && selectedIndex < options.size()) {
                                PayActivity.this.showOptionDetail(PayActivity.this.options.get(selectedIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        releaseResources();
                        // An empty error message shows no toast.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        }
                    }

                    @Override
                    public Class<OptionsBean> getResponseClass() {
                        return OptionsBean.class;
                    }
                });
    }

    /**
     * Types 1 to 5 are the same five values that showOptionDetail maps to unit strings; any other
     * type is rejected.
     */
    public boolean isSupportedType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return true;

            default: // 不支持的类型，隐藏该商品
                return false;
        }
    }

    // ==================== User Interactions ====================

    /**
     * 选择支付渠道
     *
     * @param position 渠道位置
     */
    private void selectChannel(int position) {
        // Tapping the channel that is already selected does nothing, and so does an out-of-range
        // position.
        if (position == selectedChannel) return;

        // 更新当前选中渠道的状态并通知适配器刷新
        if (channelList != null && position >= 0 && position < channelList.size()) {
            channelList.get(selectedChannel).setSelect(false);
            // notifyItemChanged with a payload asks RecyclerView for a partial rebind of just that
            // row: first the old row, then the new one.
            payChannelAdapter.notifyItemChanged(selectedChannel, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            selectedChannel = position;
            channelList.get(selectedChannel).setSelect(true);
            payChannelAdapter.notifyItemChanged(selectedChannel, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择支付档位
     *
     * @param position 档位位置
     */
    private void onAmountSelected(int position) {
        // Reselecting the current tier is ignored, so the channels are not rebuilt for nothing.
        if (position == selectedIndex) return;

        // Bounds are checked against the adapter's own list, which is also the list used below.
        if (amountAdapter.getItems() != null && position >= 0 && position < amountAdapter.getItems().size()) {
            List<SubscribePrice> payOptions = amountAdapter.getItems();
            // 更新当前选中档位的状态并通知适配器刷新
            payOptions.get(selectedIndex).setSelect(false);
            amountAdapter.notifyItemChanged(selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));

            selectedIndex = position;
            SubscribePrice option = payOptions.get(selectedIndex);
            option.setSelect(true);
            amountAdapter.notifyItemChanged(selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));

            // Refreshes the prices and rebuilds the channel list, which resets the selected
            // channel to the first entry.
            showOptionDetail(option);
        }
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        // Callback given to the retention dialog.
        finish();
    }

    /**
     * 点击关闭图标：需要挽留时弹出确认对话框，否则关闭页面
     */
    private void onBackClick() {
        // Same decision as onBackPressed, applied to the close icon.
        if (shouldShowConfirmDialog()) {
            showConfirmDialog();
        } else {
            finish();
        }
    }

    /**
     * 打开协议页面
     */
    private void openAgreement() {
        // Delegates the agreement page to the sixth service's openPage.
        ServiceRegistry.getSixthService().openPage(this);
    }

    /**
     * 显示档位详情
     *
     * @param option 支付选项
     */
    private void showOptionDetail(SubscribePrice option) {

        // A null tier changes nothing on screen.
        if (option == null) return;

        // Subscription tiers get the extra auto-renew agreement link in the checkbox text.
        setAgreementText(option.getSubscribe() != null);

        // 非续费商品
        if (option.getSubscribe() == null) {
            // 设置为原商品预估单价
            String avgAmount = option.getAveragePrice();
            // The main button shows the VIP or non-VIP label and the average price followed by the
            // yuan unit.
            mainPriceText.setText(String.format(TextFormatter.format(getString(R.StringResourceIds.PRICE_FORMAT)),
                    (VipManager.getInstance().isVip() ? TextFormatter.format(getString(R.StringResourceIds.VIP_TEXT)) : TextFormatter.format(getString(R.StringResourceIds.NON_VIP_TEXT))),
                    avgAmount + getString(R.StringResourceIds.UNIT_YUAN)));

            String title = String.format(TextFormatter.format(getString(R.StringResourceIds.PRICE_HINT_FORMAT)), avgAmount, getString(R.StringResourceIds.UNIT_YUAN));

            SpannableString textSpan = new SpannableString(title);
            // The gradient covers the first avgAmount.length() characters, so the hint template
            // must put the amount first. With "0.33", characters 0 to 3 get the gradient and the
            // rest are set at 15sp.
            textSpan.setSpan(new GradientSpan(getColor(R.ColorIds.COLOR_GRADIENT_START), getColor(R.ColorIds.COLOR_GRADIENT_END)),
                    0, avgAmount.length(), 0);
            // 设置金额之后的文字大小为 15sp
            textSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.sp(15f)), avgAmount.length(), title.length(), 0);
            priceText.setText(textSpan);

            // 设置原单价
            String oldAmount = option.getOriginalAmountToString();
            String oldUnit = "";
            // Types 1 to 5 pick a unit string; any other type leaves the unit empty.
            switch (option.getType()) {
                case 1:
                    oldUnit = getString(R.StringResourceIds.TYPE_1_TEXT);
                    break;
                case 2:
                    oldUnit = getString(R.StringResourceIds.TYPE_2_TEXT);
                    break;
                case 3:
                    oldUnit = getString(R.StringResourceIds.TYPE_3_TEXT);
                    break;
                case 4:
                    oldUnit = getString(R.StringResourceIds.TYPE_4_TEXT);
                    break;
                case 5:
                    oldUnit = getString(R.StringResourceIds.TYPE_5_TEXT);
                    break;
            }
            // The original-price template takes the unit first, then the amount.
            dueText.setText(String.format(TextFormatter.format(getString(R.StringResourceIds.ORIGINAL_PRICE_FORMAT)), oldUnit, oldAmount));

            // 续费信息:不显示
            constraintSet.setVisibility(subscribeInfoText.getId(), View.GONE);
        } else {
            // 设置商品显示金额
            mainPriceText.setText(String.format(TextFormatter.format(getString(R.StringResourceIds.PRICE_FORMAT)),
                    (VipManager.getInstance().isVip() ? TextFormatter.format(getString(R.StringResourceIds.VIP_TEXT)) : TextFormatter.format(getString(R.StringResourceIds.NON_VIP_TEXT))),
                    option.getAmountToString()));

            // Subscriptions show no original-price line.
            dueText.setText("");
            // 设置单价文字效果
            String formatUnitPrice = String.format(TextFormatter.format(getString(R.StringResourceIds.PRICE_HINT_FORMAT)), option.getAmountToString(), "");

            SpannableString textSpan1 = new SpannableString(formatUnitPrice);
            textSpan1.setSpan(new GradientSpan(getColor(R.ColorIds.COLOR_GRADIENT_START), getColor(R.ColorIds.COLOR_GRADIENT_END)), 0, option.getAmountToString().length(), 0);
            textSpan1.setSpan(new AbsoluteSizeSpan(DensityUtils.sp(15f)), option.getAmountToString().length(), formatUnitPrice.length(), 0);
            priceText.setText(textSpan1);

            // 还要显示续费信息
            constraintSet.setVisibility(subscribeInfoText.getId(), View.VISIBLE);

            // 根据档位的订阅信息，设置续费文案
            int repeatInterval = option.getSubscribe().getSubscribeInterval();

            // 单价
            String unitPrice = "";
            String unit = "";
            // Without a plan option, unitPrice stays empty and the renewal text shows only the
            // interval.
            if (option.getSubscribe().getOption() != null) {
                PlanOption subscribeOption = option.getSubscribe().getOption();
                switch (subscribeOption.getTypeX()) {
                    case 1:
                        unit = getString(R.StringResourceIds.SUB_TYPE_1);
                        break;
                    case 2:
                        unit = getString(R.StringResourceIds.SUB_TYPE_2);
                        break;
                    case 3:
                        unit = getString(R.StringResourceIds.SUB_TYPE_3);
                        break;
                    case 4:
                        unit = getString(R.StringResourceIds.SUB_TYPE_4);
                        break;
                    case 5:
                        unit = getString(R.StringResourceIds.SUB_TYPE_5);
                        break;
                }

                unitPrice = String.format(TextFormatter.format(getString(R.StringResourceIds.PRICE_HINT_FORMAT)), formatAmount(subscribeOption.getAmountX()), unit);
            }
            // 生成文本
            String styledText = String.format(TextFormatter.format(getString(R.StringResourceIds.SUBSCRIBE_PERIOD_FORMAT)), repeatInterval, unitPrice);
            subscribeInfoText.setText(styledText);
        }

        // A single applyTo commits the renewal-text visibility chosen in either branch.
        constraintSet.applyTo(rootLayout);

        String diffText = option.getPriceDifference();
        if (!StringUtils.isEmpty(diffText)) {
            // Shown only when the tier has a price difference; INVISIBLE keeps its space so the
            // layout does not shift.
            differenceText.setVisibility(View.VISIBLE);
            differenceText.setText(String.format(getString(R.StringResourceIds.DIFF_FORMAT), diffText));
        } else {
            differenceText.setVisibility(View.INVISIBLE);
        }
        // Runs last so each newly shown tier gets its own channel list.
        updateChannels(option);
    }

    private String formatAmount(double amount) {
        // A new DecimalFormat is built on every call from a fixed pattern.
        DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        return decimalFormat.format(amount);
    }

    /**
     * 更新渠道列表
     *
     * @param option 支付选项
     */
    private void updateChannels(SubscribePrice option) {
        // Resets to the first channel and clears the existing list instance instead of replacing
        // it.
        selectedChannel = 0;
        if (channelList != null) channelList.clear();

        if (option.getChannels() != null) {
            for (String channel : option.getChannels()) {
                // Empty entries are skipped, and only the two channel values matched here are
                // kept; every other value is dropped.
                if (StringUtils.isEmpty(channel)) continue;
                if (channel.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    if (channelList == null) channelList = new ArrayList<>();
                    channelList.add(new PayChannelItem(channel));
                }
            }
        }

        // Preselects the first kept channel, matching selectedChannel = 0.
        if (channelList != null && channelList.size() > 0) {
            channelList.get(selectedChannel).setSelect(true);
        }
        // The adapter receives the list, which is still null if no tier ever produced a kept
        // channel.
        payChannelAdapter.setItems(channelList);
    }

    private void setAgreementText(boolean isSubscribe) {
        // 协议名称和文本
        String nameText = getString(R.StringResourceIds.LABEL_PAY);
        String agreementText = TextFormatter.format(getString(R.StringResourceIds.AGREEMENT_TITLE));
        // 订阅商品额外带上自动续费协议
        String text = isSubscribe ? String.format(getString(R.StringResourceIds.AGREE_TEXT_WITH_NAME), nameText, agreementText)
                : String.format(getString(R.StringResourceIds.AGREE_TEXT), nameText);

        SpannableString spannableString = new SpannableString(text);

        // 设置协议名称的链接
        setClickableLink(spannableString, text, nameText, ServiceRegistry.getSixthService().getHost() + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        if (isSubscribe) {
            // 设置协议文本链接
            setClickableLink(spannableString, text, agreementText, ServiceRegistry.getSixthService().getHost() + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }

        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // hides the tap background.
        agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        agreeCheckBox.setHighlightColor(Color.TRANSPARENT);
        agreeCheckBox.setText(spannableString);
    }

    /**
     * 设置 SpannableString 中某段文字为可点击的链接，并绑定点击跳转到指定 URL 的逻辑。
     *
     * @param spannableString 要修改的 SpannableString。
     * @param text            原始文本。
     * @param clickableText   要设置为可点击的文字。
     * @param url             点击后要跳转的 URL。
     */
    private void setClickableLink(SpannableString spannableString, String text, String clickableText, String url) {
        // Only the first occurrence becomes a link; if the text is absent, no span is added.
        int start = text.indexOf(clickableText);
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The link opens 500 ms after the tap.
                    ViewUtils.postDelayed(agreeCheckBox.getId(), () -> {
                        // 保持选择状态
                        agreeCheckBox.setChecked(agreeCheckBox.isChecked());
                        openLink(url);
                    }, 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Links use the link color without an underline.
                    ds.setColor(getResources().getColor(R.ColorIds.COLOR_LINK));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers start up to start plus the length, end excluded. Text of 4
            // characters found at index 6 covers indices 6 to 9.
            spannableString.setSpan(clickableSpan, start, start + clickableText.length(), 0);
        }
    }

    /**
     * 打开指定的 URL。
     *
     * @param url 要打开的 URL。
     */
    private void openLink(String url) {
        // Passes the URL as the label of a JsonPayloadBuilder to the sixth service's initSdk,
        // using the activity held in activityRef.
        ServiceRegistry.getSixthService().initSdk((Context) activityRef.get(), new JsonPayloadBuilder().setLabel(url));
    }

    /**
     * 处理支付按钮点击事件
     */
    private void onPayButtonClick() {
        // Both pay buttons go through onPayClick.
        onPayClick();
    }

    /**
     * 点击脉冲视图
     */
    private void onPulseClick() {
        onPayClick();
    }

    private void onPayClick() {
        // Without loaded tiers or with an out-of-range index, the tap does nothing.
        if (options == null || options.isEmpty()
                || selectedIndex < 0 || selectedIndex >= options.size()) {
            return;
        }

        SubscribePrice selectedOption = options.get(selectedIndex);
        if (selectedOption == null) return;

        // No usable channel means the tap is silently ignored.
        if (channelList == null || channelList.isEmpty()
                || selectedChannel < 0 || selectedChannel >= channelList.size()) {
            return;
        }

        PayChannelItem selectedChannel = channelList.get(this.selectedChannel);
        if (selectedChannel == null) return;

        // If the agreement is unchecked, a toast names the agreements to accept and no payment
        // starts; subscription tiers also name the auto-renew agreement.
        if (!agreeCheckBox.isChecked()) {
            // 根据档位类型显示 Toast
            if (selectedOption.getSubscribe() == null) {
                // 单次付费
                ToastHelper.showToast(String.format(getString(R.StringResourceIds.CONFIRM_PAY_MSG), getString(R.StringResourceIds.LABEL_PAY)));
            } else {
                // 订阅付费
                ToastHelper.showToast(String.format(getString(R.StringResourceIds.SUBSCRIBE_CONFIRM_FORMAT), getString(R.StringResourceIds.LABEL_PAY), TextFormatter.format(getString(R.StringResourceIds.AGREEMENT_TITLE))));
            }
            return;
        }

        // Payment starts 500 ms later with the tier and channel captured now, so a selection
        // change during the delay does not alter this request.
        ViewUtils.postDelayed(StringDecryptor3.decode(new byte[]{}, new byte[]{}), () -> startPayment(selectedChannel, selectedOption), 500);
    }

    private void startPayment(PayChannelItem selectedChannel, SubscribePrice selectedOption) {
        // Only two channel values can pay; any other shows a toast.
        String payChannel = selectedChannel.getPayChannel();
        if (TextUtils.equals(payChannel, StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                || TextUtils.equals(payChannel, StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            // The last argument takes one value for subscription tiers and another for one-time
            // tiers.
            requestPayment(selectedOption.getAmount(), payChannel,
                    selectedOption.getSubscribe() != null ? StringDecryptor3.decode(new byte[]{}, new byte[]{}) : StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        } else {
            ToastHelper.showToast(TextFormatter.format(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 请求支付
     *
     * @param amount 支付金额
     */
    private void requestPayment(double amount, String method, String orderNo) {
        // The dialog shown here is released on a request error, on failed authorization, or after
        // the VIP check that follows success.
        showEmptyDialog();
        // The request sends the order value, a fixed 3, the amount as a string and the slot that
        // the eighth service resolves for the channel.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), orderNo)
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 3)
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), String.valueOf(amount))
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getEighthService().resolveSlot(method))
                .request(new RemoteApi.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            // The order payload sits two objects deep; if either level is missing,
                            // authorize receives null.
                            JSONObject tempData = data.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                            JSONObject jsonObject = tempData != null ? tempData.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{})) : null;
                            ServiceRegistry.getFifthService().authorize(PayActivity.this, method, jsonObject, null, new AuthProvider.AuthCallback() {
                                /**
                                 * 重新检查登录状态
                                 */
                                private void retryLogin() {
                                    checkLoginStatus2(PayActivity.this);
                                }

                                @Override
                                public void onAuthResult(boolean success, String authCode, String failureMessage) {
                                    if (success) {
                                        ToastHelper.showToast(TextFormatter.format(PayActivity.this.getString(R.StringResourceIds.AUTH_SUCCESS_TOAST)));
                                        // After the success toast, waits 2000 ms and then rechecks
                                        // VIP, which finishes the screen.
                                        handler.postDelayed(() -> retryLogin(), 2000);
                                    } else {
                                        // On failure the dialog is released, and a toast appears
                                        // only when a message is present.
                                        releaseResources();
                                        if (!StringUtils.isEmpty(failureMessage)) {
                                            ToastHelper.showToast(failureMessage);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        releaseResources();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        } else {
                            // Falls back to a fixed message when the error text is empty.
                            ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }
                });
    }

    private void registerLoginCallback() {
        // Whatever isVip reports, the dialog is released and the screen closes.
        VipManager.getInstance().checkVip(new app.ads.VipStatusListener() {
            @Override
            public void onVipResult(boolean isVip) {
                releaseResources();
                finish();
            }
        });
    }

    // ==================== Utility Methods ====================

    /**
     * 判断是否显示确认对话框
     *
     * @return true 表示需要显示确认对话框
     */
    private boolean shouldShowConfirmDialog() {
        // The retention dialog applies only when tiers are loaded, it has not been shown yet and
        // the selected tier is not a subscription.
        return options != null
                && !options.isEmpty()
                && !pendingPay
                && options.get(selectedIndex) != null
                && options.get(selectedIndex).getSubscribe() == null;
    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialog() {
        // Built once with closeActivity as its callback, so confirming closes the screen.
        if (confirmDialog == null) {
            confirmDialog = new PayDialog();
            confirmDialog.setCallback(this::closeActivity);
        }

        // Showing a fragment after the manager is destroyed would throw, so it is skipped.
        if (getSupportFragmentManager().isDestroyed()) return;

        // isAdded prevents a second copy; pendingPay is set even when the tier check below shows
        // nothing.
        if (!confirmDialog.isAdded()) {
            SubscribePrice option = getSelectedOption();
            if (option != null && option.getSubscribe() == null) {
                confirmDialog.showWithOrder(getSupportFragmentManager(), option);
            }
            pendingPay = true;
        }
    }

    /**
     * 获取当前选中的档位
     *
     * @return 当前选中的支付选项，如果没有则返回null
     */
    private SubscribePrice getSelectedOption() {
        // Returns null for an out-of-range index or a null entry instead of throwing.
        if (options != null && selectedIndex >= 0 && selectedIndex < options.size()) {
            SubscribePrice option = options.get(selectedIndex);
            if (option != null) {
                return option;
            }
        }
        return null;
    }

    /**
     * 停止动画效果
     */
    private void stopAnimations() {
        // Each animation is cancelled and cleared so updateLoadingAnimation sees null and can
        // start a fresh one.
        if (mainPriceText != null && mainPriceText.getAnimation() != null) {
            mainPriceText.getAnimation().cancel();
            mainPriceText.setAnimation(null);
        }

        if (pulseView != null && pulseView.getAnimation() != null) {
            pulseView.getAnimation().cancel();
            pulseView.setAnimation(null);
        }
    }

    /**
     * 更新加载动画
     */
    private void updateLoadingAnimation() {
        // 1. 底部栏可见时更新 pulseView 动画
        if (pulseView != null && footerLayout != null && footerLayout.getVisibility() == View.VISIBLE) {
            // A new pulse starts only when none is attached, so frequent scroll events do not
            // restart a running cycle.
            if (pulseView.getAnimation() == null) {
                Animation pulseAnim = AnimationUtils.loadAnimation(this, R.AnimIds.PULSE);
                // Each pass takes 500 ms, and the animation then replays in reverse without end.
                pulseAnim.setDuration(500); // 设置动画时长
                pulseAnim.setRepeatCount(Animation.INFINITE);
                pulseAnim.setRepeatMode(Animation.REVERSE);
                pulseView.startAnimation(pulseAnim);
            }

            // 底部栏可见时，停止 mainPriceText 动画
            if (mainPriceText != null && mainPriceText.getAnimation() != null) {
                mainPriceText.getAnimation().cancel();
                mainPriceText.setAnimation(null);
            }
            return;
        }

        // 底部栏不可见时，更新 mainPriceText 动画
        if (mainPriceText == null) {
            return; // 避免空指针
        }

        if (mainPriceText.getAnimation() == null) {
            Animation pulseAnim = AnimationUtils.loadAnimation(this, R.AnimIds.PULSE);
            pulseAnim.setDuration(500);
            pulseAnim.setRepeatCount(Animation.INFINITE);
            pulseAnim.setRepeatMode(Animation.REVERSE);
            mainPriceText.startAnimation(pulseAnim);
        }
    }

    /**
     * Static accessors from here down read or write fields of the given instance; the scroll and
     * countdown listeners above use several of them.
     */
    public static TextView getMainPriceText(PayActivity payActivity) {
        return payActivity.mainPriceText;
    }

    public static LinearLayout getFooterLayout(PayActivity payActivity) {
        return payActivity.footerLayout;
    }

    public static TextView getTitleText(PayActivity payActivity) {
        return payActivity.titleText;
    }

    public static TextView getAmountText(PayActivity payActivity) {
        return payActivity.amountText;
    }

    public static TextView getSubtitleText(PayActivity payActivity) {
        return payActivity.subtitleText;
    }

    public static ProductListAdapter getAmountAdapter(PayActivity payActivity) {
        return payActivity.amountAdapter;
    }

    /**
     * Replaces the options reference without updating the adapter or selectedIndex.
     */
    public static List setOptions(PayActivity payActivity, List options) {
        payActivity.options = options;
        return options;
    }

    public static List getOptions(PayActivity payActivity) {
        return payActivity.options;
    }

    public static CheckBox getAgreeCheckBox(PayActivity payActivity) {
        return payActivity.agreeCheckBox;
    }

    public static WeakReference getWeakContext(PayActivity payActivity) {
        return payActivity.activityRef;
    }

    /**
     * Leads to registerLoginCallback, whose VIP check releases the dialog and finishes the screen.
     */
    public static void checkLoginStatus2(PayActivity payActivity) {
        payActivity.registerLoginCallback();
    }

    public static void refreshAnimation(PayActivity payActivity) {
        payActivity.updateLoadingAnimation();
    }

    public static void recordStep(String A, int B, float C) {
    }

    public static double checkpoint() {
        return .9895980604879505;
    }

    public static int getSelectedIndex(PayActivity payActivity) {
        return payActivity.selectedIndex;
    }

    /**
     * Reruns filtering and banner visibility for the current banners.
     */
    public static void refreshBanners(PayActivity payActivity) {
        payActivity.updateBannerView();
    }

    /**
     * Replaces the list without redrawing; refreshBanners pushes it to the view.
     */
    public static List setBanners(PayActivity payActivity, List banners) {
        payActivity.banners = banners;
        return banners;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Same effect as selecting a tier, including the channel reset to the first entry.
     */
    public static void showOptionDetailStatic(PayActivity payActivity, SubscribePrice option) {
        payActivity.showOptionDetail(option);
    }
}
