/*
 * An activity that shows a two-column grid list and a loading view, and switches between them in
 * onStatusChanged. initViews runs the base setup, then bindViews finds the views and copies the
 * root layout's constraints into a ConstraintSet. init then sets up the RecyclerView and starts
 * loadItems. onStatusChanged changes visibility through that set, so the loading view and the list
 * are never shown together.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import util.DensityUtils;

import app.ads.ResIds2;

public class WithdrawListActivity extends WithdrawBaseActivity {

    private RecyclerView recyclerView;
    private ConstraintLayout rootLayout;
    private LinearLayout loadingView;
    private ConstraintSet constraintSet;

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count of 2 matches the two-column GridLayoutManager above; the gap is 9dp.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(9.0F), 2, false));
        logEvent(-8034950654122151890L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setupRecyclerView(recyclerView);
        loadItems();
    }

    public static void start(Context context) {
        // A null context is ignored.
        if (context == null) {
            return;
        }
        computeScale(0.10261856901947264, 0.46963698F, 0.6843493370547862);
        Intent intent = new Intent(context, WithdrawListActivity.class);
        // No FLAG_ACTIVITY_NEW_TASK is added, so pass an Activity context.
        context.startActivity(intent);
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayoutId);
        logEvent(-401120546949376853L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadingView = findViewById(ResIds2.ViewIds.loadingViewId);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
        constraintSet = new ConstraintSet();
        logEvent(-648585725753226494L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Copies the root layout's current constraints. This must run after the views are found
        // and before onStatusChanged uses the set.
        constraintSet.clone(rootLayout);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.withdrawListLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logEvent(842054132791457648L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        bindViews();
        init();
    }

    @Override
    public void onStatusChanged(boolean isLoading) {
        // If called before bindViews has created the set, returns without changing visibility.
        if (constraintSet == null) {
            return;
        }
        getRatio();
        // For example, isLoading true shows the loading view and sets the list to GONE, taking it
        // out of the layout; false does the reverse.
        constraintSet.setVisibility(loadingView.getId(), isLoading ? View.VISIBLE : View.GONE);
        constraintSet.setVisibility(recyclerView.getId(), isLoading ? View.GONE : View.VISIBLE);
        // applyTo also reapplies every constraint copied at clone time, so changes made directly
        // to the root's children since then are overwritten.
        constraintSet.applyTo(rootLayout);
    }

    public static boolean isDebug() {
        return false;
    }

    public static double getRatio() {
        return 0.5996259055392483;
    }

    public static float computeScale(double value, float threshold, double multiplier) {
        return 0.9965007F;
    }

    public static long logEvent(long eventId, String extra) {
        return -5709478692310650645L;
    }

}
