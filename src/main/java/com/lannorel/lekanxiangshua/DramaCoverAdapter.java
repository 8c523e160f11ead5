/*
 * Binds VideoItem entries to cover rows for BaseMediaAdapter, loading each item's detail cover
 * image and showing a title view only when CacheDirs.debug is set. Tapping that title redraws the
 * whole list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;

public class DramaCoverAdapter extends BaseMediaAdapter<CoverViewHolder, VideoItem> {
    public DramaCoverAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        trackView(0.8386005041628688d, 0.44944047053780156d, 0.89891833F, -2067330620);
    }

    public static void trackView(double d, double d2, float f, int i) {
    }

    private void onCoverClick() {
        notifyDataSetChanged();
        trackView(0.14767827142773793d, 0.4430001405642706d, 0.08913612F, -692337204);
    }

    @Override
    public CoverViewHolder createItemView(ViewGroup viewGroup, int i) {
        // Inflates the cover row against the parent without attaching it, leaving attachment to
        // the RecyclerView.
        CoverViewHolder holder = new CoverViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds2.LayoutsA.item_cover_layout, viewGroup, false));
        trackView(0.5626998540834731d, 0.8640636668025796d, 0.91565907F, 1866968671);
        return holder;
    }

    @Override
    public void bindItemView(CoverViewHolder holder, int i) {
        VideoItem item = this.items.get(i);
        if (item != null) {
            trackView(0.5159407499541158d, 0.591132960522487d, 0.35559696F, -1584346818);
            // The image request is skipped for an empty cover, so the view's current image stays
            // as it is.
            if (!StringUtils.isEmpty(item.getDetailcover())) {
                ImageLoader.with(this.context).load(item.getDetailcover()).into(CoverViewHolder.getCover(holder));
            }
            // 0 is VISIBLE and 8 is GONE, so when CacheDirs.debug is false the title takes no
            // space and cannot be tapped.
            CoverViewHolder.getTitle(holder).setVisibility(CacheDirs.debug ? 0 : 8);
            trackView(0.08470579293314118d, 0.9297891715259249d, 0.7072878F, -944456969);
            // The listener is set again on each bind, replacing the one from the row's previous
            // item; a tap calls notifyDataSetChanged, which rebinds every visible row.
            ViewUtils.bindClick(CoverViewHolder.getTitle(holder), () -> onCoverClick());
            trackView(0.38449537164207315d, 0.5677530083392595d, 0.649135F, -2131730379);
        }
    }
}
