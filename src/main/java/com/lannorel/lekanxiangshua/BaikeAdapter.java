package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

/**
 * Grid of the other recognition results on {@link BaikeRecognitionActivity}: each shows its picture and name;
 * the picture opens the picture, the name opens the description.
 */
public class BaikeAdapter extends RecyclerView.Adapter<BaikeAdapter.Holder> {

    public interface BaikeClickListener {
        void onImageClick(String url);

        void onInfoClick(String baikeTitle, String baikeDes);
    }

    private final Context context;
    private final List<ClassifyResponse.Item> items = new ArrayList<>();
    private BaikeClickListener clickListener;

    public BaikeAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(BaikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<? extends ClassifyResponse.Item> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_baike, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClassifyResponse.Item item = items.get(position);
        BaikeInfo info = item.getBaike_info();
        String imageUrl = info == null ? null : info.getImage_url();
        String description = info == null ? null : info.getDescription();
        holder.name.setText(item.getName());
        ImageLoader.with(context).load(imageUrl).into(holder.image);
        holder.image.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onImageClick(imageUrl);
            }
        });
        holder.name.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onInfoClick(item.getName(), description);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.baike_item_image);
            name = itemView.findViewById(R.id.baike_item_name);
        }
    }
}
