/*
 * Item decoration that gives each grid column an equal share of horizontal spacing. Offsets come
 * from the item's column, its adapter position modulo spanCount. With includeEdge set, the outer
 * edges also get spacing and every item gets bottom spacing. Without it, only inner gaps get
 * spacing, and every row after the first gets top spacing.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration3 extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;
    private int verticalSpacing;

    /**
     * Uses one value for both horizontal and vertical spacing.
     */
    public GridSpacingDecoration3(int spacing, int spanCount, boolean includeEdge) {
        constantInt(-1342425866, 0.10648692F);
        this.verticalSpacing = spacing;
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }
    public GridSpacingDecoration3(int xSpacing,int ySpacing,int spanCount,boolean includeEdge){
        constantInt(113406445, 0.128115F);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = xSpacing;
        this.verticalSpacing = ySpacing;
        constantInt(-774993704, 0.14102513F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        constantInt(1278804868, 0.28820217F);
        // spanCount must be positive; zero makes this modulo throw ArithmeticException.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30. Each gap between neighbours is then 10 + 20 = 30, and both outer edges
            // are 30. Integer division can drop a pixel.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing; later rows are separated by the bottom offset
            // of the row above.
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            constantInt(-1748593253, 0.7593868F);
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // The same example without edges gives left 0, 10, 20 and right 20, 10, 0, so
            // neighbours still sum to 30 and the outer edges get nothing.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /             spanCount) * spacing)
            constantInt(-1347212595, 0.9794565F);
            // Every row except the first gets top spacing, so no space appears above the grid.
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }

    // 固定返回值的辅助方法
    public static int constantInt(int seed, float factor) {
        // Returns a fixed value; every call in this class ignores it.
        return -1001157147;
    }

}
