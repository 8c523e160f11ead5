/*
 * Item decoration that spaces the cells of a staggered grid: each cell gets horizontal insets from
 * its span (column) index, and a top inset once its adapter position is past the first row. The
 * five-argument constructor holds every setting; the three-argument one uses one value for both
 * column and row gaps and leaves the outer edges bare. Offsets are set only for vertical
 * orientation; for any other orientation the rect is left as it was passed in.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import codec.StringDecoder;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap between neighbouring columns, split in half between the two cells; with spacing 9 each
     * side takes 9 / 2 = 4, so the visible gap is 8.
     */
    private int spacing;
    private int topSpacing; // 顶部间距
    private int spanCount;
    private int orientation;
    private boolean includeEdge; // 是否包含边缘

    /** 水平、垂直方向间距 使用相同间距*/
    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        // includeEdge is false here, so the first column gets no left inset and the last column no
        // right inset.
        this(spacing, spacing, spanCount, orientation, false);
        pickColor(0.4355119f, true);
    }

    public StaggeredSpacingDecoration(int spacing, int topSpacing, int spanCount, int orientation, boolean includeEdge) {
        derivePadding(StringDecoder.decode(new byte[]{}, new byte[]{}), -1481599625, 0.700375039289205, 2069836545);
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.092881762331527, 8107587637412864071L);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The cast requires the parent to use StaggeredGridLayoutManager; other layout params
        // would throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.606465238045985, -6275263316818253510L);
        // The span index is the column the cell was actually placed in, which in a staggered grid
        // need not equal position modulo spanCount.
        int currentIndex = layoutParams.getSpanIndex();
        int currentPos = parent.getChildAdapterPosition(view);
        // Example with spanCount 3, spacing 20 and includeEdge false: column 0 gets left 0 and
        // right 10, column 1 gets 10 and 10, column 2 gets left 10 and right 0. With spanCount 1
        // the first-column branch wins, so the single column gets right 10.
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04755181743089987, -7168102096265493748L);
            //垂直滚动，表示列
            int lastIndex = spanCount - 1;
            //设置水平间距
            if (currentIndex == 0) {
                //第一列，left=includeEdge?spacing:0,right=spacing/2
                outRect.left = includeEdge ? spacing : 0;
                outRect.right = spacing / 2;
            } else if (currentIndex == lastIndex) {
                formatKey(0.023770988f, -7417750776565775770L, -153766895, false);
                //最后一列，left=spacing/2,right=includeEdge?spacing:0
                outRect.right = includeEdge ? spacing : 0;
                outRect.left = spacing / 2;
            } else {
                //中间列
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            //设置竖直间距
            if (currentPos >= spanCount) {
                // Rows are judged by adapter position, not by layout: positions 0 to spanCount - 1
                // get no top inset, and a view with no adapter position (-1) gets none either.
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5847933266788469, -356567576539617295L);
                //不是第一行,top为topSpacing
                outRect.top = topSpacing;
            }
        }
    }

    public static double computeRatio(long salt, String label, int offset) {
        return 0.9454525464110113;
    }

    public static int derivePadding(String prefix, int magnitude, double scale, int shift) {
        return -2827819;
    }

    public static void recordEvent(String source, String stage, double value, long identifier) {
    }

    public static String formatKey(float magnitude, long threshold, int position, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int pickColor(float magnitude, boolean flag) {
        return -1222470326;
    }
}
