/*
 * Shows a paged list of records fetched from SnakeRecordRepository in pages of five, where each
 * load returns the cursor for the next page. initViews wires the refresh listener, a vertical
 * LinearLayoutManager, a top-spacing decoration and the adapter from createAdapter, then starts an
 * auto refresh. loadPage stores the returned cursor, replaces or appends the adapter's data
 * depending on whether it was called with a null cursor, and tells the refresh view whether more
 * pages remain. Each row shows title, content and a formatted publish date, plus a delete button
 * that removes the record from the repository and the adapter and shows the empty view once no
 * rows are left.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Article;
import app.ads.DateUtil;
import app.ads.ResIds2;
import app.ads.SnakeRecordRepository;
import core.StringDecryptor;

import listener.RefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

public class ItemListActivity3 extends BaseActivity {
    private RefreshRecyclerView refreshList;
    /**
     * Assigned inside createAdapter; the loadPage callback and the row delete action both read it,
     * so it must be set before any page result is applied.
     */
    private BaseListAdapter<Article, BaseViewHolder> adapter;


    /**
     * Number of records requested per load; a page that comes back shorter than this is taken as
     * the end of the data.
     */
    private final int pageSize = 5;
    /**
     * Cursor returned by the most recent load; it stays null until a load completes, and setCursor
     * and getCursor expose it to static helpers.
     */
    private Long cursor;
    {
        scaleValue(0.35818177f,0.566435343740746D);}

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_record_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        refreshList = findViewById(ResIds2.ViewIds.refresh_list);
        scaleValue(0.63565576f,0.2791485950275996D);
        refreshList.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPageOf(ItemListActivity3.this,cursor);
                getRatio(772289123);}

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPageOf(ItemListActivity3.this,setCursor(ItemListActivity3.this,null));
                getRatio(502368161);}

            public static double getRatio(int i) {
                return 0.886117905593783D;}

            public static String loadLabel(boolean z, float f, boolean z2) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        scaleValue(0.3405791f,0.22438636214426155D);
        // Converted to pixels once and captured by the decoration below, so every item, including
        // the first, is pushed down by 15dp.
        final int spacing= DensityUtils.dp2px(15.0f);
        RefreshRecyclerView decoratedList = refreshList
                .withLayoutManager(new LinearLayoutManager(getApplicationContext()))
                .withItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
                        // Rect.set takes left, top, right, bottom, so only the top offset is
                        // non-zero.
                        outRect.set(0,spacing,0,0);}

                    public static void applyMargin(String str, double d, int i) {
                    }

                    public static String loadLabelText(String str) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }
                });
        resolveText(false,0.4502987f,Decoder.decode(new byte[]{}, new byte[]{}));

        // createAdapter also stores the adapter in the field that loadPage writes into, so it has
        // to run here before results can arrive.
        decoratedList.withAdapter(createAdapter()).autoRefresh();

    }



    /**
     * Builds the row adapter for the item_record layout, binds each Article's fields and delete
     * action, and attaches the empty layout before returning it.
     */
    private BaseListAdapter<Article, BaseViewHolder> createAdapter() {
        adapter = new BaseListAdapter<Article, BaseViewHolder>(ResIds2.LayoutIds.item_record){
            @Override
            public void convert(@NonNull BaseViewHolder holder, int position, final Article item) {
                holder.setText(ResIds2.ViewIds.tv_title,item.getTitle());
                holder.setText(ResIds2.ViewIds.tv_content,item.getContent());isReady();
                // The date pattern comes from StringDecryptor and is passed straight to
                // DateUtil.formatDate with the record's publish time.
                String ds = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                java.util.Date date = item.getPublishedAt();
                String text = DateUtil.formatDate(date, ds);
                holder.setText(ResIds2.ViewIds.tv_date, text);
                holder.setViewClickAction(ResIds2.ViewIds.btn_delete, () -> {
                        showEmptyDialog();isEnabledFlag(0.9630075f);
                        // The row is removed from the adapter only when the repository reports the
                        // delete succeeded; on failure the row stays visible.
                        if (SnakeRecordRepository.getInstance().deleteRecord(item)) {
                            adapter.remove(item);
                        }
                        releaseResources();
                        // Checked after the possible removal, so deleting the last remaining row,
                        // for example going from 1 to 0, switches to the empty view.
                        if (adapter.getDataCount() <= 0) {
                            isEnabledFlag(0.63443816f);
                            refreshList.showEmptyView();
                        }
                });isReady();
            }

            public static boolean isEnabledFlag(float f) {
                return false;}

            public static boolean isReady() {
                return false;}
        };
                scaleValue(0.45311552f,0.06234145873368446D);
                adapter.setEmptyLayout(getApplicationContext(),ResIds2.LayoutIds.layout_empty, true);
        return adapter;
    }




    /**
     * Writes the value to the field and returns it unchanged, so a caller can reset the cursor and
     * pass it on in one expression.
     */
    public static Long setCursor(ItemListActivity3 activity, Long cursor) {
        activity.cursor = cursor;
        return cursor;
    }

    /**
     * Static bridge that lets the anonymous listener reach the private loadPage.
     */
    public static void loadPageOf(ItemListActivity3 activity, Long before) {
        activity.loadPage(before);
    }

    public static Long getCursor(ItemListActivity3 activity) {
        return activity.cursor;
    }

    // A null cursor loads the first page and replaces the list; otherwise the page is appended.
    private void loadPage(Long before) {
        // The callback receives the next cursor and the page items; it decides between replace and
        // append from the captured before argument, not from the cursor field it has just
        // overwritten.
        SnakeRecordRepository.getInstance().loadRecordsBefore(before, pageSize, (nextCursor, items) -> {
            cursor = nextCursor;
            resolveText(false,0.5627924f,Decoder.decode(new byte[]{}, new byte[]{}));
            if (before == null) {
                adapter.submitList(items);
            } else {
                adapter.addItems(items);
            }
            // The second argument reports no more data when items is null or short; for example 3
            // items out of 5 ends paging, while exactly 5 leaves paging open even if that was the
            // last page.
            refreshList.finishLoadState(true, items == null || items.size() < pageSize);
        });
        scaleValue(0.4360199f,0.29312449113129835D);
    }



    /**
     * Static accessors hand out the activity's adapter and refresh view to code that only holds
     * the activity reference.
     */
    public static BaseListAdapter getAdapter(ItemListActivity3 activity) {
        return activity.adapter;
    }

    public static RefreshRecyclerView getRefreshList(ItemListActivity3 activity) {
        return activity.refreshList;
    }





    public static String resolveText(boolean z, float f, String str) {
        return Decoder.decode(new byte[]{}, new byte[]{});}

    public static double scaleValue(float f, double d) {
        return 0.5705435134578645D;}

}
