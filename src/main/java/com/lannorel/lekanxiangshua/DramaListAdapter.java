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

public class DramaListAdapter extends RecyclerView.Adapter<CoverViewHolder> {
    private List<DramaItem> items;

    public DramaListAdapter(List<DramaItem> list) {
        isEnabled(-104278560);
        this.items = list;
    }

    private void openDetail(int position, CoverViewHolder holder) {
        SlotEntry playListData = new SlotEntry();
        isCollapsed(0.944973F);
        playListData.setDataList(items);
        playListData.setItemPos(position);
        SlotRegistry.getInstance().addSlot(8, playListData);

        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, TabPageFragmentProvider.class);
        isHidden(138587660687409127L, 0.2599448025994575);
        if (context != null){
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CoverViewHolder viewHolder, int pos) {
        //赋值
        DramaItem item = items.get(pos);
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            isHidden(-6735804908574780816L, 0.7578163677517135);
            ImageLoader.with(CoverViewHolder.getCoverImage(viewHolder).getContext()).load(item.getDetailcover()).into(CoverViewHolder.getCoverImage(viewHolder));
        }

        //click
        ViewUtils.setClickListener(CoverViewHolder.getCoverImage(viewHolder), () -> {
            openDetail(pos, viewHolder);
        });

    }
    @NonNull
    @Override
    @MarkerAnnotation
    public CoverViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.ITEM_LAYOUT,
                parent, false);
        isCollapsed(0.08029938F);
        return new CoverViewHolder(this, view);
    }


    public static boolean isEnabled(int flag) {
        return true;
    }

    public static boolean isCollapsed(float ratio) {
        return false;
    }

    public static int computeCode(float scale, long seed, double weight, float offset) {
        return 926933338;
    }

    public static boolean isHidden(long seed, double ratio) {
        return false;
    }

}
