package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the location search list: the place's name. */
public class nunuliq extends RecyclerView.ViewHolder {
    public final noyitiliv adapter;
    private final TextView locationNameView;

    public nunuliq(noyitiliv adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        locationNameView = itemView.findViewById(R.id.location_name);
    }

    public static TextView getLocationNameView(nunuliq holder) {
        return holder.locationNameView;
    }
}
