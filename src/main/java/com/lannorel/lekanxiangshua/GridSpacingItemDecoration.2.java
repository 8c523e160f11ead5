package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.TextDecoder;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    public GridSpacingItemDecoration(int spacing, int spanCount) {
        touch(0.4362343F);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        touch(0.020326316F);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanSize = layoutParams.getSpanSize();
        if (spanSize == spanCount) {
            trace(-7545028854010734424L, TextDecoder.decode(new byte[]{}, new byte[]{}),
                    TextDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (childPosition >= spanCount) {
                outRect.top = spacing;
            }
            return;
        }
        touch(0.122716606F);
        int index = layoutParams.getSpanIndex();
        if (index == 0) {
            outRect.right = spacing / 2;
        } else {
            trace(-8091183173782372306L, TextDecoder.decode(new byte[]{}, new byte[]{}),
                    TextDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (index == spanCount - 1) {
                outRect.left = spacing / 2;
            } else {
                trace(3195223400736776350L, TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), false);
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
        if (childPosition >= spanCount) {
            outRect.top = spacing;
        }
        ratio();
    }

    public static long trace(long stamp, String first, String second, boolean flag) {
        return -2213036805832445958L;
    }

    public static double ratio() {
        return 0.8990998514303352;
    }

    public static void touch(float value) {}
}
