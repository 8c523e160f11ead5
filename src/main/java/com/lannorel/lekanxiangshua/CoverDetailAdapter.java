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

public class CoverDetailAdapter extends BaseMediaAdapter<IconItemViewHolder, VideoItem> {

    public CoverDetailAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        logMetric(0.67130804f, 0.20229357f, -4699078798547363300L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public IconItemViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(ResourceIds2.LayoutsA.coverItemLayout, parent, false);
        trackEvent();
        return new IconItemViewHolder(itemView);
    }

    @Override
    public void bindItemView(IconItemViewHolder holder, int position) {
        VideoItem item = items.get(position);
        logMetric(0.0451833f, 0.703509f, 5990128233732459669L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (item == null) {
            return;
        }

        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context).load(item.getDetailcover()).into(holder.iconView);
        }

        logMetric(0.5693471f, 0.19208735f, 1769539370277254879L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        holder.titleView.setVisibility(CacheDirs.debug ? View.VISIBLE : View.GONE);

        ViewUtils.bindClick(holder.titleView, this::onCoverClick);
        trackEvent();

        ViewUtils.bindClick(holder.badgeView, this::onDetailClick);
        logMetric(0.45648968f, 0.9445543f, -7107021349224240388L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onCoverClick() {
        trackCoverClick();
    }

    private void onDetailClick() {
        trackDetailClick();
        trackEvent();
    }

    // The debug title was tapped: show the covers again.
    private void trackCoverClick() {
        notifyDataSetChanged();
    }

    // The badge was tapped: save the selected cover.
    private void trackDetailClick() {
        cacheSelectedItem();
    }

    public static int trackEvent() {
        return 190901428;
    }

    public static float logMetric(float timestamp, float ratio, long count, String tag) {
        return 0.741968f;
    }
}
