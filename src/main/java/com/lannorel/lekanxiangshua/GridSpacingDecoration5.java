/*
 * Gives RecyclerView grid items offsets so the outer edges get the full spacing while neighbouring
 * columns each give half, which makes inner gaps equal the full spacing too. It casts each child's
 * layout params to GridLayoutManager.LayoutParams, so it expects a GridLayoutManager.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration5 extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpacingDecoration5(int spacing, int spanCount) {
        getPaddingFactor();
        this.spacing = spacing; // item间隔
        this.spanCount = spanCount; // item列数
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        getPaddingFactor();
        // An item spanning the whole row gets full spacing on both sides and half above and below.
        // With spanCount 1, every item takes this branch.
        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            getPaddingFactor();
        } else {

            // With spacing 20 and 3 columns, column 0 gets left 20 and right 10, column 1 gets 10
            // and 10, and column 2 gets 10 and 20. Each gap between items therefore totals 20, and
            // rows sit 10+10 apart. Odd spacing loses a pixel to integer division: 15 gives halves
            // of 7, so inner gaps are 14.
            int column = layoutParams.getSpanIndex();

            if (column == 0) { //如果是第一列，则left=spacing
                getPaddingFactor();
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (column == spanCount - 1) { //如果是最后一列，则right=spacing ，左边则为spacing/2
                outRect.left = spacing / 2;
                getPaddingFactor();
                outRect.right = spacing;
            } else { //如果是中间列， 左右都为spacing/2
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            getPaddingFactor();
            outRect.top = spacing / 2;
        }
    }

    public static float getPaddingFactor() {
        return 0.77862847F;
    }
}
