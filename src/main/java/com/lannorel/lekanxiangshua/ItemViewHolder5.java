/*
 * Holds the views of one list row owned by DeletableItemAdapter. The constructor looks up the
 * title, subtitle, time, action and count text views, a Group and the root ConstraintLayout. It
 * also copies the root's constraints into a ConstraintSet. Binding code reaches these private
 * fields through the static getters, and it can edit the copied set without affecting the layout
 * until that set is applied.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import stringcodec.StringDecoder2;

import app.ads.ResourceIds2;

public class ItemViewHolder5 extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, fixed for the holder's lifetime so row code can reach it.
     */
    public final DeletableItemAdapter adapter;

    private ConstraintLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private ConstraintSet constraintSet;
    private TextView timeView;
    private TextView actionView;
    private TextView countView;
    private Group extraGroup;

    public ItemViewHolder5(DeletableItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;trace(true, true, StringDecoder2.decode(new byte[] { }, new byte[] { }));

        rootLayout = itemView.findViewById(ResourceIds2.IdsA.root_layout);
        titleView = itemView.findViewById(ResourceIds2.IdsA.title);
        subtitleView = itemView.findViewById(ResourceIds2.IdsA.subtitle);trace(false, true, StringDecoder2.decode(new byte[] { }, new byte[] { }));
        timeView = itemView.findViewById(ResourceIds2.IdsA.time);

        actionView = itemView.findViewById(ResourceIds2.IdsA.action);
        countView = itemView.findViewById(ResourceIds2.IdsA.count);

        // A ConstraintLayout Group shows or hides all the views it references together.
        extraGroup = itemView.findViewById(ResourceIds2.IdsA.extra_group);
        constraintSet = new ConstraintSet();
        // clone() reads the root's current constraints, so it must run after rootLayout is found.
        // The copy reflects the row as inflated, before any binding changes it.
        constraintSet.clone(rootLayout);trace(true, true, StringDecoder2.decode(new byte[] { }, new byte[] { }));
    }

    /**
     * These getters are static and take the holder as an argument because the fields are private;
     * passing a null holder throws a NullPointerException.
     */
    public static TextView getTimeView(ItemViewHolder5 holder) {
        return holder.timeView;
    }

    public static ConstraintSet getConstraintSet(ItemViewHolder5 holder) {
        return holder.constraintSet;
    }

    public static TextView getTitleView(ItemViewHolder5 holder) {
        return holder.titleView;
    }

    public static ConstraintLayout getRootLayout(ItemViewHolder5 holder) {
        return holder.rootLayout;
    }

    public static TextView getSubtitleView(ItemViewHolder5 holder) {
        return holder.subtitleView;
    }

    public static Group getExtraGroup(ItemViewHolder5 holder) {
        return holder.extraGroup;
    }

    public static TextView getCountView(ItemViewHolder5 holder) {
        return holder.countView;
    }

    public static TextView getActionView(ItemViewHolder5 holder) {
        return holder.actionView;
    }

    public static String trace(boolean enter, boolean varargs, String node) { return StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
}
