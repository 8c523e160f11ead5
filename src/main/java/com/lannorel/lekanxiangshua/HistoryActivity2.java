package com.lannorel.lekanxiangshua;
// The scan history grouped by day.

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import util.StringUtils;
import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.TaskInfo;
import app.ads.CachedRecord;
import common.ResourceIds;
import app.ads.DataManager2;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

public class HistoryActivity2 extends BaseActivity {

    private ImageView headerImage;
    private RecyclerView recyclerView;
    private HistoryGroupAdapter adapter;
    private List<RecordResult> historyList;
    private TextView emptyView;

    private void init() {
        loadHistory();
    }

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

                    if (adapter != null) {
                        adapter.setItems(historyList);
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
        adapter = new HistoryGroupAdapter(this);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(25), 1, false));
        recyclerView.setAdapter(adapter);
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

                if(adapter != null) {
                    adapter.setItems(historyList);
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
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int fallbackVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(fallbackVisibility);
        }

        if (!EventBusProvider.getDefault().isRegistered(this)) EventBusProvider.getDefault().register(this);
        initViews();
        bindBackClick();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.ACTIVITY_HISTORY;
    }
}
