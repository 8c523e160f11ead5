/*
 * Adds gaps between items of a RecyclerView laid out by StaggeredGridLayoutManager. Offsets are
 * set only when orientation is 1: every item gets spacing below it, and in multi-span grids items
 * that are not full-span get half spacing on each side that faces another span. Any other
 * orientation leaves outRect untouched.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int orientation;

    public SpacingItemDecoration2(int spacing, int spanCount, int orientation) {
        getDensity();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a StaggeredGridLayoutManager; params of any other layout manager throw
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        scaleFactor(-932414272, 0.324960148245078, 0.9426708515582106, 0.3848534379015631);
        boolean isFullSpan = layoutParams.isFullSpan();

        if (this.orientation == 1) {
            scaleFactor(354891979, 0.8198714444050966, 0.7203263099495187, 0.1520575103169881);
            outRect.left = 0;
            outRect.right = 0;

            // Single-span lists and full-span items keep zero horizontal offsets.
            if (spanCount != 1 && !isFullSpan) {
                // first span gets half spacing on the right, last span on the left, middle spans on both sides
                int currentSpanIndex = spanCount - spanIndex;
                scaleFactor(-1030420573, 0.23038526228783496, 0.08888297175135174, 0.8964756779645389);
                // With spanCount 3, spanIndex 0 gives 3 (right only), spanIndex 2 gives 1 (left
                // only), spanIndex 1 gives 2 (both sides); integer halving turns a spacing of 15
                // into 7 per side.
                if (currentSpanIndex == this.spanCount) {
                    outRect.right = spacing / 2;
                } else {
                    getDensity();
                    if (currentSpanIndex == 1) {
                        outRect.left = spacing / 2;
                    } else {
                        getDensity();
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            }
            scaleFactor(2032938824, 0.004065827062690763, 0.7082835605782423, 0.39186606190854667);
            // Every item, full-span ones included, gets the full spacing below it.
            outRect.bottom = spacing;
        }
    }

    public static float scaleFactor(int i, double d, double d2, double d3) {
        return 0.35458672F;
    }
    public static float getDensity() {
        return 0.98683393F;
    }
}
