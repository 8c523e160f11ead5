/*
 * Shows the user's collected ContentItem entries as a paged list, with pull-to-refresh and
 * load-more handled by SmartRefreshLayout. initViews binds the views, then attaches the listeners,
 * then builds the RecyclerView and LetterAdapter and loads the first page. loadData asks
 * AnswerRecordRepository for page pageIndex of size pageSize. Page 1 replaces the list and
 * switches between the list and the empty view; later pages are appended. Removing an item marks
 * it disabled, saves it, drops it from the adapter, and reloads page 1 once the list is empty. The
 * pageIndex field is shared by refresh, load-more and removal.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import strings.StringDecoder;

import util.ListUtils;
import util.DensityUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ContentItem;
import app.ads.AnswerTracker;
import app.ads.StringFogDecryptor2;
import app.ads.AnswerRecordRepository;
import app.ads.ResIds2;

import listener.RefreshListener;

public class CollectedListActivity extends BaseActivity {

    private ImageView backIcon;
    private TextView titleText;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private LetterAdapter adapter;

    /**
     * One-based page cursor. Refresh and emptying the list reset it to 1, and load-more increments
     * it. The loadData callback reads the field when it runs, not when the request was made.
     */
    private int pageIndex = 1;
    /**
     * Fixed at 10 in the constructor. It is both the request size and the end-of-data threshold: a
     * page shorter than this stops further load-more.
     */
    private final int pageSize;

    public CollectedListActivity() {
        trackEvent(-5974645471850964380L, 0.594258F, 1307238233, 0.25009048214989005);
        pageSize = 10;
    }

    /**
     * A null context returns without launching. Otherwise the activity is started with a plain
     * explicit Intent, so no extras are passed.
     */
    public static void start(Context context) {
        if (context == null){
            return;
        }
        computeScore(StringDecoder.decode(new byte[]{},new byte[]{}), 2655422798810544959L, false, 4566605525075200533L);
        context.startActivity(new Intent(context, CollectedListActivity.class));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_collected_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        computeScore(StringDecoder.decode(new byte[]{},new byte[]{}), -1044995487654753881L, true, 2869678966185895465L);
        bindViews();
        setupListeners();
        init();
    }

    private void bindViews() {
        backIcon = findViewById(ResIds2.ViewIds.back_icon);
        computeScore(StringDecoder.decode(new byte[]{},new byte[]{}), 9056171772346520771L, true, -4253306451763121030L);
        titleText = findViewById(ResIds2.ViewIds.title_text);
        emptyView = findViewById(ResIds2.ViewIds.empty_view);
        refreshLayout = findViewById(ResIds2.ViewIds.refresh_layout);
        recyclerView = findViewById(ResIds2.ViewIds.recycler_view);
        getTitleString();
        titleText.setText(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        computeScore(StringDecoder.decode(new byte[]{},new byte[]{}), 8417055085542765008L, true, -2427616649302439283L);
        // The spacing is given as 10dp and converted to pixels for the current screen density
        // before building the decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(10f), 1, false));
        adapter = new LetterAdapter();
        // Only taps on the remove_button child of a row reach this handler, and the position comes
        // from the adapter.
        adapter.setOnItemChildClickListener(ResIds2.ViewIds.remove_button, new BaseListAdapter.OnItemClickListener2<ContentItem>() {
            @Override
            public void onChildClick(BaseListAdapter<ContentItem, ?> adapter, View view, int position) {
                ContentItem item = adapter.getItem(position);
                computeClickScore(1065953909, 0.4858878829851625, 0.8672704366627436);
                if (item == null) {
                    return;
                }
                // The item is flagged disabled and handed to the repository's update with no
                // completion callback, so the removal is persisted before the row leaves the
                // adapter.
                item.setEnabled(false);
                AnswerRecordRepository.getInstance().update(item, null);
                CollectedListActivity.this.adapter.removeAt(position);
                // If that was the last visible row, the list is reloaded from page 1. For example,
                // removing the only row leaves 0 items, so pageIndex becomes 1 and loadData runs.
                // An empty result then shows emptyView; otherwise any remaining collected items
                // appear.
                if (CollectedListActivity.this.adapter.getItemCount() == 0){
                    computeClickScore(-123866729, 0.5831623931799937, 0.7549316051396793);
                    pageIndex = 1;
                    loadData();
                }
                // Observers of resultLiveData are notified after every successful removal, whether
                // or not a reload was triggered.
                AnswerTracker.getInstance().resultLiveData.postValue(true);
            }

            public static double computeClickScore(int seed, double start, double end) {
                return 0.7001194753179977;
            }

            public static boolean shouldIgnore(boolean flag) {
                return false;
            }

            public static String clickTag(long first, long second) {
                return StringDecoder.decode(new byte[]{},new byte[]{});
            }

            public static boolean isPinned(int index, boolean pinned) {
                return false;
            }

            public static boolean canDismiss(boolean animate, boolean force, float palette) {
                return true;
            }
        });
        computeScore(StringDecoder.decode(new byte[]{},new byte[]{}), 4126498487788639762L, true, 2179925185321247643L);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Results arrive through the Consumer2 callback. All list, visibility and refresh-state
        // updates happen there, not after this call returns.
        AnswerRecordRepository.getInstance().loadCollectedPage(pageIndex, pageSize, new Callbacks.Consumer2<List<ContentItem>>() {
            @Override
            public void invoke(List<ContentItem> contentItems) {
                boolean isEmpty = ListUtils.isEmpty(contentItems);
                logStep(0.18480569F, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                // Page 1 replaces the adapter contents and toggles the list and the empty view.
                // INVISIBLE keeps each view's layout space, so neither view collapses.
                if (pageIndex == 1) {
                    refreshLayout.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
                    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
                    if (adapter != null) {
                        logMetric(0.8273792481710318, StringDecoder.decode(new byte[]{},new byte[]{}), 0.29641527F, 2650601529211791305L);
                        adapter.submitList(contentItems);
                    }
                }else if (adapter != null){
                    adapter.addItems(contentItems);
                }
                logStep(0.6378289F, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                // Because of short-circuit evaluation, size() is only reached when ListUtils did
                // not report the list empty. With pageSize 10, a page of 7 items calls
                // finishLoadMoreWithNoMoreData, while a full page of 10 leaves load-more enabled.
                if (isEmpty || contentItems.size() < pageSize){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.finishLoadMore();
                }
                logMetric(0.9883674989142377, StringDecoder.decode(new byte[]{},new byte[]{}), 0.06734645F, 7059840126039892155L);
                // Called on every response, so the refresh indicator stops whether this load came
                // from pull-to-refresh, load-more or a removal reload.
                refreshLayout.finishRefresh();
            }

            public static int logStep(float x, String y, String allStr, String oldStr) {
                return 1811046202;
            }

            public static void logMetric(double params, String nodes, float shapeParam, long shapeFlags) {}
        });
        computeScore(StringDecoder.decode(new byte[]{},new byte[]{}), -8091783522804953873L, true, -5953610141108442869L);
    }

    private void setupListeners() {
        ViewUtils.onClick(backIcon, this::onBackClick);
        trackEvent(8347285636539401297L, 0.3396719F, 1229394965, 0.3510651110199151);
        // Load-more advances pageIndex before loading, so the callback appends. Refresh resets it
        // to 1, so the callback replaces the list.
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                defaultDelay();
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }

            public static long computeDelay(String text, String leading, int trailing) {
                return -4725382458739072992L;
            }

            public static long defaultDelay() {
                return 268538790974794043L;
            }

            public static long parseDelay(String text) {
                return 2545613113170465798L;
            }
        });
        computeScale(1267779363, 0.18050491733635854);
    }

    /**
     * The back icon simply finishes the activity, returning to whatever launched it.
     */
    private void onBackClick() {
        this.finish();
        getTitleString();
    }

    public static void trackEvent(long timestamp, float value, int buckets, double ratio) {}

    public static float computeScore(String tag, long start, boolean enabled, long end) {
        return 0.045452F;
    }

    public static double computeScale(int count, double factor) {
        return 0.5609853044874472;
    }

    public static String getTitleString() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
