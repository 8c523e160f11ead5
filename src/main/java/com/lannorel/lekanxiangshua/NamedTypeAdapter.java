/*
 * Binds NamedType values to rows of a fixed layout by writing each value's name into the row's
 * name view.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.NamedType;
import app.ads.ResIds2;

public class NamedTypeAdapter extends SimpleListAdapter<NamedType, ItemViewHolder> {

    public NamedTypeAdapter() {
        super(ResIds2.LayoutIds.rowLayout);
    }

    @Override
    public void convert(@NonNull ItemViewHolder viewHolder, int position, NamedType namedType) {
        // A null entry is skipped without touching the row's views.
        if (namedType == null) {
            return;
        }
        viewHolder.setText(ResIds2.ViewIds.nameView, namedType.getName());
    }
}
