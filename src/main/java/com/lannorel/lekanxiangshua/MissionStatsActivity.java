/*
 * Shows today's usage records in three views at once: a pie chart, a three-column grid and a
 * divided vertical list. initViews binds the views and their adapters, then makes a single
 * loadTodayUsage request. Its callback hands the same List<MediaState> to the chart and to both
 * adapters, so all three show the same data.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.MediaState;
import app.ads.ResIds2;
import app.ads.TimerMissionRepository;

public class MissionStatsActivity extends BaseActivity {
    private MissionPieChartView pieChart;
    private RecyclerView gridView, listView;
    


    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.missionStats;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        pieChart = findViewById(ResIds2.ViewIds.pieChart);
        gridView = findViewById(ResIds2.ViewIds.gridView);
        listView = findViewById(ResIds2.ViewIds.listView);

        // 配置GridView
        gridView.setLayoutManager(new GridLayoutManager(this, 3));
        gridView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(18), 3, false));
        MediaStateAdapter gridAdapter = new MediaStateAdapter();
        gridView.setAdapter(gridAdapter);

        // 配置listView
        listView.setLayoutManager(new LinearLayoutManager(this));
        // A vertical divider that uses the app's own divider drawable instead of the default one.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(ResIds2.DrawableIds2.divider));
        listView.addItemDecoration(dividerItemDecoration);
        MediaItemBinder listAdapter = new MediaItemBinder();
        listView.setAdapter(listAdapter);

        // The adapters are local variables captured by this callback, so the chart and the lists
        // are filled only when the repository calls invoke.
        TimerMissionRepository.getInstance().loadTodayUsage(new Callbacks.Consumer2<List<MediaState>>() {
            @Override
            public void invoke(List<MediaState> mediaStates) {
                pieChart.setMissionPieChartBeanList(mediaStates);
                if (gridAdapter != null) {
                    gridAdapter.submitList(mediaStates);
                }
                if (listAdapter != null) {
                    listAdapter.submitList(mediaStates);
                }

            }
        });
    }
}
