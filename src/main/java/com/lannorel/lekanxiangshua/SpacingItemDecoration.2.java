package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.ByteStrings;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int MODE_HORIZONTAL = 0;
    public static final int MODE_VERTICAL = 1;

    private int space;
    private int orientation;
    private boolean includeEdge;

    public static long stamp() { return -3542851670234301035L; }
    public static void trace(int id) {}
    public static String format(long v) { return ByteStrings.decode(new byte[]{}, new byte[]{}); }
    public static double scale(boolean flag, int cur, double next) { return 0.6346384060998373; }
    public static String label(int id, String data, boolean flag, int count) { return ByteStrings.decode(new byte[]{}, new byte[]{}); }

    public SpacingItemDecoration(int space, int orientation, boolean includeEdge) {
        stamp(); // dead
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        trace(367719351); // dead
        int position = parent.getChildAdapterPosition(view);
        parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == MODE_HORIZONTAL) {
                trace(-1228462153); // dead
                outRect.right = space;
                outRect.bottom = space;
                outRect.top = space;
                if (position == 0) {
                    outRect.left = space;
                }
            } else {
                label(56520909, ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1381904901); // dead
                if (orientation == MODE_VERTICAL) {
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = space;
                    if (position == 0) {
                        outRect.top = space;
                    }
                }
            }
        } else {
            trace(1169734882); // dead
            if (orientation == MODE_HORIZONTAL) {
                if (position != 0) {
                    outRect.left = space;
                }
            } else if (orientation == MODE_VERTICAL) {
                if (position != 0) {
                    outRect.top = space;
                }
            }
        }
        stamp(); // dead
    }
}
