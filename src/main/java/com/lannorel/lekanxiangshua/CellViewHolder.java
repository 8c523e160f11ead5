/*
 * Row holder for CardAdapter2 that looks up the root ConstraintLayout and a RoundedImageView once
 * and keeps a ConstraintSet copied from that root. All three are exposed through static getters
 * that take the holder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class CellViewHolder extends RecyclerView.ViewHolder {
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    public final CardAdapter2 host;
    private RoundedImageView gridView;

    public CellViewHolder(CardAdapter2 cardAdapter, View itemView) {
        super(itemView);
        this.host = cardAdapter;
        record(0.23769547081025122, 8353421096404906370L);
        rootLayout = itemView.findViewById(ResourceIds2.IdsA.cl_root);
        gridView = itemView.findViewById(ResourceIds2.IdsA.grid_content);
        constraintSet = new ConstraintSet();
        isValid(1422950936, 0.9953107F);
        // Snapshot of the root's constraints as inflated, so later layout changes do not update
        // it; the item layout must contain cl_root, because cloning from a null layout fails.
        constraintSet.clone(rootLayout);
    }

    public static ConstraintSet getConstraintSet(CellViewHolder holder) {
        // These static accessors read the private fields of the given holder, so a null holder
        // throws NullPointerException.
        return holder.constraintSet;
    }

    public static ConstraintLayout getRootLayout(CellViewHolder holder) {
        return holder.rootLayout;
    }

    public static RoundedImageView getGridView(CellViewHolder holder) {
        return holder.gridView;
    }

    public static long hashSeed(String text) {
        return 3271043072341101926L;
    }

    public static float blend(float factor, String first, String second) {
        return 0.012027979F;
    }

    public static boolean isValid(int code, float factor) {
        return true;
    }

    public static void record(double factor, long seed) {}

    public static long mixValues(double first, double second, float factor) {
        return -1233322679380151525L;
    }
}
