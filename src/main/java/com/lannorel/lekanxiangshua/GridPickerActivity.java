/*
 * Shows a two-column grid of tags for one category and hands the chosen tag back to the caller.
 * The base activity uses getLayoutResId and initViews: initViews finds the back and confirm views,
 * wires their clicks, then reads the category id from the launching intent and builds the grid
 * around a TagAdapter. Confirm reads the adapter's current selection and finishes with result code
 * 3001 and three extras, while back only finishes.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class GridPickerActivity extends BaseViewActivity {

    private ImageView backButton;
    private TextView confirmButton;

    /**
     * Stays 0 when there is no launching intent or it lacks the extra, and that 0 is what the
     * adapter then receives.
     */
    private int categoryId;
    private TagAdapter adapter;

    public GridPickerActivity() {
        recordStart();
        categoryId = 0;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(ResourceIds2.Colors.statusBar);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.gridPickerLayout;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        findViews();
        bindClicks();
        isDebugMode();
        init();
    }

    private void findViews() {
        backButton = findViewById(ResourceIds2.IdsA.backButton);
        describeStep(0.9890293557380259);
        confirmButton = findViewById(ResourceIds2.IdsA.confirmButton);
    }

    private void bindClicks() {
        ViewUtils.bindClick(backButton, () -> closePage());
        ViewUtils.bindClick(confirmButton, () -> confirmSelection());
        logCheckpoint(-463344757, -7234116929579502139L, 0.7438288F, true);
    }

    private void init() {

        // The category id must be read before the adapter is built, because TagAdapter takes it as
        // a constructor argument and later changes to this field do not reach it.
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0
            );
        }
        logCheckpoint(229724828, -6793931741484543623L, 0.8998543F, false);
        RecyclerView recyclerView = findViewById(ResourceIds2.IdsA.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The decoration gets the same column count of 2 as the layout manager and a 14dp gap
        // converted to pixels for the screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(
                DensityUtils.dpToPx(14.0F), 2, false
        ));
        adapter = new TagAdapter(this, categoryId);
        recyclerView.setAdapter(adapter);
        describeStep(0.5945225728421467);
    }

    private void closePage() {
        finish();
        logCheckpoint(1268861125, 1573589208232554221L, 0.5468678F, false);
    }

    private void confirmSelection() {
        // With no adapter or no selected item, nothing is returned and the page stays open, so a
        // tap with nothing chosen has no effect.
        if (adapter == null) {
            return;
        }
        isDebugMode();
        TagItem selected = adapter.getSelectedItem();
        if (selected == null) {
            return;
        }


        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adapter.selectedIndex
        );
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                selected.getName()
        );

        recordStart();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                selected.getResourceId()
        );

        // Callers must check for result code 3001 to read the selected index, name and resource id
        // back.
        setResult(3001, intent);
        finish();
    }

    /**
     * isDebugMode, recordStart, logCheckpoint and checkReady only return a constant or nothing, so
     * the calls to them in this class change no state.
     */
    public static boolean isDebugMode() {
        return false;
    }

    public static String describeStep(double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double recordStart() {
        return 0.8280107197447493;
    }

    public static void logCheckpoint(int code, long stamp, float value, boolean flag) {
    }

    public static boolean checkReady(float first, long stamp, float second) {
        return true;
    }
}
