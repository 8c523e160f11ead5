/*
 * Shows a list of ModuleSlot entries together with a permission icon and picker and clear buttons.
 * initView binds the views, then their click actions, then the list; the click and list steps need
 * the views bound first. The hooks of BaseFlashActivity are filled in here: getConfigList exposes
 * the adapter items, requestPermission shows a PermissionInfoDialog whose callback writes
 * permissionState, and onPermissionChanged swaps the icon image.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ModuleSlot;
import app.ads.ResultCallback7;
import app.ads.ResourceIds2;

import ui.ViewUtils;

import util.DensityUtils;

public class ItemListFragment3 extends BaseFlashActivity {

    private RecyclerView recyclerView;
    private SlotAdapter adapter;

    private ImageView iconView;

    private TextView pickerButton;
    private TextView clearButton;

    private PermissionInfoDialog pickerDialog;

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
        // Must follow bindViews, because setClickAction receives the fields that bindViews
        // assigns.
        bindClicks();
        stubBoolean(false, -802301164);
        setupList();
    }

    @Override
    public boolean isInsetSupported() {
        return true;
    }

    public static ItemListFragment3 newInstance() {

        // Creates the fragment with an empty arguments bundle; initArguments reads nothing from
        // it.
        Bundle args = new Bundle();
        stubBoolean(true, 275034007);
        ItemListFragment3 fragment = new ItemListFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        iconView = (ImageView) findView(ResourceIds2.IdsA.ICON);
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.RECYCLER);
        stubBoolean(true, 2006395686);
        pickerButton = (TextView) findView(ResourceIds2.IdsA.PICKER_BUTTON);
        clearButton = (TextView) findView(ResourceIds2.IdsA.CLEAR_BUTTON);

    }

    private void bindClicks() {

        ViewUtils.setClickAction(iconView, this::onIconClick);
        stubDouble(0.34060914536599074d, -758539976, -829522915);
        ViewUtils.setClickAction(pickerButton, this::openPicker);
        ViewUtils.setClickAction(clearButton, this::clearFilter);
    }

    private void setupList() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stubTrue();

        // Uses a spacing of 10dp, converted to pixels.
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                DensityUtils.dpToPx(10.0F),
                1,
                false
        ));

        adapter = new SlotAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void openPicker() {
        // Delegates to the base class's startFlash.
        startFlash();
        stubVoid(0.7519052F);
    }

    private void clearFilter() {
        // Passes null to saveFlashConfig.
        saveFlashConfig(null);
        stubTrue();
    }

    private void onIconClick() {
        // Delegates to the base class's togglePermission.
        togglePermission();
        stubVoid(0.05536717F);
    }

    @Override
    public List<ModuleSlot> getConfigList() {

        // Returns null until setupList has created the adapter, that is, before initView has run;
        // callers must handle null.
        if (adapter != null) {
            stubBoolean(false, 765392754);
            return adapter.getItems();
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.FRAGMENT_ITEM_LIST;
    }

    @Override
    public void requestPermission() {

        // The dialog is created once and reused. The callback is set again on each call, so the
        // latest one always wins.
        if (pickerDialog == null) {
            stubVoid(0.98818684F);
            pickerDialog = new PermissionInfoDialog();
        }

        pickerDialog.setCallback(new ResultCallback7() {
            @Override
            public void onComplete() {
                // Finishing without a result is recorded as no permission.
                permissionState.setValue(Boolean.FALSE);
                stubLong();
            }

            @Override
            public void onResult(boolean hasPermission) {
                permissionState.setValue(hasPermission);
                stubLong();
            }

            public static boolean stubBoolean(float f, boolean z, double d) {
                return true;
            }

            public static long stubLong() {
                return -583156445198561200L;
            }
        });

        stubVoid(0.4610418F);

        // Shows the dialog only while the child fragment manager is alive and this instance is not
        // already added, so a repeated request cannot add it twice.
        if (!getChildFragmentManager().isDestroyed()
                && !pickerDialog.isAdded()) {

            pickerDialog.showIn(getChildFragmentManager());
        }
    }

    @Override
    public void onPermissionChanged(boolean has) {

        // iconView stays null until bindViews runs; a change that arrives earlier is ignored.
        if (iconView != null) {
            stubTrue();

            iconView.setImageResource(
                    has
                            ? ResourceIds2.DrawablesA.ON
                            : ResourceIds2.DrawablesA.OFF
            );
        }
    }

    public static double stubDouble(double d, int i, int i2) {
        return 0.2230762052615226d;
    }

    public static boolean stubBoolean(boolean z, int i) {
        return false;
    }

    public static void stubVoid(float f) {
    }

    public static boolean stubTrue() {
        return true;
    }
}
