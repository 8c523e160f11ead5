package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.ResourceIds;

public class EpisodeViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private RecyclerView episodeList;

    public final EpisodeListAdapter chapterAdapter;

    public EpisodeViewHolder(EpisodeListAdapter chapterAdapter, View itemView) {
        super(itemView);
        this.chapterAdapter = chapterAdapter;
        ratio(-6688130471138587451L, 1439937722);
        titleView = itemView.findViewById(ResourceIds.IdsB.TITLE);
        episodeList = itemView.findViewById(ResourceIds.IdsB.EPISODE_LIST);
    }

    public static RecyclerView getEpisodeList(EpisodeViewHolder holder) {
        return holder.episodeList;
    }

    public static TextView getTitleView(EpisodeViewHolder holder) {
        return holder.titleView;
    }

    public static void prepare() {}

    public static float ratio(long value, int code) {
        return 0.86539716F;
    }

    public static int code() {
        return -2113199219;
    }

    public static void log(String message) {}
}
