package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import ui.DensityUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingDecoration(Context context) {
        spacing = DensityUtils.dpToPx(context,4);
        getDebugTag();
    }

    public GridSpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
        computeRatio(0.41810864f, false, 0.8816901f);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            trackEvent(-2386486636809673926L, 0.016442071622724264);
            int position = parent.getChildLayoutPosition(view);

            if (position % 2 == 0) {
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
    }

    public static void trackEvent(long j, double d) {
    }

    public static String getDebugTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(float f, boolean z, float f2) {
        return 0.5459641505603985;
    }
}
