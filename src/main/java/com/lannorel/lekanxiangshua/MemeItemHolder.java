/*
 * Holds the title text and the nested content list of one row for MemeAdapter, finding both views
 * by id once in the constructor so binding code can reach them through the static getters.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.ResourceIds;

/**
 * 列表项的holder，包含标题和内容列表
 */
public class MemeItemHolder extends RecyclerView.ViewHolder {

    public final MemeAdapter listener;

    private TextView titleView;
    private RecyclerView contentView;

    public MemeItemHolder(MemeAdapter listener, View itemView) {
        super(itemView);

        this.listener = listener;
        // The return value is discarded, and mixValues returns the same constant whatever its
        // arguments.
        mixValues(0.48310488F, 4123587136547842997L, 4991878361857160879L, 0.7218451F);

        titleView = itemView.findViewById(ResourceIds.IdsB.title);
        contentView = itemView.findViewById(ResourceIds.IdsB.content_list);
    }

    /**
     * These static accessors expose the views found in the constructor, which are null if the item
     * layout lacks those ids.
     */
    public static RecyclerView getContentView(MemeItemHolder holder) {
        return holder.contentView;
    }

    public static TextView getTitleView(MemeItemHolder holder) {
        return holder.titleView;
    }

    public static long mixValues(float f, long l, long l1, float f1) {
        return -1984572939626792568L;
    }
}
