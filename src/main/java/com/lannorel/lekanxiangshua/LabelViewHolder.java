package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of {@link LabelAdapter} and {@link LabelAdapter3}: a label's text, icon and name.
 */
public class LabelViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView.Adapter<LabelViewHolder> adapter;
    private final TextView textView;
    private final ImageView iconView;
    private final TextView nameView;

    public LabelViewHolder(RecyclerView.Adapter<LabelViewHolder> adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        textView = itemView.findViewById(R.id.label_text);
        iconView = itemView.findViewById(R.id.icon_view);
        nameView = itemView.findViewById(R.id.name_text);
    }

    public static TextView textOf(LabelViewHolder holder) {
        return holder.textView;
    }

    public static ImageView getIconView(LabelViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getNameView(LabelViewHolder holder) {
        return holder.nameView;
    }
}
