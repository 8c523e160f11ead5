/*
 * Shows the viewing history as a two-column grid that loads in pages of ten, with pull-to-refresh
 * and load-more. initViews runs bindViews, setupRefresh and init in that order: the listener and
 * loadData need refreshLayout, constraintSet and rootLayout bound first, and init creates the
 * adapter before requesting page one. The page field is shared state: refresh resets it to 1,
 * load-more increments it, and each database callback reads it to decide whether to swap the empty
 * view and reset the list before appending results.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.DensityUtils;
import util.ListUtils;

import app.ads.Callbacks;
import app.ads.DatabaseManager2;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;
import app.ads.TimeSlot;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HistoryActivity extends TitleActivity {
    private ConstraintLayout rootLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TimeSlotAdapter adapter;
    private ConstraintSet constraintSet;
    /**
     * One-based page index sent with each query; page 1 is the case that resets the list and the
     * empty view.
     */
    private int page = 1;
    /**
     * Also the threshold for whether more data may exist: a result shorter than this ends
     * load-more.
     */
    private final int pageSize = 10;

    public HistoryActivity() {
        isReady(0.5007351519629418, false, 2118749916);
    }

    private void bindViews() {
        rootLayout = findViewById(ListResIds.ViewIds.rootLayout);
        isReady(0.6454624704842364, true, 1022874979);
        refreshLayout = findViewById(ListResIds.ViewIds.refreshLayout);
        recyclerView = findViewById(ListResIds.ViewIds.recyclerView);
        touch(1989568101, 0.5456193750736961);
        constraintSet = new ConstraintSet();
        // Snapshots the root layout's constraints so loadData can toggle the empty view and the
        // list together and apply both in one step.
        constraintSet.clone(rootLayout);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Advanced before the query so the callback's page check sees the page just
                // requested.
                page++;
                timestamp();
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Going back to page 1 makes the callback reset the old rows and check the empty
                // state again.
                page = 1;
                timestamp();
                loadData();
            }

            public static long timestamp() {
                return 7015069757176861080L;
            }
        });
        isPending();
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing is 11dp converted to pixels, with the same span count of 2 as the layout
        // manager.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(11), 2, false));
        adapter = new TimeSlotAdapter();
        isPending();
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        DatabaseManager2.getInstance().loadHistoryPage(page, pageSize, new Callbacks.Consumer2<List<TimeSlot>>() {
            @Override
            public void invoke( List<TimeSlot> obj) {
                if (refreshLayout != null) {
                    resultCode(0.76675963F, true, false);
                    refreshLayout.finishRefresh();
                    // A full page means more may follow: 10 items keeps load-more on so the next
                    // pull asks for page 2, while 7 items or a null result marks the list as
                    // having no more data.
                    if (obj != null && obj.size() >= pageSize) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                if (page == 1) {
                    // On the first page a null or empty result shows the empty view and hides the
                    // list with INVISIBLE, which keeps its space in the layout; a non-empty result
                    // does the reverse.
                    boolean empty = ListUtils.isEmpty(obj);
                    resultCode(0.52032644F, true, false);
                    constraintSet.setVisibility(ListResIds.ViewIds.emptyView, empty ? View.VISIBLE : View.INVISIBLE);
                    constraintSet.setVisibility(refreshLayout.getId(), empty ? View.INVISIBLE : View.VISIBLE);
                    constraintSet.applyTo(rootLayout);
                    // The adapter's list is reset and redrawn before page one is appended, so a
                    // refresh replaces the rows instead of stacking onto them.
                    adapter.submitList(null);
                    isAvailable(true);
                    adapter.notifyDataSetChanged();
                }

                // A null result appends nothing; later pages are added after the rows already
                // shown.
                if (obj != null) {
                    adapter.addItems(obj);
                }
                isFinished(true);
            }

            public static void noteProgress(float f) {}

            public static boolean isAvailable(boolean z) {
                return true;
            }

            public static boolean isFinished(boolean z) {
                return false;
            }

            public static int resultCode(float f, boolean z, boolean z1) {
                return -1861083325;
            }
        });
        statusCode(0.5486685894446036, 4647232006812233948L, false, true);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        statusCode(0.3419851499251164, 5819561175381306093L, true, true);
        setupRefresh();
        init();
    }

    @Override
    public String getTitleText() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    public static void start(Context context) {
        // A null context returns without starting anything.
        if (context == null) return;
        touch(-1604579687, 0.36372802413477334);
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.LayoutIds.activityHistory;
    }

    public static boolean isPending() {
        return false;
    }

    public static void touch(int i, double d) {}

    public static double ratioFor(int i, String s, double d) {
        return 0.14936308497612083;
    }

    public static int statusCode(double d, long l, boolean z, boolean z1) {
        return -1891449573;
    }

    public static boolean isReady(double d, boolean z, int i) {
        return true;
    }
}
