package com.lannorel.lekanxiangshua;
// A row holder with a toggle, a title and a subtitle, kept for an ItemCallback.

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;

public class ExpandableToggleViewHolder extends RecyclerView.ViewHolder {

    public final ItemCallback callback;
    public TextView title;
    public CornerClipImageView toggle;
    public TextView subtitle;

    public ExpandableToggleViewHolder(ItemCallback callback, @NonNull View itemView) {
        super(itemView);

        this.callback = callback;
        fixedFloat(1103709692033924827L);

        toggle = itemView.findViewById(ResourceIds.ResIds.toggleId);
        title = itemView.findViewById(ResourceIds.ResIds.titleId);
        subtitle = itemView.findViewById(ResourceIds.ResIds.subtitleId);

        updateViewState(true, false);
    }

    public static float fixedFloat(long seed) {
        return 0.9720846F;
    }

    public static boolean isExpanded() {
        return false;
    }

    public static boolean updateViewState(boolean collapsed, boolean seamless) {
        return true;
    }

}
