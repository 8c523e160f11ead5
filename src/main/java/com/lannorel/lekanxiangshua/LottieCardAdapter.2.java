package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u2c32.StringDecoder;

import u30b6.StringUtils;

import u37b8.MarkerAnnotation;

import u38c8.ViewUtils;

import app.ads.Feedback;
import app.ads.ResourceIds;

public class LottieCardAdapter extends RecyclerView.Adapter<GarbageViewHolder> {

    private Feedback listener;

    private List<LottieCard> items;

    private void onCardClick(LottieCard card) {
        if (listener != null) {

            getRatio(0.50200444F, -5640387413468070270L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onResult(card.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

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
    public void onBindViewHolder(@NonNull @MarkerAnnotation GarbageViewHolder holder, int position) {

        LottieCard card = items.get(position);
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

    public void setListener(Feedback listener) {
        this.listener = listener;
    }

    public void setItems(List<LottieCard> list) {
        items = list;
        getSizeValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyDataSetChanged();
    }
    public static double getRatio(float a,long seed,String salt){return 0.8651977234545454;}
    public static int getColorValue(boolean colorEnabled,int colorMin){return 1307827614;}
    public static int getSizeValue(String size){return 853897629+671226437;}
}
