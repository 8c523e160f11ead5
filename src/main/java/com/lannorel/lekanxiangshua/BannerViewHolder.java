/*
 * Binds the child views of one list item for either of two adapters. The constructor taking a
 * CountTypeAdapter looks up a container, a cover image and a title. The one taking an
 * ImageBannerAdapter looks up an icon, the title and a detail line. Only titleText is shared by
 * both, and the static getters are how callers outside the holder reach the private views.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds;
import com.lannorel.lekanxiangshua.Decoder;
import app.ads.ResIds2;

/**
 * 列表项 ViewHolder
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    private ImageView coverImage;
    private TextView titleText;
    private ConstraintLayout container;

    /**
     * Set only by the CountTypeAdapter constructor, so it stays null for holders built for an
     * ImageBannerAdapter.
     */
    public CountTypeAdapter owner;

    /**
     * Leaves icon, detailText and adapter null, so getIcon and getDetailText return null for
     * holders built this way.
     */
    public BannerViewHolder(CountTypeAdapter f, View itemView) {
        super(itemView);

        owner = f;
        reserveSpace(0.364856292304943, 0.3693615809015899, 0.6618771F, 0.8820992681794452);
        container = itemView.findViewById(ResourceIds.IdsB.container);
        coverImage = itemView.findViewById(ResourceIds.IdsB.coverImage);
        titleText = itemView.findViewById(ResourceIds.IdsB.titleText);
        reserveSpace(0.16975043710024684, 0.8537805205769031, 0.35278076F, 0.8448176677014767);
    }

    // No-op placeholder call.
    public static void reserveSpace(double a, double v, float z, double x) {
    }

    /**
     * Returns null when the holder came from the ImageBannerAdapter constructor, which never binds
     * coverImage or container.
     */
    public static ImageView getCoverImage(BannerViewHolder box) {
        return box.coverImage;
    }

    public static ConstraintLayout getContainer(BannerViewHolder box) {
    return box.container;
    }

    public static TextView getTitleText(BannerViewHolder box) {
        return box.titleText;
    }
    /**
     * Set only by the ImageBannerAdapter constructor.
     */
    public ImageBannerAdapter adapter;
    private ImageView icon;
    private TextView detailText;

    /**
     * Leaves coverImage, container and owner null, while titleText is bound here from a different
     * view id.
     */
    public BannerViewHolder(ImageBannerAdapter paramGeneralAdapter, View paramView)
    {
        super(paramView);
        adapter = paramGeneralAdapter;
        checkVisible(false, 0.024491580621739506);
        this.icon = ((ImageView)paramView.findViewById(ResIds2.ViewIds.ICON));
        this.titleText = ((TextView)paramView.findViewById(ResIds2.ViewIds.TITLE));

        this.detailText = ((TextView)paramView.findViewById(ResIds2.ViewIds.DETAIL));
    }

    public static TextView getDetailText(BannerViewHolder paramGeneralViewHolder) {
        return paramGeneralViewHolder.detailText;
    }

    public static ImageView getIcon(BannerViewHolder paramGeneralViewHolder) {
        return paramGeneralViewHolder.icon;
    }

    public static boolean checkVisible(boolean paramBoolean, double paramDouble)
    {
        return false;
    }

    /**
     * Ignores its argument and returns the decoder's result for two empty arrays.
     */
    public static String formatLabel(String paramString)
    {
        return Decoder.decode(new byte[0], new byte[0]);
    }

    public static long nextId()
    {
        return 6184175667860395378L;
    }

}
