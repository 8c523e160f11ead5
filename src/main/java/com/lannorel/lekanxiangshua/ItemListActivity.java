package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ListResIds;

import util.DensityUtils;

public class ItemListActivity extends PagedListActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }

        logEvent(-1578305432, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));

        context.startActivity(new Intent(context, ItemListActivity.class));
    }

    public static void logEvent(int p1, String p2) {
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.ListLayouts.layoutId;
    }

    @Override
    public boolean shouldShowEmpty() {
        return true;
    }

    @Override
    public int getEmptyBackground() {
        return 0;
    }

    @Override
    public void onItemClick(ListItem item, int position) {
        ItemClickHelper.handleItemClick(this, item, position);
        logEvent(-1846318718, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    @Override
    public ItemAdapter createAdapter() {
        return new ItemAdapter(ListResIds.ListLayouts.itemLayoutId);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(DensityUtils.dpToPx(10.0F), 1, false);
    }
}
