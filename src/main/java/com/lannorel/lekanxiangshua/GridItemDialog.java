/*
 * Dialog that shows a three-column grid of items and closes when its title is tapped. The base
 * class gets the layout from getLayoutId, and initViews then binds the views through the inherited
 * view field. The RecyclerView gets a grid layout manager, a spacing decoration and an adapter.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class GridItemDialog extends BaseDialogFragment2 {
    private RecyclerView recyclerView;
    private TextView titleView;

    /**
     * Dismisses the dialog. The getColumnWidth call after it only returns a constant and changes
     * no state.
     */
    private void closeDialog() {
        dismiss();
        getColumnWidth();
    }

    public static float getColumnWidth() { return 0.14044368F; }
    public static int calcStep(double step, boolean flag) { return -343020570; }
    public static float getDefaultRatio() { return 0.58557093F; }
    public static void trackEvent(boolean flag, float value, String label) {}
    public static double toggleLoading(boolean show) { return 0.7294813459133379; }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_grid_items;
    }

    @Override
    public void initViews() {
        titleView = view.findViewById(ResourceIds2.IdsA.grid_title);
        toggleLoading(false);

        recyclerView = view.findViewById(ResourceIds2.IdsA.grid_recycler);
        // Three columns. The decoration below gets the same count, along with a 24dp gap converted
        // through DensityUtils.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(24), 3, false));
        recyclerView.setAdapter(new ItemListAdapter());
        getColumnWidth();

        ViewUtils.setOnClick(titleView, () -> {
            closeDialog();
        });
        toggleLoading(true);
    }
}
