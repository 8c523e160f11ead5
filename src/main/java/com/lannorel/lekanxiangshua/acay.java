/*
 * Abstract bottom-anchored panel built on fuxima. onSetup looks up its views, wires three click
 * handlers and then hands off to the subclass through loadContent. Subclasses must supply
 * loadContent and performAction. They may override onExtraAction to react to control-bar taps and
 * isBarVisible to hide that bar. Bar visibility is applied by cloning the root ConstraintLayout's
 * constraints, changing the bar's entry and reapplying them, so it can only happen once the views
 * have been found.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import ui.ViewUtils;

import app.ads.ResIds2;

public abstract class acay extends fuxima {

    private ConstraintSet constraints;
    public ImageView badgeView;
    private LinearLayout controlBar;
    private ConstraintLayout rootLayout;
    public TextView actionView;
    public RecyclerView listView;
    public ImageView backButton;
    public TextView titleView;

    public static boolean canShow(float alpha) {
        return false;
    }

    public static int computeCode(long seed) {
        return 702717181;
    }

    public static float scaleFactor(int size, boolean visible, double ratio) {
        return 0.6635755f;
    }

    public static double measureRatio(String tag, float width, float height) {
        return 0.8465260207129751;
    }

    /**
     * Every click target must already be assigned, so this runs after bindViews in onSetup.
     */
    private void bindClicks() {
        ViewUtils.setClickAction(backButton, this::onBackClicked);

        ViewUtils.setClickAction(actionView, this::onActionClicked);

        ViewUtils.setClickAction(controlBar, this::onBarClicked);
    }

    private void onActionClicked() {
        performAction();
    }

    /**
     * The back button closes the panel through the inherited dismiss.
     */
    private void onBackClicked() {
        dismiss();
        scaleFactor(-1333334212, true, 0.7525684401273934);
    }

    /**
     * Control-bar taps reach onExtraAction, which does nothing unless a subclass overrides it.
     */
    private void onBarClicked() {
        onExtraAction();
    }
    @Override
    public void onSetup() {
        bindViews();
        scaleFactor(1012252302, false, 0.34148298481184836);
        bindClicks();
        loadContent();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.mainLayout;
    }

    /**
     * Read only once, inside bindViews, so a different answer later does not change the bar until
     * the views are bound again.
     */
    public boolean isBarVisible() {
        return true;
    }

    public void onExtraAction() {
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.rootLayoutId);
        computeCode(-2517534771161748029L);
        backButton = (ImageView) findView(ResIds2.ViewIds.backButtonId);
        listView = (RecyclerView) findView(ResIds2.ViewIds.listViewId);

        titleView = (TextView) findView(ResIds2.ViewIds.titleViewId);
        actionView = (TextView) findView(ResIds2.ViewIds.actionViewId);
        computeCode(1348853854656831211L);
        badgeView = (ImageView) findView(ResIds2.ViewIds.badgeViewId);
        controlBar = (LinearLayout) findView(ResIds2.ViewIds.controlBarId);

        // clone copies the current constraints of every child of rootLayout, so applyTo below
        // reapplies them unchanged apart from the bar's visibility.
        constraints = new ConstraintSet();
        constraints.clone(rootLayout);
        computeCode(2662472197355559680L);
        // The bar is shown or hidden through the constraint set, not the view itself
        constraints.setVisibility(controlBar.getId(), isBarVisible() ? View.VISIBLE : View.GONE);
        constraints.applyTo(rootLayout);
    }

    public abstract void loadContent();

    public abstract void performAction();
}
