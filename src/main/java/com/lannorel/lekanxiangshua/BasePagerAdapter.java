package com.lannorel.lekanxiangshua;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaUploadController;
import app.ads.PermissionDownloader;

/** Adapter of a full-screen page list (one cover per page) over {@link VideoItem}s. */
public abstract class BasePagerAdapter<VH extends RecyclerView.ViewHolder> extends BaseVideoAdapter<VH> {

    public BasePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    public BasePagerAdapter(Context context, FragmentManager fragmentManager, MediaUploadController uploadController, PermissionDownloader downloader) {
        super(context, fragmentManager, uploadController, downloader);
    }
}
