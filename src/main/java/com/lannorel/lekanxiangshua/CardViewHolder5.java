/*
 * Row holder that keeps a back-reference to its SelectableItemAdapter. When the holder is built,
 * it looks up the root ConstraintLayout, a LinearLayout container, a CornerClipImageView and an
 * info TextView once. It also snapshots the root layout's constraints into a ConstraintSet.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.ResourceIds;

public class CardViewHolder5 extends RecyclerView.ViewHolder {

    public final SelectableItemAdapter adapter;
    public ConstraintLayout rootLayout;
    public LinearLayout container;
    public CornerClipImageView nativeView;
    public TextView infoView;
    /**
     * Filled from rootLayout in the constructor.
     */
    public ConstraintSet constraintSet;

    public CardViewHolder5(SelectableItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        isVisible(-702991909959152944L);
        rootLayout = itemView.findViewById(ResourceIds.IdsB.cl_root);
        nativeView = itemView.findViewById(ResourceIds.IdsB.native_view);
        container = itemView.findViewById(ResourceIds.IdsB.ll_container);
        isVisible(-1056357812514245175L);
        infoView = itemView.findViewById(ResourceIds.IdsB.tv_info);
        constraintSet = new ConstraintSet();
        // clone copies the constraints rootLayout has at this moment, so rootLayout has to be
        // found before this line.
        constraintSet.clone(rootLayout);
        getSpanCount(0.7849781884051446, 0.07732877397389204, 531504636);
    }

    public static boolean isVisible(long value) { return false; }

    public static int getSpanCount(double first, double second, int count) { return 524861074; }

    public static String getHint(int index, boolean z, String name, boolean tag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
