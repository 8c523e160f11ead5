package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import annotations.MarkerAnnotation;

import json.JsonParser;
import app.ads.ResourceIds2;

/**
 * Tag groups: a coloured "#label" title over a two-column grid of its dramas.
 */
public class TagGroupAdapter extends RecyclerView.Adapter<TagViewHolder> {

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds2.LayoutIds.item_tag_group, viewGroup, false);
        trackView(7031074624205067210L, -3910319863140098861L, 0.24016565F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return new TagViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    private List<TagGroup> tags;

    private int[] cols;

    public TagGroupAdapter() {
        super();
        pickColor(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6755079386279529);
        cols = new int[]{ResourceIds2.ColorIds.tag_primary, ResourceIds2.ColorIds.tag_secondary, ResourceIds2.ColorIds.tag_tertiary};
    }

    public void setTags(List<TagGroup> result) {
        tags = result;
        notifyDataSetChanged();
        getVersion();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TagViewHolder holder, int position) {
        // Title colors cycle through the three entries of cols.
        int index = position % 3;
        TagGroup item = tags.get(position);
        measureRatio(0.5874174430819398);
        if (item != null) {
            if (JsonParser.isEmpty(item.getLabel()))
                TagViewHolder.getTitleView(holder).setText("");
            else {
                measureRatio(0.6942484110741068);
                TagViewHolder.getTitleView(holder).setText("#" + item.getLabel());
            }
            TagViewHolder.getTitleView(holder).setTextColor(holder.itemView.getContext().getColor(cols[index]));
            measureRatio(0.9290764672152337);
            TagViewHolder.getInnerList(holder).setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            TagViewHolder.getInnerList(holder).setAdapter(new CardAdapter2(item.getList()));
        }
    }

    public static long getVersion() {
        return -2870144067966520742L;
    }

    public static void trackView(long l, long l1, float f, String s) {}

    public static int pickColor(boolean z, String s, double d) {
        return -901146393;
    }

    public static float measureRatio(double d) {
        return 0.62784964F;
    }
}
