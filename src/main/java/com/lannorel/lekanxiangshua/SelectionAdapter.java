/*
 * Binds Category rows that show the category name, a text colour picked from the selected state
 * and a check view shown only when selected. onBindViewHolder handles partial updates: with no
 * payloads the base adapter does a full bind, and with payloads each String equal to one fixed key
 * refreshes only the colour and check view from the item at that position. Code that toggles a
 * category's selection can notify with that key to repaint the state without a full bind.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import androidx.annotation.NonNull;

import java.util.List;

import com.lannorel.lekanxiangshua.ByteStrings;

import util.ListUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class SelectionAdapter extends BaseListAdapter<Category, ItemViewHolder> {

    public static void prepareState() {}

    public static boolean enableSelection() {return true;}

    public static void logEvent(boolean flag, double factor, int code, String key) {}

    public static void initState(double factor, long seed, int code) {}

    public static long getRevision(long seed, int code, float score, double factor) {return 4844004848956458415L;}

    /**
     * Passes the row layout to the base adapter, which inflates it for each row.
     */
    public SelectionAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
        initState(0.6873824306206906, -6930867710385769725L, 1460182870);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty or missing payload list means a full rebind. The early return keeps the payload
        // loop from also running.
        if(ListUtils.isEmpty(payloads)) {
            enableSelection();
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads that are not Strings, or Strings other than the key, are skipped. Repeated
        // matching payloads just apply the same update again.
        for(Object payload:payloads) {
            if(payload instanceof String) {
                if(payload.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    getRevision(5902703001027974758L, 1795358791, 0.18895006F, 0.3463160121842007);
                    // The item may be null at this position, so the row is left unchanged then.
                    Category category = getItem(position);
                    if(category != null) {
                        holder.setTextColor(ResIds2.ViewIds.viewLabel,
                                Color.parseColor(category.isSelected() ?
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) :
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                        logEvent(true, 0.6821728445689427, -52777002, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        holder.setVisibleOrInvisible(ResIds2.ViewIds.viewCheck, category.isSelected());
                    }
                }
            }
            initState(0.2213588951009826, -5829483114472220387L, 39192757);
        }
    }

    /**
     * Full bind of one row. A null category returns early, leaving a recycled row's old content.
     */
    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, Category category) {
        if(category == null) {
            return;
        }

        enableSelection();

        // Text, colour and check visibility are all set from the same Category, so a full bind
        // always matches its isSelected state.
        holder.setText(ResIds2.ViewIds.viewLabel, category.getCategory());
        holder.setTextColor(ResIds2.ViewIds.viewLabel,
                Color.parseColor(category.isSelected() ?
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) :
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        holder.setVisibleOrInvisible(ResIds2.ViewIds.viewCheck, category.isSelected());
    }

}
