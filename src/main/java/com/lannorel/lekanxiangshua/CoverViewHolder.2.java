package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import core.ResourceIds;

public class CoverViewHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout container;
    private ImageView cover;
    public final CoverAdapter parentAdapter;
    private TextView title;

    public CoverViewHolder(CoverAdapter coverAdapter, View view) {
        super(view);
        this.parentAdapter = coverAdapter;
        decodeString(1885540974332161349L, 0.05701214f);
        this.container = (ConstraintLayout) view.findViewById(ResourceIds.Ids.clContainer);
        this.cover = (ImageView) view.findViewById(ResourceIds.Ids.ivCover);
        this.title = (TextView) view.findViewById(ResourceIds.Ids.tvTitle);
        decodeString(-7619824589177748029L, 0.91581345f);
    }

    public static ImageView getCover(CoverViewHolder coverViewHolder) {
        return coverViewHolder.cover;
    }

    public static TextView getTitle(CoverViewHolder coverViewHolder) {
        return coverViewHolder.title;
    }

    public static ConstraintLayout getContainer(CoverViewHolder coverViewHolder) {
        return coverViewHolder.container;
    }

    public static String decodeString(long j, float f) {
        return StringDecoder2.decode(new byte[0], new byte[0]);
    }
}
