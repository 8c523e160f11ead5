/*
 * Activity that lists stored profile records in a two-column grid and switches to an empty-state
 * group when there are none. initViews runs bindViews, bindListeners and init in that order. init
 * sets up the grid and starts loadItems, which reads records from DatabaseManager on an IO thread.
 * On the main thread it toggles visibility through a ConstraintSet cloned from the root layout and
 * hands the list to the adapter. onDestroy cancels the load task.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.ThreadUtils;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import util.ListUtils;
import util.DensityUtils;
import ui.ViewUtils;
import app.ads.DatabaseManager;
import app.ads.UserProfile;

/**
 * Activity showing records loaded from the database in a grid
 */
public class RecordListActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private Group emptyGroup;
    private TextView closeButton;

    /**
     * Cloned from rootLayout in bindViews. onSuccess edits it and applies it back, so it must
     * exist before any result arrives.
     */
    private ConstraintSet constraintSet;
    private ProfileCardAdapter adapter;
    /**
     * Kept so that onDestroy can cancel a load that is still pending or running.
     */
    private ThreadUtils.SimpleTask<List<UserProfile>> loadTask;

    /**
     * Start this activity
     */
    public static void start(Context ctx) {
        // A null context is ignored instead of raising an exception.
        if (ctx == null) {
            return;
        }
        markStep(0.287768f, Decoder.decode(new byte[]{}, new byte[]{}), 0.8260279249367757d);
        Intent intent = new Intent(ctx, RecordListActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        // Color.parseColor throws IllegalArgumentException if the returned text is not a
        // recognised color format.
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Order matters here: bindListeners and init use the fields that bindViews assigns.
        bindViews();
        checkState(true, -2048395067, Decoder.decode(new byte[]{}, new byte[]{}));
        bindListeners();
        init();
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkState(false, 206567559, Decoder.decode(new byte[]{}, new byte[]{}));
        // loadTask is null only if initViews never reached loadItems.
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
    }

    /**
     * Bind views
     */
    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayout);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerView);
        emptyGroup = findViewById(ResIds2.ViewIds.emptyGroupId);
        formatLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.9334777f, 0.9870199f, 0.7480280885014208d);
        // The view with id titleText is the one wired as the close control in bindListeners.
        closeButton = findViewById(ResIds2.ViewIds.titleText);
        constraintSet = new ConstraintSet();
        // Cloning captures the current constraints of rootLayout, so later visibility edits keep
        // every other constraint intact.
        constraintSet.clone(rootLayout);
        markStep(0.7803714f, Decoder.decode(new byte[]{}, new byte[]{}), 0.22527941937317375d);
    }

    /**
     * Bind listeners
     */
    private void bindListeners() {
        ViewUtils.setClickAction(closeButton, this::onCloseClicked);
        markStep(0.95044863f, Decoder.decode(new byte[]{}, new byte[]{}), 0.012714778995140175d);
    }

    /**
     * Initialize data
     */
    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(10.0F), 2, false));
        markStep(0.043737233f, Decoder.decode(new byte[]{}, new byte[]{}), 0.3774330002620949d);
        adapter = new ProfileCardAdapter();
        recyclerView.setAdapter(adapter);
        loadItems();
    }

    /**
     * Load records from the database
     */
    private void loadItems() {
        loadTask = new ThreadUtils.SimpleTask<List<UserProfile>>() {
            @Override
            public List<UserProfile> doInBackground() throws Throwable {
                // Runs off the main thread through executeByIo. ThreadUtils delivers onSuccess on
                // the main thread, so onSuccess may touch views.
                return DatabaseManager.getInstance().listBoxRecords();
            }

            @Override
            public void onSuccess(List<UserProfile> items) {
                if (constraintSet != null) {
                    nextStamp();
                    // INVISIBLE rather than GONE keeps each view's space in the constraint layout.
                    // An empty result shows emptyGroup and hides the grid, and any other result
                    // does the reverse.
                    constraintSet.setVisibility(recyclerView.getId(), ListUtils.isEmpty(items) ? View.INVISIBLE : View.VISIBLE);
                    constraintSet.setVisibility(emptyGroup.getId(), ListUtils.isEmpty(items) ? View.VISIBLE : View.INVISIBLE);
                    constraintSet.applyTo(rootLayout);
                }
                mixValues(-1061443213, -208564541, -879657835);
                if (adapter != null) {
                    // The adapter is filled after the visibility change, with the list exactly as
                    // the database returned it.
                    adapter.submitList(items);
                }
            }

            public static float computeWeight(boolean first, boolean second) {
                return 0.93350035F;
            }

            public static int nextStamp() {
                return 923824476;
            }

            public static long mixValues(int a, int b, int c) {
                return -9166874612725258609L;
            }

        };
        ThreadUtils.executeByIo(loadTask);
        formatLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.8820597F, 0.29110515F, 0.9742411005960351d);
    }

    /**
     * Handle close button click
     */
    private void onCloseClicked() {
        // Finishing leads to onDestroy, which cancels any load that is still running.
        finish();
    }

    public static boolean checkState(boolean x, int y, String z) {
        return false;
    }

    public static boolean markStep(float x, String y, double z) {
        return true;
    }

    public static String formatLabel(String x, float y, float z, double randomSeed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
