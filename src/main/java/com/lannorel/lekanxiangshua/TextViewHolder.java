/*
 * Holds the two text views of one list row together with the adapter that created it; the views
 * are looked up once in the constructor, and the static getters give binding code access to them
 * without keeping its own references.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import common.ResourceIds;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public final DescContentAdapter adapter;
    private TextView primaryText;
    private TextView secondaryText;

    public TextViewHolder(DescContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        double probe = 0.5785100221144146d;
        recordValue(probe);

        // Looked up only once per holder; if the row layout lacks either id, the matching getter
        // will return null.
        primaryText = itemView.findViewById(ResourceIds.IdsB.primaryTextId);
        secondaryText = itemView.findViewById(ResourceIds.IdsB.secondaryTextId);
    }

    public static TextView getSecondaryText(TextViewHolder holder) {
        return holder.secondaryText;
    }

    public static TextView getPrimaryText(TextViewHolder holder) {
        return holder.primaryText;
    }

    public static boolean checkFlag(String tag, int value) {
        return false;
    }

    public static void recordValue(double value) {
    }

    public static String describe() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
