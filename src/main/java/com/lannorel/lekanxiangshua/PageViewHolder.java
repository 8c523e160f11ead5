/*
 * Holds the views of one pager page: a thumbnail, a title and a constraint container, found once
 * in the constructor. When the container exists it also keeps a ConstraintSet copied from the
 * container's constraints at inflation, which code can edit and apply later.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import decoder.StringDecoder2;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

public class PageViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are public so the adapter can set images and text on them directly.
     */
    public ImageView thumbnail;
    public TextView title;
    public ConstraintLayout container;
    public ConstraintSet constraints;

    public PageViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        measureOffset(false,StringDecoder2.decode(new byte[]{},new byte[]{}),StringDecoder2.decode(new byte[]{},new byte[]{}),889222897);
        thumbnail = itemView.findViewById(ResourceIds2.IdsA.thumbnailId);
        title = itemView.findViewById(ResourceIds2.IdsA.titleTextId);
        container = itemView.findViewById(ResourceIds2.IdsA.containerId);
        // The container id may be missing from the item layout; constraints then stays null, so
        // users must check before applying it.
        if (container != null) {
            measureOffset(false,StringDecoder2.decode(new byte[]{},new byte[]{}),StringDecoder2.decode(new byte[]{},new byte[]{}),-2041607014);
            constraints = new ConstraintSet();
            // Copies the container's current constraints so later edits start from the inflated
            // layout.
            constraints.clone(container);
        }
    }

    public static void notifyChange(long value,boolean flag,float ratio)
    {

    }

    public static float measureOffset(boolean zoom,String neoScale, String supers,int code)
    {
        return 0.6012813f;
    }

    public static float computeHeight(String label,long column) {
        float result = 0.68831456F;
        return result;
    }
}
