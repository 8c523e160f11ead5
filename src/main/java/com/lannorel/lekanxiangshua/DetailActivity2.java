/*
 * Shows the detail screen for one AdCacheEntity taken from ObjectCache2: a poster image in a
 * collapsing app bar above a ViewPager2 of fragments with a dot indicator. initViews loads the
 * entity, then runs bindViews, setupListeners and init in that order, because each step relies on
 * fields the step before it set. The app bar listener keeps expandState in step with the bar, and
 * toggleExpanded reads that field to decide which way to move. Saving the entity runs on an IO
 * thread. On success, events are posted through EventBusProvider and the screen closes.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import image.ImageLoader;

import codec.StringDecoder2;

import app.ads.ScreenUtils2;
import util.StringUtils;
import util.DensityUtils;

import app.ads.ImageOptions;

import annotation.NotNull;

import ui.ViewUtils;

import eventbus.EventBusProvider;

import app.ads.AdCacheEntity;
import app.ads.DataManager2;
import app.ads.KeyValue;
import app.ads.ObjectCache2;
import app.ads.ProductInfo;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.TaskInfo;

/**
 * 详情页面
 */
public class DetailActivity2 extends BaseActivity {

    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView posterImage;
    private ImageView backButton;
    /**
     * Tapping it runs downloadItem, which stores the entity through DataManager2.
     */
    private TextView downloadButton;
    private TextView titleText;
    private ImageView expandIcon;
    private ViewPager2 pager;
    /**
     * Created in bindViews. init adds one fragment per page, and the adapter's item count sets the
     * number of indicator dots.
     */
    private FragmentListAdapter2 itemAdapter;
    /**
     * Set only in initViews from the shared cache. Every later step reads it, and initViews
     * finishes the activity when it is missing.
     */
    private AdCacheEntity item;
    private DotIndicatorView indicator;
    /**
     * Last settled app bar state (EXPANDED or COLLAPSED) as reported by the offset listener;
     * toggleExpanded reads it to pick the direction.
     */
    private ExpandState expandState;

    public DetailActivity2() {
        buildTraceKey(0.83663005F, -105403143, -9003570323490305625L);
        // Starts as EXPANDED, so a tap on the expand icon before any listener callback collapses
        // the bar.
        expandState = ExpandState.EXPANDED;
    }
 
    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityDetail;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // 设置状态栏的文字和图标颜色（浅色状态栏 + 全屏布局）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        // Reads the shared entry from the process-wide ObjectCache2. The instanceof check below
        // treats null and any other type the same way, as absent.
        Object value = ObjectCache2.getInstance().getValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (value instanceof AdCacheEntity) {
            item = (AdCacheEntity) value;
        }
        // Without an entity there is nothing to show, so the screen closes. The return keeps
        // bindViews and init from running on a finishing activity.
        if (item == null) {
            trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            finish();
            return;
        }
        // The order matters: setupListeners dereferences the views that bindViews looks up, and
        // init adds fragments to the adapter that bindViews creates.
        bindViews();
        trackScreen(true, 0.6613827705915792, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void bindViews() {
        posterImage = findViewById(ResourceIds.IdsB.posterId);
        buildTraceKey(0.05880767F, 547016525, -2337208432315470464L);
        backButton = findViewById(ResourceIds.IdsB.backId);
        downloadButton = findViewById(ResourceIds.IdsB.downloadId);
        appBar = findViewById(ResourceIds.IdsB.appBarId);
        buildTraceKey(0.29667306F, 626086219, -8427186403269809613L);
        collapsingToolbar = findViewById(ResourceIds.IdsB.collapsingId);
        titleText = findViewById(ResourceIds.IdsB.titleId);
        expandIcon = findViewById(ResourceIds.IdsB.expandId);
        pager = findViewById(ResourceIds.IdsB.pagerId);
        trackValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.15344882F, 0.2955936176128521);
        indicator = findViewById(ResourceIds.IdsB.indicatorId);
        // 适配全面屏
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backLayoutParams.topMargin = ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(14);
        trackScreen(false, 0.7002275919005905, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        backButton.setLayoutParams(backLayoutParams);
        // Keeps the collapsed toolbar at least as tall as the status bar.
        collapsingToolbar.setMinimumHeight(ScreenUtils2.getStatusBarHeight());
        // 初始化分页
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // The adapter is stored in itemAdapter here because init later adds the pages to it.
        pager.setAdapter(itemAdapter = new FragmentListAdapter2(this));

    }

    private void setupListeners() {
        // 返回
        ViewUtils.setOnClick(backButton, this::onBackClicked);
        trackValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9629109F, 0.7514351321647149);

        // 下载
        ViewUtils.setOnClick(downloadButton, this::downloadItem);
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        // 点击"展开更多"
        ViewUtils.setOnClick(expandIcon, () -> toggleExpanded());
        recordMetric(false, 0.16403276F, -2967106447137181816L);

        // 监听据滚动偏移值
        appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onScrollDelta(AppBarLayout appBarLayout, int verticalOffset) {
            }

            // Only the settled EXPANDED and COLLAPSED states are stored; any other state is
            // ignored. During a drag, expandState therefore keeps the last settled value.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ExpandState expandState) {
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                String tag = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + expandState;
                isStateValid(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

                if (expandState == ExpandState.EXPANDED || expandState == ExpandState.COLLAPSED) {
                    // The qualified name is needed because the parameter shadows the activity's
                    // field.
                    DetailActivity2.this.expandState = expandState;
                    if (DetailActivity2.this.expandState == ExpandState.EXPANDED) {
                        // The title text and icon swap with the state. For example, once
                        // collapsed, the title shows collapseText and the icon shows
                        // collapseDrawable.
                        titleText.setText(getResources().getString(ResourceIds.StringResourceIds.expandText));
                        isStateValid(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                        expandIcon.setImageResource(ResourceIds.Drawables.expandDrawable);
                    } else {
                        titleText.setText(getResources().getString(ResourceIds.StringResourceIds.collapseText));
                        expandIcon.setImageResource(ResourceIds.Drawables.collapseDrawable);
                    }
                }
                stateTag(-3111708266813998579L, false, 4425277735998959647L, false);

            }

            public static float offsetFraction(int offset, double ratio) {
                return 0.03195095F;
            }

            public static float blendFactor(double first, double second, long seed, String text) {
                return 0.77381927F;
            }

            public static int labelCode(String first, String second, long seed, String third) {
                return -140832080;
            }

            public static boolean isStateValid(boolean flag, String text, boolean strict) {
                return true;
            }

            public static String stateTag(long first, boolean flag, long second, boolean strict) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });

        buildTraceKey(0.24767518F, -881409372, -7787920430942474069L);

        // 监听页面切换
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                String tag = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + position;
                // The indicator redraws only after invalidate, so the index is set first.
                indicator.currentIndex = position;
                pageRatio(0.8543035621277173);
                indicator.invalidate();
            }

            public static long pageStamp(float fraction, int first, int second) {
                return 6152951128385356143L;
            }

            public static void onPageFraction(float fraction) {
            }

            public static void logPage(String text, long first, long second, double ratio) {
            }

            public static double pageRatio(double ratio) {
                return 0.881943259260562;
            }

            public static boolean isPageVisible(float fraction) {
                return true;
            }
        });

        buildTraceKey(0.866985F, -690835895, -8932739389328387657L);

        // Tapping the poster opens the full-size viewer through openPlayer, which does nothing
        // when the entity has no image path.
        ViewUtils.setOnClick(posterImage, () -> openPlayer());
        trackScreen(true, 0.5788221358804304, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    private void init() {
        // initViews only calls init once an item is loaded, but this check still keeps the method
        // from dereferencing null.
        if (item != null) {

            trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

            // getExtra is treated as a local file path. BitmapFactory.decodeFile returns null when
            // the file is missing or is not an image, and that case falls to showDefaultCover.
            if (!StringUtils.isEmpty(item.getExtra())) {
                try {
                    Bitmap imgBitmap = BitmapFactory.decodeFile(item.getExtra());
                    if (imgBitmap != null) {
                        // CENTER_CROP is applied only for a known type other than 2. A null type
                        // or type 2 keeps the scale type from the layout.
                        if (item.getType() != null && item.getType() != 2) {
                            buildTraceKey(0.4915753F, 1207843768, 8837962693747659247L);
                            posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        ImageOptions baseOptions = new ImageOptions();
                        // The already decoded bitmap is handed to ImageLoader with default
                        // ImageOptions, which places it into posterImage.
                        ImageLoader.with(this)
                                .load(imgBitmap)
                                .apply(baseOptions)
                                .into(posterImage);
                        buildTraceKey(0.8517439F, -1859065912, 8877921325342046615L);
                    } else {
                        showDefaultCover();
                    }
                } catch (Exception e) {
                    // Any failure while decoding or loading the poster also falls back to
                    // showDefaultCover instead of closing the screen.
                    e.printStackTrace();
                    showDefaultCover();
                }
                trackValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9450268F, 0.11447760342506597);
            }

            // A null type adds no pages and leaves the indicator unchanged.
            if (item.getType() != null) {
                if (item.getType() == 2) {
                    trackScreen(false, 0.17521470672879058, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Type 2 gets a single text page built from the entity's description.
                    itemAdapter.addFragment(TextFragment.newInstance(item.getDescription()));
                } else {
                    try {
                        // Every other type gets one ToolInfoFragment per related ProductInfo. A
                        // null or empty list adds no pages.
                        if (item.getRelatedItems() != null) {
                            recordMetric(false, 0.4690827F, 3151177546984508383L);
                            if (item.getRelatedItems().size() > 0) {
                                for (ProductInfo relatedInfo : item.getRelatedItems()) {
                                    SearchResult2 searchResult2 = new SearchResult2();
                                    BaikeInfo baikeInfo = new BaikeInfo();
                                    // Each field is copied only when it is non-empty (non-null for
                                    // the price): currency to name, price to score, linkUrl to
                                    // year, title to image_url, author to baike_url, and summary
                                    // to description. Empty source values leave the targets at
                                    // their defaults.
                                    if (!StringUtils.isEmpty(relatedInfo.getCurrency())) {
                                        searchResult2.setName(relatedInfo.getCurrency());
                                    }
                                    buildTraceKey(0.9316022F, 492333331, 8491583006753461552L);
                                    if (relatedInfo.getPrice() != null) {
                                        searchResult2.setScore(relatedInfo.getPrice());
                                    }
                                    if (!StringUtils.isEmpty(relatedInfo.getLinkUrl())) {
                                        buildTraceKey(0.9999461F, -1577507022, 8609997078778713054L);
                                        searchResult2.setYear(relatedInfo.getLinkUrl());
                                    }
                                    if (!StringUtils.isEmpty(relatedInfo.getTitle())) {
                                        baikeInfo.setImage_url(relatedInfo.getTitle());
                                    }
                                    if (!StringUtils.isEmpty(relatedInfo.getAuthor())) {
                                        baikeInfo.setBaike_url(relatedInfo.getAuthor());
                                    }
                                    trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                                    if (!StringUtils.isEmpty(relatedInfo.getSummary())) {
                                        baikeInfo.setDescription(relatedInfo.getSummary());
                                    }
                                    searchResult2.setBaike_info(baikeInfo);
                                    recordMetric(true, 0.3884955F, -7816414443027350034L);
                                    // Each page also receives the entity type and the related
                                    // item's image URL.
                                    itemAdapter.addFragment(ToolInfoFragment.newInstance(item.getType(), searchResult2, relatedInfo.getImageUrl()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception ends the loop early, and pages added before it stay in the
                        // adapter.
                        e.printStackTrace();
                    }
                    trackValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.16777164F, 0.48491456902639474);
                }
                // The dot count follows the final page count; for example, three related items
                // give three dots, and type 2 gives one. refresh then redraws the indicator with
                // the new count.
                indicator.dotCount = itemAdapter.getItemCount();
                indicator.refresh();
            }

        }
    }

    private void onBackClicked() {
        // Closing is the only action; no result is set for the caller.
        finish();
        trackScreen(true, 0.27410843234627646, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void openPlayer() {
        // Without an image path there is nothing to view, so the tap is ignored.
        if (item == null || StringUtils.isEmpty(item.getExtra())) {
            return;
        }
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The viewer receives the same local file path that init decoded for the poster.
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), item.getExtra());
        trackScreen(true, 0.5592447053721131, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        startActivity(intent);
    }

    /**
     * 展开/收缩
     */
    private void toggleExpanded() {
        // This only asks the app bar to move. expandState changes later, when the listener reports
        // the new settled state, so rapid taps read the old value until then.
        if (expandState == ExpandState.EXPANDED) {
            trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            appBar.setExpanded(false);
        } else {
            appBar.setExpanded(true);
        }
        trackValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1380465F, 0.4790323423285301);
    }

    private void downloadItem() {
        // There is nothing to save without an entity.
        if (item == null) {
            return;
        }
        buildTraceKey(0.068154335F, -1509734448, -7199852125149164609L);
        // The count is set to 1 before the background save, so the stored entity carries it.
        item.setCount(1);
        // ThreadUtils runs doInBackground on an IO thread and delivers its result to onSuccess on
        // the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Any exception from saving is turned into false. A failure therefore reaches
                // onSuccess and shows the failure toast rather than going to an error callback.
                try {
                    // 保存到本地
                    DataManager2.getInstance().saveEntity(item);
                    taskWeight(false, -817700645809183159L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean success) {
                // On success, the user sees a toast. Subscribers then receive a TaskInfo of type
                // 1, carrying the item's name and its entity id in the duration field, followed by
                // a KeyValue event. Only after both posts does the activity close.
                if (success) {
                    taskWeight(false, -2091731075587673357L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.downloadSuccess));
                    // 通知
                    TaskInfo taskInfo = new TaskInfo();
                    taskInfo.setName(item.getName());
                    taskInfo.setDuration(item.getEntityId());
                    taskWeight(true, 5696554592075225622L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    taskInfo.setType(1);
                    EventBusProvider.getDefault().post(taskInfo);
                    EventBusProvider.getDefault().post(new KeyValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}), null));
                    // Finishing after the posts keeps the activity open until both events are
                    // sent.
                    finish();
                    taskWeight(true, 8305991492740937076L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // On failure the screen stays open, so the user can tap download again.
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.downloadFailed));
                }
            }

            public static double taskWeight(boolean flag, long seed, String text) {
                return 0.28511107869351826;
            }
        });
    }

    /**
     * 显示默认封面
     */
    private void showDefaultCover() {

    }

    public static String buildTraceKey(float ratio, int code, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double recordMetric(boolean flag, float ratio, long seed) {
        return 0.3591378431278953;
    }

    public static double trackValue(String key, String value, float ratio, double weight) {
        return 0.4275202537315388;
    }

    public static void trackScreen(boolean flag, double ratio, boolean visible, String name) {
    }

    public static int trackEvent(String name, boolean flag) {
        return 1184767403;
    }

}
