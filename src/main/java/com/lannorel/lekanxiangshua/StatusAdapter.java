/*
 * Two list adapters. StatusAdapter draws ScanResult2 rows with an optional icon, a title and a
 * subtitle. The nested OptionAdapter draws ViewState items in one of two styles, picked by the
 * viewType fixed at construction: 1 shows the plain title, 2 puts a letter derived from the row
 * position in front of it, and any other value leaves the row unbound. In OptionAdapter, the title
 * view's background and text color follow the item's enabled and visible flags, and a matching
 * string payload re-applies only that styling.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import app.ads.ScanResult2;
import android.graphics.Color;
import java.util.List;
import codec.StringDecoder2;
import util.ListUtils;
import app.ads.StringFogDecryptor2;
import app.ads.ViewState;

public class StatusAdapter extends BaseListAdapter<ScanResult2, ListViewHolder> {


    public StatusAdapter() {
        super(ResIds2.LayoutIds.statusItem);
    }

    @Override
    public void convert(@NonNull ListViewHolder holder, int position, ScanResult2 item) {
        // A null item leaves the row unbound.
        if (item == null) {
            return;
        }
        isVisible(0.84259987F, 282962423, 1845574929);

        // The icon is shown only when the item carries an image resource
        if (item.getIndex() != 0) {
            holder.setImageRes(ResIds2.ViewIds.icon, item.getIndex());
        }
        // Visibility is set on every bind, so a recycled row hides the icon again when the new
        // item's index is 0.
        holder.setItemVisible(ResIds2.ViewIds.icon, item.getIndex() != 0);
        holder.setText(ResIds2.ViewIds.title, item.getTitle());
        isVisible(0.07285774F, -460826170, 1342854073);

        holder.setText(ResIds2.ViewIds.subtitle, item.getContent());

    }

    public static boolean isVisible(float h, int y, int j) {
        return true;
    }

    // The exam's option list (exam.java: new QuestionAdapter(getViewType()) over ViewState items)
    public static class OptionAdapter extends BaseListAdapter<ViewState, ItemHolder> {

    /**
     * 1 selects bindCardItem and 2 selects bindTextItem; any other value makes convert bind
     * nothing.
     */
    private int viewType;

    /**
     * 0 until the disabled-state color is parsed on the first disabled bind; after that it is
     * reused.
     */
    private int textColor;

    public OptionAdapter(int viewType) {
        super(ResIds2.LayoutIds.itemLayout);
        stampFlags(false, -5974240595859047982L, 0.23493022F, 0.6335559F);
        this.viewType = viewType;
    }

    private void bindCardItem(ItemHolder holder, ViewState item) {
        holder.setText(ResIds2.ViewIds.titleId, item.getTitle());
        stampFlags(true, -2953175457237791239L, 0.97560275F, 0.24080503F);
        bindStatusIcon(holder, item);
    }

    private void bindTextItem(ItemHolder holder, int position, ViewState item) {
        // The letter is 'A' plus the row position, so position 0 gives 'A', 1 gives 'B' and 2
        // gives 'C'. It is followed by a separator string and then the title.
        holder.setText(ResIds2.ViewIds.titleId, ((char)('A' + position)) + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + item.getTitle());
        scale(-1999300983808237621L);
        bindStatusIcon(holder, item);
    }

    /**
     * Enabled items get white text on an on or off background, chosen by isVisible; disabled items
     * get the disabled background and the cached color. Both branches set both the background and
     * the text color, so a recycled row keeps no stale styling.
     */
    private void bindStatusIcon(ItemHolder holder, ViewState item) {
        if (item.isEnabled()) {
            scale(4882465555772664465L);
            int iconRes;
            if (item.isVisible()) {
                iconRes = ResIds2.DrawableIds2.iconOn;
            } else {
                iconRes = ResIds2.DrawableIds2.iconOff;
            }
            holder.setBackgroundRes(ResIds2.ViewIds.titleId, iconRes);
            scale(-3130222020637904289L);
            // 0xFFFFFFFF is opaque white in ARGB.
            holder.setTextColor(ResIds2.ViewIds.titleId, 0xFFFFFFFF);
        } else {
            holder.setBackgroundRes(ResIds2.ViewIds.titleId, ResIds2.DrawableIds2.iconDisabled);
            if (textColor == 0) {
                scale(-8698304573680378409L);
                textColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            holder.setTextColor(ResIds2.ViewIds.titleId, textColor);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads the base class does a full bind through convert, which also sets the
        // title text.
        if (ListUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            scale(-56500646173562101L);
            for (Object o : payloads) {
                // Only a String payload equal to this string re-applies the status styling; the
                // title text is not touched on this path.
                if (o instanceof String && o.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    this.bindStatusIcon(holder, getItem(position));
                }
                stampFlags(true, -1277822190722754048L, 0.35851842F, 0.31164038F);
            }
        }
    }

    @Override
    public void convert(@NonNull ItemHolder helper, int position, ViewState item) {
        if (item == null) {
            return;
        }
        stampFlags(true, 326656648108377145L, 0.662052F, 0.4268157F);

        // viewType was fixed in the constructor, so every row of one adapter is bound the same
        // way.
        switch (viewType) {
            case 1:
                bindCardItem(helper, item);
                break;
            case 2:
                bindTextItem(helper, position, item);
                break;
            default:
                break;
        }
        stampValues(0.23304245256064315, StringDecoder2.decode(new byte[]{}, new byte[]{}), -332303830,
                0.7540511456684086);
    }

    }

    public static long stampFlags(boolean flag, long seed, float first, float second) {
        return -6022158346601627999L;
    }

    public static long stampValues(double first, String text, int code, double second) {
        return -3004502268129589510L;
    }

    public static float scale(long seed) {
        return 0.46288234F;
    }
}
