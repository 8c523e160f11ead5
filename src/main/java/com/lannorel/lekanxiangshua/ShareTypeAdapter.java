/*
 * Shows a fixed list of two share types, built in the constructor from MenuItem3 entries with
 * types 1 and 2, each with an icon drawable and two decrypted strings. convert binds each entry's
 * title, image resource and label into the item layout through the holder.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.MenuItem3;
import common.StringDecryptor;
import app.ads.ResIds2;

public class ShareTypeAdapter extends BaseListAdapter<MenuItem3, ItemHolder> {

    private List<MenuItem3> items;


    public ShareTypeAdapter() {
        super(ResIds2.LayoutIds.itemShareType);
        if (items == null) {
            items = new ArrayList<>();
        }
        // The list is cleared before the two entries are added, so it holds exactly those two when
        // it is submitted.
        items.clear();
        items.add(new MenuItem3(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.iconTypeOne, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        items.add(new MenuItem3(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.iconTypeTwo, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        submitList(items);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, MenuItem3 item) {
        // A null entry leaves its views unbound.
        if (item == null) {
            return;
        }
        holder.setText(ResIds2.ViewIds.tvTitle, item.getTitle());
        // The image resource comes from getType, not from the drawable id passed to the
        // constructor.
        holder.setImageRes(ResIds2.ViewIds.ivIcon, item.getType());
        holder.setText(ResIds2.ViewIds.tvDesc, item.getLabel());
    }
}
