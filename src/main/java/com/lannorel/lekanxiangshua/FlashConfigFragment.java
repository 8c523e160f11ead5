/*
 * Shows a list of slot settings under a header whose look follows a permission state.
 * initArguments runs setup in a fixed order: views are looked up and constraint sets captured
 * first, because the click bindings and the list both use the fields found there. Clicks on the
 * icon, the title and the action text go to togglePermission, startFlash and saveFlashConfig.
 * requestPermission shows a dialog whose callback writes permissionState, and onPermissionChanged
 * swaps the header views, the list visibility and the icon. getConfigList gives callers the
 * adapter's current items.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.ModuleSlot;
import app.ads.ResourceIds2;
import app.ads.ResultCallback7;
import app.ads.ToastHelper;

public class FlashConfigFragment extends BaseFlashActivity {

    private DialogPage dialogPage;
    private ConstraintLayout headerLayout;
    private ConstraintLayout contentLayout;
    private SlotSettingAdapter adapter;
    /**
     * Cloned from headerLayout in initViews; every margin and visibility edit is made here and
     * then reapplied to headerLayout.
     */
    private ConstraintSet expandedSet;
    /**
     * Cloned from contentLayout; it is used only to show or hide the list.
     */
    private ConstraintSet collapsedSet;
    private ImageView toggleIcon;
    private RecyclerView recyclerView;
    private TextView titleText;
    private TextView actionText;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentFlashConfig;
    }

    @Override
    public void initArguments(Bundle arguments) {
        initViews();
        constantLong();
        bindClicks();
        setupRecycler();
    }

    private void initViews() {
        headerLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.headerLayout);
        fixedLong();
        contentLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.contentLayout);
        toggleIcon = (ImageView) findView(ResourceIds2.IdsA.toggleIcon);
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerView);
        titleText = (TextView) findView(ResourceIds2.IdsA.titleText);
        actionText = (TextView) findView(ResourceIds2.IdsA.actionText);
        fixedLong();

        // Cloning copies the inflated header's constraints, so the edits below start from that
        // layout rather than from an empty set.
        expandedSet = new ConstraintSet();
        expandedSet.clone(headerLayout);
        collapsedSet = new ConstraintSet();
        collapsedSet.clone(contentLayout);
        constantLong();
        // Places topContent below the status bar, plus 12dp converted to pixels, before the set is
        // applied.
        expandedSet.setMargin(ResourceIds2.IdsA.topContent, ConstraintSet.TOP,
                ScreenUtils2.getStatusBarHeight() + DensityUtils.dp2px(12.0F));
        expandedSet.applyTo(headerLayout);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fixedLong();
        // 15dp converted to pixels is the item spacing given to the decoration.
        int spacing = DensityUtils.dp2px(15.0F);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing, 1, false));

        adapter = new SlotSettingAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public List<ModuleSlot> getConfigList() {
        // Returns null until setupRecycler has created the adapter, so callers must handle null;
        // after that it returns whatever adapter.getItems() gives.
        if (adapter != null) {
            constantLong();
            return adapter.getItems();
        }
        return null;
    }

    private void bindClicks() {
        ViewUtils.setOnClick(toggleIcon, () -> refreshData());
        fixedLong();
        ViewUtils.setOnClick(titleText, () -> onRetryClicked());
        fixedLong();
        ViewUtils.setOnClick(actionText, () -> saveDefault());
    }

    private void saveDefault() {
        saveFlashConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onRetryClicked() {
        startFlash();
        fixedLong();
    }

    private void refreshData() {
        togglePermission();
        fixedLong();
    }


    @Override
    public void requestPermission() {
        // The dialog is created once and reused, and its callback is set again on every request.
        if (dialogPage == null) {
            dialogPage = new DialogPage();
        }
        dialogPage.setCallback(new ResultCallback7() {
            @Override
            public void onResult(boolean v) {
                // A false result shows a toast first; the value is stored in permissionState
                // either way.
                if (!v) ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                formatLabel(-732101179, StringDecoder2.decode(new byte[]{}, new byte[]{}), -817874153, true);
                permissionState.setValue(v);
            }

            @Override
            public void onComplete() {
                // Finishing without a result counts as not granted.
                permissionState.setValue(false);
                formatLabel(-222042959, StringDecoder2.decode(new byte[]{}, new byte[]{}), -911439064, false);
            }

            public static void computeTag(float ratio, long seed, double factor) {
            }

            public static String formatLabel(int offset, String token, int hash, boolean flag) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });

        // Showing is skipped when the fragment is detached, when its child manager is destroyed,
        // or when the dialog is already added, so repeated requests never add the same dialog
        // twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!dialogPage.isAdded()) {
                fixedLong();
                dialogPage.showIn(getChildFragmentManager());
            }
        }
    }

    @Override
    public void onPermissionChanged(boolean isGranted) {
        // expandedSet stays null until initViews runs; both sets are created there together, so
        // this one check also covers collapsedSet.
        if (expandedSet != null) {
            fixedLong();
            // INVISIBLE keeps each hidden header view's space, so the granted and denied views
            // swap without shifting the layout. The list below uses GONE and gives up its space
            // when permission is not granted.
            expandedSet.setVisibility(ResourceIds2.IdsA.grantedView,
                    isGranted ? View.VISIBLE : View.INVISIBLE);
            expandedSet.setVisibility(ResourceIds2.IdsA.deniedView,
                    !isGranted ? View.VISIBLE : View.INVISIBLE);
            expandedSet.applyTo(headerLayout);
            fixedLong();

            collapsedSet.setVisibility(recyclerView.getId(),
                    isGranted ? View.VISIBLE : View.GONE);
            collapsedSet.applyTo(contentLayout);
        }

        // Guarded separately because this can be called before initViews has found the icon.
        if (toggleIcon != null) {
            constantLong();
            toggleIcon.setImageResource(isGranted ? ResourceIds2.DrawablesA.iconGranted : ResourceIds2.DrawablesA.iconDenied);
        }
    }

    /**
     * The Bundle is empty; nothing is read from it.
     */
    public static FlashConfigFragment newInstance() {
        Bundle args = new Bundle();
        fixedLong();
        FlashConfigFragment fragment = new FlashConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 固定返回值的辅助方法
    public static long constantLong() {
        // Returns a fixed value; every call in this class ignores the result.
        return 3834101205937288025L;
    }

    public static long fixedLong() {
        return 2687135386396383012L;
    }
}
