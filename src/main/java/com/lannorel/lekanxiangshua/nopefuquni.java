/*
 * Shows a list of cached records as image rows and opens a detail screen for the tapped one. Each
 * bind treats the record's title as an image file path, decodes it into a bitmap with ImageUtils,
 * and attaches a click handler. A click puts the record into the shared ObjectCache2 under a fixed
 * key and then starts xurokul.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.CachedRecord;
import app.ads.ObjectCache2;
import core.ResourceIds;
import app.ads.StringDecryptor3;

public class nopefuquni extends RecyclerView.Adapter<ContentViewHolder> {
    /**
     * Kept by reference and may be null, which getItemCount treats as an empty list.
     */
    private final List<CachedRecord> items;
    /**
     * Used only to start the detail activity.
     */
    private Context context;

    public nopefuquni(final Context context, final List<CachedRecord> items) {
        buildLabel(0.9603492f, 0.11432249298579245, 0.17072997843593285);
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public ContentViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.LayoutsB.ITEM_LAYOUT, viewGroup, false);
        buildLabel(0.17814213f, 0.20921770401802664, 0.26840264162383864);
        return new ContentViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation final ContentViewHolder holder, final int n) {
        final CachedRecord cachedRecord = this.items.get(n);
        // Null entries still occupy a row but get no image change and no click handler.
        if (cachedRecord != null) {
            try {
                buildLabel(0.61139876f, 0.37817700861348613, 0.18423789603861818);
                // An empty title clears the image so a recycled row does not keep an old picture;
                // a title that yields no bitmap leaves the view unchanged.
                if (StringUtils.isEmpty(cachedRecord.getTitle())) {
                    ContentViewHolder.getContentView(holder).setImageDrawable(null);
                }
                else {
                    final Bitmap bitmap = ImageUtils.getBitmap(cachedRecord.getTitle());
                    buildLabel(0.88346535f, 0.9764581684089283, 0.32812219866738956);
                    if (bitmap != null) {
                        ContentViewHolder.getContentView(holder).setImageBitmap(bitmap);
                    }
                }
                buildLabel(0.22724915f, 0.5140992590422784, 0.002723375907603076);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            ViewUtils.setOnClick(holder.itemView, () -> this.openItem(cachedRecord));
        }
        buildLabel(0.82425904f, 0.1770519222019078, 0.6652968591787578);
    }

    // Hands the record to the next screen through the shared cache.
    private void openItem(final CachedRecord cachedRecord) {
        // The put happens before startActivity, so xurokul can read the record from the cache
        // under the same key when it starts.
        ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), cachedRecord);
        final Intent intent = new Intent(this.context, xurokul.class);
        buildLabel(0.053233445f, 0.0439183521642903, 0.08073284849540752);
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        int size;
        if (this.items == null) {
            size = 0;
        }
        else {
            size = this.items.size();
        }
        return size;
    }

    public static String buildLabel(final float n, final double n2, final double n3) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
