package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

/**
 * A label card (cover, title, subtitle, label, side icons on a card whose
 * constraints the adapter sets); LabelCardAdapter creates it on its item layout.
 */
public class LabelCardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView coverImage;
    public ConstraintLayout cardLayout;
    private TextView labelText;
    private ImageView leftIcon;
    private ImageView rightIcon;
    public final LabelCardAdapter adapter;

    public LabelCardViewHolder(LabelCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = itemView.findViewById(ResourceIds.IdsB.titleId);
        subtitleText = itemView.findViewById(ResourceIds.IdsB.subtitleId);
        coverImage = itemView.findViewById(ResourceIds.IdsB.coverId);
        cardLayout = itemView.findViewById(ResourceIds.IdsB.cardId);

        labelText = itemView.findViewById(ResourceIds.IdsB.labelId);
        leftIcon = itemView.findViewById(ResourceIds.IdsB.leftIconId);
        rightIcon = itemView.findViewById(ResourceIds.IdsB.rightIconId);

        if (cardLayout != null) {
            constraints = new ConstraintSet();
            constraints.clone(cardLayout);
        }
    }

    public static ImageView getLeftIcon(LabelCardViewHolder holder) {
        return holder.leftIcon;
    }

    public static TextView getLabelText(LabelCardViewHolder holder) {
        return holder.labelText;
    }

    public static ImageView getRightIcon(LabelCardViewHolder holder) {
        return holder.rightIcon;
    }

    public static ConstraintSet getConstraints(LabelCardViewHolder holder) {
        return holder.constraints;
    }

    private ConstraintSet constraints;
}
