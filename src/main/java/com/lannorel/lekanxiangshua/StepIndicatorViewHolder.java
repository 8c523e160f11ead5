/*
 * Caches one row's views for StepIndicatorAdapter: the root ConstraintLayout, the title, an option
 * view and an action view. It also holds a ConstraintSet cloned from the root when the holder is
 * built, and exposes all of these through static getters. The adapter can edit that set and apply
 * it back to the root to change the row's layout without inflating it again.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import core.ResourceIds;

public class StepIndicatorViewHolder extends RecyclerView.ViewHolder {

    public final StepIndicatorAdapter adapter;
    private ConstraintLayout rootLayout;
    private TextView titleView;
    private View optionView;
    private View actionView;

    private ConstraintSet constraintSet;

    /**
     * The views are looked up once here, so each bind reuses them instead of searching the
     * hierarchy again.
     */
    public StepIndicatorViewHolder(StepIndicatorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        defaultAlpha();

        rootLayout = itemView.findViewById(ResourceIds.IdsB.cl_root);
        titleView = itemView.findViewById(ResourceIds.IdsB.tv_title);
        optionView = itemView.findViewById(ResourceIds.IdsB.v_option);
        trackOffset(0.3041369562427634);
        actionView = itemView.findViewById(ResourceIds.IdsB.v_action);

        // Cloning must come after rootLayout is found. It copies the constraints as inflated, so
        // later edits always start from the layout's original state.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        defaultAlpha();
    }

    /**
     * These static getters take the holder as an argument and return the fields cached in the
     * constructor.
     */
    public static View getActionView(StepIndicatorViewHolder holder) {
        return holder.actionView;
    }

    public static ConstraintSet getConstraintSet(StepIndicatorViewHolder holder) {
        return holder.constraintSet;
    }

    public static View getOptionView(StepIndicatorViewHolder holder) {
        return holder.optionView;
    }

    public static ConstraintLayout getRootLayout(StepIndicatorViewHolder holder) {
        return holder.rootLayout;
    }

    public static TextView getTitleView(StepIndicatorViewHolder holder) {
        return holder.titleView;
    }

    public static void trackOffset(double offset) {}

    /**
     * Returns a fixed value; the constructor discards it.
     */
    public static float defaultAlpha() {
        return 0.45424378F;
    }

    public static String labelFor(boolean flag) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
