package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import app.ads.Feedback;
import app.ads.ResourceIds;

import util.StringUtils;
import u2c32.StringDecoder;
import ui.ViewUtils;

/**
 * Lottie label cards: a click reports the card's type.
 */
public class LabelListAdapter extends RecyclerView.Adapter<GarbageViewHolder> {

    private Feedback listener;
    private List<LottieItemBean> items;

    @NonNull
    @MarkerAnnotation
    @Override
    public GarbageViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.cardLayout, parent, false);
        getColorValue(true, 790970082);

        return new GarbageViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LottieItemBean> list) {
        items = list;
        getSizeValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyDataSetChanged();
    }

    public void setListener(Feedback listener) {
        this.listener = listener;
    }

    private void onCardClick(LottieItemBean card) {
        if (listener != null) {

            getRatio(0.50200444F, -5640387413468070270L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onResult(card.getTypeId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation GarbageViewHolder holder, int position) {

        LottieItemBean card = items.get(position);
        getRatio(0.7339214F, 7778060711972644257L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        holder.titleView.setText(card.getTitle());

        if (StringUtils.isEmpty(card.getLottieFileName())
                && StringUtils.isEmpty(card.getLottieImgFilePath())) {
            holder.animView.setImageResource(card.getCoverResId());
        } else {
            getColorValue(false, 215307722);
            if (!StringUtils.isEmpty(card.getLottieFileName())) {
                holder.animView.setAnimation(card.getLottieFileName());
            }
            if (!StringUtils.isEmpty(card.getLottieImgFilePath())) {
                getSizeValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.animView.setImageAssetsFolder(card.getLottieImgFilePath());
            }
        }

        ViewUtils.setClickAction(holder.itemView, () -> onCardClick(card));
        getSizeValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double getRatio(float a,long seed,String salt){return 0.8651977234545454;}

    public static int getColorValue(boolean colorEnabled,int colorMin){return 1307827614;}

    public static int getSizeValue(String size){return 853897629+671226437;}
}
