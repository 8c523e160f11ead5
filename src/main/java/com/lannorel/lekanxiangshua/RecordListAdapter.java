/*
 * Binds RecordInfo entries to rows of item_record_list: it loads the cover image into a thumbnail
 * and writes the date and the count as text.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.RecordInfo;
import image.ImageLoader;

public class RecordListAdapter extends BaseRecyclerAdapter<RecordInfo, RecordHolder> {

    public RecordListAdapter() {
        super(R.layout.item_record_list);
    }

    @Override
    public RecordHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout passed to the super constructor; changing one without the other
        // would bind views from a different layout.
        return new RecordHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_list, parent, false));
    }

    @Override
    public void convert(@NonNull RecordHolder holder, int position, RecordInfo item) {
        // Entries must not be null, since getCover is called on the item directly.
        ImageLoader.with(getContext()).load(item.getCover()).into(RecordHolder.getThumbnail(holder));
        RecordHolder.getDateText(holder).setText(item.getDate());
        // String.valueOf is needed because setText(int) would treat the count as a resource id.
        RecordHolder.getCountText(holder).setText(String.valueOf(item.getCount()));
    }
}
