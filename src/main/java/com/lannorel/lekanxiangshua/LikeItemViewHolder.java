/*
 * RecyclerView holder for LikeListAdapter rows. The constructor looks up three layouts, four text
 * views and three image views once, using ResourceIds2 ids. Static getters that take the holder
 * expose these views, so binding code reuses them instead of searching the item view on every
 * bind.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class LikeItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder; it is fixed for the holder's lifetime.
     */
    public final LikeListAdapter itemAdapter;
    private LinearLayout headerLayout, actionLayout, footerLayout;
    private TextView titleView, subtitleView, countView, contentView;
    private ImageView iconView, expandIcon, arrowView;

    /**
     * findViewById returns null for an id absent from the layout, so the matching getter then
     * returns null. A view of a different type at that id makes its cast throw ClassCastException.
     */
    public LikeItemViewHolder(LikeListAdapter likeVideoListAdapter, View view) {
        super(view);
        this.itemAdapter = likeVideoListAdapter;

        getItemHeight();

        iconView = (ImageView) view.findViewById(ResourceIds2.id.iconId);

        titleView = (TextView) view.findViewById(ResourceIds2.id.titleId);

        subtitleView = (TextView) view.findViewById(ResourceIds2.id.subtitleId);

        applyPadding(0.7801195F);

        contentView = (TextView) view.findViewById(ResourceIds2.id.contentId);
        arrowView = (ImageView) view.findViewById(ResourceIds2.id.arrowId);
        countView = (TextView) view.findViewById(ResourceIds2.id.countId);
        headerLayout = (LinearLayout) view.findViewById(ResourceIds2.id.headerId);

        applyPadding(0.8049517F);

        expandIcon = (ImageView) view.findViewById(ResourceIds2.id.expandId);
        footerLayout = (LinearLayout) view.findViewById(ResourceIds2.id.footerId);
        actionLayout = (LinearLayout) view.findViewById(ResourceIds2.id.actionId);

        getItemHeight();
    }

    /**
     * Every accessor takes the holder explicitly, and a null holder throws NullPointerException.
     */
    public static LinearLayout getHeaderLayout(LikeItemViewHolder holder) {return holder.headerLayout;

    }
    public static LinearLayout getActionLayout(LikeItemViewHolder holder) {return holder.actionLayout;

    }
    public static LinearLayout getFooterLayout(LikeItemViewHolder holder) {return holder.footerLayout;

    }
    public static TextView getSubtitleView(LikeItemViewHolder holder) {return holder.subtitleView;

    }
    public static TextView getCountView(LikeItemViewHolder holder) {return holder.countView;

    }
    public static TextView getContentView(LikeItemViewHolder holder) {return holder.contentView;

    }
    public static ImageView getIconView(LikeItemViewHolder holder) {return holder.iconView;

    }
    public static ImageView getExpandIcon(LikeItemViewHolder holder) {return holder.expandIcon;

    }
    public static ImageView getArrowView(LikeItemViewHolder holder) {return holder.arrowView;

    }

    public static float getItemHeight() {
        return 0.69512093F;

    }

    public static void applyPadding(float bannerWidth) {}
}
