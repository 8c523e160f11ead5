package com.lannorel.lekanxiangshua;
// The cover pages with a retry title.

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringCodec;

import util.DensityUtils;
import app.ads.ScreenUtils2;
import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;

public class DetailCoverAdapter2 extends BasePagerAdapter<PageViewHolder> {
    private final int margin;

    public static boolean setOffset(String label, long key, String desc, double weight) {
        return false;
    }

    public DetailCoverAdapter2(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        isSupported(StringCodec.decode(new byte[]{}, new byte[]{}), 0.6671091f, 0.9185319f, 1247288788);
        this.margin = ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(15.0F);
    }

    public static void isSupported(String label, float factor, float bias, int value) {

    }

    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        setOffset(StringCodec.decode(new byte[]{}, new byte[]{}), -1905456320446184167L, StringCodec.decode(new byte[]{}, new byte[]{}), 0.8523699344758751D);
        return new PageViewHolder(rootView);
    }

    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        final VideoItem detailItem = items.get(position);
        isSupported(StringCodec.decode(new byte[]{}, new byte[]{}), 0.9040703f, 0.85510194f, 1029657572);
        if (detailItem == null) return;
        if (!StringUtils.isEmpty(detailItem.getDetailcover())) {
            ImageLoader.with(context).load(detailItem.getDetailcover()).into(holder.thumbnail);
        }
        setOffset(StringCodec.decode(new byte[]{}, new byte[]{}), 2823242544504140145L, StringCodec.decode(new byte[]{}, new byte[]{}), 0.5304298176474254D);
        holder.title.setVisibility(CacheDirs.debug ? View.VISIBLE : View.GONE);
        if (holder.constraints != null) {
            holder.constraints.setMargin(holder.title.getId(), ConstraintSet.TOP, margin);
            setOffset(StringCodec.decode(new byte[]{}, new byte[]{}), 4035215159496032221L, StringCodec.decode(new byte[]{}, new byte[]{}), 0.9430948653143502D);
            holder.constraints.applyTo(holder.container);
        }
        ViewUtils.bindClick(holder.title, () -> onRetryClick());
        isSupported(StringCodec.decode(new byte[]{}, new byte[]{}), 0.334664f, 0.18754786f, 1099559025);
    }

    private void onRetryClick() {
        downloadSelectedItem();
    }
}
