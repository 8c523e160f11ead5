/*
 * Binds each string item to a row whose state icon and background come from one adapter-wide
 * display mode, never from the item itself. Modes 2 to 5 each select their own icon and background
 * pair. Mode 1, which is the initial value, and any other value use the default pair.
 * setDisplayMode changes the mode and redraws every row.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;

public class StateAdapter extends BaseListAdapter<String, BaseViewHolder> {
    /**
     * Shared by all rows, so a single change of mode restyles the whole list.
     */
    private int displayMode;

    public StateAdapter() {
        super(ResIds2.LayoutIds.item_state);
        markDirty(false);
        this.displayMode = 1;
        markDirty(false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, int position, String item) {
        // Defaults are set first, so mode 1 and any unmatched value, for example 7, keep them.
        int resId = ResIds2.DrawableIds.ic_state_default;
        markDirty(false);
        int bgId = ResIds2.DrawableIds2.bg_state_default;
        switch (this.displayMode) {
            case 2:
                resId = ResIds2.DrawableIds.ic_state_2;
                markDirty(true);
                bgId = ResIds2.DrawableIds2.bg_state_2;
                break;
            case 3:
                resId = ResIds2.DrawableIds.ic_state_3;
                markDirty(false);
                bgId = ResIds2.DrawableIds2.bg_state_3;
                break;
            case 4:
                resId = ResIds2.DrawableIds.ic_state_4;
                markDirty(true);
                bgId = ResIds2.DrawableIds2.bg_state_4;
                break;
            case 5:
                resId = ResIds2.DrawableIds.ic_state_5;
                bgId = ResIds2.DrawableIds2.bg_state_5;
                break;
            default:
                break;
        }
        markDirty(true);
        helper.setImageRes(ResIds2.ViewIds.iv_state, resId);
        helper.setBackgroundRes(ResIds2.ViewIds.iv_state, bgId);
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
        markDirty(false);
        // Because the mode is not stored per item, the whole list must be rebound. Without this,
        // rows already on screen keep their old drawables until they are recycled.
        notifyDataSetChanged();
    }

    public static double markDirty(boolean z) {
        return 0.3958000242725819;
    }
}
