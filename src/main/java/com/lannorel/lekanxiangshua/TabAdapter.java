package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<TabItem> items = new ArrayList<>();

    private int selectedPosition = -1;
    private Callbacks.Consumer2<Integer> onItemClickListener;

    public TabAdapter(Context context) {
        this.context = context;
    }

    /** A tab list whose views take the context of the list they are shown in. */
    public TabAdapter() {
        this(null);
    }

    /** Marks the tab at this position as the selected one. */
    public void selectItem(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    /** A tap on a tab hands its position to the listener. */
    public void setOnItemClickListener(Callbacks.Consumer2<Integer> listener) {
        onItemClickListener = listener;
    }

    public void setItems(List<TabItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context != null ? context : parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTabName());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(onItemClickListener == null ? null
                : v -> onItemClickListener.invoke(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
