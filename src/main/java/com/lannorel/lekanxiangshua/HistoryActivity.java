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
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.ThreadUtils;
import java.util.Iterator;
import org.greenrobot.eventbus.ThreadMode;
import util.StringUtils;
import annotation.NotNull;
import ui.ViewUtils;
import app.ads.TaskInfo;
import app.ads.CachedRecord;
import common.ResourceIds;
import app.ads.DataManager2;
import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

public class HistoryActivity extends TitleActivity {
    private ConstraintLayout rootLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TimeSlotAdapter adapter;
    private ConstraintSet constraintSet;
    private int page = 1;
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
        constraintSet.clone(rootLayout);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                timestamp();
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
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
                    if (obj != null && obj.size() >= pageSize) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                if (page == 1) {
                    boolean empty = ListUtils.isEmpty(obj);
                    resultCode(0.52032644F, true, false);
                    constraintSet.setVisibility(ListResIds.ViewIds.emptyView, empty ? View.VISIBLE : View.INVISIBLE);
                    constraintSet.setVisibility(refreshLayout.getId(), empty ? View.INVISIBLE : View.VISIBLE);
                    constraintSet.applyTo(rootLayout);
                    adapter.submitList(null);
                    isAvailable(true);
                    adapter.notifyDataSetChanged();
                }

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

    private ImageView headerImage;
    private List<RecordResult> historyList;
    private HistoryGroupAdapter groupAdapter;
    private TextView emptyView;

    private void bindBackClick() {
        ViewUtils.setClickAction(headerImage, this::closeActivity);
    }

    private void loadHistory() {
        showEmptyDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordResult>>() {
            @Override
            public List<RecordResult> doInBackground() throws Throwable {
                return DataManager2.getInstance().queryGroupedCachedRecords();
            }

            @Override
            public void onSuccess(List<RecordResult> result) {
                releaseResources();
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);

                    historyList = result;

                    if (groupAdapter != null) {
                        groupAdapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                releaseResources();
            }
        });
    }

    private void closeActivity() {
        finish();
    }

    private void initViews() {
        headerImage = findViewById(ResourceIds.IdsB.HEADER_IMAGE);
        recyclerView = findViewById(ResourceIds.IdsB.RECYCLER_VIEW);
        emptyView = findViewById(ResourceIds.IdsB.EMPTY_VIEW);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new HistoryGroupAdapter(this);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(25), 1, false));
        recyclerView.setAdapter(groupAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TaskInfo messageEvent) {
        if (messageEvent == null) return;

        if (!StringUtils.isEmpty(messageEvent.getName()) && messageEvent.getDuration() != null && messageEvent.getType() == 2) {
            if (historyList != null) {
                Iterator<RecordResult> iterator = historyList.iterator();
                while (iterator.hasNext()) {
                    RecordResult currentItem = iterator.next();
                    if (currentItem == null || StringUtils.isEmpty(currentItem.getCreateTime())) continue;
                    if (currentItem.getCreateTime().equals(messageEvent.getName())) {
                        List<CachedRecord> dataList = currentItem.getResultList();
                        if(dataList != null) {
                            Iterator<CachedRecord> recordIterator = dataList.iterator();
                            while (recordIterator.hasNext()) {
                                CachedRecord record = recordIterator.next();
                                if (record == null || record.getRecordId() == null) continue;
                                if (record.getRecordId().longValue() == messageEvent.getDuration().longValue()) {
                                    recordIterator.remove();
                                }
                            }
                            if (dataList.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if(groupAdapter != null) {
                    groupAdapter.setItems(historyList);
                    if(historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusProvider.getDefault().isRegistered(this)) EventBusProvider.getDefault().unregister(this);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

}
