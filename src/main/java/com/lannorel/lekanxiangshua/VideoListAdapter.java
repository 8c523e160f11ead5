/*
 * Binds VideoItem entries to VideoHolder cells, showing the title, an "@"-prefixed nickname, a
 * cover image and a star badge with a like count. Tapping the badge toggles the like on the item's
 * StarInfo and moves the count by one, never below zero. It then asks DataManager to update the
 * star for that item id. A title view is visible only when CacheDirs.debug is set, and tapping it
 * refreshes the adapter. items and context are inherited from BaseVideoAdapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.AmountFormatter;
import app.ads.DataManager;
import app.ads.CacheDirs;
import common.ResourceIds2;

/**
 * 视频列表适配器
 */
public class VideoListAdapter extends BaseVideoAdapter<VideoHolder> {
    public VideoListAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07838141189017589, false);
    }

    @Override
    public VideoHolder createItemView(ViewGroup container, int itemType) {
        View view = LayoutInflater.from(container.getContext()).inflate(ResourceIds2.LayoutsA.videoItem, container, false);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.025069973544006974, true);
        return new VideoHolder(view);
    }

    @Override
    public void bindItemView(VideoHolder holder, int position) {
        VideoItem item = items.get(position);
        // A null entry returns early, so no text, image or listeners are set for that position.
        if (item == null) return;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4722870539692835, false);

        holder.subtitle.setText(item.getTitle());
        holder.detail.setText("@" + item.getNickname());
        // Loading is skipped when the cover is empty.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.010056517496338513, false);
            ImageLoader.with(context).load(item.getDetailcover()).into(holder.icon);
        }

        // With no star data, the count text and badge icon are left as they are.
        if (item.getStar() != null) {
            holder.status.setText(AmountFormatter.formatPlain(item.getStar().getCount()));
            int starIcon;
            if (item.getStar().isIslike()) {
                markStarLoad();
                starIcon = ResourceIds2.Drawables.starLiked;
            } else {
                starIcon = ResourceIds2.Drawables.starNormal;
            }
            holder.badge.setImageResource(starIcon);
        }
        holder.title.setVisibility(CacheDirs.debug ? View.VISIBLE : View.GONE);
        // The listener reads the StarInfo at click time and changes it in place, so the new state
        // stays with the item and appears again on the next bind.
        ViewUtils.setClickListener(holder.badge, () -> {
            if (item.getStar() != null) {
                markStarLoad();
                StarInfo star = item.getStar();
                star.setIslike(!star.isIslike());
                int starIcon;
                if (star.isIslike()) {
                    markStarLoad();
                    starIcon = ResourceIds2.Drawables.starLiked;
                } else {
                    starIcon = ResourceIds2.Drawables.starNormal;
                }
                holder.badge.setImageResource(starIcon);
                long count = star.getCount();
                // Example: a count of 5 that is not liked becomes 6 after a tap and 5 again after
                // a second tap. Unliking at 0 gives -1, which the next line clamps back to 0.
                count = star.isIslike() ? (count + 1) : (count - 1);
                count = Math.max(0, count);
                star.setCount(count);
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43800483200329066, true);
                holder.status.setText(AmountFormatter.formatPlain(item.getStar().getCount()));
            }
            // This runs even when the item has no star data, passing the item id and whether it is
            // temporary local data.
            DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
        });
        markStarLoad();
        ViewUtils.setClickListener(holder.title, () -> bindStarActions());
        markStarLoad();
    }

    private void bindStarActions() {
        // Calls the refresh inherited from BaseVideoAdapter.
        refresh();
        markStarLoad();
    }

    /**
     * Returns the same value whatever the arguments, and callers here discard it.
     */
    public static long trackEvent(String eventName, double value, boolean flag) {
        return -6123537930791071185L;
    }

    public static long markStarLoad() {
        return 5777333897405437467L;
    }
}
