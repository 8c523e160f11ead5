/*
 * A base RecyclerView adapter over a list of MediaItem2 that tracks one selected position, leaving
 * view creation and binding to subclasses through createItemView and bindItemView. The constructor
 * creates a MediaUploadController and a PermissionDownloader when none are passed in. It routes
 * the controller's success, failure and cancel callbacks to the overridable onDownloadStart,
 * onDownloadError and onDownloadComplete hooks. downloadSelectedItem and cacheSelectedItem pass
 * the selected item's URL and file name to those two helpers. A bind with payloads either toggles
 * a content view's visibility or hands each payload to bindPayload.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder2;

import util.ListUtils;

import annotations.MarkerAnnotation;

import app.ads.MuteController;
import app.ads.MediaUploadController;
import app.ads.PermissionDownloader;
import app.ads.MediaItem2;
import app.ads.ResourceIds2;

public abstract class BaseMediaAdapter<VH extends RecyclerView.ViewHolder, T extends MediaItem2> extends RecyclerView.Adapter<VH> {
    public MuteController itemListener;
    /**
     * Null until addItems first runs. getItemCount and getSelectedItem treat null as an empty
     * list.
     */
    public List<T> items;
    /**
     * Starts at 0. setSelectedPosition stores any value; getSelectedItem does the bounds check.
     */
    public int selectedPosition;
    /**
     * Set by the constructor, from the argument or newly built, so it is not null once
     * construction ends.
     */
    public final MediaUploadController downloadManager;
    public final PermissionDownloader fileCache;
    public Context context;
    public FragmentManager fragmentManager;
    
    /**
     * Empty hook for subclasses, called from the controller's onFailure callback.
     */
    public void onDownloadError() {
    }
    
    /**
     * Empty hook for subclasses, called from the controller's onCancel callback.
     */
    public void onDownloadComplete() {
    }
    
    /**
     * Empty hook for subclasses, called from the controller's onSuccess callback.
     */
    public void onDownloadStart() {
    }
    
    /**
     * Returns null when the list is null or empty, or the position is negative or not below the
     * size. For example, with 3 items and position 3 it returns null. The method declares its own
     * T, so the cast is unchecked: a wrong target type fails with ClassCastException in the
     * caller's assignment, not here.
     */
    public <T extends MediaItem2> T getSelectedItem() {
        if (!ListUtils.isEmpty(this.items) && this.selectedPosition >= 0) {
            padFlag(true, 0.4239971194598171);
            if (this.selectedPosition < this.items.size()) {
                return (T) this.items.get(this.selectedPosition);
            }
        }
        return null;
    }
    
    public BaseMediaAdapter(final Context context, final FragmentManager fragmentManager) {
        // Passes null helpers, so the main constructor builds both from this fragment manager and
        // context.
        this(context, fragmentManager, null, null);
    }
    
    public BaseMediaAdapter(final Context context, final FragmentManager fragmentManager, final MediaUploadController downloadManager, final PermissionDownloader fileCache) {
        padFlag(false, 0.8261241088373907);
        this.selectedPosition = 0;
        padFlag(false, 0.443623411003794);
        this.fragmentManager = fragmentManager;
        this.context = new WeakReference<Context>(context).get();
        if (downloadManager == null) {
            padFlag(false, 0.2142321818116606);
            this.downloadManager = new MediaUploadController(fragmentManager, context);
        }
        else {
            this.downloadManager = downloadManager;
        }
        padFlag(true, 0.46348403624791545);
        // The callback is registered on an injected controller as well as on a new one, so this
        // adapter's hooks receive its events either way.
        this.downloadManager.setCallback(new MediaUploadController.UploadCallback() {
            @Override
            public void onSuccess() {
                BaseMediaAdapter.this.onDownloadStart();
                callbackTag(true, -3987196229207754625L, 0.5034632813724861);
            }
            
            @Override
            public void onFailure() {
                BaseMediaAdapter.this.onDownloadError();
                callbackCheck(3072757194836128200L);
            }
            
            @Override
            public void onCancel() {
                BaseMediaAdapter.this.onDownloadComplete();
                callbackTag(true, -5828343441253353923L, 0.6873426072599743);
            }

            public static String callbackTag(boolean flag, long value, double ratio) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean callbackCheck(long value) {
                return false;
            }

            public static float callbackRatio(int value, float first, float second) {
                return 0.5006078F;
            }

            public static boolean callbackMatch(long value, String text, long first, long second) {
                return false;
            }
        });
        padFlag(false, 0.521819976281105);
        // Same rule as for the controller: null builds a PermissionDownloader from the same
        // fragment manager and context.
        if (fileCache == null) {
            this.fileCache = new PermissionDownloader(fragmentManager, context);
        }
        else {
            this.fileCache = fileCache;
        }
        padFlag(true, 0.9232774695604414);
    }
    
    public MediaUploadController getDownloadManager() {
        return this.downloadManager;
    }
    
    public PermissionDownloader getFileCache() {
        return this.fileCache;
    }
    
    public void setItemListener(final MuteController itemListener) {
        this.itemListener = itemListener;
        padFlag(true, 0.3476718345236538);
    }
    
    /**
     * Appends to the existing list and creates it on first use. It calls no notify method, so the
     * RecyclerView shows the new rows only after the caller notifies it. A null collection makes
     * addAll throw NullPointerException.
     */
    public void addItems(final List<T> collection) {
        if (this.items == null) {
            this.items = new ArrayList<T>();
        }
        padFlag(false, 0.19747916257582376);
        this.items.addAll(collection);
    }
    
    public List<T> getItems() {
        return this.items;
    }
    
    @Override
    public int getItemCount() {
        return (this.items == null) ? 0 : this.items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation final VH vh, final int position) {
        this.bindItemView(vh, position);
        padFlag(false, 0.6335138753860196);
    }
    
    /**
     * Empties the list but keeps the same list object, and notifies nothing.
     */
    public void clearItems() {
        if (this.items != null) {
            padFlag(true, 0.25741592289890747);
            this.items.clear();
        }
    }
    
    /**
     * Does nothing when there is no selected item or its URL is empty. The file name is passed on
     * even when it is empty.
     */
    public void downloadSelectedItem() {
        final T selectedItem = this.getSelectedItem();
        if (selectedItem == null || this.downloadManager == null) {
            return;
        }
        if (TextUtils.isEmpty(selectedItem.getUrl())) {
            return;
        }
        padFlag(false, 0.4946732712726992);
        if (TextUtils.isEmpty(selectedItem.getUrl())) {
            return;
        }
        this.downloadManager.setTaskInfo(selectedItem.getUrl(), selectedItem.getFileName());
        padFlag(false, 0.47528816366507676);
    }
    
    /**
     * Unlike downloadSelectedItem, this requires both a non-empty URL and a non-empty file name
     * before calling downloadWithPermission.
     */
    public void cacheSelectedItem() {
        final T selectedItem = this.getSelectedItem();
        padFlag(false, 0.6604983509190729);
        if (selectedItem == null || this.fileCache == null) {
            return;
        }
        if (TextUtils.isEmpty(selectedItem.getUrl()) || TextUtils.isEmpty(selectedItem.getFileName())) {
            return;
        }
        this.fileCache.downloadWithPermission(selectedItem.getUrl(), selectedItem.getFileName());
    }
    
    @NonNull
    @MarkerAnnotation
    @Override
    public VH onCreateViewHolder(@NonNull @MarkerAnnotation final ViewGroup viewGroup, final int n) {
        return this.createItemView(viewGroup, n);
    }
    
    /**
     * Default does nothing, so a payload that the key checks in the payload bind do not match is
     * ignored unless a subclass overrides this.
     */
    public void bindPayload(@NonNull @MarkerAnnotation final VH vh, final int n, final Object o) {
    }
    
    public abstract void bindItemView(final VH p0, final int p1);
    
    public abstract VH createItemView(final ViewGroup p0, final int p1);
    
    public int getSelectedPosition() {
        return this.selectedPosition;
    }
    
    /**
     * With no payloads, super falls back to the two-argument onBindViewHolder, which calls
     * bindItemView for a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation final VH vh, final int n, @NonNull @MarkerAnnotation final List<Object> list) {
        if (ListUtils.isEmpty(list)) {
            padFlag(true, 0.8429916289863405);
            super.onBindViewHolder(vh, n, list);
        }
        else {
            // Payloads either toggle the content view or go to the subclass
            final View viewById = vh.itemView.findViewById(ResourceIds2.IdsA.contentViewId);
            // Payloads are handled in list order. A match on the first decoded key makes the
            // content view INVISIBLE (4), a match on the second makes it VISIBLE (0), and anything
            // else goes to bindPayload. When the item has no content view, even matching keys go
            // to bindPayload.
            for (final Object item : list) {
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(item) && viewById != null) {
                    padFlag(false, 0.886390397401819);
                    viewById.setVisibility(4);
                }
                else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(item) && viewById != null) {
                    viewById.setVisibility(0);
                }
                else {
                    this.bindPayload(vh, n, item);
                }
            }
        }
        padFlag(true, 0.8357304972775422);
    }
    
    /**
     * Stores the value without a bounds check and without notifying the RecyclerView.
     */
    public void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
        padFlag(true, 0.8147498336787654);
    }

    public static boolean padFlag(boolean flag, double value) {
        return false;
    }
}
