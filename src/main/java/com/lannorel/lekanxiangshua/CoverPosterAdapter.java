package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import com.lannorel.lekanxiangshua.ByteStrings;
import annotations.MarkerAnnotation;
import app.ads.ValueListener;
import codec.StringDecoder;

public class CoverPosterAdapter extends BaseMediaAdapter<PageViewHolder, VideoItem> {

    public CoverPosterAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        return new PageViewHolder(view);
    }

    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        VideoItem item = items.get(position);
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (item == null) return;

        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context)
                    .load(item.getDetailcover())
                    .into(holder.thumbnail);
        }
        getDefaultTag();

        holder.title.setVisibility(CacheDirs.debug
                ? View.VISIBLE
                : View.GONE);

        ViewUtils.setClickAction(holder.title, () -> refreshPosters());
        traceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void refreshPosters() {
        clearItems();
        getDefaultTag();
    }

    public static int traceLabel(String label, boolean state) {
        return 923503554;
    }

    public static String getDefaultTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
