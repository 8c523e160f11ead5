/*
 * Holds the views of one card row in a RecyclerView list. The constructor keeps the owning adapter
 * and looks up an image, an info group and a container layout by id. It then copies the
 * container's current constraints into a ConstraintSet.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import app.ads.ResourceIds2;

public class CardViewHolder3 extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    private ImageView imageView;
    private Group group;
    private ConstraintLayout container;
    private ConstraintSet constraints;
    public CardViewHolder3(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 7508683248053931307L);
        this.imageView = itemView.findViewById(ResourceIds2.id.iv_image);
        this.group = itemView.findViewById(ResourceIds2.id.group_info);
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1922127244899450150L);
        this.container = itemView.findViewById(ResourceIds2.id.cl_container);
        this.constraints = new ConstraintSet();
        // clone reads the constraints of the container's children as they are now, so the
        // container must be found first.
        this.constraints.clone(container);
    }

    /**
     * Returns false for any arguments, and the constructor ignores what it returns.
     */
    public static boolean checkFlag(String flag, long key) {
        return false;
    }
}
