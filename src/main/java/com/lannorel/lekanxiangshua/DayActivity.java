/*
 * Shows the records stored for one selected day as horizontally paged cards, and lets the user
 * pick another day or start a timed random draw. initViews reads the starting day from the
 * launching intent, builds the pager and its adapter, then loads that day's records from
 * DatabaseManager. Each change of selectedDate in this class is followed by loadDays, or by
 * submitList and then updateUi, which switches the screen between a filled state and an
 * empty/loading state. The action button runs fetchDay, which plays a loading animation and posts
 * applyFetchedDays after a random delay. The date picker dialog is created once and reused, and it
 * writes selectedDate back through static accessors.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import codec.StringDecoder2;

import app.ads.ScreenUtils;
import ui.ViewUtils;
import util.DensityUtils;

import app.ads.DatabaseManager;
import common.BaseDialog;
import app.ads.ResIds2;
import app.ads.BannerItem;
import common.StringDecryptor;
import app.ads.DateUtil;
import app.ads.RandomItemCache;

public class DayActivity extends BaseActivity {

    /**
     * Created at the end of initViews with the action-button callback and bound to the activity.
     * The date dialog calls release() on it when shown and unregisterSensor() when closed, and
     * checks for null first each time.
     */
    private dawib helper;
    /**
     * Drawable id currently on actionButton, cached so updateUi only calls setImageResource when
     * the state flips. It starts at 0, which no valid resource id uses, so the first updateUi
     * always sets an image.
     */
    private int iconRes;
    /**
     * Same caching as iconRes, for the background drawable of backgroundView; fetchDay also writes
     * it when switching to the empty background.
     */
    private int backgroundRes;


    ///////////////////////////////////////////////////////////////////////////
    // 控件
    ///////////////////////////////////////////////////////////////////////////
    private ImageView actionButton;
    private View backgroundView;
    private TextView hintText;
    private TextView messageText;
    private ViewPager2 datePager;
    private TitleBar toolbar2;
    private LottieAnimationView loadingAnimation;
    private ImageView loadingIcon;
    ///////////////////////////////////////////////////////////////////////////
    // 其他
    ///////////////////////////////////////////////////////////////////////////
    private Date selectedDate;
    /**
     * Layout manager of the ViewPager2's inner RecyclerView, captured in setupPager. It stays null
     * if the pager's first child is not a RecyclerView, and then applyFetchedDays skips scrolling
     * back to the first page.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in setupPager, so setupPager must run before anything that calls loadDays or
     * updateUi.
     */
    private BannerAdapter dayAdapter;
    private Random random;
    /**
     * Built lazily on the first showDatePicker and reused afterwards; dismissed in onDestroy.
     */
    private BaseDialog datePickerDialog;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.ACTIVITY_MAIN;
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Epoch milliseconds of the day to show, read from a long extra of the launching intent.
        long selectedDateLong;
        if (getIntent() == null) {
            selectedDateLong = 0;
        } else {
            selectedDateLong = getIntent().getLongExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    0);
        }
        timeRatio(5833677524729256454L, 279414236367131775L);
        // Any value of 0 or less falls back to the current time, so a missing intent or extra
        // shows today.
        selectedDate = selectedDateLong > 0 ? new Date(selectedDateLong) : new Date();
        toolbar2 = findViewById(ResIds2.ViewIds.TOOLBAR);
        // Menu clicks are routed to onMenuItemSelected, which opens the date picker.
        setMenuItemClickListener(this::onMenuItemSelected, ResIds2.MenuIds.MAIN);
        timeRatio(-2777056364351549104L, -6790191711557501529L);
        backgroundView = findViewById(ResIds2.ViewIds.BACKGROUND);
        hintText = findViewById(ResIds2.ViewIds.HINT_TEXT);
        messageText = findViewById(ResIds2.ViewIds.MESSAGE_TEXT);
        loadingAnimation = findViewById(ResIds2.ViewIds.LOADING_ANIMATION);
        timeRatio(-1534265541943126427L, 8880513153614927604L);
        loadingIcon = findViewById(ResIds2.ViewIds.LOADING_ICON);
        datePager = findViewById(ResIds2.ViewIds.DATE_PAGER);
        actionButton = findViewById(ResIds2.ViewIds.ACTION_BUTTON);
        // Order matters: setupPager creates dayAdapter, which loadDays fills and updateUi reads,
        // so swapping these two calls would throw a NullPointerException.
        setupPager();
        timeRatio(-6343815430276963920L, -7025304443393341532L);
        loadDays();
        // fetchDay has its own guards (paused, finishing, animation running, six-item cap), so
        // taps during a draw are ignored.
        ViewUtils.setOnClick(actionButton, this::fetchDay);
        hasAd(-1011807929);
        // The helper starts a draw by simulating a button click, so it passes through the same
        // listener and guards as a real tap.
        helper = new dawib(activityRef.get(), this::clickActionButton);
        helper.bindLifecycle(activityRef.get());
    }
    private void clickActionButton() {
        actionButton.performClick();
    }

    @Override
    public void onDestroy() {
        // Closing the dialog before the window goes away keeps Android from reporting a leaked
        // window; datePickerDialog is still null here if the picker was never opened.
        dismissDialog(datePickerDialog);
        isError();
        super.onDestroy();
    }

    @Override
    public boolean isDarkTheme() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    /**
     * Redraws everything that depends on selectedDate and the adapter's contents. With at least
     * one record, the pager is shown and the loading visuals are stopped and hidden. With none,
     * the animation is reset to frame 0 and shown without playing, and a message is chosen by
     * whether selectedDate is today. The empty branch does not hide datePager; fetchDay does that
     * before a draw.
     */
    private void updateUi() {
        //标题显示
        toolbar2.getTitleTv().setText(DateUtil.formatDate(selectedDate,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        isError();
        if (dayAdapter.getDataCount() > 0) {
            // 有数据时显示
            if (datePager.getVisibility() != View.VISIBLE) {
                datePager.setVisibility(View.VISIBLE);
            }
            // 重置加载状态
            if (loadingAnimation.getVisibility() == View.VISIBLE) {
                if (loadingAnimation.isAnimating()) {
                    isError();
                    loadingAnimation.cancelAnimation();
                }

                loadingAnimation.setVisibility(View.GONE);
                loadingIcon.setVisibility(View.GONE);
            }
            timeRatio(8964721076980667396L, -7885326743518028436L);
            messageText.setVisibility(View.INVISIBLE);
            hintText.setTextColor(Color.WHITE);
            if (iconRes != ResIds2.DrawableIds.ICON_ACTIVE) {
                actionButton.setImageResource(iconRes = ResIds2.DrawableIds.ICON_ACTIVE);
            }

            hasAd(-433669237);
            if (backgroundRes != ResIds2.DrawableIds2.BACKGROUND_ACTIVE) {
                backgroundView.setBackgroundResource(backgroundRes = ResIds2.DrawableIds2.BACKGROUND_ACTIVE);
            }

        } else {
            // 无数据时的处理
            final boolean isToday = DateUtil.isSameDay(selectedDate.getTime(), System.currentTimeMillis());
            timeRatio(6865168399677866463L, 4238685979761743466L);
            // Reset only when entering the empty state, so repeated empty refreshes do not rewind
            // the animation.
            if (loadingAnimation.getVisibility() != View.VISIBLE) {
                if (loadingAnimation.isAnimating()) {
                    loadingAnimation.cancelAnimation();
                }

                loadingAnimation.setVisibility(View.VISIBLE);
                hasAd(-1206617204);
                if (loadingAnimation.getFrame() != 0) {
                    loadingAnimation.setFrame(0);
                }
                loadingIcon.setVisibility(View.VISIBLE);
            }
            timeRatio(-2526776629763737685L, -1188241538790588118L);
            messageText.setText(isToday ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (messageText.getVisibility() != View.VISIBLE) {
                messageText.setVisibility(View.VISIBLE);
            }

            hasAd(-2024173053);
            // The hint turns reddish (0xFFED7165) in the empty state and back to white when
            // records exist.
            hintText.setTextColor(0xFFED7165);
            if (iconRes != ResIds2.DrawableIds.ICON_EMPTY) {
                actionButton.setImageResource(iconRes = ResIds2.DrawableIds.ICON_EMPTY);
            }

            if (backgroundRes != ResIds2.DrawableIds2.BACKGROUND_EMPTY) {
                timeRatio(-161946860523196247L, -2976468420350845908L);
                backgroundView.setBackgroundResource(backgroundRes = ResIds2.DrawableIds2.BACKGROUND_EMPTY);
            }

        }
    }


    /**
     * Opens the lazily built date dialog. It is refused while a draw is animating, so the date
     * cannot change under a pending applyFetchedDays.
     */
    private void showDatePicker() {
        if (loadingAnimation.isAnimating()) return; // 如果动画正在播放，则不显示对话框
        hasAd(1160575057);
        if (datePickerDialog == null) {
            datePickerDialog = new BaseDialog(activityRef.get()) {
                private Calendar calendar;
                private DatePicker datePicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.DATE_PICKER_DIALOG;
                }

                @Override
                public void onViewsReady() {
                    datePicker = (DatePicker) findViewById(ResIds2.ViewIds.DATE_PICKER);
                    combine(309670762, 617003280, 0.119428575F);
                    // The picker is looked up here, which is why updateMaxDate checks datePicker
                    // for null.
                    updateMaxDate();
                }

                @Override
                public void show() {
                    super.show();
                    isPending();
                    // Repeated on every show because the same dialog instance is reused, so the
                    // cap follows the current day.
                    updateMaxDate();
                    if (DayActivity.getHelper(DayActivity.this) != null) {
                        DayActivity.getHelper(DayActivity.this).release();
                    }
                }

                @Override
                public void onPositiveAction() {
                    // Created once and reused. calendar.set changes only year, month and day, so
                    // the time of day stays as it was when this Calendar was first created.
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    isPending();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    // Reloads only when the chosen day differs from the shown one; picking the
                    // same day leaves the records untouched.
                    if (!DateUtil.isSameDay(calendar.getTimeInMillis(), DayActivity.getSelectedDate(DayActivity.this).getTime())) {
                        DayActivity.setSelectedDate(DayActivity.this, calendar.getTime());
                        DayActivity.refreshDays(DayActivity.this);
                    }
                    combine(318688285, 1725589951, 0.70941573F);
                    if (DayActivity.getHelper(DayActivity.this) != null) {
                        DayActivity.getHelper(DayActivity.this).unregisterSensor();
                    }
                }

                // Caps selection at the end of the current day so future dates cannot be chosen;
                // it is skipped until onViewsReady has found the picker.
                public void updateMaxDate() {
                    if (datePicker != null) {
                        getLabel();
                        datePicker.setMaxDate(DateUtil.getEndOfToday());
                    }
                }

                @Override
                public void onNegativeAction() {
                    // Both closing actions call unregisterSensor on the helper, while show() calls
                    // release().
                    if (DayActivity.getHelper(DayActivity.this) != null) {
                        DayActivity.getHelper(DayActivity.this).unregisterSensor();
                    }
                    getLabel();
                }

                public static String getLabel() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static int combine(int first, int second, float factor) {
                    return 240939765;
                }

                public static boolean isPending() {
                    return false;
                }
            };
        }
        isError();
        datePickerDialog.show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 日期选中相关
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置日期
     *
     * @param date d
     */
    public static Date setSelectedDate(DayActivity activity, Date date) {
        // This is static so the anonymous dialog can write the field. It does not reload, so
        // callers follow it with refreshDays, as onPositiveAction does.
        activity.selectedDate = date;
        return date;
    }

    private void loadDays() {
        // Replaces the adapter's list with the records stored for selectedDate; updateUi then
        // works out the screen state from the new count.
        dayAdapter.submitList(DatabaseManager.getInstance().getRecordsForDate(selectedDate));
        timeRatio(8948619504929491396L, -4647404494926025233L);
        updateUi();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 菜单相关
    ///////////////////////////////////////////////////////////////////////////

    private boolean onMenuItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Only the date item is consumed (true); other items return false and are left to other
        // handlers.
        if (id == ResIds2.ViewIds.MENU_DATE) {
            // 点击了日期选择按钮
            // 显示日期选择器
            isError();
            showDatePicker();
            return true;
        }
        return false;
    }

    private void setupPager() {
        datePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        hasAd(-952624159);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; padding that
        // child lets neighbouring pages show at both sides.
        View childAt = datePager.getChildAt(0);
        int margin;
        int screenWidth = ScreenUtils.getScreenWidth();
        // The side padding centres a 300dp page. On a 1080px-wide screen at 3px per dp this is
        // (1080 − 900) / 2 = 90px per side. A screen under 300dp wide gives 0 or less and falls
        // back to 38dp.
        margin = (screenWidth - DensityUtils.dp2px(300f)) / 2;
        if (margin <= 0) {
            margin = DensityUtils.dp2px(38f);
        }
        if (childAt != null) {
            if (childAt instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) childAt;
                isError();
                childAt.setPadding(margin, 0, margin, 0);
                // Without setClipToPadding(false) the padded strips would stay blank instead of
                // showing the adjacent pages.
                recyclerView.setClipToPadding(false);
                childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
                layoutManager = recyclerView.getLayoutManager();
            }
        }
        int pageMargin = DensityUtils.dp2px(15f);
        hasAd(-11305852);
        CompositePageTransformer transformer = new CompositePageTransformer();
        // The gap between pages is the side padding minus 15dp, e.g. 90 − 45 = 45px in the example
        // above. If the padding is not larger than 15dp, the padding itself is used.
        transformer.addTransformer(new MarginPageTransformer(margin > pageMargin ? margin - pageMargin : margin));
        datePager.setPageTransformer(transformer);
        dayAdapter = new BannerAdapter();
        timeRatio(1614440730108209508L, -461006018610858526L);
        datePager.setAdapter(dayAdapter);
        // Keeps up to six pages on each side laid out, the same number as the cap checked in
        // fetchDay.
        datePager.setOffscreenPageLimit(6);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据获取
    ///////////////////////////////////////////////////////////////////////////

    public static void refreshDays(DayActivity activity) {
        // Static entry point the date dialog uses to reload after changing selectedDate.
        activity.loadDays();
    }

    /**
     * 获取 list
     * <p>
     */
    private void fetchDay() {
        // Ignores taps while paused, finishing, or while a previous draw is still animating.
        if (paused || isFinishingOrDestroyed() || loadingAnimation.isAnimating()) {
            return;
        }
        hasAd(-1555715801);
        // The cache's current item list is captured now and passed to applyFetchedDays, which may
        // show this list instead of reloading.
        List fetchedItems = RandomItemCache.getInstance().getItems();
        boolean isToday = DateUtil.isSameDay(selectedDate.getTime(), new Date().getTime());
        // The draw is refused with a toast when today is selected and already has six or more real
        // items, or when the cache holds six or more items, whatever day is selected.
        if ((isToday && dayAdapter.getRealCount() >= 6) || fetchedItems.size() >= 6) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        isError();
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
        // The pager stays hidden until updateUi finds records and shows it again.
        datePager.setVisibility(View.INVISIBLE);
        if (backgroundRes != ResIds2.DrawableIds2.BACKGROUND_EMPTY) {
            backgroundView.setBackgroundResource(backgroundRes = ResIds2.DrawableIds2.BACKGROUND_EMPTY);
        }

        timeRatio(5975248727820946824L, 9047107477575260237L);
        isError();
        // 延迟 2000~2998 毫秒后展示结果
        handler.postDelayed(() -> applyFetchedDays(fetchedItems),
                getRandom().nextInt(999) + 2000);
    }

    /**
     * Completes a draw: stops the animation, picks one random item from the cache, and decides
     * where it goes by the item's createdAt day.
     */
    private void applyFetchedDays(List oldRecords) {
        loadingAnimation.cancelAnimation();
        timeRatio(-9161736692769333334L, 4917429522883725466L);
        BannerItem targetItem = RandomItemCache.getInstance().pickRandom();
        // Same day as the one on screen: append the item to the current list.
        if (DateUtil.isSameDay(targetItem.createdAt.getTime(), selectedDate.getTime())) {
            dayAdapter.addItem(targetItem);
            updateUi();
        } else {
            isError();
            // Item from the cache's last-fetched day: jump to that day and show the list captured
            // in fetchDay.
            if (DateUtil.isSameDay(targetItem.createdAt.getTime(), RandomItemCache.getInstance().getLastFetched().getTime())) {
                selectedDate = targetItem.createdAt;
                dayAdapter.submitList(oldRecords);
                updateUi();
            } else {
                timeRatio(8643883743585962449L, 7145314106527762789L);
                // Any other day: jump there and read that day's records from the database.
                selectedDate = targetItem.createdAt;
                loadDays();
            }
        }
        // Back to the first page, then the slide-in animation reveals the result.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
        datePager.startAnimation(AnimationUtils.loadAnimation(activityRef.get(), ResIds2.AnimIds.SLIDE_IN));
        hasAd(-197109052);
    }
    /**
     * Static accessors through which the anonymous date dialog reaches the activity's private
     * fields.
     */
    public static dawib getHelper(DayActivity activity) {
        return activity.helper;
    }
    public static Date getSelectedDate(DayActivity activity) {
        return activity.selectedDate;
    }
    public static double timeRatio(long start, long end) {
        return 0.18837240517542242;
    }

    public Random getRandom() {
        // Lazily created on first use and then reused for every delay in fetchDay.
        if (random == null) {
            random = new Random();
        }
        isError();
        return random;
    }
    public static String hasAd(int value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static boolean isError() {
        return true;
    }
}
