/*
 * Caches the views of one poster row in a RecyclerView list, so binding does not repeat id
 * lookups. The constructor looks up seven views in itemView by the ids in ResourceIds2.Ids. Static
 * getters expose six of them, all but rootLayout, to code that fills the row. The holder also
 * keeps the PosterListAdapter passed to it.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import app.ads.ResourceIds2;

public class PosterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only assigned through findViewById here; no getter exposes it.
     */
    private ConstraintLayout rootLayout;
    private ImageView iconImage;
    private ImageView posterImage;
    private ImageView dislikeButton;
    private TextView titleText;
    private ImageView thumbnailImage;
    private TextView subtitleText;
    public final PosterListAdapter adapter;

    public PosterViewHolder(PosterListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        initViews();
        // findViewById returns null when the inflated layout lacks the id. A row layout missing
        // any of these ids therefore leaves that field null, and its getter returns null.
        rootLayout = itemView.findViewById(ResourceIds2.Ids.rootLayoutId);
        iconImage = itemView.findViewById(ResourceIds2.Ids.iconImageId);
        posterImage = itemView.findViewById(ResourceIds2.Ids.posterImageId);
        dislikeButton = itemView.findViewById(ResourceIds2.Ids.dislikeButtonId);
        titleText = itemView.findViewById(ResourceIds2.Ids.titleTextId);
        decodeLabel(true);
        thumbnailImage = itemView.findViewById(ResourceIds2.Ids.thumbnailImageId);
        subtitleText = itemView.findViewById(ResourceIds2.Ids.subtitleTextId);
    }

    /**
     * The static accessors take the holder explicitly, so callers pass in the holder whose view
     * they need.
     */
    public static ImageView getDislikeButton(PosterViewHolder holder) {
        return holder.dislikeButton;
    }

    public static TextView getSubtitleText(PosterViewHolder holder) {
        return holder.subtitleText;
    }

    public static TextView getTitleText(PosterViewHolder holder) {
        return holder.titleText;
    }

    public static ImageView getPosterImage(PosterViewHolder holder) {
        return holder.posterImage;
    }

    public static ImageView getIconImage(PosterViewHolder holder) {
        return holder.iconImage;
    }

    public static ImageView getThumbnailImage(PosterViewHolder holder) {
        return holder.thumbnailImage;
    }

    public static void initViews() {
    }

    public static double scaleFactor(float initial, int seed) {
        return 0.8182867033914127;
    }

    public static String decodeLabel(boolean enabled) {
        return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
    }

    public static float measureWidth(String input, double baseSize) {
        return 0.38516593F;
    }

    public static boolean checkVisible(double baseSize, int threshold) {
        return false;
    }
}
