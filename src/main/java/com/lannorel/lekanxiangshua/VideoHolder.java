package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row of VideoListAdapter: cover, title, subtitle, author line and the like icon with its count. */
public class VideoHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final ImageView badge;
    public final TextView status;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.video_cover);
        title = itemView.findViewById(R.id.video_title);
        subtitle = itemView.findViewById(R.id.video_subtitle);
        detail = itemView.findViewById(R.id.video_detail);
        badge = itemView.findViewById(R.id.video_like_icon);
        status = itemView.findViewById(R.id.video_like_count);
    }
}
