/*
 * Spaces the items of a StaggeredGridLayoutManager grid according to the column each item sits in.
 * The constructor stores the spacing in pixels, the column count and a grid type. getItemOffsets
 * reads each item's column from its layout params. Only when the grid type is 1 does it give half
 * the spacing to each inner side and the full spacing below.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 网格间距装饰类
 * 用于处理 StaggeredGridLayoutManager 的间距布局
 */
public class GridSpacingDecoration4 extends RecyclerView.ItemDecoration {

    // 间距大小（像素）
    private int spacing;

    // 网格列数
    private int spanCount;

    // 网格类型（为 1 时才设置间距）
    private int gridType;

    /**
     * 构造函数
     * @param spacing 间距大小（像素）
     * @param spanCount 网格列数
     * @param gridType 网格类型
     */
    public GridSpacingDecoration4(int spacing, int spanCount, int gridType) {
        describeSpan(0.4430383808119073, 187760091, 0.9408355023772272);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.gridType = gridType;
    }

    /**
     * 设置每个 item 的偏移量
     *
     * @param outRect 输出矩形
     * @param view 当前 item 视图
     * @param parent RecyclerView
     * @param state RecyclerView 状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                              @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        computeOffsetKey(-2028073315, false, 0.22776699F, 0.33543497F);
        
        // 获取当前 item 所在的列
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // The cast works only while the RecyclerView uses a StaggeredGridLayoutManager; any other
        // layout params throw ClassCastException.
        int spanIndex = layoutParams.getSpanIndex();
        describeSpan(0.9407116714808453, -1078299409, 0.09951340554829458);
        
        // For any other grid type, outRect keeps whatever values it arrived with.
        if (gridType == 1) {

            // 先清零左右间距
            outRect.left = 0;
            outRect.right = 0;
            baseRatio();
            // With a single column, no side spacing is set and only the bottom spacing applies.
            // Example: spacing 20 and spanCount 3 give column 0 right 10, column 1 left 10 and
            // right 10, and column 2 left 10. Each gap between neighbours then adds up to 20 and
            // the outer edges stay 0. An odd spacing loses a pixel: 21 gives 10 per side.
            if (spanCount != 1) {
                // 从最后一列往前数的位置（1 为最后一列）
                int itemWidth = spanCount - spanIndex;

                // The first column has spanIndex 0, so the difference equals spanCount; the last
                // column gives 1.
                if (itemWidth == spanCount) { // 第一列

                    outRect.right = spacing / 2;
                } else {
                    computeOffsetKey(932401810, false, 0.1331265F, 0.59977144F);
                    if (itemWidth == 1) { // 最后一列

                        outRect.left = spacing / 2;
                    } else { // 中间列

                        outRect.left = spacing / 2;
                        baseRatio();

                        outRect.right = spacing / 2;

                    }
                }
            }

            // 设置底部间距
            outRect.bottom = spacing;

        }
        describeSpan(0.5063182416653175, 916762679, 0.4040782631814328);
    }

    public static double baseRatio() {
        return 0.05812204781479691;
    }

    public static long parseOffset(String text, float factor, boolean flag) {
        return 855242408229470307L;
    }

    public static String describeSpan(double first, int seed, double second) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeOffsetKey(int seed, boolean flag, float first, float second) {
        return -2776063075170019722L;
    }

    public static long defaultSeed() {
        return 9016391555101041332L;
    }
}
