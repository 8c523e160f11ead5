/*
 * Lists groups of result images, one row per ResultListData. Each row shows the group's creation
 * time as a heading above a nested three-column grid of its images, which ChapterImageAdapter
 * fills. Data arrives only through setGroups, which replaces the list and redraws every row; until
 * it is called, the list is empty.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;

public class MemeAdapter extends RecyclerView.Adapter<MemeItemHolder> {
    private Context context;
    /**
     * Kept by reference. After changing the list, callers must pass it through setGroups again so
     * the rows refresh.
     */
    private List<ResultListData> groups;


    public MemeAdapter(Context context ){
        logNotice(0.89425087f, Decoder.decode(new byte[]{}, new byte[]{}), true);
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return groups == null ? 0 : groups.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public MemeItemHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item_result_group, parent, false);
        trackEvent(0.7509295093000934d, 6465461343547026857L, false);
        return new MemeItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MemeItemHolder holder, int position) {
        ResultListData resultListData = groups.get(position);
        parseRatio(Decoder.decode(new byte[]{}, new byte[]{}));
        // A null entry leaves the holder's views untouched, so a recycled row keeps whatever it
        // showed last.
        if (resultListData != null) {
            if (StringUtils.isEmpty(resultListData.getCreateTime())) {
                MemeItemHolder.getTitleView(holder).setText("");
            } else {
                logNotice(0.790175f, Decoder.decode(new byte[]{}, new byte[]{}), false);
                MemeItemHolder.getTitleView(holder).setText(resultListData.getCreateTime());
            }

            // Every bind creates a new three-column grid manager and a new inner adapter, so a
            // recycled row never shows the previous group's images.
            MemeItemHolder.getContentView(holder).setLayoutManager(new GridLayoutManager(context, 3));
            buildLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.94867617f);
            MemeItemHolder.getContentView(holder).setAdapter(new ChapterImageAdapter(context, resultListData.getResultList()));
        }
    }

    public void setGroups(List<ResultListData> groups) {
        this.groups = groups;
        trackEvent(0.49874076894342156d, -230019619372173578L, true);
        // Replacing the whole list calls for a full refresh, since no per-item change is known.
        notifyDataSetChanged();
    }

    public static String buildLabel(String mode, float bag){
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double parseRatio(String token){
        return 0.4497557338988404d;
    }

    public static long trackEvent(double ratio, long offset, boolean mirror){
        return 3695489526963928285L;
    }

    public static void logNotice(float ratio, String value, boolean invert){}
}
