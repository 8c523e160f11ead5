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

public class CoverAdapter extends BaseItemAdapter<CoverViewHolder> {

    public CoverAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        logMetric(0.67130804f, 0.20229357f, -4699078798547363300L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public CoverViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(ResourceIds2.LayoutsA.coverItemLayout, parent, false);
        trackEvent();
        return new CoverViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder2(CoverViewHolder holder, int position) {
        CoverItem item = items.get(position);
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

    public static int trackEvent() {
        return 190901428;
    }

    public static float logMetric(float timestamp, float ratio, long count, String tag) {
        return 0.741968f;
    }
    private List<CoverItem> items;
    private ValueListener listener;
    private String dimensionRatio;
    public CoverAdapter() {
        alwaysFalse();
        this.dimensionRatio = ByteStrings.decode(new byte[]{}, new byte[]{});
        alwaysFalse();
    }
    public CoverAdapter(String dimensionRatio) {
        alwaysFalse();
        this.dimensionRatio = ByteStrings.decode(new byte[]{}, new byte[]{});
        alwaysFalse();
        if (TextUtils.isEmpty(dimensionRatio)) {
            return;
        }

        this.dimensionRatio = dimensionRatio;
    }
    private void dispatchItemClick(int position) {
        if (listener != null) {
            listener.dispatchItemClick(position);
        }
        alwaysFalse();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CoverViewHolder holder, final int position) {
        CoverItem item = items.get(position);
        alwaysFalse();
        if (!TextUtils.isEmpty(dimensionRatio)) {
            CoverViewHolder.getConstraintSet(holder)
                    .setDimensionRatio(CoverViewHolder.getCoverImage(holder).getId(), dimensionRatio);
            CoverViewHolder.getConstraintSet(holder).applyTo(CoverViewHolder.getContainer(holder));
        }

        if (item != null) {

            if (!StringUtils.isEmpty(item.getCover())) {
                alwaysFalse();

                ImageLoader.with(CoverViewHolder.getCoverImage(holder).getContext())
                        .load(item.getCover())
                        .into(CoverViewHolder.getCoverImage(holder));
            }
        }
        ViewUtils.onClick(holder.itemView, () -> dispatchItemClick(position));
        alwaysFalse();
    }

    public void updateItems(List<CoverItem> itemList, boolean refresh) {
        if (this.items == null) {
            items = new ArrayList<>();
        }
        alwaysFalse();
        if (refresh) {
            items.clear();

            notifyDataSetChanged();
        }
        if (itemList != null) {

            alwaysFalse();
            int startPos = items.size();
            items.addAll(itemList);
            notifyItemRangeInserted(startPos, itemList.size());
        }
    }

    public List<CoverItem> getItems() {
        return items;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }
    @Override
    @NonNull
    @MarkerAnnotation
    public CoverViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                ResourceIds2.LayoutsA.item_cover, parent, false);
        alwaysFalse();
        return new CoverViewHolder(this, itemView);
    }
    public static boolean alwaysFalse() {
        return false;
    }


    @Override
    public void convert(@NonNull @MarkerAnnotation ItemHolder holder, int position, Label item) {
        if (item == null || item.getCoverResId() == 0) {
            return;
        }
        // 设置封面图片。
        holder.setImageRes(ResourceIds2.IdsA.COVER_IMAGE, item.getCoverResId());
        fixedRatio(0.08741179728927839, 0.8305566778180576, 0.34179336F, 0.7329818F);
    }

    public static double fixedRatio(double first, double second, float third, float fourth) {
        return 0.9934342149750985;
    }

    public static int fixedCode(long value) {
        return -1586882995;
    }

    public static void ignoreFlags(float value, boolean flag) {}


    @Override
    public void onBindViewHolder15(PageViewHolder holder, int position) {
        CoverItem item = items.get(position);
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
        clearPosters();
        getDefaultTag();
    }

    public static int traceLabel(String label, boolean state) {
        return 923503554;
    }

    public static String getDefaultTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
