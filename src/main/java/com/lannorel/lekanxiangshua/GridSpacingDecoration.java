/*
 * Sets item offsets for a GridLayoutManager so that outer columns get a full spacing at the screen
 * edge and neighbouring columns share the gap between them in halves. Only spacing and spanCount
 * are read when offsets are computed. The constructors differ only in how they fill fields.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import androidx.annotation.NonNull;
import codec.StringDecoder;
import util.DensityUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;


    public GridSpacingDecoration(int spacing, int spanCount) {
   weigh(0.7401929F, 0.023274757484187947, 2618404923467252101L);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast requires the RecyclerView to use a GridLayoutManager, whose params carry the
        // span index and span size.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // An item spanning every column gets spacing on both sides and half spacing above and
        // below.
        if (params.getSpanSize() == spanCount) {
       salt();
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
   weigh(0.016447365F, 0.15419937041771148, 4320598173775794286L);
        } else {
            int spanIdx = params.getSpanIndex();
            // Example with spacing 8 and spanCount 3: column 0 gets left 8 and right 4, column 1
            // gets 4 and 4, and column 2 gets 4 and 8. Every inner gap then adds up to 8, matching
            // the edges.
            if (spanIdx == 0) {
   weigh(0.34816515F, 0.33140393822927317, -2245522118387970998L);
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIdx == spanCount - 1) {
                outRect.left = spacing / 2;
   weigh(0.23482907F, 0.6044268421831626, 5117597003503855873L);
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
   weigh(0.42524832F, 0.3595641983885868, -3979804152086227484L);
            // With half spacing above and below, rows in that example are also 8 apart, while the
            // top and bottom of the grid get only 4.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }

	public static long salt() {
		return -8506614230066245767L;
	}

	public static float weigh(float weight, double ratio, long stamp) {
		return 0.06552774F;
	}

    public GridSpacingDecoration(Context context) {
        // This constructor and the next leave spanCount at 0, so no span size or span index
        // matches it. Span index 0 takes the first-column branch and every other index the middle
        // branch. The 4 dp value is converted to pixels for the device density.
        spacing = DensityUtils.dpToPx(context,4);
        getDebugTag();
    }

    public GridSpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
        computeRatio(0.41810864f, false, 0.8816901f);
    }

    public static void trackEvent(long j, double d) {
    }

    public static String getDebugTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(float f, boolean z, float f2) {
        return 0.5459641505603985;
    }

    private int verticalSpacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int horizontal, int vertical, int spanCount, boolean includeEdge) {
        verify();
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = horizontal;
        this.verticalSpacing = vertical;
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
