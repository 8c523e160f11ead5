/*
 * Computes per-item offsets so that a grid of spanCount columns gets equal gaps between items.
 * Each item's column comes from its adapter position modulo spanCount, and the spacing is split
 * between its left and right offsets so that neighbouring offsets always add up to one full
 * spacing. With includeEdge the outer edges and the first row's top also get a full spacing;
 * without it only the gaps between items do, and each row after the first gets a top offset.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int edgeSpacing;
    private int bottomSpacing;
    private int spanCount;
    private boolean includeEdge;

    /**
     * @param spacing     间距
     * @param spanCount   列数
     * @param includeEdge 是否设置边间距（列表和RecyclerView没有间隔）
     */
    public ItemSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.edgeSpacing = spacing;
        this.bottomSpacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    /**
     * @param spanCount       列数
     * @param includeEdge     是否设置边间距（列表和RecyclerView没有间隔）
     * @param spacing         水平间距
     * @param verticalSpacing 垂直间距
     */
    public ItemSpacingDecoration(int spanCount, boolean includeEdge, int spacing, int verticalSpacing) {
        this.edgeSpacing = spacing;
        this.bottomSpacing = verticalSpacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spacing 30 and three columns: the left/right offsets come out 30/10,
            // 20/20 and 10/30, so each inner gap is 10+20 or 20+10 and both outer edges are 30.
            outRect.left = edgeSpacing - column * edgeSpacing / spanCount;
            outRect.right = (column + 1) * edgeSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = bottomSpacing;
            }
            outRect.bottom = bottomSpacing;
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, so the inner gaps are still 30 and
            // the outer edges stay flush.
            outRect.left = column * edgeSpacing / spanCount;
            outRect.right = edgeSpacing - (column + 1) * edgeSpacing / spanCount;
            // The first row gets no top offset here, so the grid starts flush with the
            // RecyclerView.
            if (position >= spanCount) {
                outRect.top = bottomSpacing;
            }
        }
    }
}
