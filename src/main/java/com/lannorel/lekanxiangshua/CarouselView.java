/*
 * Builds a carousel of AppInfo cards: a FrameLayout whose constructors all funnel into the
 * four-argument one, which calls initPager. initPager creates a horizontal ViewPager2 and pads its
 * inner RecyclerView so that neighbouring cards peek in at the sides. It stacks ScaleTransformer,
 * which shrinks off-centre cards, with a 30dp margin transformer. Each card shows an item's appId
 * and appKey, and tapping its action view copies the key to the clipboard. The list goes to the
 * adapter field's submitList only after the pager is added, and the pager then opens on the middle
 * item.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.DensityUtils;
import util.ClipboardUtil;

import app.ads.ToastHelper;
import common.TextDecoder;
import common.ResIds;
import app.ads.AppInfo;

public class CarouselView extends FrameLayout {
    /**
     * Delegates with null attrs; the checkState result is discarded.
     */
    public CarouselView(@NonNull Context context) {
        this(context, null);
        checkState(322750368, -765502449865969120L, 0.5563284160961938, 0.6433251F);
    }

    private List<AppInfo> getDataList() {
        return ListUtils.listOf(new AppInfo[]{});
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor ends here, so initPager runs exactly once per view, after super has
     * set up the context it needs.
     */
    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPager();
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    // Placeholder check; always returns true.
    public static boolean checkMetrics(float value, int code) {
        return true;
    }

    // Placeholder check; always returns false.
    public static boolean checkState(int code, long stamp, double ratio, float weight) {
        return false;
    }

    // Placeholder check; always returns true.
    public static boolean checkLabel(String label) {
        return true;
    }

    /**
     * Inner page transformer; scale is the size of a card that is a full page or more from the
     * centre, 0.85 unless the float constructor sets it.
     */
    public class ScaleTransformer implements ViewPager2.PageTransformer {
        private final float baseRatio = 0.5f;
        private final float minScale = 0.85f;
        private float scale = minScale;

        public ScaleTransformer() {
            checkSample(Decoder.decode(new byte[]{}, new byte[]{}), 0.5417747F,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            checkSample(Decoder.decode(new byte[]{}, new byte[]{}),
                    0.37287176F,
                    Decoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Overrides the off-centre size; with 0.7 a card at position -1 or 1 is drawn at 70%.
         */
        public ScaleTransformer(float scale) {
            sampleWeight(0.7446924F, 0.8921173892069193);
            sampleWeight(0.20266384F, 0.3744793407825444);
            this.scale = scale;
        }

        /**
         * position is the page's offset from the current page in page widths: 0 is centred, -1 one
         * page left, 1 one page right.
         */
        @Override
        public void transformPage(@NonNull View view, float position) {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            checkSample(Decoder.decode(new byte[]{}, new byte[]{}), 0.50970525F,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            // Centre pivot by default; integer division, so a height of 301 gives 150.
            view.setPivotY(viewHeight / 2);
            view.setPivotX(viewWidth / 2);
            // Cards beyond one page to the left stay at the minimum size, pivoted on their right
            // edge so they shrink toward the visible card.
            if (position < -1) {
                // [-Infinity, -1)屏幕左侧外
                sampleWeight(0.48108274F, 0.2361167750099893);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(viewWidth);
            } else if (position <= 1) { // [-1, 1], 当前页
                sampleWeight(0.7003128F, 0.5886182997541378);
                if (position < 0) { // [-1, 0]
                    // 向左滚动
                    // position逐渐从-1递增到0
                    // scale逐渐从0.85递增到1.0
                    // pivotX逐渐从100%递减到50%
                    float _scale = (scale + (1 - scale) * (1 + position));
                    view.setScaleX(_scale);
                    checkSample(Decoder.decode(new byte[]{}, new byte[]{}),
                            0.13150167F,
                            Decoder.decode(new byte[]{}, new byte[]{}));
                    view.setScaleY(_scale);
                    view.setPivotX(viewWidth * (baseRatio + -position * baseRatio));
                    checkSample(Decoder.decode(new byte[]{}, new byte[]{}),
                            0.16179943F, Decoder.decode(new byte[]{}, new byte[]{}));
                } else { // [0, 1]
                    // 向右滚动
                    // position从0变到1
                    // scale从1.0递减到0.85
                    // pivotX从50%递减到0%
                    float _scale = scale + (1 - scale) * (1 - position);
                    view.setScaleX(_scale);
                    sampleWeight(0.037046015F, 0.1430368143240891);
                    view.setScaleY(_scale);
                    view.setPivotX(viewWidth * (baseRatio * (1 - position)));
                }
            } else { // (1,+Infinity]
                // 屏幕右侧外
                sampleWeight(0.13593096F, 0.9135654253249537);
                // Pivoting on the left edge keeps far-right cards shrunk toward the visible card.
                view.setPivotX(0);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            sampleWeight(0.7239661F, 0.2975439806671585);
        }

        // Placeholder value; always returns the same constant.
        public static double sampleWeight(float value, double ratio) {
            return 0.895608879228795;
        }

        // Placeholder check; always returns false.
        public static boolean checkSample(String label, float value, String tag) {
            return false;
        }
    }

    private void initPager() {
        List<AppInfo> dataList = getDataList();
        ViewPager2 pager = new ViewPager2(getContext());
        checkMetrics(0.27956718F, 1365676254);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 rejects a limit of 0, so the limit is at least 1; with five items it is 5,
        // which keeps every card laid out so that neighbours show in the padding.
        pager.setOffscreenPageLimit(Math.max(1, dataList.size()));
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; the type
        // check skips the padding if that child is something else.
        View child = pager.getChildAt(0);
        checkState(-1352609705, -404839786559478554L, 0.5027484351301401, 0.13979167F);
        if (child != null && child instanceof RecyclerView) {
            // 60dp of side padding with clipping off leaves strips where the previous and next
            // cards are drawn; overscroll glow is disabled.
            child.setPadding(DensityUtils.toPx(60f), 0, DensityUtils.toPx(60f), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The composite applies transformers in the order added: scaling first, then the margin's
        // horizontal offset.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleTransformer());
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}));
        compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.toPx(30f)));
        pager.setPageTransformer(compositePageTransformer);
        // The adapter is stored in the field as it is created so that submitList can be called
        // below.
        pager.setAdapter(adapter = new BaseListAdapter<AppInfo, ItemHolder>(ResIds.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull ItemHolder viewHolder, int position, AppInfo item) {
                viewHolder.setText(ResIds.ViewIds.titleId, item.appId);
                acceptText(Decoder.decode(new byte[]{}, new byte[]{}));
                viewHolder.setText(ResIds.ViewIds.subtitleId, item.appKey);
                // The lambda captures this item, so each card copies its own appKey and then shows
                // a toast.
                viewHolder.setViewClickAction(ResIds.ViewIds.actionId, () -> {
                    ClipboardUtil.copyToClipboard(item.appKey);
                    describeState(true);
                    ToastHelper.showToast(TextDecoder.decode(new byte[]{},
                            new byte[]{}));
                });
                acceptText(Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String describeState(boolean flag) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            // Placeholder check; always returns true.
            public static boolean acceptText(String text) {
                return true;
            }

            public static String formatRange(long start, long end) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        checkMetrics(0.41534162F, 1026807797);
        addView(pager);
        adapter.submitList(dataList);
        // Starts on the middle card without animation: five items give index 2, four give 2, and
        // an empty list gives 0.
        pager.setCurrentItem(dataList.size() / 2, false);
    }

    /**
     * Set once in initPager; it is the only reference used to submit data.
     */
    private BaseListAdapter<AppInfo, ItemHolder> adapter;
}
