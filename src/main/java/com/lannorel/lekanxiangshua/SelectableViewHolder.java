/*
 * Row holder shared by two adapters, with one constructor for each. The TimeOptionAdapter form
 * binds a title and a check box and records its owner. The SelectAdapter form binds a title and an
 * icon and leaves owner null. Callers reach the views through static accessors that take the
 * holder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds2;

public class SelectableViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only the TimeOptionAdapter constructor sets this. Holders built for a SelectAdapter have it
     * null.
     */
    public final TimeOptionAdapter owner;
    private TextView titleView; // 标题文本
    private CheckBox checkBox;// 选中框

    public SelectableViewHolder(TimeOptionAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        setSelectable(false);
        titleView = itemView.findViewById(ResourceIds2.IdsA.title);
        checkBox = itemView.findViewById(ResourceIds2.IdsA.checkbox);
    }

    private ImageView iconView; // 选中图标

    public SelectableViewHolder(SelectAdapter owner, View itemView) {
        super(itemView);
        // Owner is final, so it must be assigned here, and the SelectAdapter passed in is not
        // kept.
        this.owner = null;
        titleView = itemView.findViewById(ResourceIds2.IdsA.title);
        iconView = itemView.findViewById(ResourceIds2.IdsA.iconId);
    }

    /**
     * Null for holders built by the TimeOptionAdapter constructor, which never sets the icon.
     */
    public static ImageView iconViewOf(SelectableViewHolder holder) {
        return holder.iconView;
    }

    /**
     * Null for holders built by the SelectAdapter constructor, which never sets the check box.
     */
    public static CheckBox getCheckBox(SelectableViewHolder holder) {
        return holder.checkBox;
    }

    public static TextView getTitleView(SelectableViewHolder holder) {
        return holder.titleView;
    }

    public static String formatPercent(float percent) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void setSelectable(boolean selectable) {

    }
}
