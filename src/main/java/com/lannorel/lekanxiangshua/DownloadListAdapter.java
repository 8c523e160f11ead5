/*
 * Adds a gated download flow on top of BaseMediaAdapter. A click on the download action first
 * sends a request, then either downloads the selected item at once or shows a prompt through the
 * third registered service and downloads when the prompt's callback fires. Downloads go through a
 * WallpaperController built in the constructor from the fragment manager and context. When a
 * download starts, a one-time MMKV flag is cleared and the list is refreshed. When a download
 * completes, a delayed check may show a follow-up prompt, depending on remote configuration.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import net.HttpRequest;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.AdConfigManager;
import app.ads.AdListeners;
import app.ads.BooleanCallback;
import app.ads.MediaItem2;
import app.ads.MediaUploadController;
import app.ads.PermissionDownloader;
import app.ads.RemoteConfig;
import app.ads.RemoteConfig2;
import app.ads.ServiceRegistry;
import app.ads.WallpaperController;

// 带下载提示的通用列表 Adapter 基类
public abstract class DownloadListAdapter<VH extends RecyclerView.ViewHolder, T extends MediaItem2>
        extends BaseMediaAdapter<VH, T> {
    /**
     * It is assigned with new in the constructor, so the null check in startDownload always
     * passes.
     */
    private final WallpaperController downloader;
    /**
     * The Activity is held weakly so the adapter does not keep it alive after it is destroyed,
     * which means getActivity can return null.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * It is created lazily by showDialog and then reused, so its listener is attached only once.
     */
    private PromptDialogFragment2 dialog;

    public DownloadListAdapter(Context context, FragmentManager fragmentManager, Activity activity) {
        // Passes null upload and download helpers to the base constructor.
        this(context, fragmentManager, null, null, activity);
    }

    public DownloadListAdapter(Context context, FragmentManager fragmentManager,
                               MediaUploadController uploadInteractor,
                               PermissionDownloader mediaDownloader,
                               Activity activity) {
        super(context, fragmentManager, uploadInteractor, mediaDownloader);
        this.activityRef = new WeakReference<>(activity);
        this.downloader = new WallpaperController(fragmentManager, context);
    }

    // ===================== 1) 提示框相关 =====================

    private void checkDownloadState() {
        // A missing ninth service and a disabled one both end the check without any prompt.
        if (ServiceRegistry.getNinthService() == null || !ServiceRegistry.getNinthService().isEnabled()) {
            return;
        }
        // The remote title picks one of three service calls to show the prompt. A title that
        // matches none of the decoded values does nothing.
        if (RemoteConfig.getInstance().isVisible()) {
            String style = RemoteConfig.getInstance().getTitle();
            if (!StringUtils.isEmpty(style)) {
                AdConfigBuilder builder = new AdConfigBuilder(getActivity());
                if (style.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    builder.setHeadline(Decoder.decode(new byte[]{}, new byte[]{}));
                    ServiceRegistry.getThirdService().onAdSkipped(builder, null);
                } else if (style.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    builder.setHeadline(Decoder.decode(new byte[]{}, new byte[]{}));
                    ServiceRegistry.getThirdService().onAdPaused(builder, null);
                } else if (style.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    builder.setHeadline(Decoder.decode(new byte[]{}, new byte[]{}));
                    ServiceRegistry.getThirdService().onAdCompleted(builder, null);
                }
            }
        }
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new PromptDialogFragment2();
            dialog.setListener(new BooleanCallback() {
                @Override
                public void onChanged(boolean value) {
                    if (value) {
                        // Only a true result starts the download. A false result is ignored.
                        DownloadListAdapter.this.downloadSelectedItem();
                    }
                }
            });
        }
        // Nothing is shown when the fragment manager is absent or destroyed. The isAdded check
        // stops the same dialog from being shown twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (!dialog.isAdded()) {
                dialog.showIn(fragmentManager);
            }
        }
    }


    public boolean shouldShowGuide() {
        if (!ServiceRegistry.getNinthService().isEnabled()) {
            return false;
        }
        // Reads with a default of true, so the guide counts as needed until false is stored under
        // this key.
        return MMKV.defaultMMKV().decodeBool(Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    // ===================== 2) 下载相关 =====================

    private void startDownload() {
        MediaItem2 mediaItem2 = getSelectedItem();
        if (mediaItem2 != null && downloader != null) {
            // Downloads the base class's selected item. If no item is selected, nothing happens.
            downloader.prepareDownload(mediaItem2.getUrl(), mediaItem2.getFileName());
        }
    }

    @Override
    public void onDownloadStart() {
        // When the feature is enabled and its config is fresh, the stored flag is left untouched.
        if (AdConfigManager.getInstance().isFeatureEnabled() && AdConfigManager.getInstance().isConfigFresh()) {
            return;
        }
        // An absent flag reads as true. It is then stored as false and every item is rebound, so
        // views that depend on it can update.
        boolean needShow = MMKV.defaultMMKV().decodeBool(Decoder.decode(new byte[]{}, new byte[]{}), true);
        if (needShow) {
            MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), false);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadComplete() {
        // Waits 2000 ms before running checkDownloadState. The decoded string goes in as
        // runDelayed's first argument.
        ViewUtils.runDelayed(Decoder.decode(new byte[]{}, new byte[]{}), () -> checkDownloadState(), 2000L);
    }


    public void handleDownloadClick() {
        // Sent before any branch, so it fires on every click, including clicks that download at
        // once.
        HttpRequest.create(Decoder.decode(new byte[]{}, new byte[]{})).execute();
        // An enabled feature with a fresh config skips every prompt.
        if (AdConfigManager.getInstance().isFeatureEnabled() && AdConfigManager.getInstance().isConfigFresh()) {
            startDownload();
            return;
        }
        // With no live Activity, no prompt is shown and no download starts.
        if (getActivity() != null) {
            // A retry count of exactly 1 uses a prompt with a headline and text. Any other count
            // uses the configured style.
            if (RemoteConfig2.getInstance().getRetryCount() == 1) {
                AdConfigBuilder builder = new AdConfigBuilder(getActivity());
                builder.setHeadlineAndText(Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}));
                ServiceRegistry.getThirdService().onAdCompleted(builder, new AdListeners.RewardVideoListener() {
                    @Override
                    public void onRewardResult(boolean isVertical, String source) {
                        // Downloads whatever the isVertical and source values are.
                        DownloadListAdapter.startDownloadFor(DownloadListAdapter.this);
                    }
                });
            } else {
                int style = RemoteConfig2.getInstance().getStyle();
                String title = RemoteConfig2.getInstance().describeStyle();
                AdConfigBuilder builder = new AdConfigBuilder(getActivity());
                builder.setHeadline(title);
                // Style 2 turns on dynamic mode. Style 3 goes through onAdSkipped with a boolean
                // callback, and every other style goes through onAdCompleted.
                if (style == 2) {
                    builder.setDynamicMode(true);
                }
                if (style == 3) {
                    ServiceRegistry.getThirdService().onAdSkipped(builder,
                            this::onDownloadToggled);
                } else {
                    ServiceRegistry.getThirdService()
                            .onAdCompleted(builder, this::onPromptResult);
                }
            }
        }
    }

    /**
     * Both prompt callbacks ignore their arguments and always download the selected item.
     */
    private void onPromptResult(boolean ok, String err) {
        startDownload();
    }

    private void onDownloadToggled(boolean v) {
        startDownload();
    }

    /**
     * A static entry point used by the anonymous reward listener. It calls startDownload on the
     * adapter passed in.
     */
    public static void startDownloadFor(DownloadListAdapter adapter) {
        adapter.startDownload();
    }

    public Activity getActivity() {
        return activityRef.get();
    }


}
