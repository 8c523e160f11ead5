package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import image.ImageLoader;

import app.ads.ListResIds;

/**
 * Grid of recognised pictures: the picture and the text recognised in it.
 */
public class PicRecordAdapter extends RecordAdapter<PicRecord, BaseViewHolder> {

    public PicRecordAdapter() {
        super(ListResIds.LayoutIds.item_pic_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, PicRecord item) {
        if (item == null) {
            return;
        }
        ImageView image = holder.getView(R.id.pic_record_image);
        ImageLoader.with(image).load(item.getPicFilePath()).into(image);
        holder.setText(R.id.pic_record_result, item.getResult());
    }
}
