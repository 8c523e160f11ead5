package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int edgeSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, int edgeSpacing, int spanCount, boolean includeEdge) {
        fixedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.018242955F);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        fixedScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 4168555651901159547L);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        fixedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.68283474F);
        int column = position % spanCount;
        fixedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9036336F);
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = edgeSpacing;
            }
            fixedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5947659F);
            outRect.bottom = edgeSpacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            fixedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27519506F);
            if (position >= spanCount) {
                outRect.top = edgeSpacing;
            }
        }
    }

    public GridSpacingItemDecoration(int space, int spanCount, boolean includeEdge) {
        fixedScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 7443427877253824655L);
        this.edgeSpacing = space;
        this.spacing = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public static String fixedText(String desc, float count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedScale(String desc, long count) {
        return 0.9009657f;
    }
}
