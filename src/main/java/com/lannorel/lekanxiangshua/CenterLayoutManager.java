/*
 * Lays out RecyclerView items in a line, as LinearLayoutManager does, but makes
 * smoothScrollToPosition bring the target item to the middle of the list rather than only into
 * view. The override hands a CenterSmoothScroller to startSmoothScroll. That scroller's distance
 * rule lines up centers and its speed rule sets the pace. The static helpers only return fixed
 * values and hold no state.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

    /**
     * 居中布局管理器
     * 支持item居中显示和平滑滚动动画
     */
    public class CenterLayoutManager extends LinearLayoutManager {

        /**
         * Each constructor leaves LinearLayoutManager's own setup unchanged; the resolveDuration
         * call after it returns a constant and its result is not kept, so it alters no layout
         * state.
         */
        public CenterLayoutManager(Context context) {
            super(context);
            resolveDuration(0.16721385683562218, false);
        }

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
            resolveDuration(0.7248295865141178, false);
        }

        public CenterLayoutManager(Context context, AttributeSet attrs,
                                   int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            resolveDuration(0.09069577150908581, true);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView,
                                           RecyclerView.State state, int position) {
            // A new scroller is made on every call, so each scroll starts from the current
            // position with only its own target.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            resolveDuration(0.030121807156475833, true);
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        /**
         * 自定义平滑滚动器，实现居中效果
         */
        public static class CenterSmoothScroller extends LinearSmoothScroller {

            public CenterSmoothScroller(Context context) {
                super(context);
            }

            /**
             * Returns how far the view must move so that its center meets the box center;
             * snapPreference is ignored. Example: a view at 100..300 in a box at 0..1000 has
             * center 200 against 500, giving 300. Odd widths round down in the halving.
             */
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                           int snapPreference) {
                // 计算居中位置
                int childCenter = viewStart + (viewEnd - viewStart) / 2;
                int parentCenter = boxStart + (boxEnd - boxStart) / 2;
                return parentCenter - childCenter;
            }

            /**
             * Gives milliseconds per pixel scrolled. At 400 dpi this is 0.25, so a 1000 px scroll
             * takes about 250 ms; on denser screens each pixel takes less time.
             */
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 调整滚动速度，使动画更流畅
                return 100f / displayMetrics.densityDpi;
            }

            /**
             * These static helpers ignore their arguments; each one returns a fixed value or does
             * nothing.
             */
            public static void applyDamping(float factor, boolean enabled) {}

            public static float computeRatio(int first, String firstKey, int second, String secondKey) {
                return 0.96896213F;
            }

            public static int resolveOffset(int offset, String key, boolean first, boolean second) {
                return -1528523346;
            }

            public static int getMaxAttempts() {
                return 1117679716;
            }

            public static double computeWeight(String first, String second, String third, int count) {
                return 0.19342594059386975;
            }
        }

        /**
         * Returns the same constant for any duration and direction.
         */
        public static int resolveDuration(double durationMs, boolean forward) {
            return 245690334;
        }
    }
