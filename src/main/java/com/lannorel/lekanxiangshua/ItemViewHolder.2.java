package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import adsdk.ResourceIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView coverImage;
    public ConstraintLayout cardLayout;

    private TextView labelText;
    private ImageView leftIcon;
    private ImageView rightIcon;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter adapter, View itemView) {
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

    public static ImageView getLeftIcon(ItemViewHolder holder) {
        return holder.leftIcon;
    }

    public static TextView getLabelText(ItemViewHolder holder) {
        return holder.labelText;
    }

    public static ImageView getRightIcon(ItemViewHolder holder) {
        return holder.rightIcon;
    }

    public static ConstraintSet getConstraints(ItemViewHolder holder) {
        return holder.constraints;
    }

    private ConstraintSet constraints;
}
