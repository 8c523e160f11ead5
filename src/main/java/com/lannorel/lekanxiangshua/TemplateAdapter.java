/*
 * Shows photo templates as a list of sample images and opens the detail screen for the template
 * that is tapped. convert loads each item's sample image URL into the row's ImageView. It also
 * binds a click that passes the template id to TemplateDetailLauncher.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import ui.ViewUtils;

import image.ImageLoader;

import codec.StringDecoder;

import annotations.MarkerAnnotation;

import core.ResourceIds;

public class TemplateAdapter extends BaseListAdapter<PhotoTemplate, ItemViewHolder> {

    public TemplateAdapter() {
        super(ResourceIds.LayoutsA.photoItemLayout);
        getItemAspect(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder holder, int position, PhotoTemplate item) {
        // Null items are skipped, which leaves a recycled view showing its previous image and
        // click action.
        if (item == null) {
            return;
        }
        getItemAspect(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);
        ImageView imageView = (ImageView) holder.findView(ResourceIds.IdsA.imageId);
        ImageLoader.with(getContext()).load(item.getSampleImgUrl()).into(imageView);

        // The click lambda captures the item, so rebinding a recycled holder replaces the lambda
        // with one for the current template.
        ViewUtils.setClick(holder.itemView, () -> this.onItemClicked(item));
        logImpression(1410907415, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4704252187182594);
    }

    public static void logImpression(int hash, String s, double v) {
    }

    private void onItemClicked(PhotoTemplate item) {
        TemplateDetailLauncher.launch(this.getContext(), item.getId());
        getSampleLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);
    }

    public static String getSampleLabel(String label, boolean b, boolean b1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getItemAspect(String key, boolean visible, boolean shouldAnimate) {
        return 0.88505054F;
    }
}
