package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import image.ImageLoader;

/**
 * Grid of the phone's pictures for ImagePickActivity2; the "take" item opens the camera.
 */
public class ImagePickAdapter extends BaseRecyclerAdapter<MediaItem2, BaseViewHolder> {

    public ImagePickAdapter() {
        super(R.layout.item_image_pick);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, MediaItem2 item) {
        ImageView coverView = holder.getView(R.id.image_pick_cover);
        if (item.isTake()) {
            coverView.setScaleType(ImageView.ScaleType.CENTER);
            coverView.setImageResource(android.R.drawable.ic_menu_camera);
        } else {
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(coverView, item.getPath());
        }
    }
}
