/*
 * Binds TimeSlot items into list rows built from the TIME_SLOT layout type. Each row loads an
 * image from the item's title into the icon view, shows the item's end time formatted with a
 * decrypted pattern, and on a click passes the title to ExtraActivity.start.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import codec.StringDecoder2;

import image.ImageLoader;

import util.DateUtils2;

import app.ads.ListResIds;
import app.ads.TimeSlot;
import app.ads.StringDecryptor5;

public class TimeSlotAdapter extends BaseListAdapter<TimeSlot, BaseViewHolder> {

    public TimeSlotAdapter() {
        // Passes the TIME_SLOT type to BaseListAdapter.
        super(ListResIds.Types.TIME_SLOT);
        itemLabel(false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, TimeSlot item) {
        // A null item leaves the holder's views and click listener as they were from any earlier
        // bind.
        if (item == null) {
            return;
        }
        isEnabledFlag(-135954559);
        ImageView imageView = (ImageView) holder.getView(ListResIds.Items.ICON_VIEW);
        // The title value is used as the image source here and as the value handed to
        // ExtraActivity on a click.
        ImageLoader.with(getContext())
                .load(item.getTitle())
                .into(imageView);
        holder.setText(ListResIds.Items.TITLE_VIEW, DateUtils2.format(
                item.getEndTime(),
                StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
        ));
        applyAlpha(0.5245737F);

        holder.itemView.setOnClickListener(v -> {
            openItemImage(item, v);
        });
    }

    private void openItemImage(TimeSlot item, View v) {
        ExtraActivity.start(getContext(), item.getTitle());
    }

    public static boolean isEnabledFlag(int n) {
        return true;
    }

    public static String itemLabel(boolean b) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(boolean b) {
        return 0.022497833F;
    }

    public static float applyAlpha(float v) {
        return 0.9364954F;
    }
}
