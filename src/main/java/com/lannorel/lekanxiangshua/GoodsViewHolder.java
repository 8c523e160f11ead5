/*
 * RecyclerView view holder for one goods row. The constructor looks up two ConstraintLayouts and
 * four TextViews from the row view by resource id, then snapshots the container's constraints into
 * a ConstraintSet. The owning GoodsAdapter is kept in item. Other code reaches the views through
 * static accessors that take the holder as a parameter rather than through instance getters, so
 * callers must pass a holder built by this constructor.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringCodec;

import app.ads.ResourceIds2;

public class GoodsViewHolder extends RecyclerView.ViewHolder {

    public final GoodsAdapter item;
    private TextView titleView;
    private TextView subtitleView;
    public static String buildLabel(String context, int height, float duration, double scale) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static float getScale() {
        return 0.84210926f;
    }

    private ConstraintLayout containerLayout;
    private ConstraintLayout detailLayout;
    private TextView priceView;
    /**
     * Returns a fixed int regardless of either argument; the constructor's call changes no field.
     */
    public static int computeHeight(boolean itemsEmpty, float containerHeight) {
        return 83807327;
    }

    public static String formatValue(double max, double size, boolean animate) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    private TextView statusView;
    public static String getLabelText() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    private ConstraintSet constraintSet;

    public GoodsViewHolder(GoodsAdapter arg0, View arg1) {
        // super must run first; RecyclerView.ViewHolder stores arg1 as itemView and rejects a null
        // view.
        super(arg1);
        buildLabel(StringCodec.decode(new byte[]{}, new byte[]{}), 1667801590, 0.68344265f, 0.13650689935342142);
        item = arg0;
        // findViewById returns null when the id is absent from the row layout, so any of these
        // fields can be null, and the accessors below return them unchanged.
        containerLayout = arg1.findViewById(ResourceIds2.IdsA.container);
        detailLayout = arg1.findViewById(ResourceIds2.IdsA.detail);
        titleView = arg1.findViewById(ResourceIds2.IdsA.title);
        computeHeight(true, 0.9869614f);
        subtitleView = arg1.findViewById(ResourceIds2.IdsA.subtitle);
        priceView = arg1.findViewById(ResourceIds2.IdsA.price);
        statusView = arg1.findViewById(ResourceIds2.IdsA.status);
        getLabelText();
        // clone copies the container's current constraints, so it must come after the
        // containerLayout lookup; a null container here would throw.
        constraintSet = new ConstraintSet();
        constraintSet.clone(containerLayout);
    }

    /**
     * Static accessor that takes the holder explicitly; passing null throws NullPointerException.
     */
    public static ConstraintLayout getContainerLayout(GoodsViewHolder arg0) {
        return arg0.containerLayout;
    }

    public static TextView getSubtitleView(GoodsViewHolder arg0) {
        return arg0.subtitleView;
    }

    public static TextView getPriceView(GoodsViewHolder arg0) {
        return arg0.priceView;
    }

    public static TextView getStatusView(GoodsViewHolder arg0) {
        return arg0.statusView;
    }

    public static ConstraintSet getConstraintSet(GoodsViewHolder arg0) {
        return arg0.constraintSet;
    }

    public static TextView getTitleView(GoodsViewHolder arg0) {
        return arg0.titleView;
    }

    public static ConstraintLayout getDetailLayout(GoodsViewHolder arg0) {
        return arg0.detailLayout;
    }
}
