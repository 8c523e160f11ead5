/*
 * Dashboard fragment with three grids: six summary figures, tool entries that open
 * ItemListActivity2 with the tool's id, and topic covers that open DetailActivity. initArguments
 * finds the views and then sets up all three lists, which loads the stats from MMKV and requests
 * the topic list from ItemRepository3. Stats are recomputed when the fragment becomes visible only
 * if the repository's ready flag is set, and loadStats clears that flag, so each refresh waits
 * until something sets it again. The six stat entries are built once and later updated in place by
 * position.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import app.ads.ItemRepository3;
import app.ads.MenuItem3;
import app.ads.NamePair2;
import core.R;
import core.StringDecryptor;

/**
 * 统计看板 Fragment
 */
public class StatsFragment extends BaseFragment3 {

    private static final String TAG = StatsFragment.class.getSimpleName();

    private RecyclerView statsGrid;
    private KeywordValueAdapter statsAdapter;
    private RecyclerView toolsGrid;
    private ShareTypeAdapter toolAdapter;
    private RecyclerView itemsList;
    private CoverTitleAdapter itemAdapter;

    /**
     * Entry order is a contract: the switch in loadStats updates entries by index in the same
     * order they are added.
     */
    private List<NamePair2> statItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stats;
    }

    @Override
    public void initArguments(Bundle args) {
        // findViews must run first because setupLists dereferences all three RecyclerViews.
        findViews();
        setupLists();
    }

    private void findViews() {
        statsGrid = (RecyclerView) findView(R.id.statsGrid);
        toolsGrid = (RecyclerView) findView(R.id.toolsGrid);
        itemsList = (RecyclerView) findView(R.id.itemsList);
    }

    private void setupLists() {
        statsGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns with 30dp spacing, matching the GridLayoutManager span.
        statsGrid.addItemDecoration(new GridSpacingDecoration(0, DensityUtils.dp(30), 3, false));
        statsAdapter = new KeywordValueAdapter();
        statsGrid.setAdapter(statsAdapter);

        toolsGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        toolsGrid.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(12), 2, false));

        toolAdapter = new ShareTypeAdapter();
        // Only clicks on the child view with id toolItem are handled, not the whole cell.
        toolAdapter.setOnItemChildClickListener(R.id.toolItem, (adapter, view, position) -> {
            MenuItem3 item = toolAdapter.getItem(position);
            if (item == null) return;

            // Handle clicks for tools
            ItemListActivity2.start(getContext(), item.getItemId());
        });
        toolsGrid.setAdapter(toolAdapter);

        itemsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        itemsList.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(10), 2, false));
        itemAdapter = new CoverTitleAdapter();
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Topic item = itemAdapter.getItem(position);
            if (item == null) return;
            DetailActivity.start(getContext(), item.getId());
        });
        itemsList.setAdapter(itemAdapter);

        loadStats();
        // The topic list arrives in a callback and is submitted when it comes back.
        ItemRepository3.getInstance().loadItemList(list -> {
            if (itemAdapter != null) itemAdapter.submitList(list);
        });
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        // setVisibleState can run repeatedly; the ready check stops every visibility change from
        // re-reading storage.
        if (isVisibleToUser && ItemRepository3.getInstance().ready) {
            loadStats();
        }
    }

    private void loadStats() {
        // Cleared first, so the next visible-state change skips reloading until the flag is set to
        // true again.
        ItemRepository3.getInstance().ready = false;

        // decodeInt yields 0 for a key that was never stored, so missing counters count as zero.
        int imCount = MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int kwCount = MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int item = imCount + kwCount;
        int imDone = MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int kwDone = MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int done = imDone + kwDone;
        
        int imRate = 0, kwRate = 0, allRate = 0;
        // Each zero check keeps a rate at 0 instead of dividing by zero; a float NaN cast to int
        // would also be 0, but Infinity would become Integer.MAX_VALUE.
        if (imCount != 0) {
            // Multiplying by 1.0f forces float division, and the cast truncates: 3 done of 8 gives
            // 0.375 × 100 = 37.5, shown as 37.
            imRate = (int) (1.0f * imDone / imCount * 100);
        }
        if (kwCount != 0) {
            kwRate = (int) (1.0f * kwDone / kwCount * 100);
        }
        if (item != 0) {
            allRate = (int) (1.0f * done / item * 100);
        }
        
        // On the first call the entries go in this order: keyword count, image count, total,
        // keyword rate, image rate, overall rate; each rate has a suffix string appended.
        if (statItems == null) {
            statItems = new ArrayList<>();

            statItems.add(new NamePair2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(kwCount)));

            statItems.add(new NamePair2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(imCount)));
            statItems.add(new NamePair2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(item)));

            statItems.add(new NamePair2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), kwRate + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

            statItems.add(new NamePair2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), imRate + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            statItems.add(new NamePair2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), allRate + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (statsAdapter != null) {
                statsAdapter.submitList(statItems);
            }
        } else {
            // Later calls overwrite the values of the same entry objects by index; the list
            // instance does not change, so the adapter is told to redraw everything.
            for (int i = 0; i < statItems.size(); i++) {
                NamePair2 item2 = statItems.get(i);
                switch (i) {
                    case 0:
                        item2.setSecond(String.valueOf(kwCount));
                        break;
                    case 1:
                        item2.setSecond(String.valueOf(imCount));
                        break;
                    case 2:
                        item2.setSecond(String.valueOf(item));
                        break;
                    case 3:
                        item2.setSecond(kwRate + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        break;
                    case 4:
                        item2.setSecond(imRate + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        break;
                    case 5:
                        item2.setSecond(allRate + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        break;
                }
            }
            if (statsAdapter != null) statsAdapter.notifyDataSetChanged();
        }
    }

    public static StatsFragment newInstance() {
        StatsFragment fragment = new StatsFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty; the fragment reads nothing from it.
        fragment.setArguments(args);
        return fragment;
    }
}
