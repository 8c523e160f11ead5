package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

// List spacing by orientation, edges included or not.
public class SpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    public final static int ORIENTATION_HORIZONTAL = 0;
    public final static int ORIENTATION_VERTICAL = 1;
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public SpacingItemDecoration3(int spacing, int orientation, boolean includeEdge) {
        computeSpacingKey(0.110929966F, 0.2846008F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0.9957773350150569);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        computeSpacingKey(0.25630653F, 0.9530912F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0.05984849191119601);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                computeSpacingKey(0.1954037F, 0.004996896F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0.3020092914803738);
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                computeSpacingKey(0.7249708F, 0.23165649F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0.6943079535777479);
                if (orientation == ORIENTATION_VERTICAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    computeSpacingKey(0.25068706F, 0.86902905F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0.8309421619116145);
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else {
                computeSpacingKey(0.7702336F, 0.9295294F, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0.9134429368891481);
                if (orientation == ORIENTATION_VERTICAL) {
                    if (position != itemCount - 1) {
                        outRect.bottom = spacing;
                    }
                }
            }
        }
    }

    public static int computeSpacingKey(float first, float second, String tag, double weight) {
        return 92420088;
    }
}
