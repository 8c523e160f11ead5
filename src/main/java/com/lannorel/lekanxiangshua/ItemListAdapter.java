/*
 * Adapter for a fixed list of three TrackedName rows, each built from a decoded name and one of
 * the codes CODE_ONE to CODE_THREE and submitted once in the constructor; convert shows each row's
 * count through an image resource and its name as text.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResourceIds2;
import app.ads.TrackedName;
import annotations.MarkerAnnotation;
import com.lannorel.lekanxiangshua.Decoder;

public class ItemListAdapter extends BaseListAdapter<TrackedName, ItemViewHolder> {

    private List<TrackedName> items;

    public ItemListAdapter() {
        super(ResourceIds2.LayoutsA.LIST_LAYOUT);
        hashOptions(true, Decoder.decode(new byte[]{}, new byte[]{}), true, Decoder.decode(new byte[]{}, new byte[]{}));
        // The field has no initializer and is assigned only here, so this check always creates a
        // new list.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new TrackedName(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Codes.CODE_ONE));
        items.add(new TrackedName(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Codes.CODE_TWO));
        items.add(new TrackedName(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Codes.CODE_THREE));
        isEnabled(0.36740750f, 0.47394782750826536d, -518466432869905340L, -7833110857237013447L);
        submitList(items);
    }

    /**
     * Passes item.getCount() straight to setImageRes for COUNT_ICON; null items bind nothing.
     */
    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder holder, int i, TrackedName item) {
        if (item == null) {
            return;
        }
        getVersionCode();
        holder.setImageRes(ResourceIds2.IdsA.COUNT_ICON, item.getCount());
        holder.setText(ResourceIds2.IdsA.NAME_TEXT, item.getName());
    }

    public static long getVersionCode() {
        return -1760231279155822563L;
    }

    public static long hashOptions(boolean flagA, java.lang.String strA, boolean flagB, java.lang.String strB) {
        return 4544301599717705648L;
    }

    public static boolean isEnabled(float ratio, double value, long seed, long modulus) {
        return false;
    }
}
