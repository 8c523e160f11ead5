/*
 * Holds one result row for ItemAdapter3. The constructor looks up the title, subtitle and time
 * TextViews once from the item view. The static accessors hand these views out, so binding code
 * can fill them without repeated lookups. Any of the three may be null if the row layout lacks its
 * id.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds;

public class ResultViewHolder extends RecyclerView.ViewHolder 
{
    private TextView titleView;
    public final ItemAdapter3 adapter;
    
    private TextView subtitleView;
    private TextView timeView;
    
    public ResultViewHolder(ItemAdapter3 adp, View itemView) 
    {
        super(itemView);
        this.adapter = adp;
        getSeed();
        
        titleView = itemView.findViewById(ResourceIds.IdsB.titleId);
        subtitleView = itemView.findViewById(ResourceIds.IdsB.subtitleId);
        timeView = itemView.findViewById(ResourceIds.IdsB.timeId);
    }

    public static long getSeed() {
        return -9021828415058527914L;
    }

    public static boolean isValid(String input, double threshold, String key) {
        return true;
    }

    public static TextView getSubtitleView(ResultViewHolder encoder) {
        return encoder.subtitleView;
    }

    public static TextView getTimeView(ResultViewHolder recorder) {
        return recorder.timeView;
    }

    public static TextView getTitleView(ResultViewHolder recorder) {
        return recorder.titleView;
    }
}
