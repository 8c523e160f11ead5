/*
 * Holds the views of one section row: a title text, an enter icon and a nested RecyclerView for
 * the row's own items. The views are looked up once when the holder is created and exposed through
 * static getters; owner keeps the SectionAdapter that created the holder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class ItemViewHolder10 extends RecyclerView.ViewHolder {
    private TextView tvLvItem;
    private ImageView iv_enter;

    private RecyclerView rvLvListItem;
    public final SectionAdapter owner;

    /**
     * The lookups run once per holder, so rebinding a recycled row reuses these references. Each
     * field is null if the inflated layout lacks that id.
     */
    public ItemViewHolder10(SectionAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        fillerNoop(0.7067542F, 0.57944155F);
        tvLvItem = (TextView) itemView.findViewById(ResourceIds2.IdsA.tv_lv_item);
        iv_enter = (ImageView) itemView.findViewById(ResourceIds2.IdsA.iv_enter);
        rvLvListItem = (RecyclerView) itemView.findViewById(ResourceIds2.IdsA.rv_lv_list_item);
    }

    /**
     * Returns the nested list inside the row, which holds the section's own items separately from
     * the outer list.
     */
    public static RecyclerView getListView(ItemViewHolder10 holder) {
        return holder.rvLvListItem;
    }

    public static ImageView getEnterIcon(ItemViewHolder10 holder) {
        return holder.iv_enter;
    }

    public static TextView getTitleView(ItemViewHolder10 holder) {
        return holder.tvLvItem;
    }

    public static void fillerNoop(float f, float f1) {}

    public static boolean fillerFlag(boolean z) {
        return true;
    }

    public static int fillerInt() {
        return 1067066857;
    }

    public static int fillerIntOf(String s, boolean z, int i) {
        return -2069650424;
    }
}
