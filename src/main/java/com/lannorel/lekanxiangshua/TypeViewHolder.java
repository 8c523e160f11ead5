/*
 * Holds a type row's card layout, cover, title, subtitle, label, and left and right icons, each
 * looked up by id once, together with the owning adapter. A ConstraintSet copied from the card at
 * construction lets binding code edit constraints and apply them back. Static getters return the
 * set and most of the views. The subtitle is reachable only through its public field.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

public class TypeViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView.Adapter<?> adapter;
    /**
     * These four are public and non-final, unlike the views below, so callers can read or replace
     * them directly.
     */
    public ConstraintLayout cardLayout;
    public ImageView coverImage;
    public TextView titleText;
    public TextView subtitleText;
    private final TextView labelText;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final ConstraintSet constraints;

    public TypeViewHolder(RecyclerView.Adapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cardLayout = itemView.findViewById(R.id.type_card);
        coverImage = itemView.findViewById(R.id.type_cover);
        titleText = itemView.findViewById(R.id.type_title);
        subtitleText = itemView.findViewById(R.id.type_subtitle);
        labelText = itemView.findViewById(R.id.type_label);
        leftIcon = itemView.findViewById(R.id.type_left_icon);
        rightIcon = itemView.findViewById(R.id.type_right_icon);
        constraints = new ConstraintSet();
        // The clone is skipped when the layout has no card view, which leaves an empty set.
        if (cardLayout != null) {
            constraints.clone(cardLayout);
        }
    }

    public static ConstraintSet getConstraints(TypeViewHolder holder) {
        return holder.constraints;
    }

    public static View getContainer(TypeViewHolder holder) {
        return holder.cardLayout;
    }

    public static ImageView getCover(TypeViewHolder holder) {
        return holder.coverImage;
    }

    public static TextView getTitle(TypeViewHolder holder) {
        return holder.titleText;
    }

    public static TextView getLabelText(TypeViewHolder holder) {
        return holder.labelText;
    }

    public static ImageView getLeftIcon(TypeViewHolder holder) {
        return holder.leftIcon;
    }

    public static ImageView getRightIcon(TypeViewHolder holder) {
        return holder.rightIcon;
    }
}
