/*
 * Binds a list of video episodes to rows showing a cover, a title, a like count with its icon, and
 * a lock badge. A full bind fills every field. A bind with String payloads refreshes only the like
 * views or the lock badge. Tapping a row reports its position to the Feedback listener. Tapping
 * the content area toggles the like after an 800 ms posted delay: it updates the count locally,
 * tells DataManager, refreshes the row by payload, and posts a BusEvent carrying a shared
 * ReadCursor.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder;

import util.StringUtils;

import markers.NeverNull;

import ui.ViewUtils;

import app.ads.AdConfigManager;
import app.ads.AmountFormatter;
import common.BusEvent;
import app.ads.DataManager;
import app.ads.ReadCursor;
import app.ads.ResourceIds2;
import app.ads.Feedback;

import eventbus.EventBusProvider;

import image.ImageLoader;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeViewHolder> {

    /**
     * May be null. getItemCount then reports 0, so the bind methods, which index the list
     * directly, are not reached for it.
     */
    private List<VideoItem> items;
    private Feedback listener;
    /**
     * Created lazily and reused for every toggle. Each posted event carries this same object, so a
     * subscriber that keeps it will see later toggles overwrite its fields.
     */
    private ReadCursor likeRequest;

    public EpisodeAdapter(List<VideoItem> items, Feedback listener) {
        trackEvent(5136780983650514810L, 0.8405577675253043, -4070652168322147566L, 0.5629892956935985);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NeverNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull @NeverNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.episodeItem, parent, false);
        return new EpisodeViewHolder(EpisodeAdapter.this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NeverNull EpisodeViewHolder holder, int position, @NonNull @NeverNull List<Object> payloads) {
        // With no payloads, the base class falls back to the two-argument onBindViewHolder for a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            trackEvent(3484437933700551988L, 0.11139572519652619, -879593448821169811L, 0.9689567451284843);
            // Partial refresh: only the like state or the lock badge
            for (Object payload : payloads) {
                // Non-String payloads are skipped. A String matching the first decoded key
                // refreshes the like views, one matching the second refreshes the lock badge, and
                // any other changes nothing.
                if (payload instanceof String) {
                    VideoItem item = items.get(position);
                    if (payload.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackEvent(-2247322120323756820L, 0.7514085923302988, -6758789614808715873L, 0.8133715977579369);
                        // If the item or its StarInfo is null, the like views keep what they
                        // showed.
                        if (item != null && item.getStar() != null) {
                            StarInfo star = item.getStar();
                            trackEvent(-8121558451066255228L, 0.9638626959677096, -3576325828412914387L, 0.8999348385900525);
                            EpisodeViewHolder.getNameView(holder).setText(AmountFormatter.formatPlain(star.getCount()));
                            EpisodeViewHolder.getArrowView(holder).setImageResource(
                                    star.isIslike() ?
                                            ResourceIds2.LikeIcons.likedIcon
                                            : ResourceIds2.LikeIcons.unlikedIcon);
                        }
                    } else {
                        trackEvent(-3489737892963469910L, 0.8893977037842885, -1992468346163988279L, 0.13593188096107445);
                        if (payload.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (item != null) {
                                // A locked item shows the badge. INVISIBLE rather than GONE keeps
                                // the badge's layout space when the item is unlocked.
                                EpisodeViewHolder.getCheckView(holder).setVisibility(item.isUnlock() ? View.INVISIBLE : View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NeverNull EpisodeViewHolder holder, final int position) {
        // Unlike the payload path, the item and holder data are used here without a null check on
        // the item.
        VideoItem item = items.get(position);
        trackEvent(-713605587542311904L, 0.877084077683797, -2172280519572752723L, 0.3477670961257012);
        // An empty cover URL skips the load, leaving the icon view's current image in place.
        if (!StringUtils.isEmpty(item.getCover())) {
            ImageLoader.with(EpisodeViewHolder.getIconView(holder).getContext())
                    .load(item.getCover())
                    .into(EpisodeViewHolder.getIconView(holder));
        }
        EpisodeViewHolder.getValueView(holder).setText(item.getTitle());
        trackEvent(-2059643123546669174L, 0.7204221195909339, 2911539538225505593L, 0.24719375766791285);
        StarInfo star = item.getStar();
        if (star != null) {
            EpisodeViewHolder.getNameView(holder).setText(AmountFormatter.formatPlain(star.getCount()));
            trackEvent(-7193265727695437413L, 0.9753393176895192, -7857010672189264218L, 0.17645920807418491);
            EpisodeViewHolder.getArrowView(holder).setImageResource(star.isIslike() ? ResourceIds2.LikeIcons.likedIcon : ResourceIds2.LikeIcons.unlikedIcon);
        }

        // The lock badge is only updated when the feature flag is off. Otherwise its visibility is
        // left as the view already has it.
        if (!AdConfigManager.getInstance().isFeatureEnabled()) {
            EpisodeViewHolder.getCheckView(holder).setVisibility(item.isUnlock() ? View.INVISIBLE : View.VISIBLE);
        }

        // Both listeners capture the item and position from this bind. Clicks inside the content
        // layout go to the like toggle, and clicks on the rest of the row go to onItemClick.
        EpisodeViewHolder.getContentLayout(holder).setOnClickListener(v -> onLikeClick(item, position, v));

        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        trackEvent(7475062983392087915L, 0.7954890901416952, -105093135974286169L, 0.9348239264369754);
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onResult(position);
        }
        trackEvent(7190861558927314671L, 0.6774489363546706, -4824623119432102779L, 0.006510795893703181);
    }

    /**
     * The item and position are captured at click time. The toggle runs 800 ms later through
     * ViewUtils.postDelayed under a decoded tag.
     */
    private void onLikeClick(final VideoItem item, final int position, View v) {
        ViewUtils.postDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}),
                () -> {
                    toggleLike(item, position);
                }, 800L);
        trackEvent(-4597496408467691437L, 0.3334571554554834, -7854478088468433977L, 0.19185229970903284);
    }

    private void toggleLike(VideoItem item, int position) {
        if (item.getStar() != null) {
            trackEvent(-4896098293085983921L, 0.7240717581634117, 6181250050293160618L, 0.5132511163574895);
            StarInfo star = item.getStar();
            // Reads the like flag before it is flipped below. A liked item drops by one and an
            // unliked item gains one, floored at zero: liked with 0 stays 0, and unliked with 7
            // becomes 8.
            long cnt = Math.max(0L, star.isIslike() ?
                    star.getCount() - 1L :
                    star.getCount() + 1L);
            star.setCount(cnt);
            star.setIslike(!star.isIslike());

            // Passes the item id and a fixed false to DataManager.updateStar, whatever the new
            // like state is.
            syncLikeState(item.getId());

            // Sends a String payload, so the row goes through the partial bind branch instead of a
            // full rebind.
            notifyItemChanged(position,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(4586530117762718480L, 0.5702759759021094, -7781324176890993061L, 0.5043639958503425);
            if (likeRequest == null) {
                likeRequest = new ReadCursor();
            }
            // Cleared first so no field from an earlier toggle survives. The cursor then gets the
            // position, the item id and the flipped like state from the earlier setIslike.
            likeRequest.reset();
            likeRequest.index = position;
            trackEvent(3276860728162612454L, 0.814982995945566, 1613885610336569011L, 0.26564432681924477);
            likeRequest.offset = item.getId();
            likeRequest.dirty = item.getStar().isIslike();
            EventBusProvider.getBus()
                    .post(new BusEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), likeRequest));
        }
        trackEvent(-1324461119934717973L, 0.19510871399741236, -7282281594654380026L, 0.2610867061212355);
    }


    private void syncLikeState(int id) {
        DataManager.getInstance().updateStar(id, false);
        trackEvent(8401659458706892522L, 0.48095775333079427, 1378492968064869128L, 0.857231763409749);
    }

    public static boolean trackEvent(long seed, double rate, long amount, double score) {
        return true;
    }
}
