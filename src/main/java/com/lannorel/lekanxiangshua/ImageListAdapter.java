/*
 * Binds a list of image URLs to item views, loading each URL into the item's ImageView with a
 * center-cropped Glide request. The list lives in imageUrls, which setImageUrls replaces before a
 * full rebind. getItemCount and convert both read imageUrls rather than the base adapter's data.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

import image.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

public class ImageListAdapter extends BaseListAdapter<String, ItemViewHolder> {

    /**
     * Holds the caller's list itself, not a copy.
     */
    private List<String> imageUrls; // 图片列表

    public ImageListAdapter() {
        super(ResourceIds2.LayoutsA.itemLayout);
        stateHash(-2178181448236828963L);
    }

    @Override
    public int getItemCount() {
        // Reports zero until setImageUrls supplies a non-null list.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        stateHash(-4038449293683772164L);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder helper, int position, String item) {
        // Reads by position from imageUrls and ignores the item argument; a null entry returns
        // before any request is made.
        String url = imageUrls.get(position);
        if (url == null) {
            return;
        }
        ImageView imageView = (ImageView) helper.findView(ResourceIds2.IdsA.itemImage);
        RequestBuilder<Drawable> request = ImageLoader.with(getContext()).asDrawable();
        stateHash(1926103547924970914L);
        request
                .centerCrop()
                .load(url)
                .into(imageView);
    }

    public static long itemHash(double ratio, String label, double weight, int index) {
        return 6563418022768869593L;
    }

    public static long stateHash(long seed) {
        return -2562735287147377548L;
    }
}
