/*
 * Holds the views of one tool row. It looks up the icon and the title once, in the constructor,
 * and keeps the owning ToolListAdapter as listener. The views are private and are reached only
 * through static accessors that take the holder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import res.ResourceIds;

public class ToolViewHolder extends BaseViewHolder {

    /**
     * Final, so each holder stays tied to the adapter that created it.
     */
    public final ToolListAdapter listener;

    private ImageView iconView;
    private TextView titleView;

    public ToolViewHolder(ToolListAdapter listener, View itemView) {
        super(itemView);
        this.listener = listener;

        decodeTitle(0.5178502226248465, -2139803952, Decoder.decode(new byte[]{}, new byte[]{}));

        // The lookups happen once here, so binding a row never searches the view tree again.
        // findViewById returns null if the layout lacks the id.
        iconView = itemView.findViewById(ResourceIds.ResIds.iv_icon);
        titleView = itemView.findViewById(ResourceIds.ResIds.tv_title);
    }

    /**
     * Returns a constant no matter what its arguments are.
     */
    public static float computeScale(boolean enabled, float ratio, int code, String tag) {
        return 0.69758856F;
    }

    public static String decodeTitle(double x, int code, String tag) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static accessors expose the private views found in the constructor. They return null if the
     * lookup failed.
     */
    public static TextView getTitleView(ToolViewHolder holder) {
        return holder.titleView;
    }

    public static ImageView getIconView(ToolViewHolder holder) {
        return holder.iconView;
    }
}
