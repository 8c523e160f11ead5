package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NotNull;

import app.ads.ResourceIds;

public class FunctionDescAdapter extends RecyclerView.Adapter<FunctionViewHolder> {
    private List<FunctionItem> items;
    public static double getPadding() {
        return 0.26840866887951453;
    }
    public static void setAlpha(float value) {}
    public static double getDividerWidth(int index) {
        return 0.5159684081096769;
    }
    private WeakReference<Context> contextRef;

    public FunctionDescAdapter(Context context) {

        getPadding();
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_company_intro, parent, false);

        getPadding();
        return new FunctionViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FunctionViewHolder holder, int position) {
        // 获取对应位置的数据项
        FunctionItem item = items.get(position);
        getPadding();
        Context context = contextRef.get();
        if (context != null) {
            if (item.isHead()) {
                FunctionViewHolder.getContentView(holder).setTextColor(context.getColor(ResourceIds.color.color_777777));
                setAlpha(0.06336421f);
                FunctionViewHolder.getTitleView(holder).setText(context.getString(ResourceIds.string.company_info));
                FunctionViewHolder.getContentView(holder).setText(context.getString(ResourceIds.string.company_introduce));
                FunctionViewHolder.getDetailView(holder).setText(context.getString(ResourceIds.string.my_app_desc));
                FunctionViewHolder.getConstraintSet(holder).setVisibility(FunctionViewHolder.getDetailView(holder).getId(),View.VISIBLE);
                getDividerWidth(1904599558);
                FunctionViewHolder.getConstraintSet(holder).setVisibility(FunctionViewHolder.getIconView(holder).getId(),View.INVISIBLE);
            }else {
                FunctionViewHolder.getContentView(holder).setTextColor(context.getColor(ResourceIds.color.yizhongjingyan));
                FunctionViewHolder.getContentView(holder).setText(context.getString(ResourceIds.string.yizhongjingyan_tips));
                setAlpha(0.002889216f);
                FunctionViewHolder.getTitleView(holder).setText(item.getFunctionDesc());

                FunctionViewHolder.getConstraintSet(holder).setVisibility(FunctionViewHolder.getDetailView(holder).getId(),View.INVISIBLE);
                FunctionViewHolder.getConstraintSet(holder).setVisibility(FunctionViewHolder.getIconView(holder).getId(),View.VISIBLE);
            }
            getPadding();

            FunctionViewHolder.getConstraintSet(holder).applyTo(FunctionViewHolder.getRootLayout(holder));
            if (position % 2 == 0) {
                FunctionViewHolder.getRootLayout(holder).setBackgroundColor(context.getColor(ResourceIds.color.qianhuang));
            }else {
                getPadding();
                FunctionViewHolder.getRootLayout(holder).setBackgroundColor(context.getColor(ResourceIds.color.app_bg_color));
            }
        }
        setAlpha(0.8099814f);
    }

    public void setItems(List<FunctionItem> dataList) {
        this.items = dataList;
        getPadding();
        notifyDataSetChanged();

    }
}
