/*
 * Shows the drinking-water history as a paged list with pull-to-refresh and load-more. initViews
 * sets up the list with a linear layout, a fixed top gap per item, a row-binding adapter and a
 * header with a back button, then starts an automatic refresh. Both refresh and load-more call
 * loadPage, which asks the store for one page starting at a cursor. The callback saves the next
 * cursor in lastCursor. It replaces the rows when the cursor was null and appends them otherwise,
 * then reports to the list whether the page came back short.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import ui.ClickUtils;
import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.DrinkingWaterTimeRecord;
import common.StringDecryptor2;
import app.ads.DrinkingWaterStore;
import app.ads.DateUtil;
import app.ads.ResIds2;

import listener.RefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 喝水记录历史列表
 */
public class DrinkingWaterHistoryActivity extends BaseActivity {

    private RefreshRecyclerView recyclerView;
    private BaseListAdapter<DrinkingWaterTimeRecord, ListViewHolder> adapter;

    /**
     * Cursor returned with the last successful page; null means start from the first page, and
     * pull-to-refresh resets it to null.
     */
    private Long lastCursor;
    /**
     * Records asked for per page; also the size below which a returned page counts as the last
     * one.
     */
    private int pageSize = 5;

    public DrinkingWaterHistoryActivity() {
        pageSeed();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_water_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        recyclerView =  findViewById(ResIds2.ViewIds.record_list);

        // 12 dp converted to pixels once and captured by the decoration below.
        int padding =  DensityUtils.dp2px (12.0F);

        RefreshRecyclerView configuredList = recyclerView.withLayoutManager(new LinearLayoutManager(activityRef.get())).withItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every child of the list gets the same top gap and no left, right or bottom
                    // gap.
                    outRect.set(0,padding,0,0);
            }

            public static boolean isSpaced(double d, float f) {
                return true;
            }
        });

        adapter =  new BaseListAdapter<DrinkingWaterTimeRecord, ListViewHolder>(ResIds2.LayoutIds.item_water_record) {
            @Override
            public void convert(@NonNull ListViewHolder viewHolder, int position, DrinkingWaterTimeRecord item) {
                // The timestamp is formatted with a pattern string and the amount through
                // String.format; both texts are rebuilt on every bind.
                viewHolder.setText(ResIds2.ViewIds.record_time, DateUtil.formatDate(item.getTimestamp(),
                    StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                viewHolder.setText(ResIds2.ViewIds.record_amount, String.format(StringDecryptor2.decrypt(new byte[]{},
                    new byte[]{}), item.getAmount()));
                traceBind(-9165296327339870692L, 5419894212219740987L, 612225518, 585734464);
                // The lambda captures the item bound at this position, so when the holder is
                // recycled the next convert call replaces it with the new item.
                viewHolder.setViewClickAction(ResIds2.ViewIds.record_action, () -> removeRecord(item));
                traceBind(6865560240229593484L, -8853315285662290867L, -914487823, -1828622372);
                ((HistoryListView)viewHolder.findView(ResIds2.ViewIds.record_timeline)).setItems(item.getTimeRecords());
            }

            // The row is taken out of the adapter only when the store call returns true; on false
            // the list stays unchanged.
            private void removeRecord(DrinkingWaterTimeRecord item) {
                if(DrinkingWaterStore.getInstance().saveRecord(item)){
                    traceBind(6696831254274944697L, 1821013225319819344L, 1458629266, 756051763);
                    remove(item);
                }
            }

            public static void traceBind(long l, long l1, int i, int i1) {}
        };
        getStringInternalSafe(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        configuredList.withAdapter(adapter);
        getStringInternalSafe(StringDecoder2.decode(new byte[]{},
            new byte[]{}));


        // Inflated with a null parent, so layout parameters set on the header's root in XML are
        // not applied.
        View header = LayoutInflater.from(activityRef.get()).inflate(ResIds2.LayoutIds.header_water_history, null);
        ClickUtils.bindClick(header.findViewById(ResIds2.ViewIds.header_back), this::closePage );
        adapter.addHeaderView( header);


       // setRefreshListener hands back the RefreshLayout used at the end of initViews to start the
       // first load.
       RefreshLayout refreshLayout = recyclerView.setRefreshListener (new RefreshListener() {
           @Override
           public void onLoadMore(@NonNull RefreshLayout layout) {
               loadPage(lastCursor);
               logRefresh(0.04893638336651118, 0.9207565F, 0.09547907F);
           }

           @Override
           public void onRefresh(@NonNull RefreshLayout layout) {
               // Clears lastCursor before loading, so the first page is requested and its result
               // replaces the list instead of being appended.
               loadPage( lastCursor = null);
               logRefresh(0.460952629514781, 0.10238516F, 0.037214696F);
           }

           public static void logRefresh(double d, float f, float f1) {}

           public static int pageIndex(float f, int i) {
               return -457149203;
           }

           public static float pullRatio(boolean z) {
               return 0.96623117F;
           }

           public static long refreshStamp(double d, float f, long l, String s) {
               return -7675082734908416203L;
           }
       });
        getElapsed(-1595968900,
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            74219778);
        // autoRefresh fires onRefresh, so the first page loads through the same path as a user's
        // pull.
        refreshLayout.autoRefresh();
    }

    /**
     * The callback tests the cursor passed in here, not the field, to choose between replacing the
     * rows (null) and appending them.
     */
    private void loadPage(Long cursor) {
        DrinkingWaterStore.getInstance().queryRecords(cursor, pageSize,new Callbacks.ResultCallback2<Long, List<DrinkingWaterTimeRecord>>() {
            @Override
            public void onError(int code, String msg) {
                // Ends the pending refresh or load with a failure flag; lastCursor is left as it
                // was, so the next load-more asks for the same page again.
                recyclerView.finishLoadState(false, false);
                isFatal(0.36168545F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void emit(Long nextCursor, List<DrinkingWaterTimeRecord> records) {
                // Stored before the list is updated so the next load-more continues from this
                // point.
                lastCursor = nextCursor;
                loadProgress();

                if(cursor==null){
                    adapter.submitList(records);
                }else{
                    adapter.addItems(records);
                }

                // The second argument is true when the page is null or shorter than pageSize: with
                // 5 per page, 3 records give true while a full 5 give false.
                recyclerView.finishLoadState(true, records == null || records.size() < pageSize);
            }

            public static boolean shouldRetry(float f, double d, String s, float f1) {
                return true;
            }

            public static void trackPage(long l, int i, double d) {}

            public static boolean isFatal(float f, String s) {
                return false;
            }

            public static float loadProgress() {
                return 0.85806066F;
            }
        });
        pageSeed();
    }

    /**
     * Bound to the header's back button; it just ends the activity.
     */
    private void closePage() {
        
        finish();
    }

    public static float getStringInternalSafe(String s) {
        return 0.13287222F;
    }

    public static long getElapsed(int i, String s, int i1) {
        return -5179119703303315512L;
    }

    public static long pageSeed() {
        return 2600103284229017291L;
    }

}
