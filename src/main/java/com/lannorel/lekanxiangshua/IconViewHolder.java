package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

/** One icon option: the icon over its badge, in a container whose constraints move the badge when selected. */
public class IconViewHolder extends RecyclerView.ViewHolder {

    public final IconOptionAdapter adapter;
    private final ConstraintLayout container;
    private final ImageView iconView;
    private final View badgeView;
    private final ConstraintSet constraints;

    public IconViewHolder(IconOptionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = itemView.findViewById(R.id.icon_option_container);
        iconView = itemView.findViewById(R.id.icon_option_icon);
        badgeView = itemView.findViewById(R.id.icon_option_badge);
        constraints = new ConstraintSet();
        if (container != null) {
            constraints.clone(container);
        }
    }

    public static ImageView getIconView(IconViewHolder holder) {
        return holder.iconView;
    }

    public static View getBadgeView(IconViewHolder holder) {
        return holder.badgeView;
    }

    public static ConstraintSet getConstraints(IconViewHolder holder) {
        return holder.constraints;
    }

    public static ConstraintLayout getContainer(IconViewHolder holder) {
        return holder.container;
    }
}
