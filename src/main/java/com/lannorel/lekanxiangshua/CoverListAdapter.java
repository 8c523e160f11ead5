/*
 * Binds VideoItem rows into PageViewHolder views for a RecyclerView, building on the item list and
 * context kept by BaseMediaAdapter. createItemView inflates the page layout, and bindItemView then
 * loads the item's detail cover into the thumbnail. The title view is a debug-only control that
 * rebinds the whole list when tapped.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import image.ImageLoader;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ResourceIds2;
import app.ads.SlotRegistry;
import androidx.fragment.app.FragmentManager;
import app.ads.AppConfig;

public class CoverListAdapter extends BaseMediaAdapter<PageViewHolder, VideoItem> {

    public CoverListAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        final VideoItem item = items.get(position);
        // A null entry returns early, so the holder keeps whatever its last bind put into it.
        if (item == null) return;
        // A load is started only when the item has a non-empty detail cover.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context).load(item.getDetailcover()).into(holder.thumbnail);
        }

        // The title is visible only in debug builds of AppConfig; otherwise it is GONE and takes
        // no space.
        holder.title.setVisibility(AppConfig.DEBUG ? View.VISIBLE : View.GONE);
        ViewUtils.setSafeClick(holder.title, this::reload);
    }

    private void reload() {
        // Invalidates every row, so each visible holder is bound again and its cover is reloaded.
        notifyDataSetChanged();
    }

    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.PAGE_ITEM, parent, false);
        return new PageViewHolder(view);
    }

}
