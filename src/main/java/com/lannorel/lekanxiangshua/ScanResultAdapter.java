/*
 * Binds ScanResult2 entries into item_scan_result rows with an icon, a title and a content text.
 * The icon comes from the item's index and gets a fixed cyan tint only when that index equals
 * ic_tintable. The content text is 15sp regular when the item is selected and 19sp bold when it is
 * not.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import StringCodec.StringDecoder2;

import app.ads.ScanResult2;
import app.ads.ResIds2;

public class ScanResultAdapter extends BaseListAdapter<ScanResult2, ItemHolder> {

    public ScanResultAdapter() {
        super(ResIds2.LayoutIds.item_scan_result);
    }

    @Override
    public void convert(@NonNull ItemHolder item, int position, ScanResult2 scanResult) {
        if (scanResult == null) {
            return;
        }
        note(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9850230375524222,
                -3691074251098375249L);

        // getIndex is used directly as a drawable resource id.
        item.setImageRes(ResIds2.ViewIds.iv_icon, scanResult.getIndex());
        ImageView v = (ImageView) item.getView(ResIds2.ViewIds.iv_icon);
        // The other branch clears the tint because rows are recycled. Without it, a row that once
        // showed ic_tintable would keep the cyan tint.
        if (scanResult.getIndex() == ResIds2.DrawableIds2.ic_tintable) {
            v.setImageTintList(ColorStateList.valueOf(0xff38cee8));
        } else {
            note(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4963471778024787,
                    -8652023876108754469L);
            v.setImageTintList(null);
        }
        item.setText(ResIds2.ViewIds.tv_title, scanResult.getTitle());
        item.setText(ResIds2.ViewIds.tv_content, scanResult.getContent());
        note(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3410858192946019,
                -4887004632507063001L);
        TextView content = (TextView) item.getView(ResIds2.ViewIds.tv_content);
        // Guards the cast view against getView returning null.
        if (content != null) {
            // Size and typeface are set on every bind, so a recycled row never keeps the selected
            // or unselected look of a previous item.
            content.setTextSize(scanResult.isSelected() ? 15 : 19);
            content.setTypeface(scanResult.isSelected() ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        }
    }

    public static void note(String text, double weight, long seed) {
    }
}
