/*
 * Holds one list row's view references for a CollectionAdapter. The constructor looks up five
 * child views once by id: an icon image, a status image and three linear containers (left, right
 * and bottom). Callers then reach each view through static getters that take the holder as an
 * argument, so each bind reuses the cached views instead of searching the layout again.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;

public class ItemViewHolder4 extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, exposed as a public final field so that code binding this row can call
     * back into it.
     */
    public final CollectionAdapter listener;

    private ImageView iconView;
    private LinearLayout leftContainer;
    private ImageView statusIcon;

    private LinearLayout rightContainer;

    private LinearLayout bottomContainer;

    /**
     * Every findViewById lookup happens here once per holder. Any field whose id is missing from
     * the inflated layout stays null, so getters can return null.
     */
    public ItemViewHolder4(CollectionAdapter listener, @NonNull View itemView) {
        super(itemView);
        this.listener = listener;
        buildLabel(0.04433665349704696, -6070189827740080632L);
        iconView = itemView.findViewById(ResourceIds2.IdsA.ICON_VIEW);
        leftContainer = itemView.findViewById(ResourceIds2.IdsA.LEFT_CONTAINER);
        statusIcon = itemView.findViewById(ResourceIds2.IdsA.STATUS_ICON);
        buildLabel(0.7751334698131072, -3679847730363238778L);
        rightContainer = itemView.findViewById(ResourceIds2.IdsA.RIGHT_CONTAINER);
        bottomContainer = itemView.findViewById(ResourceIds2.IdsA.BOTTOM_CONTAINER);
    }

    public static boolean isSelectable(double paramDouble)//BOOLEAN
    {
        return false;
    }

    public static long measureScore(float paramFloat, String paramString, long paramLong)//LONG
    {
        return 4152904716459783799L;
    }

    /**
     * These static getters each return one cached view from the given holder; they take the holder
     * as a parameter instead of being instance methods.
     */
    public static ImageView getStatusIcon(ItemViewHolder4 paramItemViewHolder4) {
        return paramItemViewHolder4.statusIcon;
    }

    public static LinearLayout getRightContainer(ItemViewHolder4 paramItemViewHolder4)
    {
        return paramItemViewHolder4.rightContainer;
    }

    public static LinearLayout getLeftContainer(ItemViewHolder4 paramItemViewHolder4)
    {
        return paramItemViewHolder4.leftContainer;
    }

    public static ImageView getIconView(ItemViewHolder4 paramItemViewHolder4)
    {
        return paramItemViewHolder4.iconView;
    }

    public static String buildLabel(double paramDouble, long paramLong)
    {
        return Decoder.decodeString(new byte[]{}, new byte[]{});
    }

    public static LinearLayout getBottomContainer(ItemViewHolder4 paramItemViewHolder4)
    {
        return paramItemViewHolder4.bottomContainer;
    }

    public static void applyState(int paramInt, long paramLong, double paramDouble)
    {
    }
}
