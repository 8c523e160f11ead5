package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;


import app.ads.ResIds2;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ads.Callbacks;
import app.ads.CacheRecord;
import common.StringDecryptor;
import app.ads.DateUtil;
import app.ads.GoldCardRepository;
import listener.RefreshListener;

public class GoldRecordListActivity extends BaseActivity {

    private RefreshRecyclerView refreshLayout;
    private BaseListAdapter<CacheRecord, BaseListHolder> adapter;

    private int pageSize = 5;
    private Long nextCursor;

    private String[] labels;

    public GoldRecordListActivity() {
        flagOff();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_record_list;
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.DrawableIds.ic_navigation;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        labels = new String[]{};
        noopInt();
        refreshLayout = findViewById(ResIds2.ViewIds.refresh_list);
        RefreshRecyclerView listView = refreshLayout
                .withItemDecoration(new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.divider_record)))
                .withLayoutManager(new LinearLayoutManager(activityRef.get()));

        adapter = new BaseListAdapter<CacheRecord, BaseListHolder>(ResIds2.LayoutIds.item_record) {

            @Override
            public void convert(@NonNull BaseListHolder holder, int pos, CacheRecord item) {
                holder.setText(ResIds2.ViewIds.tv_record_label, labels[item.getCount() % 6]);
                holder.setText(ResIds2.ViewIds.tv_record_date, DateUtil.formatDate(item.getDate(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                afterConvert(true, 0.45027518f, 0.39624017811084034);
            }

            public static double afterConvert(boolean flag, float value, double extra) {
                return 0.3256050425408815;
            }
        };
        flagOn();

        listView.withAdapter(adapter);
        refreshLayout.getRecyclerView().setBackgroundResource(ResIds2.DrawableIds2.bg_record_list);
        noopInt();

        TextView footer = new TextView(activityRef.get());
        footer.setTextColor(0xFFA88C7A);
        adapter.addExtraView(footer);

        refreshLayout.setRefreshListener(new RefreshListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                GoldRecordListActivity.reloadWith(GoldRecordListActivity.this, GoldRecordListActivity.getNextCursor(GoldRecordListActivity.this));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                GoldRecordListActivity.reloadWith(GoldRecordListActivity.this, GoldRecordListActivity.setNextCursor(GoldRecordListActivity.this, null));
                afterRefresh(-4561163548810918112L);
            }

            public static int afterRefresh(long value) {
                return -252598669;
            }

            public static String listenerText() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        }).autoRefresh();
        flagOff();
    }

    private void requestPage(Long cursor) {
        GoldCardRepository.getInstance().loadRecordsBefore(cursor, pageSize, new Callbacks.ResultCallback2<Long, List<CacheRecord>>() {

            @Override
            public void emit(Long newCursor, List<CacheRecord> list) {
                nextCursor = newCursor;
                afterResult(0.8637351850026874);
                if (cursor == null) {
                    adapter.submitList(list);
                } else {
                    adapter.addItems(list);
                }
                boolean more = true;
                refreshLayout.finishLoadState(more, list == null || list.size() < pageSize);
            }

            @Override
            public void onError(int code, String errorMsg) {
                refreshLayout.finishLoadState(false, false);
                afterError(0.48370016f, false, -8911099812206333453L);
            }

            public static long callbackLong(double value) {
                return 3991426196184035489L;
            }

            public static float callbackFloat(float value, String text) {
                return 0.6819228f;
            }

            public static String callbackText(float value, boolean flag, String text, boolean other) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void afterError(float value, boolean flag, long extra) {}

            public static void afterResult(double value) {}
        });
        flagOn();
    }

    public static boolean flagOn() {
        return true;
    }

    public static boolean flagOff() {
        return false;
    }

    public static int noopInt() {
        return -316005211;
    }

    public static void reloadWith(GoldRecordListActivity activity, Long cursor) {
        activity.requestPage(cursor);
    }

    public static int getPageSize(GoldRecordListActivity activity) {
        return activity.pageSize;
    }

    public static BaseListAdapter getAdapter(GoldRecordListActivity activity) {
        return activity.adapter;
    }

    public static Long getNextCursor(GoldRecordListActivity activity) {
        return activity.nextCursor;
    }

    public static RefreshRecyclerView getRefreshLayout(GoldRecordListActivity activity) {
        return activity.refreshLayout;
    }

    public static Long setNextCursor(GoldRecordListActivity activity, Long cursor) {
        activity.nextCursor = cursor;
        return cursor;
    }

    public static String[] getLabels(GoldRecordListActivity activity) {
        return activity.labels;
    }
}
