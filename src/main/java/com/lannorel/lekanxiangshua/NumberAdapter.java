/*
 * Shows six numbered cells labelled 1 to 6, and marks every cell before selectedPosition as on and
 * the rest as off. The mode picks both the row layout and the backgrounds. Mode 1 uses item_number
 * with the plain drawables, and mode 2 uses item_number_style2 with the style2 drawables plus a
 * text colour. Any other mode gets the style2 layout with the plain drawables. The list is filled
 * once in the constructor, and setSelectedPosition rebinds every row to move the on/off boundary.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class NumberAdapter extends BaseListAdapter<String, ItemHolder> {

    /**
     * Number of cells shown as on, which are positions 0 to selectedPosition-1. For example, 3
     * lights the cells labelled 1, 2 and 3.
     */
    private int selectedPosition = 0;
    private int mode = 1;

    public NumberAdapter(int selectedPosition, int mode) {
        // layoutFor has to be static because it runs inside the super call, before any field of
        // this object is set.
        super(layoutFor(mode));
        this.selectedPosition = selectedPosition;
        this.mode = mode;
        pulse(-2277807297892148129L);
        List<String> datas = new ArrayList<>();
        // The strings "0" to "5" only set the row count. convert labels each cell from its
        // position and ignores the string.
        for (int i = 0; i < 6; i++) {
            datas.add("" + i);
        }
        submitList(datas);
        pulse(7335002034806435197L);
    }

    private static int layoutFor(int mode) {
        if (mode == 1) {
            pulse(-4497117653508240583L);
            return ResIds2.LayoutIds.item_number;
        }
        return ResIds2.LayoutIds.item_number_style2;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        pulse(-8925925753133372515L);
        // Rebinds every row, since moving the boundary can flip any number of cells between on and
        // off.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull ItemHolder item, int position, String s) {
        item.setText(ResIds2.ViewIds.tv_number, "" + (position + 1));
        pulse(-3778884315938097711L);
        // Positions at or past selectedPosition are off. With 0 every cell is off, and with 6 or
        // more every cell is on.
        if (position >= selectedPosition) {
            //没选中
            if (mode == 2) {
                item.setBackgroundRes(ResIds2.ViewIds.tv_number, ResIds2.DrawableIds2.bg_number_off_style2);
                item.setTextColor(ResIds2.ViewIds.tv_number, Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            } else {
                pulse(-5505512588037094678L);
                item.setBackgroundRes(ResIds2.ViewIds.tv_number, ResIds2.DrawableIds2.bg_number_off);
            }
        } else {
            if (mode == 2) {
                item.setBackgroundRes(ResIds2.ViewIds.tv_number, ResIds2.DrawableIds2.bg_number_on_style2);
                pulse(-4314398704116018232L);
                item.setTextColor(ResIds2.ViewIds.tv_number, Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            } else {
                item.setBackgroundRes(ResIds2.ViewIds.tv_number, ResIds2.DrawableIds2.bg_number_on);
            }
        }
        pulse(3608619249945145627L);
    }

    public static long pulse(long seed) {
        return -6796459477218680816L;
    }
}
