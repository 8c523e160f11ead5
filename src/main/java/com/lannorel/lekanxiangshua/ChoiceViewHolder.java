/*
 * Caches the icon, title, subtitle and footer views of one RecyclerView row so that a
 * PromoBannerAdapter can fill them without looking them up again. The constructor resolves each
 * view once by its ResourceIds2 id. The static getters then return those cached views from the
 * holder passed in.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class ChoiceViewHolder extends RecyclerView.ViewHolder
{
    public final PromoBannerAdapter adapter;
    private ImageView icon;
    private TextView titleText;
    private TextView subtitleText;
    private TextView footerText;

    /**
     * The inflated row must contain all four ids. If a view is not found, its field holds null and
     * the matching getter returns null.
     */
    public ChoiceViewHolder(PromoBannerAdapter paramGeneralAdapter, View paramView)
    { super(paramView);
        adapter = paramGeneralAdapter;
        warmUp();
        this.icon = ((ImageView)paramView.findViewById(ResourceIds2.IdsA.ICON));
        this.titleText = ((TextView)paramView.findViewById(ResourceIds2.IdsA.TITLE));
        this.subtitleText = ((TextView)paramView.findViewById(ResourceIds2.IdsA.SUBTITLE));
        computeAlpha(0.4312647F);

        this.footerText = ((TextView)paramView.findViewById(ResourceIds2.IdsA.FOOTER));
    }
    public static TextView getTitleText(ChoiceViewHolder paramGeneralViewHolder)
    {
        return paramGeneralViewHolder.titleText;
    }

    public static TextView getFooterText(ChoiceViewHolder paramGeneralViewHolder) {
        return paramGeneralViewHolder.footerText;
    }

    public static TextView getSubtitleText(ChoiceViewHolder paramGeneralViewHolder) {
        return paramGeneralViewHolder.subtitleText;
    }

    public static ImageView getIcon(ChoiceViewHolder paramGeneralViewHolder) {
        return paramGeneralViewHolder.icon;
    }
    public static void warmUp()
    {
    }

    /**
     * Ignores its argument and always returns 0.95197767, and the constructor discards the result.
     */
    public static float computeAlpha(float paramInt) {

        return 0.95197767F;
    }
}
