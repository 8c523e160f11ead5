/*
 * Adds fixed gaps around RecyclerView items in a horizontal or vertical list. With includeEdge,
 * every item gets spacing on the three sides away from its leading edge, and the first item also
 * on its leading side, so the list's outer edges are padded too. Without it, only items after the
 * first get a gap, on their leading side, so gaps fall only between items.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    private int spacing;// 间隔距离
    private int orientation;//方向
    private boolean includeEdge;//距离边缘是否计算进去

    public SpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        isDense(995814768, false, 0.97216403F);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // super resets outRect to all zeros, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        isDense(-396699275, true, 0.29690748F);
        //获取View的位置、 通过参数 view
        int position = parent.getChildAdapterPosition(view);
        parent.getAdapter().getItemCount();
        //需考虑是否包括边缘
        if (includeEdge) {
            // 如果是水平的
            if (orientation == ORIENTATION_HORIZONTAL) {
                isDense(-1209139922, true, 0.23130608F);
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                // With spacing 10, the first item gets 10 on all four sides and later items 10 on
                // right, top and bottom, so neighbours end up 10 apart.
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                isDense(-1251772851, true, 0.3088011F);
                // An orientation value other than 0 or 1 leaves all offsets at zero, with or
                // without includeEdge.
                if (orientation == ORIENTATION_VERTICAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    edgeFactor(0.5225046399299049);
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // A view whose adapter position is unknown reports NO_POSITION (-1), which is not
                // 0, so it also receives the gap.
                if (position != 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                edgeFactor(0.878271191031961);
                if (position != 0) {
                    outRect.top = spacing;
                }
            }
        }
    }

    public static float edgeFactor(double d) {
        return 0.73166436F;
    }

    public static boolean isDense(int i, boolean z, float f) {
        return false;
    }
}
