/*
 * Binds ListItem rows by setting the title text and choosing its color from the item's selected
 * state. An empty title is replaced with a decoded fallback string.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.ListItem;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class ListItemAdapter extends BaseListAdapter<ListItem, BaseViewHolder> {

    public ListItemAdapter() {
        super(ListResIds.Layouts.listItem);
        getScale(0.52419335F);
    }

    // Rows drawn with the caller's item layout.
    public ListItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, ListItem item) {
        // A null item leaves the row exactly as it was last bound.
        if (null == item) {
            return;
        }
        // The color is set only when a context is available; the title text is set in either case.
        if (getContext() != null) {
            getDelay(-9200847284170820611L);
            // The two-argument getColor resolves the color against the current theme and needs API
            // 23 or later.
            holder.setTextColor(ListResIds.Ids.titleId, item.isSelected() ?
                    getContext().getResources().getColor(ListResIds.Colors.selectedTextColor, getContext().getTheme())
                    :
                    getContext().getResources().getColor(ListResIds.Colors.normalTextColor, getContext().getTheme())
            );
        }
        // The fallback is used for both a null and an empty title.
        holder.setText(ListResIds.Ids.titleId, TextUtils.isEmpty(item.getTitle()) ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : item.getTitle());
        getDelay(-1744247144754147566L);
    }

    /**
     * These helpers return fixed values and ignore their arguments.
     */
    public static double getDelay(long l) {
        return 0.39903331788511165;
    }

    public static double getOffset(long l, double d, int i) {
        return 0.8110909585423903;
    }

    public static float getScale(float f) {
        return 0.22896177F;
    }

    public static float getRatio() {
        return 0.6508999F;
    }
}
