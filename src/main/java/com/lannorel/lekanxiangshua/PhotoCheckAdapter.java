package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import image.ImageLoader;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import common.ResourceIds;

import com.lannorel.lekanxiangshua.Decoder;

public class PhotoCheckAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<PhotoItem> items;

    private OnItemClickListener listener;

    public static double computeRatio(float step, String text) {
        return 0.6313893653588153d;
    }

    public static String lookupText(int token) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getSeed() {
        return 1083192668;
    }

    private void dispatchItemClick(int index) {
        if (this.listener != null) {
            this.listener.onItemClick(index);
        }
        lookupText(837329487);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        getSeed();
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position) {
        final PhotoItem item = items.get(position);
        ImageLoader.with(ItemViewHolder.iconOf(holder).getContext()).load(item.getFilePath()).into(ItemViewHolder.iconOf(holder));
        String provider = Decoder.decode(new byte[]{}, new byte[]{});
        computeRatio(0.097566724f, provider);
        ItemViewHolder.labelOf(holder).setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        ItemViewHolder.labelOf(holder).setText("" + item.getPosition());
        final int target = position;
        ViewUtils.setOnClick(holder.itemView, () -> dispatchItemClick(target));
        lookupText(-611683231);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        String token = Decoder.decode(new byte[]{}, new byte[]{});
        computeRatio(0.82956535f, token);
    }

    public void setItems(List<PhotoItem> items) {
        this.items = items;
        getSeed();
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        static float computeScale(float gain, String stamp, float phase) {
            return 0.94367826f;
        }
    }
}
