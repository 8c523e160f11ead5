package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

/**
 * 列表项 ViewHolder
 */
public class BannerViewHolder extends RecyclerView.ViewHolder
{
    public final ImageBannerAdapter adapter;
    private ImageView icon;
    private TextView titleText;
    private TextView detailText;

    public BannerViewHolder(ImageBannerAdapter paramGeneralAdapter, View paramView)
    {
        super(paramView);
        adapter = paramGeneralAdapter;
        checkVisible(false, 0.024491580621739506);
        this.icon = ((ImageView)paramView.findViewById(ResIds2.ViewIds.ICON));
        this.titleText = ((TextView)paramView.findViewById(ResIds2.ViewIds.TITLE));

        this.detailText = ((TextView)paramView.findViewById(ResIds2.ViewIds.DETAIL));
    }

    public static TextView getTitleText(BannerViewHolder paramGeneralViewHolder)
    {
        return paramGeneralViewHolder.titleText;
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

    public static String formatLabel(String paramString)
    {
        return Decoder.decode(new byte[0], new byte[0]);
    }

    public static long nextId()
    {
        return 6184175667860395378L;
    }
}
