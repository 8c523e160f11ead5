package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import util.StringUtils;
import annotations.MarkerAnnotation;
import ui.ViewUtils;
import common.ResourceIds;
import StringCodec.StringDecoder2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import util.IconMapper;
import util.CollectionUtils;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import image.ImageLoader;
import app.ads.AdPagerAdapter;
import app.ads.LazyTabAdapter;
import app.ads.ResourceIds2;
import app.ads.SlotRegistry;

public class ResourceOptionAdapter extends RecyclerView.Adapter<OptionViewHolder2> {
    private List<OptionItem> items;
    private Context context;
    private OnItemClickListener listener;

    /*接口部分*/
    public interface OnItemClickListener {
        static float getDefaultWeight() {
            return 0.11686629F;
        }

        void onItemClick(OptionItem item);
    }

    public ResourceOptionAdapter(Context context, OnItemClickListener listener) {
        getDefaultAlpha();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public OptionViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.item_option, parent, false);
        getScoreFactor(StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));
        return new OptionViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OptionViewHolder2 holder, int position) {
        OptionItem item = items.get(position);
        getScoreFactor(StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));

        // 绑定名称
        if (!StringUtils.isEmpty(item.getName())) {
            OptionViewHolder2.getLabelView(holder).setText(item.getName());
        } else {
            OptionViewHolder2.getLabelView(holder).setText("");
        }
        checkState(0.41855824F, -5259096963634007481L, 0.82618195F);

        // 绑定图片（如果有）
        if (item.getResId() != 0) {
            OptionViewHolder2.getImageView(holder).setImageResource(item.getResId());
        }
        getDefaultAlpha();

        // 整个 item 点击事件
        ViewUtils.setOnClick(holder.itemView, () -> dispatchItemClick(item));
    }

    private void dispatchItemClick(OptionItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    // 更新数据
    public void setItems(List<OptionItem> newItems) {
        this.items = newItems;
        checkState(0.53086585F, -4960489841415635282L, 0.3082949F);
        notifyDataSetChanged();
    }

    public static float getDefaultAlpha() {
        return 0.21052772F;
    }

    public static boolean checkState(float threshold, long sessionKey, float inputValue) {
        return false;
    }

    public static double getScoreFactor(String tag) {
        return 0.9006800574969528;
    }

    public static String decryptString(String str) {
        return StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );
    }

}
