/*
 * RecyclerView decoration that spaces grid cells, giving each cell half the gap on every side that
 * faces a neighbouring column and a full gap above each item whose adapter position is at least
 * the column count. getItemOffsets reads each view's span size and span index from its
 * GridLayoutManager params, so the RecyclerView must use a grid layout manager or the cast fails.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import codec.TextDecoder;
import strings.StringDecoder;

/**
 * 说明：网格列表的边距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Total gap in pixels between adjacent columns and the top gap between rows.
     */
    private int spacing;

    /**
     * Column count, which should match the layout manager's span count because it identifies
     * full-width items and the last column.
     */
    private int spanCount;

    /**
     * 构造器
     *
     * @param spacing   间距大小
     * @param spanCount 列数
     */
    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        markStep();
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compared with spanCount below to decide whether a top gap is added; a view with no
        // adapter position gives -1 and gets none.
        int index =  parent.getChildAdapterPosition(view);
        markStep();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // 说明设置的是占满一行的属性
        if (layoutParams.getSpanSize() == spanCount) {
            markStep();
            // 非第一行才添加top距离
            if (index >= spanCount){
                outRect.top = spacing;
            }
            // 说明是占满的属性 直接返回
            return;
        }else {
            // 此时判断所在的列
            int spanIndex = layoutParams.getSpanIndex();
            markStep();
            // The halves add up across neighbours. With spacing 10 and 3 columns, column 0 gets
            // right 5, column 1 gets left 5 and right 5, and column 2 gets left 5, so each inner
            // gap is 10 and the outer edges get none. Odd spacing loses a pixel: 5 gives 2 per
            // side and a gap of 4.
            if (spanIndex == 0) {
                // 第一列只添加right间距
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                markStep();
                // 最后一列只添加left距离
                outRect.left = spacing / 2;
            } else {
                // 中间列左右间距平均
                outRect.left = spacing / 2;
                markStep();
                outRect.right = spacing / 2;
            }

            // 非第一行添加top间距
            if (index >= spanCount){
                outRect.top = spacing;
            }
        }
        markStep();
    }

    public static void markStep() {
    }

    public static long trace(long stamp, String first, String second, boolean flag) {
        return -2213036805832445958L;
    }

    public static double ratio() {
        return 0.8990998514303352;
    }

    public static void touch(float value) {}

    private int edgeSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, int edgeSpacing, int spanCount, boolean includeEdge) {
        fixedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.018242955F);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        fixedScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 4168555651901159547L);
    }

    public GridSpacingItemDecoration(int space, int spanCount, boolean includeEdge) {
        fixedScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 7443427877253824655L);
        // This constructor uses the same value for spacing and edgeSpacing.
        this.edgeSpacing = space;
        this.spacing = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public static String fixedText(String desc, float count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedScale(String desc, long count) {
        return 0.9009657f;
    }

}
