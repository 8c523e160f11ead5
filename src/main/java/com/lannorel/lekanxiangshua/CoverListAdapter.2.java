package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import utils.StringUtils;

import helper.ViewUtils;

import app.ads.AppConfig;
import app.ads.ResourceIds2;

public class CoverListAdapter extends BasePageAdapter<PageViewHolder> {

    public CoverListAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        final DramaItem item = items.get(position);
        if (item == null) return;
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context).load(item.getDetailcover()).into(holder.thumbnail);
        }

        holder.title.setVisibility(AppConfig.debug ? View.VISIBLE : View.GONE);
        ViewUtils.setSafeClick(holder.title, this::reload);
    }

    private void reload() {
        refresh();
    }

    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.PAGE_ITEM, parent, false);
        return new PageViewHolder(view);
    }
}
