/*
 * Holds the views of one list row and the adapter that created it: a ConstraintLayout root, title,
 * content and detail texts, and an icon. The constructor looks each view up by id and casts it, so
 * a layout whose views have other types fails with a ClassCastException when the holder is built.
 * It also clones the root's constraints into a ConstraintSet, keeping the row's starting layout
 * for later edits. The fields are private and are read through static getters that take the holder
 * as an argument.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import core.ResourceIds;

public class RowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public and final, so code holding the row can reach its adapter directly.
     */
    public final RecyclerView.Adapter<?> adapter;
    private ConstraintLayout rootLayout;
    private TextView titleView;
    private ImageView iconView;
    private TextView detailView;
    private ConstraintSet constraintSet;
    private TextView contentView;

    public RowViewHolder(RecyclerView.Adapter<?> adapter2, View itemView) {
        super(itemView);
        this.adapter = adapter2;
        isCompact();
        this.rootLayout = (ConstraintLayout) itemView.findViewById(ResourceIds.IdsB.ROOT_LAYOUT_ID);
        this.titleView = (TextView) itemView.findViewById(ResourceIds.IdsB.TITLE_ID);
        this.contentView = (TextView) itemView.findViewById(ResourceIds.IdsB.CONTENT_ID);
        this.detailView = (TextView) itemView.findViewById(ResourceIds.IdsB.DETAIL_ID);
        buildLabel(0.46832103035762784d, 0.7693532858329218d, 1700612097, 0.030807674f);
        this.iconView = (ImageView) itemView.findViewById(ResourceIds.IdsB.ICON_ID);
        // Cloned after all views are found, so the set records the constraints of the inflated row
        // as it was first laid out; edits made to the set change the row only once they are
        // applied back to rootLayout.
        this.constraintSet = new ConstraintSet();
        this.constraintSet.clone(this.rootLayout);
    }

    public static boolean isCompact() {
        return false;
    }

    /**
     * The getters return the stored references, not copies; changes made through them affect the
     * row on screen.
     */
    public static ConstraintLayout getRootLayout(RowViewHolder target) {
        return target.rootLayout;
    }

    public static TextView getTitleView(RowViewHolder target) {
        return target.titleView;
    }

    public static ConstraintSet getConstraintSet(RowViewHolder target) {
        return target.constraintSet;
    }

    public static TextView getDetailView(RowViewHolder target) {
        return target.detailView;
    }

    public static ImageView getIconView(RowViewHolder target) {
        return target.iconView;
    }

    public static TextView getContentView(RowViewHolder target) {
        return target.contentView;
    }

    public static String buildLabel(double phase1d, double phase2d, int offset, float s1) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
