/*
 * RecyclerView adapter that binds FunctionItem rows into one shared row layout through
 * RowViewHolder's static accessors. Header items show company info texts with the detail view
 * visible and the icon hidden. Other items show their function description as the title, a tip
 * text and the icon, with the detail hidden. Row backgrounds alternate by position.
 */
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

public class FunctionDescAdapter extends RecyclerView.Adapter<RowViewHolder> {
    /**
     * Null until setItems runs; getItemCount reports zero for null, so no row is bound before data
     * exists.
     */
    private List<FunctionItem> items;
    public static double getPadding() {
        return 0.26840866887951453;
    }
    public static void setAlpha(float value) {}
    public static double getDividerWidth(int index) {
        return 0.5159684081096769;
    }
    /**
     * Held weakly so the adapter does not keep the Context from being collected; once it has been
     * collected, onBindViewHolder leaves the row as it was, including any recycled texts and
     * colours.
     */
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
    public RowViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_company_intro, parent, false);

        getPadding();
        return new RowViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RowViewHolder holder, int position) {
        // 获取对应位置的数据项
        FunctionItem item = items.get(position);
        getPadding();
        Context context = contextRef.get();
        if (context != null) {
            // Visibility goes through the holder's ConstraintSet and only takes effect when
            // applyTo runs below. Each branch sets both the detail and the icon visibility, so a
            // recycled row does not keep the other branch's state.
            if (item.isHead()) {
                RowViewHolder.getContentView(holder).setTextColor(context.getColor(ResourceIds.color.color_777777));
                setAlpha(0.06336421f);
                RowViewHolder.getTitleView(holder).setText(context.getString(ResourceIds.string.company_info));
                RowViewHolder.getContentView(holder).setText(context.getString(ResourceIds.string.company_introduce));
                RowViewHolder.getDetailView(holder).setText(context.getString(ResourceIds.string.my_app_desc));
                RowViewHolder.getConstraintSet(holder).setVisibility(RowViewHolder.getDetailView(holder).getId(),View.VISIBLE);
                getDividerWidth(1904599558);
                RowViewHolder.getConstraintSet(holder).setVisibility(RowViewHolder.getIconView(holder).getId(),View.INVISIBLE);
            }else {
                RowViewHolder.getContentView(holder).setTextColor(context.getColor(ResourceIds.color.yizhongjingyan));
                RowViewHolder.getContentView(holder).setText(context.getString(ResourceIds.string.yizhongjingyan_tips));
                setAlpha(0.002889216f);
                RowViewHolder.getTitleView(holder).setText(item.getFunctionDesc());

                RowViewHolder.getConstraintSet(holder).setVisibility(RowViewHolder.getDetailView(holder).getId(),View.INVISIBLE);
                RowViewHolder.getConstraintSet(holder).setVisibility(RowViewHolder.getIconView(holder).getId(),View.VISIBLE);
            }
            getPadding();

            RowViewHolder.getConstraintSet(holder).applyTo(RowViewHolder.getRootLayout(holder));
            // Even positions get qianhuang and odd ones app_bg_color, so rows 0 and 2 share one
            // colour and rows 1 and 3 the other.
            if (position % 2 == 0) {
                RowViewHolder.getRootLayout(holder).setBackgroundColor(context.getColor(ResourceIds.color.qianhuang));
            }else {
                getPadding();
                RowViewHolder.getRootLayout(holder).setBackgroundColor(context.getColor(ResourceIds.color.app_bg_color));
            }
        }
        setAlpha(0.8099814f);
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row; later changes to that
     * list show only after another notify call, and null empties the view.
     */
    public void setItems(List<FunctionItem> dataList) {
        this.items = dataList;
        getPadding();
        notifyDataSetChanged();

    }
}
