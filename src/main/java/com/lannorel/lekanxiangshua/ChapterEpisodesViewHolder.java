package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.ResourceIds;

/**
 * A chapter row (its title over a list of its episodes) of a chapter
 * adapter; nothing creates it.
 */
public class ChapterEpisodesViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private RecyclerView episodeList;

    public final RecyclerView.Adapter<?> chapterAdapter;

    public ChapterEpisodesViewHolder(RecyclerView.Adapter<?> chapterAdapter, View itemView) {
        super(itemView);
        this.chapterAdapter = chapterAdapter;
        ratio(-6688130471138587451L, 1439937722);
        titleView = itemView.findViewById(ResourceIds.IdsB.TITLE);
        episodeList = itemView.findViewById(ResourceIds.IdsB.EPISODE_LIST);
    }

    public static RecyclerView getEpisodeList(ChapterEpisodesViewHolder holder) {
        return holder.episodeList;
    }

    public static TextView getTitleView(ChapterEpisodesViewHolder holder) {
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
