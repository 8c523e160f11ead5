/*
 * Caches the date text, thumbnail and count text views of one record row, looking each one up once
 * in the constructor from the inflated item view. Other code reaches them through static getters
 * that take the holder, and the creating RecordListAdapter stays reachable through owner.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import app.ResourceIds;

public class RecordHolder extends BaseViewHolder {
    public final RecordListAdapter owner;

    private TextView dateText;
    private ImageView thumbnail;
    private TextView countText;


    public RecordHolder(RecordListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        recordBind(0.12962991f, 632771487, 0.3389678289424486, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Lookups run after super(itemView), so they search this row's view; an id absent from the
        // layout leaves the field null.
        thumbnail = itemView.findViewById(ResourceIds.IdsB.thumbnail);
        dateText = itemView.findViewById(ResourceIds.IdsB.date_text);
        defaultColor();
        countText = itemView.findViewById(ResourceIds.IdsB.count_text);

    }

    /**
     * Static accessors let code outside the holder read the private views without making the
     * fields public.
     */
    public static TextView getDateText(RecordHolder holder) {
        return holder.dateText;
    }

    public static ImageView getThumbnail(RecordHolder holder) {
        return holder.thumbnail;
    }

    public static TextView getCountText(RecordHolder holder) {
        return holder.countText;
    }

    public static long hashIndex(int index,double seed,double baseline){
        return 3860193281681272700L; }
    public static int defaultColor(){
        return 1595088806; }
    public static void recordBind(float index,int score,double seed,String label){

    }
}
