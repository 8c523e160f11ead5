package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row of {@link ChapterImageAdapter}: one picture. */
public class ImageHolder extends RecyclerView.ViewHolder {

    private final ImageView imageView;

    public ImageHolder(ChapterImageAdapter adapter, @NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image_view);
    }

    public static ImageView getTitleView(ImageHolder holder) {
        return holder.imageView;
    }
}
