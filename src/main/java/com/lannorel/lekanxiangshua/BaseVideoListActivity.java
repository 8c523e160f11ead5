package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DataManager;
import app.ads.ResIds2;
import app.ads.ResultCallback10;

/**
 * A channel's video list: the subtitle names the channel, a colour grid and a list show the channel's videos.
 * Subclasses give the layout (with title_text_id, recycler_view_id and recycler_id), the subtitle and both adapters.
 */
public abstract class BaseVideoListActivity extends BaseActivity {
    public String channelId;
    public int channelIndex;
    public int mode;

    private BaseVideoAdapter listAdapter;
    private ColorGridAdapter gridAdapter;

    public abstract String getSubtitle();

    public abstract BaseVideoAdapter createListAdapter();

    public abstract ColorGridAdapter createGridAdapter();

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        channelId = getIntent().getStringExtra(VideoListLauncher.EXTRA_CHANNEL_ID);
        channelIndex = getIntent().getIntExtra(VideoListLauncher.EXTRA_CHANNEL_INDEX, 0);
        mode = getIntent().getIntExtra(VideoListLauncher.EXTRA_MODE, 0);

        TextView titleView = findViewById(ResIds2.ViewIds.titleTextId);
        if (titleView != null) {
            titleView.setText(getSubtitle());
        }

        gridAdapter = createGridAdapter();
        RecyclerView gridView = findViewById(ResIds2.ViewIds.recyclerViewId);
        gridView.setLayoutManager(new GridLayoutManager(this, 2));
        gridView.setAdapter(gridAdapter);

        listAdapter = createListAdapter();
        RecyclerView listView = findViewById(ResIds2.ViewIds.recyclerId);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(listAdapter);

        loadVideos();
    }

    // The first page of the channel's videos fills both lists.
    private void loadVideos() {
        DataManager.getInstance().fetchPage(channelIndex, 1, new ResultCallback10<ShowListResult>() {
            @Override
            public void onResult(ShowListResult result) {
                if (isFinishing() || result == null || result.getShow() == null) {
                    return;
                }
                gridAdapter.setItems(result.getShow());
                listAdapter.clearItems();
                listAdapter.addItems(result.getShow());
            }
        });
    }
}
