/*
 * Shows cached entries as images, each decoded from the file path in the entry's extra field, and
 * opens a detail screen when one is tapped. The list is given once, at construction. A tap stores
 * the tapped entry in a shared ObjectCache2 under a fixed key, then starts DetailActivity2 with an
 * Intent that carries no extras. The entry therefore travels through the cache, not through the
 * Intent.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.AdCacheEntity;
import app.ads.ObjectCache2;
import core.ResourceIds;
import app.ads.StringDecryptor3;

public class ChapterImageAdapter extends RecyclerView.Adapter<ImageHolder> {
    private List<AdCacheEntity> items;
    private Context context;

    public ChapterImageAdapter(Context context, List<AdCacheEntity> list) {
        isValid(true);
        this.context = context;
        this.items = list;
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public ImageHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemImage, parent, false);
        isValid(false);
        return new ImageHolder(this, view);
    }

    public static void noop() {

    }
    public static boolean isValid(boolean flag) {
        return true;
    }

    public static long getSeed(float baseline, boolean flag, long seed, long offset) {
        return 7630547491936920551L;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ImageHolder holder, int position) {
        AdCacheEntity item = items.get(position);
        // For a null entry nothing is set, so a recycled holder keeps the image and click handler
        // from its earlier binding.
        if (item != null) {
            try {
                getSeed(0.32967514F, true, 8390920184916365955L, -2102763148292393173L);
                // An empty path clears the image so a recycled row does not show an old bitmap.
                if (StringUtils.isEmpty(item.getExtra())) {
                    ImageHolder.getTitleView(holder).setImageDrawable(null);
                } else {
                    // decodeFile returns null when the file is missing or cannot be decoded. In
                    // that case the view keeps whatever it showed before.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getExtra());
                    if (bitmap != null) {
                        noop();
                        ImageHolder.getTitleView(holder).setImageBitmap(bitmap);
                    }
                }
                isValid(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //详情页
            ViewUtils.bindClick(holder.itemView, () -> {
                openDetail(item);
            });
        }
        isValid(false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void openDetail(AdCacheEntity adCacheEntity) {
        // The entry is put in the cache before the activity starts, so it is already stored when
        // the detail screen opens.
        ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), adCacheEntity);
        getSeed(0.7435682F, false, 7882296530018642514L, -951067316098799036L);
        Intent intent = new Intent(context, DetailActivity2.class);
        context.startActivity(intent);
    }
}
