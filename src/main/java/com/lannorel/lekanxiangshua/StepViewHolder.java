/*
 * Holds a step row's root ConstraintLayout, its title, option and action views, and the owning
 * StepIndicatorAdapter, all looked up once when the holder is made. A ConstraintSet copied from
 * the root at that moment lets binding code change constraints and apply them back. Static getters
 * expose every field.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

public class StepViewHolder extends RecyclerView.ViewHolder {

    public final StepIndicatorAdapter adapter;
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private final View optionView;
    private final View actionView;
    private final ConstraintSet constraintSet;

    public StepViewHolder(StepIndicatorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rootLayout = itemView.findViewById(R.id.step_root);
        titleView = itemView.findViewById(R.id.step_title);
        optionView = itemView.findViewById(R.id.step_option);
        actionView = itemView.findViewById(R.id.step_action);
        constraintSet = new ConstraintSet();
        // clone copies the root's constraints as inflated, so later edits start from the layout's
        // own state rather than from a previous bind.
        constraintSet.clone(rootLayout);
    }

    public static ConstraintLayout getRootLayout(StepViewHolder holder) {
        return holder.rootLayout;
    }

    public static TextView getTitleView(StepViewHolder holder) {
        return holder.titleView;
    }

    public static View getOptionView(StepViewHolder holder) {
        return holder.optionView;
    }

    public static View getActionView(StepViewHolder holder) {
        return holder.actionView;
    }

    public static ConstraintSet getConstraintSet(StepViewHolder holder) {
        return holder.constraintSet;
    }
}
