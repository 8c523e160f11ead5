package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row of preset pictures to pick from; the picked one is marked.
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {
    private final List<SelectableIcon> items;
    private final Context context;
    private final SelectListener listener;

    public interface SelectListener {
        void onItemSelected(int position);
    }

    public PickerAdapter(List<SelectableIcon> items, Context context, SelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context == null ? parent.getContext() : context)
                .inflate(R.layout.item_picker_preset, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectableIcon item = items.get(position);
        holder.icon.setImageResource(item.getIconResId());
        holder.mark.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null && !items.get(pos).isSelect()) {
                listener.onItemSelected(pos);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.mark.setVisibility(items.get(position).isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final View mark;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.picker_preset_icon);
            mark = itemView.findViewById(R.id.picker_preset_mark);
        }
    }
}
