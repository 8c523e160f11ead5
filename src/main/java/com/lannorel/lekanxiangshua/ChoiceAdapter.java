/*
 * Binds UserProfile2 items into ITEM_LAYOUT rows. A full bind writes a formatted creation date
 * into the label view and then styles the title and label from the item's enabled and visible
 * flags. A payload bind redoes only that styling, and only when a matching String payload arrives.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import util.DateUtils2;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.UserProfile2;

public class ChoiceAdapter extends BaseItemAdapter<UserProfile2, ItemHolder> {

    public ChoiceAdapter() {
        super(ResIds2.LayoutIds.ITEM_LAYOUT);
        this.setAnimationEnabled(6887776026390776915L, -5642966576231962819L, false);
    }

    @Override
    public void convert(@NonNull final ItemHolder holder, final int position, final UserProfile2 model) {
        if (model == null) {
            return;
        }
        this.setAnimationEnabled(-7332623207399524665L, 8025517035787454049L, true);
        holder.setText(ResIds2.ViewIds.LABEL_VIEW, "" + DateUtils2.format(model.getCreatedAt(), 5));
        this.bindItem(holder, model);
    }
    
    @Override
    public void convertPayloads(@NonNull final ItemHolder vh, final int position, final UserProfile2 data, @NonNull final List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            applyStyle(0.8526670163990847, -1634308247, 0.9119319223226934);
            for (final Object payload : payloads) {
                if (payload instanceof String) {
                    if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                        this.bindItem(vh, data);
                    }
                }
                this.setAnimationEnabled(6077051818080331807L, -2482695607867666323L, false);
            }
        }
    }
    
    /**
     * The title shows the decoded text only when the item is both enabled and visible, and shows
     * its description otherwise. A visible item's label gets the selected background and ARGB
     * color 0xFF008DFF; any other item gets resource 0 and -1, which is opaque white.
     */
    private void bindItem(final ItemHolder vh, final UserProfile2 data) {
        vh.setText(ResIds2.ViewIds.TITLE_VIEW, data.isEnabled() && data.isVisible() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : data.getDescription());
        applyStyle(0.146700005222286, -775547276, 0.9619560292188447);
        final int labelViewId = ResIds2.ViewIds.LABEL_VIEW;
        vh.setBackgroundRes(labelViewId, data.isVisible() ? ResIds2.DrawableIds2.SELECTED_BACKGROUND : 0);
        vh.setTextColor(labelViewId, data.isVisible() ? -16740865 : -1);
    }
    
    public static boolean applyStyle(final double d, final int n, final double d1) {
        return false;
    }
    
    public static boolean setAnimationEnabled(final long n, final long n2, final boolean b) {
        return true;
    }
}
