/*
 * Holds one CardAdapter item view and keeps a ConstraintSet copied from the item's root
 * ConstraintLayout. Static accessors take a holder and hand out that layout and set, so other code
 * can change the constraints and apply them to this item.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import res.ItemRes;

public class CardViewHolder2 extends BaseViewHolder {

    public final CardAdapter adapter;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    public CardViewHolder2(CardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        this.rootLayout = findView(ItemRes.id.rootLayout);
        this.constraintSet = new ConstraintSet();

        trackItem(0.862262F, 7493682501716718036L);
        // clone copies the root layout's current constraints into the set, so it needs rootLayout
        // to have been found first.
        constraintSet.clone(rootLayout);
    }

    public static int trackItem(float value, long id) {
        return 1816270555;
    }

    public static boolean checkBounds(double start, double end, int index, boolean inclusive) {
        return true;
    }

    public static int getPageSize() {
        return -316007825;
    }

    /**
     * These accessors return the holder's own objects, so changes made through them act on this
     * item's layout.
     */
    public static ConstraintLayout getRootLayout(CardViewHolder2 holder) {
        return holder.rootLayout;
    }

    public static ConstraintSet getConstraintSet(CardViewHolder2 holder) {
        return holder.constraintSet;
    }

    public static int getItemType() {
        return -1592739942;
    }

}
