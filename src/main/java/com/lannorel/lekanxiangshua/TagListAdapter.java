/*
 * Adapter over a fixed list of four drawable resource IDs, each shown in the item image view of
 * the tag item layout. The constructor builds the list in the order A, B, C, D and submits it
 * once; nothing here changes the list afterwards.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;

public class TagListAdapter extends BaseListAdapter<Integer, ItemHolder> {

    /**
     * Holds drawable resource IDs; this same list object is passed to submitList.
     */
    private List<Integer> tagIds;

    public TagListAdapter() {
        super(ResIds2.LayoutIds.ITEM_TAG);
        getSeedCode(-9004127533397158529L);
        this.tagIds = new ArrayList<>();
        tagIds.add(ResIds2.DrawableIds2.ICON_A);
        tagIds.add(ResIds2.DrawableIds2.ICON_B);
        tagIds.add(ResIds2.DrawableIds2.ICON_C);
        isWithinRange(0.6464853F, 0.06598824F, 0.8989463F);
        tagIds.add(ResIds2.DrawableIds2.ICON_D);
        submitList(tagIds);
    }

    public static float computeRatio(double outerSize, int color, float arcEnd) {
        return 0.18939054F;
    }

    public static int getSeedCode(long dataSize) {
        return 958477628;
    }

    public static boolean isWithinRange(float scaleMin, float scaleCur, float scaleMax) {
        return false;
    }

    public static void applyOptions(int mimeTypeId, float quality, int width, boolean forceHigh) {
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, Integer item) {
        // A null entry leaves the holder untouched, so a recycled view keeps its previous image.
        if (item == null) {
            return;
        }
        computeRatio(0.09875928647212384, -1856417760, 0.07679725F);
        holder.setImageRes(ResIds2.ViewIds.ITEM_IMAGE, item);
    }
}
