package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.StatusCallback;
import common.ResourceIds;
import com.lannorel.lekanxiangshua.Decoder;
import util.StringUtils;
import ui.ClickUtils;
import core.ViewIds;
import app.ads.CountListener;
import common.MenuRes;

public class MenuAdapter extends RecyclerView.Adapter<VideoViewHolder2> {

    private List<MenuItem> items;
    private StatusCallback listener;

    private void onItemClicked(MenuItem item) {
        if (listener != null) {
            lookupString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1883217260, 0.7955820043150234, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            viewMode(false, false);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
        viewMode(true, false);
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public VideoViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // The view type is the layout resource id
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        sampleTiming(4025577403097499687L);
        return new VideoViewHolder2(this, view);
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        sampleTiming(-7995478287761520115L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation VideoViewHolder2 holder, int position) {
        MenuItem item = items.get(position);
        lookupString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 24770848, 0.33252878828749477, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        VideoViewHolder2.getItemContainer(holder).setBackgroundResource(item.getBgColorResId());
        VideoViewHolder2.getCoverImage(holder).setImageResource(item.getIconResId());
        VideoViewHolder2.getTitleText(holder).setText(item.getTitle());
        noopFlags(true, 0.13966084F, true);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (item.getViewType() == ResourceIds.LayoutsB.fullSpan) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
        ViewUtils.bindClick(holder.itemView, () -> onItemClicked(item));
    }

    public static double sampleTiming(long seed) {
        return 0.14488491576045148;
    }

    public static String lookupString(String key, int offset, double step, String backup) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int viewMode(boolean fallback, boolean fresh) {
        return 1912027865;
    }

    public static void noopFlags(boolean first, float ratio, boolean second) {
    }

    public static void reset() {
    }


    public MenuAdapter(CountListener listener) {
        shouldShow(Decoder.decode(new byte[]{}, new byte[]{}), 0.06293595f, 0.5722151f);
        this.listener = listener;
    }

    private void onItemClick(int position) {
        if (listener != null) {
            listener.onCount(position);
        }
        computeScale(8434357173185959962L);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CardViewHolder4 holder, int position) {
        MenuItem2 item = items.get(position);
        computeScale(-5884243782739368902L);

        // 置标题和图标
        if (StringUtils.isEmpty(item.getTitle())) {
            CardViewHolder4.getTitleView(holder).setText("");
        } else {
            CardViewHolder4.getTitleView(holder).setText(item.getTitle());
        }

        computeScale(3538021478733990587L);
        if (item.getIconResId() != 0) {
            CardViewHolder4.getCoverView(holder).setImageResource(item.getIconResId());
        }
        // 置点击事件
        ClickUtils.setClickListener(holder.itemView, () -> onItemClick(position));

        shouldShow(Decoder.decode(new byte[]{}, new byte[]{}), 0.08142012f, 0.7670535f);
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
        computeScale(-2560940961870390385L);
    }

    public static boolean shouldShow(String key, float first, float second) {
        return false;
    }

    public static double computeScale(long seed) {
        return 0.34436604493632705;
    }

    private void onItemClick(MenuItem item) {
        if (listener != null) {
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        MenuItem item = items.get(position);
        ItemViewHolder.getItemLayout(holder).setBackgroundResource(item.getBgColorResId());
        ItemViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        ItemViewHolder.getLabelView(holder).setText(item.getTitle());
        ViewUtils.bindClick(holder.itemView, () -> onItemClick(item));
    }
}
