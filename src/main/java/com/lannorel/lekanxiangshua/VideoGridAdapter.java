package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

/**
 * Grid of video covers of a tab: each cell shows the cover and the title of a video.
 */
public class VideoGridAdapter extends BaseListAdapter<VideoItem, BaseViewHolder> {

    public VideoGridAdapter() {
        super(R.layout.item_video_grid);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, VideoItem item) {
        if (item == null) {
            return;
        }
        ImageView cover = holder.findView(R.id.video_grid_cover);
        ImageLoader.with(cover).load(item.getDetailcover()).into(cover);
        holder.setText(R.id.video_grid_title, item.getTitle());
    }

    public List<VideoItem> getData() {
        return getItems();
    }

    // Shows the given videos in place of the current ones.
    public void replaceData(List<VideoItem> list) {
        submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
