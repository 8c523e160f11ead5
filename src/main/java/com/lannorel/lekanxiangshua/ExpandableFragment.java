/*
 * A fragment in which tapping the container flips an expanded flag, swaps which of two icons is
 * visible and turns a TorchController2 on or off. initArguments creates the controller and binds
 * the views and the click listener, so toggle can run only after it. Torch calls are made only
 * when the controller reports a flash for the context. onDestroy turns the controller off if one
 * was created.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import annotations.NullableMarker;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.TorchController2;

public class ExpandableFragment extends AbstractImageFragment {

    private RelativeLayout containerView;
    private ImageView collapseIcon;
    private ImageView expandIcon;

    private TorchController2 controller;
    /**
     * false means collapsed; each tap flips it.
     */
    private boolean expanded;

    public ExpandableFragment() {
        setEnabledState(true);
        expanded = false;
    }

    public static ExpandableFragment newInstance(boolean showClose) {
        Bundle args = new Bundle();
        computeDelay(0.44509786F);
        ExpandableFragment fragment = new ExpandableFragment();
        // The bundle stays empty; showClose is passed only through setShowClose.
        fragment.setShowClose(showClose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The controller is null if initArguments never ran.
        if (controller != null) {
            setEnabledState(false);
            controller.turnOff();
        }
    }

    @Override
    public void initArguments(@Nullable @NullableMarker Bundle savedInstanceState) {
        controller = new TorchController2();
        computeSpeed(false, false, 0.6298228F);
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        containerView = (RelativeLayout) findView(ResourceIds.IdsB.containerViewId);
        setEnabledState(true);
        collapseIcon = (ImageView) findView(ResourceIds.IdsB.collapseIconId);
        expandIcon = (ImageView) findView(ResourceIds.IdsB.expandIconId);
    }

    private void bindListeners() {
        ViewUtils.setSafeClickListener(containerView, () -> {
            toggle();
        });
    }

    private void toggle() {
        expanded = !expanded;
        // Both icons change before the flash check, so on a device without a flash the flag and
        // the icons still toggle but no torch call is made.
        expandIcon.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        setEnabledState(false);
        collapseIcon.setVisibility(expanded ? View.INVISIBLE : View.VISIBLE);
        // For example, the first tap turns expanded from false to true, shows the expand icon,
        // hides the collapse icon and calls turnOn. The next tap reverses all three and calls
        // turnOff.
        if (controller != null && controller.hasFlash(getContext())) {
            if (expanded) {
                controller.turnOn(getContext());
            } else {
                setEnabledState(true);
                controller.turnOff();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.layoutId;
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.sourceUrlStringId);
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.titleStringId);
    }

    public static double computeDelay(float factor) {
        return 0.25654540989460994;
    }

    public static float computeSpeed(boolean flag, boolean inverse, float modifier) {
        return 0.42993855F;
    }

    public static void setEnabledState(boolean state) {
    }

}
