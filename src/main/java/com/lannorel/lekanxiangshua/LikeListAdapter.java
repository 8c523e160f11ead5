/*
 * Binds VideoItem rows into LikeItemViewHolder views on top of DownloadListAdapter, showing
 * nickname, title, cover, like count and like icon. Tapping the footer toggles the like on screen,
 * saves it through DataManager and posts a BusEvent carrying a reused ReadCursor. The action
 * layout leads to the base download click, and the header leads to onPlayClick, which passes the
 * feature flag, unlock and guide checks before downloading. A download error calls submitReport,
 * which sends the selected item's id and title in an HTTP request.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import StringCodec.StringDecoder2;

import image.ImageLoader;

import net.HttpRequest;

import util.StringUtils;

import ui.ViewUtils;

import eventbus.EventBusProvider;

import app.ads.AdConfigManager;
import app.ads.AmountFormatter;
import common.BusEvent;
import app.ads.DataManager;
import app.ads.ReadCursor;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;

/**
 * Adapter for article items with a like toggle.
 */
public class LikeListAdapter extends DownloadListAdapter<LikeItemViewHolder, VideoItem> {

    /**
     * One cursor is reused for every toggle: it is reset and refilled each time before posting, so
     * event listeners always see the values of the latest toggle.
     */
    private ReadCursor likeRequest;

    public LikeListAdapter(Context context, FragmentManager fm, Activity activity) {
        super(context, fm, activity);
    }

    /**
     * A failed download is reported to the server for the item currently selected.
     */
    @Override
    public void onDownloadError() {
        submitReport();
    }

    @Override
    public LikeItemViewHolder createItemView(ViewGroup p, int viewType) {
        View v = LayoutInflater.from(p.getContext()).inflate(ResourceIds2.LayoutsA.item_like, p, false);
        return new LikeItemViewHolder(this, v);
    }

    @Override
    public void bindItemView(LikeItemViewHolder holder, int p) {
        // Null entries are skipped, leaving the recycled holder showing whatever it last
        // displayed.
        VideoItem article = items.get(p);
        if (article == null) {
            return;
        }
        LikeItemViewHolder.getContentView(holder).setText("@" + article.getNickname());
        LikeItemViewHolder.getSubtitleView(holder).setText(article.getTitle());
        // With no cover URL no load is started, so a recycled icon view keeps its previous image.
        if (!StringUtils.isEmpty(article.getDetailcover())) {
            ImageLoader.with(context).load(article.getDetailcover()).into(LikeItemViewHolder.getIconView(holder));
        }
        // Count and like icon are set only when star info exists; otherwise the recycled values
        // remain.
        if ((article.getStar() != null)) {
            LikeItemViewHolder.getCountView(holder).setText(AmountFormatter.formatPlain(article.getStar().getCount()));
            LikeItemViewHolder.getArrowView(holder).setImageResource(article.getStar().isIslike() ? ResourceIds2.Drawables.ic_liked : ResourceIds2.Drawables.ic_unliked);
        }
        // The guide marker is shown only while the feature flag is off and shouldShowGuide is
        // true.
        if (!AdConfigManager.getInstance().isFeatureEnabled()) {
            if (LikeItemViewHolder.getExpandIcon(holder) != null) {
                LikeItemViewHolder.getExpandIcon(holder).setVisibility(shouldShowGuide() ? View.VISIBLE : View.GONE);
            }
        }
        // The click captures this holder, item and bind position, so the toggle updates these very
        // views.
        ViewUtils.bindClick(LikeItemViewHolder.getFooterLayout(holder), () -> toggleLikeAt(holder, article, p));
        // INVISIBLE rather than GONE keeps the action area's space in the row when the ninth
        // service is disabled.
        LikeItemViewHolder.getActionLayout(holder).setVisibility(ServiceRegistry.getNinthService().isEnabled() ? View.VISIBLE : View.INVISIBLE);
        ViewUtils.bindClick(LikeItemViewHolder.getActionLayout(holder), this::onRefresh);
        ViewUtils.bindClick(LikeItemViewHolder.getHeaderLayout(holder), this::onActionClick);
    }

    private void onRefresh() {
        handleDownloadClick();
    }

    // Downloads the selected item, or shows the guide dialog first when needed
    private void onPlayClick() {
        VideoItem article = getSelectedItem();
        if (article == null) {
            return;
        }
        // With the feature flag on, the unlock and guide checks are skipped and the download
        // starts at once.
        if (AdConfigManager.getInstance().isFeatureEnabled()) {
            downloadSelectedItem();
            return;
        }
        // A locked item shows a short toast and never downloads.
        if (!article.isUnlock()) {
            ToastUtils.showShort(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (shouldShowGuide()) {
            showDialog();
            return;
        }
        downloadSelectedItem();
    }

    private void onActionClick() {
        onPlayClick();
    }

    /**
     * Without star info nothing changes and no event is posted.
     */
    private void toggleLike(LikeItemViewHolder holder, VideoItem item, int p) {
        if (item.getStar() == null) {
            return;
        }
        StarInfo star = item.getStar();
        star.setIslike(!item.getStar().isIslike());
        if (LikeItemViewHolder.getArrowView(holder) != null) {
            LikeItemViewHolder.getArrowView(holder).setImageResource(star.isIslike() ? ResourceIds2.Drawables.ic_liked : ResourceIds2.Drawables.ic_unliked);
        }
        // The count moves by one in the new direction and is held at zero or above: liking at 4
        // gives 5, and unliking at 0 gives max(0, -1) = 0.
        star.setCount(Math.max(0, star.isIslike() ? star.getCount() + 1 : star.getCount() - 1));
        if (LikeItemViewHolder.getCountView(holder) != null) {
            LikeItemViewHolder.getCountView(holder).setText(AmountFormatter.formatPlain(item.getStar().getCount()));
        }
        // The like change is saved with the item's temporary-local flag, so DataManager can handle
        // local-only items.
        DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
        if (likeRequest == null) {
            likeRequest = new ReadCursor();
        }
        likeRequest.reset();
        likeRequest.offset = item.getId();
        likeRequest.dirty = item.getStar().isIslike();
        likeRequest.index = p;
        // Listeners get the item id in offset, the new like state in dirty and the list position
        // in index.
        EventBusProvider.get().post(new BusEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), likeRequest));
    }

    private void toggleLikeAt(LikeItemViewHolder holder, VideoItem item, int p) {
        toggleLike(holder, item, p);
    }

    /**
     * Without a selected item nothing is sent; the request carries the id, the title, an empty
     * string and false under decoded keys.
     */
    private void submitReport() {
        VideoItem article = getSelectedItem();
        if (article == null) {
            return;
        }
        HttpRequest.create(StringDecoder2.decrypt(new byte[]{}, new byte[]{}))
                .param(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), article.getId())
                .param(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), article.getTitle())
                .param(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), "")
                .param(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), Boolean.FALSE)
                .execute();
    }
}
