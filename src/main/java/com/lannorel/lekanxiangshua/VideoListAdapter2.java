/*
 * Binds video items to cards that show a cover, a like icon with a label, a mute badge and a
 * debug-only title, and turns taps on those parts into state changes or navigation. bindItemView
 * reads the item at the bound position from the inherited items list and attaches click handlers
 * that capture that item, so each rebind of a recycled holder points the handlers at the new item.
 * Mute and like toggles change the item in place and refresh the holder's icons directly. Tapping
 * the card registers the item and opens PlayerActivity, and the footer and title forward to the
 * inherited download and cache actions.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.ByteStrings;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.DataManager;
import app.ads.HomeTabAdapter;
import app.ads.LazyFragmentAdapter;
import app.ads.ResourceIds2;
import app.ads.SlotRegistry;

public class VideoListAdapter2 extends BaseVideoAdapter<VideoViewHolder> {
    /**
     * Reused by openPlayer across taps; after a tap it holds only the item tapped last.
     */
    private List<VideoItem> videoList;

    public VideoListAdapter2(Context context, FragmentManager fragmentManager) {
        // The two fragment adapters are built here from the same manager and context and handed to
        // the base class.
        super(context, fragmentManager, new LazyFragmentAdapter(fragmentManager, context), new HomeTabAdapter(fragmentManager, context));
    }

    @Override
    public void bindItemView(VideoViewHolder holder, int position) {
        VideoItem item = this.items.get(position);
        trackView(0.5075639f, 0.4912638644221665d, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A null entry leaves the holder's views as the previous binding left them.
        if (item != null) {
            // The cover is loaded only when its text is non-empty; otherwise the image keeps
            // whatever a recycled holder showed before.
            if (!StringUtils.isEmpty(item.getDetailcover())) {
                ImageLoader.with(this.context).load(item.getDetailcover()).into(holder.coverImage);
            }
            getPageName();
            // 0 is View.VISIBLE and 8 is View.GONE, so the title appears only while
            // CacheDirs.debug is set.
            holder.titleText.setVisibility(CacheDirs.debug ? 0 : 8);
            trackEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Without star data, the like icon and label are left untouched.
            if (item.getStar() != null) {
                holder.iconImage.setImageResource(item.getStar().isIslike() ? ResourceIds2.Drawables.ICON_LIKED : ResourceIds2.Drawables.ICON_UNLIKED);
                TextView textView = holder.durationText;
                String str;
                if (item.getStar().isIslike()) {
                    trackView(0.75687283f, 0.15577400906620908d, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    str = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else {
                    str = ByteStrings.decode(new byte[]{}, new byte[]{});
                }
                textView.setText(str);
            }
            ImageView imageView = holder.badgeImage;
            int i;
            if (item.isMute()) {
                i = ResourceIds2.Drawables.ICON_MUTE;
            } else {
                trackEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), true, ByteStrings.decode(new byte[]{}, new byte[]{}));
                i = ResourceIds2.Drawables.ICON_SOUND;
            }
            imageView.setImageResource(i);
            ViewUtils.setOnClick(holder.badgeImage, () -> toggleMute(holder, item));
            trackAction(0.7828218f, ByteStrings.decode(new byte[]{}, new byte[]{}), 1131651881, ByteStrings.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick(holder.contentLayout, () -> openPlayer(item));
            trackAction(0.45610416f, ByteStrings.decode(new byte[]{}, new byte[]{}), 1653652381, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LinearLayout linearLayout = holder.footerLayout;
            // The footer view is null-checked, and when it is missing no footer handler is set.
            if (linearLayout != null) {
                ViewUtils.setOnClick(linearLayout, () -> onFooterClick());
            }
            ViewUtils.setOnClick(holder.titleText, () -> onDebugClick());
            trackView(0.29246467f, 0.9068680781934118d, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick(holder.actionLayout, () -> toggleLike(holder, item));
            trackAction(0.118207395f, ByteStrings.decode(new byte[]{}, new byte[]{}), 537584465, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void toggleMute(VideoViewHolder holder, VideoItem item) {
        // Flips the flag on the item itself, so the next bind of this item shows the same state.
        // The new value then goes to the listener when one is set.
        item.setMute(!item.isMute());
        if (this.itemListener != null) {
            trackEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), true, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.itemListener.setMute(item.isMute());
        }
        ImageView imageView = holder.badgeImage;
        int i;
        if (item.isMute()) {
            i = ResourceIds2.Drawables.ICON_MUTE;
        } else {
            getPageName();
            i = ResourceIds2.Drawables.ICON_SOUND;
        }
        imageView.setImageResource(i);
    }

    // Hands the single tapped item to the player screen.
    private void openPlayer(VideoItem item) {
        // The list is created on first use and then cleared and refilled, so it holds only the
        // tapped item when it is registered.
        if (this.videoList == null) {
            trackView(0.39731002f, 0.6696344291671866d, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.videoList = new ArrayList<>();
        }
        this.videoList.clear();
        this.videoList.add(item);
        SlotEntry listData = new SlotEntry();
        getPageName();
        listData.setDataList(this.videoList);
        // The entry is registered under key 20 before startActivity is called.
        SlotRegistry.getInstance().addSlot(20, listData);
        this.context.startActivity(new Intent(this.context, PlayerActivity.class));
    }

    private void onFooterClick() {
        downloadSelectedItem();
        getEventName(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onDebugClick() {
        cacheSelectedItem();
    }

    private void toggleLike(VideoViewHolder holder, VideoItem item) {
        if (item.getStar() != null) {
            StarInfo star = item.getStar();
            trackAction(0.5037358f, ByteStrings.decode(new byte[]{}, new byte[]{}), -1366825444, ByteStrings.decode(new byte[]{}, new byte[]{}));
            star.setIslike(!star.isIslike());
            holder.iconImage.setImageResource(star.isIslike() ? ResourceIds2.Drawables.ICON_LIKED : ResourceIds2.Drawables.ICON_UNLIKED);
            trackView(0.98434806f, 0.39282606719394664d, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Liking adds one and unliking subtracts one, floored at 0: a count of 0 that is
            // unliked stays 0 instead of going to -1.
            star.setCount(Math.max(0L, star.isIslike() ? item.getStar().getCount() + 1L : item.getStar().getCount() - 1L));
            TextView textView = holder.durationText;
            String str;
            if (star.isIslike()) {
                trackView(0.09153205f, 0.6777175112318465d, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                str = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else {
                str = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            textView.setText(str);
        }
        // Called even when the item has no star data, with the item id and its temporary-local
        // flag.
        DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
    }

    @Override
    public VideoViewHolder createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view attaches the row itself; the parent is
        // still passed so that layout params are resolved.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.ITEM_VIDEO, parent, false));
    }

    public static double trackEvent(String token, boolean verbose, String reason) {
        return 0.992305931045067d;
    }

    public static double trackAction(float ratio, String token, int duration, String reason) {
        return 0.1547542445821264d;
    }

    public static float trackView(float ratio, double level, String method, String caller) {
        return 0.9946464f;
    }

    public static String getEventName(String key) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static String getPageName() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
