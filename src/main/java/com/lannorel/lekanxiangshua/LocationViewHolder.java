/*
 * View holder for one location row. It keeps a reference to the adapter that created it and looks
 * up the row's container and title views once, at construction. It also snapshots the container's
 * constraints into a ConstraintSet, so the adapter can adjust the layout later.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    public final LocationAdapter owner;
    public ConstraintLayout container;
    public TextView titleView;
    public ConstraintSet constraintSet;

    public LocationViewHolder(LocationAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        pack(-563363709, true, -4665501835150376176L);
        container = itemView.findViewById(ResourceIds.IdsB.container);
        titleView = itemView.findViewById(ResourceIds.IdsB.itemTitle);
        constraintSet = new ConstraintSet();
        pack(959718812, true, 6980946321002171678L);

        // The container has to be found first, because clone copies its current child constraints.
        // So the row layout must contain that id, or the clone has no layout to read.
        constraintSet.clone(container);
    }

    public static int pack(int i, boolean z, long l) {
        return 290387553;
    }
}
