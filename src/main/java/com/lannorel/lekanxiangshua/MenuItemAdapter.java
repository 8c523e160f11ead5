/*
 * Supplies a fixed menu of four entries to a list. The constructor builds one ViewMetrics per
 * entry from an index, a drawable and a decrypted label, then hands the finished list to the base
 * adapter's submitList. When the base adapter binds a row, it calls the three-argument
 * onBindViewHolder, which puts the entry's getRevision value into the row's image and its getTitle
 * value into the row's text.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import core.Res;
import core.StringDecryptor;
import app.ads.ViewMetrics;

public class MenuItemAdapter extends BaseAdapter<ViewMetrics, ItemHolder> {
    public static long choosePosition(float f, float f2) {
        return 3398975082483018921L;
    }

    public static float parseLabel(String str, double d, long j, int i) {
        return 0.40152276f;
    }

    public static long initDefaults() {
        return 6285739709007533036L;
    }

    public static long mixSeed(long j) {
        return -6547015885537965702L;
    }

    public static float scaleMargin(int i, double d, float f) {
        return 0.04308492f;
    }

    public MenuItemAdapter() {
        super(Res.LayoutIds.ITEM_LAYOUT);
        initDefaults();
        // The indexes 0 to 3 are added in insertion order, so list position i holds the entry
        // whose index is i.
        List arrayList = new ArrayList();
        arrayList.add(new ViewMetrics(0, Res.DrawableIds2.ICON_A, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        arrayList.add(new ViewMetrics(1, Res.DrawableIds2.ICON_B, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        arrayList.add(new ViewMetrics(2, Res.DrawableIds2.ICON_C, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        initDefaults();
        arrayList.add(new ViewMetrics(3, Res.DrawableIds2.ICON_D, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // submitList is called once, after all four entries are added, so the adapter is never
        // handed a partial menu.
        submitList(arrayList);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i, ViewMetrics viewMetrics) {
        // A null item returns early, which leaves the recycled row showing whatever it was last
        // bound to.
        if (viewMetrics == null) {
            return;
        }
        initDefaults();
        itemHolder.setImageRes(Res.ViewIds.IMAGE_ID, viewMetrics.getRevision());
        itemHolder.setText(Res.ViewIds.TEXT_ID, viewMetrics.getTitle());
    }
}
