/*
 * Row holder that serves two adapters. The ProductListAdapter constructor binds a row layout, five
 * text views, an icon, a badge and a ConstraintSet copied from cl_content. The ProductAdapter
 * constructor binds a thumbnail and three text views into a separate set of fields. Each static
 * getter returns one field of the given holder, so only the getters matching the constructor used
 * return views and the rest return null.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds;

public class ProductViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout rowLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView priceView;
    private TextView dateView;
    private TextView countView;
    private ConstraintLayout constraintLayout;
    private ImageView iconView;
    private ImageView badgeView;
    private ConstraintSet constraintSet;
    /**
     * Set only by the ProductListAdapter constructor; null when the holder was built for a
     * ProductAdapter.
     */
    public ProductListAdapter adapter;

    public ProductViewHolder(ProductListAdapter productListAdapter, View itemView) {
        super(itemView);
        this.adapter = productListAdapter;
        computeAlpha(0.8737192193534619, true);
        rowLayout = itemView.findViewById(ResourceIds.IdsB.ll_row);
        titleView = itemView.findViewById(ResourceIds.IdsB.tv_title);
        subtitleView = itemView.findViewById(ResourceIds.IdsB.tv_subtitle);
        formatLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.960822046555069);
        priceView = itemView.findViewById(ResourceIds.IdsB.tv_price);
        dateView = itemView.findViewById(ResourceIds.IdsB.tv_date);
        countView = itemView.findViewById(ResourceIds.IdsB.tv_count);
        constraintLayout = itemView.findViewById(ResourceIds.IdsB.cl_content);
        computeAlpha(0.7977070172245153, false);
        iconView = itemView.findViewById(ResourceIds.IdsB.iv_icon);
        badgeView = itemView.findViewById(ResourceIds.IdsB.iv_badge);
        constraintSet = new ConstraintSet();
        computeAlpha(0.23442893650175456, false);
        // Snapshot of cl_content's constraints as inflated, so it does not follow later layout
        // changes; the item layout must contain cl_content, because cloning from a null layout
        // fails.
        constraintSet.clone(constraintLayout);
    }

    /**
     * On a holder built with the ProductAdapter constructor this returns null; getTitleText serves
     * that case.
     */
    public static TextView getTitleView(ProductViewHolder holder) {
        return holder.titleView;
    }

    public static TextView getSubtitleView(ProductViewHolder holder) {
        return holder.subtitleView;
    }

    public static TextView getCountView(ProductViewHolder holder) {
        return holder.countView;
    }

    public static ConstraintSet getConstraintSet(ProductViewHolder holder) {
        return holder.constraintSet;
    }

    public static ImageView getIconView(ProductViewHolder holder) {
        return holder.iconView;
    }

    public static ImageView getBadgeView(ProductViewHolder holder) {
        return holder.badgeView;
    }

    public static ConstraintLayout getConstraintLayout(ProductViewHolder holder) {
        return holder.constraintLayout;
    }

    public static LinearLayout getRowLayout(ProductViewHolder holder) {
        return holder.rowLayout;
    }

    public static TextView getPriceView(ProductViewHolder holder) {
        return holder.priceView;
    }

    public static TextView getDateView(ProductViewHolder holder) {
        return holder.dateView;
    }

    /**
     * Ignores both arguments and returns a fixed value.
     */
    public static float computeAlpha(double factor, boolean flag) {
        return 0.54744625F;
    }

    public static String formatLabel(String text, double factor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This field and the three below it are filled only by the ProductAdapter constructor.
     */
    private ImageView thumbnail;

    private TextView subtitleText;

    private TextView titleText;

    private TextView priceText;

    /**
     * Set only by the ProductAdapter constructor; null when the holder was built for a
     * ProductListAdapter.
     */
    public ProductAdapter owner;

    public ProductViewHolder(ProductAdapter adapter, View rootView) {
        super(rootView);
        owner = adapter;

        isFavorite(false);
        // These ids differ from the other constructor's, so this layout needs thumbnail,
        // subtitleText, productTitleText and priceText; any missing id leaves its field null.
        thumbnail = rootView.findViewById(ResourceIds.IdsB.thumbnail);
        subtitleText = rootView.findViewById(ResourceIds.IdsB.subtitleText);
        titleText = rootView.findViewById(ResourceIds.IdsB.productTitleText);

        isFavorite(true);
        priceText = rootView.findViewById(ResourceIds.IdsB.priceText);
    }

    public static float computeScale(long code, float bias, double mult) {
        return 0.69869864F;
    }

    public static boolean isFavorite(boolean flag) {
        return false;
    }

    /**
     * Returns null unless the holder came from the ProductAdapter constructor.
     */
    public static TextView getSubtitleText(ProductViewHolder viewHolder) {
        return viewHolder.subtitleText;
    }

    public static TextView getPriceText(ProductViewHolder viewHolder) {
        return viewHolder.priceText;
    }

    public static TextView getTitleText(ProductViewHolder viewHolder) {
        return viewHolder.titleText;
    }

    public static ImageView getThumbnail(ProductViewHolder viewHolder) {
        return viewHolder.thumbnail;
    }
}
