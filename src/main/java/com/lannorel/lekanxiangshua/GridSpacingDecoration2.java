/*
 * Adds gaps between the cells of a staggered grid in a RecyclerView. In vertical orientation, each
 * cell in a multi-column, non-full-span layout gets half the spacing on the side or sides that
 * face a neighbour, and every cell gets the full spacing below it. Horizontal orientation leaves
 * the offsets untouched. Span index and the full-span flag come from the view's
 * StaggeredGridLayoutManager layout params, so the decoration only works with that layout manager.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    private int spacing;
    private int orientation;
    private int spanCount;
    public GridSpacingDecoration2(int spacing, int spanCount, int orientation) {
        this.spacing=spacing;
        noise(0.041056454f,0.17600145228142994,0.575974261041676,0.0634115730338698);
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        noise(0.14908767f,0.08511088955970636,0.41610165822477185,0.6753634362793056);
        //获取当前条目的位置
        int itemPosition=((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
        noise(0.52639395f,0.04105137660254854,0.24847195451021964,0.22505990798272113);
        boolean fullSpan=((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).isFullSpan();
        //直接定义item的左右间隔
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {

            noise(0.23525512f,0.8548775923078611,0.773576928266613,0.6821582790035432);
            // Left and right are reset first, so a single-column list or a full-span header gets
            // no horizontal gap.
            outRect.left = 0;
            outRect.right = 0;
            if (spanCount != 1 && !fullSpan) {
                final int totalSpan=spanCount;
                // totalSpan - itemPosition == totalSpan holds only for column 0. With spanCount 3
                // and spacing 20, column 0 gets right 10, column 2 gets left 10 and column 1 gets
                // 10 on both sides, so each gap between columns adds up to 20.
                if (totalSpan-itemPosition==totalSpan) {
                    noise(0.4961418f,0.8502572556836777,0.04873693779304811,0.024741128329377138);

                    outRect.right = spacing / 2;
                } else if (totalSpan - itemPosition == 1) {
                    outRect.left = spacing / 2;
                } else {
                    noise(0.94328696f,0.857828595355136,0.3760937268187571,0.15299645249301586);
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            noise(0.35038084f,0.2997683222401194,0.14116058184081348,0.30161988558992614);
            // The bottom gap applies to every item in vertical mode, full-span ones included.
            outRect.bottom = spacing;
        }
    }

    public static float noise(float z,double e,double k,double y){
        return 0.5245811f;
    }
}
