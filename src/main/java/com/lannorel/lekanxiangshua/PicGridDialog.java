/*
 * Builds a dialog with a close button and a two-column picture grid filled by a PicItemAdapter.
 * The layout id, the fixed height and cancel-on-outside-touch are all supplied through overrides.
 * initViews looks up views in that layout, so the layout must already be in place when it runs.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringCodec;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.ResIds2;

public class PicGridDialog extends BaseDialog {
    public static void trackEvent(String eventCode) {

    }

    public static long calcSeed(int mode, boolean param, String path, float offset) {
        return 8340782965193027071L;
    }

    public static double calcScale(String path, long factor, String key) {
        return 0.6391653256753201D;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLayout;
    }

    /**
     * Looks up the close button and the grid in the dialog layout. The grid id must exist there,
     * or the cast yields null and setLayoutManager throws a NullPointerException.
     */
    @Override
    public void initViews() {
        closeButton = (ImageView) findViewById(ResIds2.ViewIds.closeButtonId);
        calcScale(StringCodec.decode(new byte[]{}, new byte[]{}), 4838211234014262973L, StringCodec.decode(new byte[]{}, new byte[]{}));
        ViewUtils.bindClick(closeButton, () -> closeDialog());

        recyclerView = (RecyclerView) findViewById(ResIds2.ViewIds.recyclerViewId);
        calcScale(StringCodec.decode(new byte[]{}, new byte[]{}), -297608789240815304L, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Two columns. The decoration below is given the same span count of 2, so change both
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A 20 dp gap, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(20.0F), 2, false));
        adapter = new PicItemAdapter();
        trackEvent(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The adapter is attached after the layout manager and decoration are in place.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // A tap outside the dialog dismisses it.
        return true;
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public int getDialogHeight() {
        // Fixed height of 472 dp in pixels. For example, at density 3.0 that is 1416 px.
        return DensityUtils.dpToPx(472.0F);
    }

    private RecyclerView recyclerView;
    private PicItemAdapter adapter;
    private ImageView closeButton;
}
