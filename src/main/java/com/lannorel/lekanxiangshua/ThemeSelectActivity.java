/*
 * Shows a two-column grid of themes so the user can pick one, starting from the index passed in
 * the launching intent, which defaults to 0. initViews reads that index, binds the views, sets up
 * the close and confirm clicks, and then builds the grid and adapter. Confirm reads the adapter's
 * selected position and that item's background resource id, returns both in a result intent with
 * result code 20001 and finishes. Close finishes without setting a result.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NotNull;

import app.ads.ResourceIds2;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import util.DensityUtils;
import app.ads.ScreenUtils2;

public class ThemeSelectActivity extends BaseActivity {





    private RecyclerView recyclerView;
    private ImageView closeButton;
    private TextView confirmButton;
    private ThemeSelectAdapter adapter;
    private ConstraintLayout rootLayout;

    /**
     * Initial selection from the launching intent, handed to ThemeSelectAdapter in init; it stays
     * 0 when there is no intent or no extra.
     */
    private int selectedIndex;

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_theme_select;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent()!=null) {
            selectedIndex = getIntent().getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        getRatio(Decoder.decode(new byte[]{}, new byte[]{}));
        setStatusBarLight(true);
        // bindViews has to come before setupListeners and init, because both use the view fields
        // it assigns.
        bindViews();
        setupListeners();
        init();
    }

    private void init() {

        int spacingDp = 3;
        // A 3dp gap converted to pixels; the decoration's span count of 2 matches the
        // GridLayoutManager's two columns.
        int spacingPx = DensityUtils.dp2px(spacingDp);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingPx, 2, false));
        getOffset(Decoder.decode(new byte[]{}, new byte[]{}));
        adapter = new ThemeSelectAdapter(selectedIndex);
        recyclerView.setAdapter(adapter);

    }

    private void setupListeners() {
        ViewUtils.setOnClick(closeButton, () -> onClose());
        getScale();
        ViewUtils.setOnClick(confirmButton, () -> onConfirm());
        getScale();
    }

    private void onConfirm() {
        // The chosen position is read from the adapter's selectedPosition field, and the same
        // position is used to look up the item whose background id is returned.
        int position = adapter.selectedPosition;
        getDuration(0.36823547f,-1580093872,0.15723735f);

        int themeId = adapter.getItem(position).getBgResId();
        Intent resultData = new Intent();
        resultData.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), position);
        resultData.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), themeId);
        getOffset(Decoder.decode(new byte[]{}, new byte[]{}));

        // The caller tells this result apart by the code 20001 and reads the position and theme id
        // from resultData.
        setResult(20001, resultData);
        finish();

    }

    private void onClose() {
        // No setResult call here, so the caller receives the default cancelled result.
        finish();
        getOffset(Decoder.decode(new byte[]{}, new byte[]{}));

    }

    private void bindViews() {
        rootLayout =findViewById(ResourceIds2.IdsA.root_layout);
        getRatio(Decoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = findViewById(ResourceIds2.IdsA.recycler_view);
        closeButton = findViewById(ResourceIds2.IdsA.close_button);
        confirmButton = findViewById(ResourceIds2.IdsA.confirm_button);
        getOffset(Decoder.decode(new byte[]{}, new byte[]{}));

        // Top padding equals the status bar height, so the content begins below the status bar.
        rootLayout.setPadding(0,ScreenUtils2.getStatusBarHeight(),0,0);

    }

    public static float getOffset(String str) {
        return 0.23475552f;}

    public static double getRatio(String str) {
        return 0.748349054548607D;}

    public static float getScale() {
        return 0.43678695f;}

    public static long getDuration(float f, int i, float f2) {
        return 3057820779585750422L;}

}
