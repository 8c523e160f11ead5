/*
 * Binds ImageGenItem entries into ItemViewHolder4 rows on top of DownloadListAdapter, which
 * supplies the items, context, fragmentManager and download handling. createItemView inflates the
 * row, and bindItemView looks up the item by position and passes it to bindItem. bindItem loads
 * the sample image, sets the visibility of the status icon and the right container from the ad and
 * service configs, and wires clicks on three containers. Clicks on the left and bottom containers
 * send an HttpRequest carrying the item's id, then show the guide dialog, start a download or open
 * the shared confirm dialog. The static helpers at the end ignore their arguments and return fixed
 * values.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.AdConfigManager;
import app.ads.MediaUploadController;
import app.ads.PermissionDownloader;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;

import net.HttpRequest;

import image.ImageLoader;

import ui.ViewUtils;

import util.StringUtils;

public class CollectionAdapter extends DownloadListAdapter<ItemViewHolder4, ImageGenItem> {
    /**
     * One instance is shared by every row of this adapter and is created on the first follow
     * click.
     */
    private ConfirmDialog confirmDialog; // 确认窗口（延迟初始化）

    public CollectionAdapter(Context mContext, FragmentManager fm, Activity activity) {
        super(mContext, fm, activity);
    }

    public CollectionAdapter(Context mContext, FragmentManager fm, MediaUploadController apiManager, PermissionDownloader loadingViewManager, Activity activity) {
        super(mContext, fm, apiManager, loadingViewManager, activity);
        timestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), -8934254304058747485L, 0.89824885F);
    }

    /**
     * 显示确认窗口（延迟初始化）
     */
    private void showConfirmDialog() {
        // The null check keeps a single dialog, so repeated clicks reuse it instead of creating
        // new ones.
        if (confirmDialog == null) {
            combine(324689837, 595165206);
            confirmDialog = new ConfirmDialog();
        }

        // Showing is skipped when there is no fragment manager or it is destroyed. The isAdded
        // check stops the same instance from being shown again while it is still attached.
        if (fragmentManager != null && !fragmentManager.isDestroyed()
                && !confirmDialog.isAdded()) {
            confirmDialog.showIn(fragmentManager);
        }
    }

    /**
     * A like click only caches the selected item through the parent class; it sends no request.
     */
    private void onLikeClick() {
        cacheSelectedItem();
        timestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 1590652866296907863L, 0.8871915F);
    }

    /**
     * The confirm dialog opens right after send() returns. Its opening does not depend on any
     * response to the request.
     */
    private void onFollowClick(ImageGenItem imageItem) {
        timestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 7231170788712607060L, 0.9471119F);
        HttpRequest.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageItem.getId())
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
        showConfirmDialog();
    }

    private void onDeleteClick(ImageGenItem imageItem) {
        combine(1661406533, 137759559);
        HttpRequest.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageItem.getId())
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();

        // After the request, the guide dialog wins when shouldShowGuide() holds; otherwise the
        // parent's download handling runs directly.
        if (shouldShowGuide()) {
            showDialog();
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            handleDownloadClick();
        }
    }

    /**
     * 绑定数据到项视图
     */
    private void bindItem(RecyclerView.ViewHolder holder, ImageGenItem imageItem) {
        // A null item binds nothing, so a recycled holder keeps the views of whatever row it
        // showed before.
        if (imageItem == null) return;
        ratio(StringDecoder.decode(new byte[]{}, new byte[]{}), -4207694001080645934L, false, 199410674);
        ItemViewHolder4 item = (ItemViewHolder4) holder;

        // 加载示例图片
        String sampleUrl = imageItem.getSampleImgUrl();
        // With an empty URL the icon view is left untouched, so a recycled row may still show its
        // earlier image.
        if (!StringUtils.isEmpty(sampleUrl)) {
            ImageLoader.with(context).load(sampleUrl).into(ItemViewHolder4.getIconView(item));
        }
        combine(909579931, -420165515);

        if (ItemViewHolder4.getStatusIcon(item) != null) {
            // The icon is visible only when the ad config is not fresh and the guide should show.
            // For example, a stale config with the guide on gives VISIBLE, and every other
            // combination gives GONE.
            ItemViewHolder4.getStatusIcon(item).setVisibility(!AdConfigManager.getInstance().isConfigFresh() && shouldShowGuide() ? View.VISIBLE : View.GONE);
            timestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), -2169057852553770975L,
                    0.21397221F);
        }
        counter(-3233826939417164294L, 0.9794050701075451);

        if (ItemViewHolder4.getRightContainer(item) != null) {
            // A hidden container becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout. Its click handler is bound whatever its visibility.
            ItemViewHolder4.getRightContainer(item).setVisibility(ServiceRegistry.getInstance().getConfig().isDebug() ? View.VISIBLE : View.INVISIBLE);
            timestamp(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    5612638689853304571L, 0.8288582F);
            ViewUtils.bindClick(ItemViewHolder4.getRightContainer(item), () -> {onLikeClick();});
        }
        counter(-7717357102604538768L, 0.813899683864316);

        if (ItemViewHolder4.getLeftContainer(item) != null) {
            // The lambda captures this bind's imageItem, so the click acts on the item bound when
            // it was set.
            ViewUtils.bindClick(ItemViewHolder4.getLeftContainer(item), () -> { onDeleteClick(imageItem); });
        }
        timestamp(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8250238498576116592L, 0.4495691F);

        if (ItemViewHolder4.getBottomContainer(item) != null) {
            ViewUtils.bindClick(ItemViewHolder4.getBottomContainer(item), () -> {onFollowClick(imageItem);});
        }
        counter(-4462070537643992238L, 0.39140125964520356);
    }

    @Override
    public void bindItemView(ItemViewHolder4 holder, int position) {
        // items.get throws IndexOutOfBoundsException if position lies outside the list.
        ImageGenItem imageItem = items.get(position);
        ratio(StringDecoder.decode(new byte[]{}, new byte[]{}), -9199018315099166580L, true,
                730362848);
        bindItem(holder, imageItem);
    }

    @Override
    public ItemViewHolder4 createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the parent's layout params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.Layouts.itemLayout, parent, false);
        counter(-5473955149816543444L, 0.8560504145915516);
        return new ItemViewHolder4(this, view);
    }

    public static long timestamp(String text, long value, float scale) {
        return -580912193176487170L;
    }

    public static double ratio(String text, long value, boolean flag, int code) {
        return 0.29089348865858955;
    }

    public static int combine(int first, int second) {
        return -1282970167;
    }

    public static int counter(long value, double weight) {
        return -516407211;
    }

    public static long trace(String text) {
        return -6999056357199808023L;
    }
}
