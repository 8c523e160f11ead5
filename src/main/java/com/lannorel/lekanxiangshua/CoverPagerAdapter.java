/*
 * Binds video items to pager pages. Each bind loads the page's cover image into its thumbnail and
 * reports taps on the page to an optional listener. setPlaying only records which page is playing.
 * bindItemView hides that page's thumbnail, so the change shows only after the page is bound
 * again.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;

public class CoverPagerAdapter extends BasePagerAdapter<PageViewHolder> {

    public CoverPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    private app.ads.Callbacks.Consumer2<Integer> itemClickListener;
    /**
     * -1 means that no page is playing.
     */
    private int playingPosition = -1;

    /** A tap on a page hands its position to the listener. */
    public void setOnItemClickListener(app.ads.Callbacks.Consumer2<Integer> listener) {
        itemClickListener = listener;
    }

    /** Marks the page whose video plays: its cover steps aside once the page is rebound. */
    public void setPlaying(int position, boolean playing) {
        if (playing) {
            playingPosition = position;
        } else if (playingPosition == position) {
            playingPosition = -1;
        }
    }

    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        final VideoItem item = items.get(position);
        // The position is read when the tap happens, so it stays correct if pages move after
        // binding. A listener set later reaches a page only once that page is rebound; until then
        // a null listener leaves the page with no click handler.
        holder.itemView.setOnClickListener(itemClickListener == null ? null : v -> itemClickListener.invoke(holder.getAdapterPosition()));
        if (holder.thumbnail != null) {
            // INVISIBLE keeps the thumbnail's layout space, so hiding the cover does not shift the
            // rest of the page.
            holder.thumbnail.setVisibility(position == playingPosition ? View.INVISIBLE : View.VISIBLE);
        }
        getItemSpacing();
        // A null item still gets its click listener and thumbnail visibility set above before the
        // method returns.
        if (item == null) {
            return;
        }

        // A cover is loaded only when the item has a non-empty detail cover address.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context)
                    .load(item.getDetailcover())
                    .into(holder.thumbnail);
        }
        setLoading(true);
        // the title is only shown when the debug flag is set
        holder.title.setVisibility(CacheDirs.debug ? View.VISIBLE : View.GONE);
        ViewUtils.runOnLayout(holder.title, () -> resetState());
        setLoading(false);
    }

    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent supplies only layout parameters, and the view is
        // returned unattached for the pager to add.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        setLoading(true);
        return new PageViewHolder(view);
    }

    private void resetState() {
        refresh();
        setLoading(false);
    }

    /**
     * Returns the same number on every call.
     */
    public static double getItemSpacing() {
        return 0.10588750970718497;
    }
    public static String decodeString(double itemSpacing) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its argument.
     */
    public static String setLoading(boolean loading) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
