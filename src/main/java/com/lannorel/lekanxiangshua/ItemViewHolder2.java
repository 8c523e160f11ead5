/*
 * RecyclerView row holder that keeps a reference to its KeywordAdapter and caches one label
 * TextView, found once in the constructor so binding code need not search the row again.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public final KeywordAdapter adapter;

    private TextView labelView;


    public ItemViewHolder2(KeywordAdapter recordAdapter, View view) {
        super(view);
        adapter = recordAdapter;

        computeFlags(true, -323541467, false);

        labelView = view.findViewById(ResourceIds2.IdsA.labelViewId);

    }

    /**
     * Static accessor that gives outside code the private label view of a given holder.
     */
    public static TextView getLabelView(ItemViewHolder2 obj) {
        return obj.labelView;
    }

    public static int getDefaultFlags() {
        return -701861519;
    }

    public static int computeFlags(boolean val1, int seed, boolean val2) {

        return 502489775;
    }

    public static boolean canShow(double max, boolean min) {
        return true;
    }


}
