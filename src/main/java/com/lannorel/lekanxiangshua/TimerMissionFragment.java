/*
 * Shows a live countdown to the end of the current day, a list of missions and a pie chart of
 * today's usage, all fed by the TimerMissionRepository singleton. The views, the repository's
 * loading observer and its mission callback are set up in initArguments. Data is loaded only on
 * the first onResume, repairing mission ids first on newer databases, and the pie chart refreshes
 * after the list loads and whenever the repository reports loading done. Visibility changes drive
 * two timers, the countdown and the adapter's. Each change stops both first, and both restart only
 * when the fragment becomes visible. onDestroy detaches the repository hooks so they stop reaching
 * this fragment.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ui.ViewUtils;

import app.ads.AdSession;
import app.ads.Callbacks;
import app.ads.DatabaseManager;
import app.ads.DateUtil;
import app.ads.DurationFormatter2;
import app.ads.MediaState;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimerMissionRepository;
import app.ads.ToastHelper;

public class TimerMissionFragment extends BaseFragment3 {

    private TextView countdownText;
    private TextView addButton;
    private RecyclerView recyclerView;
    private TextView detailButton;
    /**
     * Zero means no value has been computed yet; stopCountdown sets it to zero and the first timer
     * tick fills it.
     */
    private long remainingMillis; // 剩余毫秒数
    private long startTime; // 记录开始时刻
    private Timer timer;
    private TimerTask timerTask;
    private MissionPieChartView pieChart;
    private TimerMissionAdapter adapter;
    /**
     * Makes loadData run on the first onResume only; later resumes reuse the loaded list.
     */
    private boolean loaded = false;

    public static TimerMissionFragment newInstance() {
        Bundle args = new Bundle();
        TimerMissionFragment fragment = new TimerMissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository is a singleton, so its callback is cleared so that it no longer targets
        // this fragment's adapter.
        TimerMissionRepository.getInstance().missionCallback = null;
        TimerMissionRepository.getInstance().loading.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) return;
        loaded = true;
        loadData();
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        if (!isAdded()) return;
        // Stopping first means repeated visible notifications never leave two countdown timers
        // running.
        stopCountdown();
        if (adapter != null) adapter.stopTimer();
        if (isVisibleToUser) {
            startCountdown();
            if (adapter != null) adapter.startTimer();
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The argument bundle is not read; this hook is used only to build and wire the views.
        initViews();
        bindClickListeners();
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.Layouts.fragment_timer_mission;
    }

    private void initViews() {
        countdownText = (TextView) findView(ResIds2.Ids.tv_countdown);
        addButton = (TextView) findView(ResIds2.Ids.tv_add);
        recyclerView = (RecyclerView) findView(ResIds2.Ids.rv_mission);
        detailButton = (TextView) findView(ResIds2.Ids.tv_detail);
        pieChart = (MissionPieChartView) findView(ResIds2.Ids.pie_chart);
    }

    // Milliseconds left until the end of today; a full day when less than a second remains
    private void calculateRemainingTime() {
        // elapsedRealtime is the tick anchor because it keeps counting even when the wall clock is
        // changed.
        startTime = SystemClock.elapsedRealtime();
        long currentMillis = System.currentTimeMillis();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.setTimeInMillis(currentMillis);
        DateUtil.setEndOfDay(todayEnd);
        remainingMillis = todayEnd.getTimeInMillis() - currentMillis;
        // Example: if only 400 ms are left today, remainingMillis becomes 86,400,000 (24 hours)
        // instead of showing a sub-second value.
        if (remainingMillis < 1000L) remainingMillis = 86400000L;
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(addButton, this::onAddClick);
        ViewUtils.setOnClick(detailButton, this::onDetailClick);
    }

    private void setupRecyclerView() {
        // Only a true value triggers a chart reload; null and false are ignored.
        TimerMissionRepository.getInstance().loading.observe(getViewLifecycleOwner(), done -> {
            if (done != null && done) loadPieChart();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dec = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dec.setDrawable(getResources().getDrawable(ResIds2.Drawables.mission_divider, null));
        recyclerView.addItemDecoration(dec);
        adapter = new TimerMissionAdapter(true);
        TimerMissionRepository.getInstance().missionCallback = new Callbacks.Consumer2<MissionItem>() {
            @Override
            public void invoke(MissionItem task) {
                // Positions reported by the repository are bounds-checked against the current list
                // before the adapter is touched.
                if (task == null || adapter == null || task.getPosition() < 0 || task.getPosition() >= adapter.getItemCount())
                    return;
                int pos = task.getPosition();
                if (task.isAddMission())
                    adapter.markPending(pos);
                else
                    adapter.clearPending(pos);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Databases above version 10 get their mission ids repaired first, and the list loads from
        // the repair's completion callback.
        if (DatabaseManager.getInstance().getDbVersion() > 10) {
            TimerMissionRepository.getInstance().repairMissionIds(new Callbacks.Action() {
                @Override
                public void invoke() {
                    loadMissionList();
                }
            });
        } else {
            loadMissionList();
        }
    }

    private void loadMissionList() {
        TimerMissionRepository.getInstance().loadMissions(5, new Callbacks.Consumer2<List<AdSession>>() {
            @Override
            public void invoke(List<AdSession> missions) {
                if (adapter != null) {
                    // The adapter's own timer starts only after the list has arrived, and the
                    // chart loads afterwards in the same callback.
                    adapter.submitList(missions);
                    adapter.startTimer();
                }
                loadPieChart();
            }
        });
    }

    private void onAddClick() {
        // The mission list screen opens only when the current list has at least one item.
        if (adapter != null && adapter.getItemCount() > 0) {
            MissionListActivity.start(getContext());
        }
    }

    private void onDetailClick() {
        // A chart sum of zero or less shows a toast instead of opening the stats screen.
        if (pieChart.getSum() <= 0) {
            ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = new Intent(getContext(), MissionStatsActivity.class);
        startActivity(intent);
    }

    private void startCountdown() {
        timer = new Timer();
        timer.schedule(timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first tick after a restart only computes the base. Text first appears on the
                // next tick, one second later.
                if (remainingMillis == 0) {
                    calculateRemainingTime();
                } else {
                    // Elapsed time is truncated to whole seconds. Example: with 3,600,000 ms left
                    // and 2,750 ms elapsed, 2,000 is subtracted, giving 3,598,000.
                    long remaining = remainingMillis - (SystemClock.elapsedRealtime() - startTime) / 1000L * 1000L;
                    // The recalculated base takes effect on the next tick; this tick still shows
                    // the current remaining value.
                    if (remaining < 1000L) calculateRemainingTime();
                    String text = DurationFormatter2.formatDurationParts(remaining, true);
                    // TimerTask runs on the Timer's background thread, so the text is set on the
                    // UI thread.
                    ThreadUtils.runOnUiThread(() -> countdownText.setText(text));
                }
            }
        }, 0, 1000L);
    }

    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Resetting to zero forces the next startCountdown to recompute the time left instead of
        // reusing a stale anchor.
        remainingMillis = 0;
        startTime = 0;
    }

    /**
     * Public so it can be called from outside as well as from the list load and the loading
     * observer; each call replaces the chart's data with today's usage.
     */
    public void loadPieChart() {
        TimerMissionRepository.getInstance().loadTodayUsage(new Callbacks.Consumer2<List<MediaState>>() {
            @Override
            public void invoke(List<MediaState> pieChartBeans) {
                pieChart.setMissionPieChartBeanList(pieChartBeans);
            }
        });
    }

}
