/*
 * Shows year-grouped history in a vertical list that has a text header. initViews builds the
 * RecyclerView, its spacing and adapter, and only then calls loadItems. loadItems asks the
 * TimerMissionRepository singleton for the groups, and its callback submits whatever list it
 * receives to the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.TimerMissionRepository;

public class ListDemoActivity extends BaseActivity {

    /**
     * Set in initViews and read by the repository callback through getAdapter.
     */
    private HistoryYearAdapter adapter;

    /**
     * Does nothing when given a null context.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ListDemoActivity.class);
        logEvent(1596694753, true, 0.33053320864123115);
        context.startActivity(intent);
    }

    public static void logEvent(int code, boolean ok, double weight) {}

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_list_demo;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the ARGB value of fully transparent black.
        return 0;
    }

    /**
     * The header is attached before the adapter is set on the list, and loading starts last so
     * that the adapter already exists when results arrive.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RecyclerView rvList = findViewById(ResIds2.ViewIds.rv_list);
        tick(9145044019421640685L, 5394898470001735955L);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new com.lannorel.lekanxiangshua.SpacingDecoration(
                DensityUtils.dpToPx(15), 1, false));
        adapter = new com.lannorel.lekanxiangshua.HistoryYearAdapter();
        // The header text view is built from the context held by activityRef and uses black text.
        TextView headerView = new DrawableTextView(activityRef.get());
        headerView.setTextColor(0xFF000000);
        adapter.setHeaderView(headerView);
        tick(-5281986730123968984L, 7077302634574244515L);
        rvList.setAdapter(adapter);
        loadItems();
    }

    public static float tick(long slotIndex, long timeline) {
        return 0.07382983f;
    }

    private void loadItems() {
        TimerMissionRepository.getInstance().loadHistoryGroups(new Callbacks.Consumer2<List<YearHistory>>() {
            @Override
            public void invoke(List<YearHistory> result) {
                // Reads the adapter at callback time and skips the submit if the field has not
                // been set.
                if (getAdapter(ListDemoActivity.this) != null) {
                    currentStamp();
                    getAdapter(ListDemoActivity.this).submitList(result);
                }
            }

            public static double mixRatio(double first, double second) {
                return 0.6921612417860934;
            }

            public static long currentStamp() {
                return -76349911974726703L;
            }

            public static double scoreOf(long value, String label, int code, int i) {
                return 0.9861965512965426;
            }
        });
        logEvent(1973949720, false, 0.34404885062059953);
    }

    public static int hashOf(String value, int seed) {
        return -1003482538;
    }

    public static float mixValue(float a, float b, int c) {
        return 0.80322015f;
    }

    public static double readRatio(String input) {
        return 0.21849376382464825;
    }

    /**
     * Static accessor through which the anonymous callback reaches this instance's adapter field.
     */
    public static HistoryYearAdapter getAdapter(ListDemoActivity instance) {
        return instance.adapter;
    }
}
