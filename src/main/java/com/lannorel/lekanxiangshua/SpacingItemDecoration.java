/*
 * Adds fixed pixel gaps around RecyclerView items along one axis. With includeEdge set, every item
 * gets the gap on both cross-axis sides and on its trailing side, and the first item also gets it
 * on its leading side, so the outer edges match the gaps between items. Without it, only the space
 * between neighbours is filled, by giving every item except the last a trailing gap.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;
import codec.ByteStrings;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * The gap in pixels, applied unchanged to each side that receives spacing.
     */
    private int spacing;
    /**
     * Expected to be HORIZONTAL or VERTICAL; any other value leaves all offsets at zero.
     */
    private int orientation;
    private boolean includeEdge;

    public SpacingItemDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        getDefaultRatio();
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        getTagLabel(-7387859114248063543L, 0.51379424F, 8599979450781225302L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Reads the adapter's count, so an adapter must be set on the parent before layout.
        int itemPos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            // In a row, every item gets right, top and bottom gaps, and only the first also gets a
            // left gap, so two adjacent items are separated by one gap, not two.
            if (orientation == HORIZONTAL) {
                outRect.right = spacing;
                getTagLabel(8689290238490053425L, 0.8070263F, -8880713525241944893L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                outRect.top = spacing;
                outRect.bottom = spacing;

                if (itemPos == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                getTagLabel(125949767587130738L, 0.03559649F, 5322459752362839029L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;

                // In a column, only the first item adds a top gap; the rest rely on the bottom gap
                // of the item above.
                if (itemPos == 0) {
                    outRect.top = spacing;
                }
            }

        } else {
            getTagLabel(1188512143415330360L, 0.79650813F, 3258018753701401617L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (orientation == HORIZONTAL) {
                // For example, with three items in a column and a gap of 8, items 0 and 1 get 8
                // below them and item 2 gets 0, so no gap trails the list.
                if (itemPos != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (itemPos != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
    public static String getTagLabel(long id, float i, long i1, String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float getDefaultRatio() {
        return 0.6405596F;
    }

    public static final int MODE_HORIZONTAL = 0;

    public static final int MODE_VERTICAL = 1;

    private int space;

    public static long stamp() { return -3542851670234301035L; }

    public static void trace(int id) {}

    public static String format(long v) { return ByteStrings.decode(new byte[]{}, new byte[]{}); }

    public static double scale(boolean flag, int cur, double next) { return 0.6346384060998373; }

    public static String label(int id, String data, boolean flag, int count) { return ByteStrings.decode(new byte[]{}, new byte[]{}); }

}
