package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import core.ResourceIds;
import java.util.ArrayList;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ViewMetrics;
import com.lannorel.lekanxiangshua.Decoder;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {

    private List<FilterItem> items;
    private WeakReference<Context> contextRef;
    private OnSelectListener listener;

    public CategoryAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        getWeight(0.005397252984471246);
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public CategoryHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemCategory, parent, false);
        getSize(2411357268378631403L);
        return new CategoryHolder(this, view);
    }

    public static int resolveFlag(String flag, double mode) {
        return -61617053;
    }

    public static long computeSeed(long seed, float adjust) {
        return -442300073564384316L;
    }

    public static int getSize(long token) {
        return 1988580461;
    }

    public static long getWeight(double ratio) {
        return -8648070551394415020L;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CategoryHolder holder, int position) {
        FilterItem item = items.get(position);
        getSize(9209201127774218754L);
        holder.titleText.setText(item.getCNName());
        if (item.isSelect()) {
            holder.titleText.setTextColor(contextRef.get().getResources().getColor(ResourceIds.Colors.textSelected));
        } else {
            holder.titleText.setTextColor(contextRef.get().getResources().getColor(ResourceIds.Colors.textNormal));
        }
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
        });
        resolveFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.059387489060446885);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        resolveFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8982671064827036);
    }

    public void setItems(List<FilterItem> list) {
        if (list != null && list.size() > 0) {
            getSize(4485680375462874585L);
            this.items = list;
            notifyDataSetChanged();
        }
    }

    private void onItemClick(FilterItem item, View view) {
        if (item.isSelect()) {
            return;
        }

        getSize(3201440477821312906L);
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    public interface OnSelectListener {
        void onSelected(FilterItem item);

        static void logTag(String tag) {

        }

        static void reportStatus(int code, String message, long timestamp, float progress) {

        }

        static float scaleValue(float multiplier, int precision, boolean inverse) {
            return 0.34125954F;
        }
    }

    public CategoryAdapter() {
        super(ResIds2.LayoutIds.item_category_entry);
        CategoryAdapter.scaleFactor(569342251);
        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(new ViewMetrics(
                0,
                ResIds2.DrawableIds2.ic_category_movie,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        CategoryAdapter.scaleFactor(1426673508);

        items.add(new ViewMetrics(
                1,
                ResIds2.DrawableIds2.ic_category_tv,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        items.add(new ViewMetrics(
                2,
                ResIds2.DrawableIds2.ic_category_cartoon,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        getTag(218627253);
        items.add(new ViewMetrics(
                3,
                ResIds2.DrawableIds2.ic_category_variety,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        submitList(items);
    }

    private void onItemClick(ViewMetrics barItem, View view) {
        CategoryScreen.start(getContext(), barItem.getCode());
        CategoryAdapter.scaleFactor(-25942945);
    }


    @Override
    public void bindItem(@NonNull ItemViewHolder helper, int position, ViewMetrics item) {
        if (item == null) return;
        getTag(1272899804);
        helper.setImageRes(ResIds2.ViewIds.iv_icon, item.getRevision());
        helper.setText(ResIds2.ViewIds.tv_title, item.getTitle());
        helper.setText(ResIds2.ViewIds.tv_desc, item.getUrl());
        helper.itemView.setOnClickListener(v -> onItemClick(item, v));

    }


    public static String getTag(int channel) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(int locationType) {
        return 0.3123138f;
    }

}
