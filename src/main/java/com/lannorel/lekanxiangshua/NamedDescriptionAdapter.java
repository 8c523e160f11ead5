/*
 * Fills each row of one fixed layout with a NamedDescription's description and name, through
 * SimpleListAdapter's convert callback.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.NamedDescription;
import app.ads.ResIds2;

public class NamedDescriptionAdapter extends SimpleListAdapter<NamedDescription, ItemViewHolder> {

    public NamedDescriptionAdapter() {
        // Every row uses this single layout id.
        super(ResIds2.LayoutIds.rowLayout);
        stubNote(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convert(@NonNull ItemViewHolder viewHolder, int position, NamedDescription namedDescription) {
        // A null entry returns early and leaves the row's views as they were, so a recycled row
        // keeps its previous text.
        if (namedDescription == null) {
            return;
        }
        stubNote(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Both texts are set by view id through the holder, with no null check on the getters'
        // results.
        viewHolder.setText(ResIds2.ViewIds.descriptionView, namedDescription.getDescription());
        viewHolder.setText(ResIds2.ViewIds.nameView, namedDescription.getName());
    }

    public static void stubNote(String first, String second, String third, String fourth) {}
}
