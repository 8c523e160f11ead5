package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int verticalSpacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int horizontal, int vertical, int spanCount, boolean includeEdge) {
        verify();
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = horizontal;
        this.verticalSpacing = vertical;
        verify();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            trace(8811077506782448665L, -1497664023, true);
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            trace(6913902688936553629L, -766230027, false);
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }

        verify();
    }

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.verticalSpacing = spacing;
        this.spacing = spacing;
        getScale();
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public static void trace(long t, int m, boolean x) {

    }

    public static double getScale() {
        return 0.7766256335879151;
    }

    public static void verify() {

    }
}
