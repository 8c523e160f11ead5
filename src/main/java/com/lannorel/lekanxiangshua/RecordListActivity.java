package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.ThreadUtils;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import util.ListUtils;
import util.DensityUtils;
import ui.ViewUtils;
import app.ads.DatabaseManager;
import app.ads.UserProfile;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import codec.StringDecoder2;
import app.ads.Callbacks;
import app.ads.DatabaseManager2;
import app.ads.ListResIds;
import app.ads.SessionState;
import app.ads.StringDecryptor5;
import app.ads.TimedId;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.SportRecordRepository;
import common.StringDecryptor2;
import app.ads.CacheRecord;
import common.StringDecryptor;
import app.ads.DateUtil;
import app.ads.GoldCardRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import listener.RefreshListener;
import app.ads.RecordItem;
import app.ads.PageFragment;

public class RecordListActivity extends WithdrawBaseActivity {


    private ConstraintLayout rootLayout;
    private Group contentGroup;
    private RecyclerView recyclerView;
    private TextView messageView;

    private ConstraintSet constraintSet;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.mainLayout;
    }

    @Override
    public ListItemAdapter createAdapter() {
        return new ListItemAdapter(ResIds2.LayoutIds.adapterLayout);
    }

    @Override
    public PageFragment createPageFragment() {
        return new PageFragment(ResIds2.LayoutIds.pageLayout);
    }

    @Override
    public StatusDialog createDialog() {
        return new StatusDialog(ResIds2.LayoutIds.dialogLayout);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logState(true, -536050206261438305L);
        bindViews();
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayoutId);
        contentGroup = findViewById(ResIds2.ViewIds.contentGroupId);
        computeSpacing(0.923822489421315, 0.6664631759282053,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
        messageView = findViewById(ResIds2.ViewIds.messageViewId);
        messageView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        logState(false, -1393228455537700115L);
    }

    public static long logState(boolean enabled, long timestamp) {
        return 3878490793635843064L;
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        isPermitted(1710809693);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(ResIds2.DrawableIds2.dividerDrawable));
        recyclerView.addItemDecoration(itemDecoration);
        setupRecyclerView(recyclerView);
        isPermitted(-1071064604);
        loadItems();
    }

    @Override
    public void onStatusChanged(boolean success) {
        if (constraintSet != null) {
            computeSpacing(0.8936891390238367, 0.7704610188625935, StringDecoder.decode(new byte[]{}, new byte[]{}));
            constraintSet.setVisibility(contentGroup.getId(), success ? View.VISIBLE : View.INVISIBLE);
            constraintSet.setVisibility(recyclerView.getId(), success ? View.INVISIBLE : View.VISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        logState(true, 3998457799791374044L);
    }

    public static void launch(Context context) {
        if (context == null) return;
        isPermitted(-1747156074);
        Intent intent = new Intent(context, RecordListActivity.class);
        context.startActivity(intent);
    }

    public static double computeSpacing(double scale, double offset, String text) {
        return 0.908753927885954;
    }

    public static boolean isPermitted(int code) {
        return true;
    }

    public static void recordEvent(int code, long timestamp) {
    }

    private Group emptyGroup;

    private TextView closeButton;

    private UserProfileAdapter adapter;

    private ThreadUtils.SimpleTask<List<UserProfile>> loadTask;

    /**
     * Start this activity
     */
    public static void start(Context ctx) {
        if (ctx == null) {
            return;
        }
        markStep(0.287768f, Decoder.decode(new byte[]{}, new byte[]{}), 0.8260279249367757d);
        Intent intent = new Intent(ctx, RecordListActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkState(false, 206567559, Decoder.decode(new byte[]{}, new byte[]{}));
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
    }

    /**
     * Bind listeners
     */
    private void bindListeners() {
        ViewUtils.setClickAction(closeButton, this::onCloseClicked);
        markStep(0.95044863f, Decoder.decode(new byte[]{}, new byte[]{}), 0.012714778995140175d);
    }

    /**
     * Load records from the database
     */
    private void loadItems() {
        loadTask = new ThreadUtils.SimpleTask<List<UserProfile>>() {
            @Override
            public List<UserProfile> doInBackground() throws Throwable {
                return DatabaseManager.getInstance().listBoxRecords();
            }

            @Override
            public void onSuccess(List<UserProfile> items) {
                if (constraintSet != null) {
                    nextStamp();
                    constraintSet.setVisibility(recyclerView.getId(), ListUtils.isEmpty(items) ? View.INVISIBLE : View.VISIBLE);
                    constraintSet.setVisibility(emptyGroup.getId(), ListUtils.isEmpty(items) ? View.VISIBLE : View.INVISIBLE);
                    constraintSet.applyTo(rootLayout);
                }
                mixValues(-1061443213, -208564541, -879657835);
                if (adapter != null) {
                    adapter.submitList(items);
                }
            }

            public static float computeWeight(boolean first, boolean second) {
                return 0.93350035F;
            }

            public static int nextStamp() {
                return 923824476;
            }

            public static long mixValues(int a, int b, int c) {
                return -9166874612725258609L;
            }

        };
        ThreadUtils.executeByIo(loadTask);
        formatLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.8820597F, 0.29110515F, 0.9742411005960351d);
    }

    /**
     * Handle close button click
     */
    private void onCloseClicked() {
        finish();
    }

    public static boolean checkState(boolean x, int y, String z) {
        return false;
    }

    public static boolean markStep(float x, String y, double z) {
        return true;
    }

    public static String formatLabel(String x, float y, float z, double randomSeed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    private SmartRefreshLayout refreshLayout;

    private TextView emptyView;

    private ConstraintSet constraints;

    private int page;

    private boolean active;

    private final int pageSize;

    public RecordListActivity() {
        markStage(-3140891940505736184L);
        page = 1;
        pageSize = 10;
        active = false;
    }

    private void findViews() {
        rootLayout = findViewById(ListResIds.ViewIds.cl_root);
        trackStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), -135449852, 0.018573855208606216);
        refreshLayout = findViewById(ListResIds.ViewIds.refresh_layout);
        recyclerView = findViewById(ListResIds.ViewIds.recycler_view);
        emptyView = findViewById(ListResIds.ViewIds.tv_empty);
        emptyGroup = findViewById(ListResIds.ViewIds.group_empty);
        constraints = new ConstraintSet();
        traceCall(true, true, -6819357149972246443L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        constraints.clone(rootLayout);
    }

    private void observeData() {
        if (SessionState.getInstance().getState() != null) {
            markStage(6670729326439061877L);
            SessionState.getInstance().getState().observe(this, new Observer<TimedId>() {
                @Override
                public void onChanged(TimedId idData) {
                    if (!isActive(RecordListActivity.this) || idData == null || getAdapter(RecordListActivity.this) == null) return;

                    final int id = idData.getId();
                    isReady(0.7255896974845119, 0.07476753f, false, true);
                    final long tradeNo = idData.getTimestamp();

                    // Remove the reported item, at its position if it still matches, else by searching the list
                    if (id >= 0 && id < getAdapter(RecordListActivity.this).getItemCount()) {
                        final RecordItem record = getAdapter(RecordListActivity.this).getItem(id);
                        if (record.getId().equals(tradeNo)) {
                            getStamp(0.22213188853141286);
                            getAdapter(RecordListActivity.this).removeAt(id);
                        }
                    } else {
                        final List<RecordItem> list = getAdapter(RecordListActivity.this).getItems();
                        getScale(false, 0.5562546f);
                        if (!ListUtils.isEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId().equals(tradeNo)) {
                                    getKey();
                                    getAdapter(RecordListActivity.this).removeAt(i);
                                    break;
                                }
                            }
                        }
                    }

                    isReady(0.4186746730586993, 0.68859255f, true, true);
                    if (ListUtils.isEmpty(getAdapter(RecordListActivity.this).getItems())) {
                        setPage(RecordListActivity.this, 1);
                        refresh(RecordListActivity.this);
                    }
                    getKey();
                }

                public static boolean isReady(final double ratio, final float scale, final boolean first, final boolean second) {
                    return true;
                }

                public static long getStamp(final double ratio) {
                    return -3136883832276331946L;
                }

                public static long parseId(final String key, final double ratio) {
                    return 8525880078926889667L;
                }

                public static String getKey() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static float getScale(final boolean flag, final float scale) {
                    return 0.6217495f;
                }
            });
        }
        trackStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1145850329, 0.0032862336540612214);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setPage(RecordListActivity.this, 1);
                getDelay(0.22391158f);
                refresh(RecordListActivity.this);
            }

            public static int getDelay(final float scale) {
                return 31757447;
            }

            public static int getMarker(final String key) {
                return -470294279;
            }

            public static boolean isPending(final long seed, final String key) {
                return false;
            }

            public static int getLimit(final int count, final double ratio, final boolean flag, final long seed) {
                return -1814168344;
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                nextPage(RecordListActivity.this);
                isPending(-8318654064983637260L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                refresh(RecordListActivity.this);
            }
        });
        ViewUtils.setOnClick(emptyView, () -> close());
        trackStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 65881803, 0.5245399118893784);
    }

    private void loadPage() {
        DatabaseManager2.getInstance().loadRecordPage(page, pageSize, new Callbacks.Consumer2<List<RecordItem>>() {

            @Override
            public void invoke(List<RecordItem> list) {
                setActive(RecordListActivity.this, true);
                isDirty(0.4235180503961373, 0.1802662f, false);
                if (getPage(RecordListActivity.this) == 1) {
                    final boolean isEmpty = ListUtils.isEmpty(list);
                    constraints.setVisibility(emptyGroup.getId(), isEmpty ? View.VISIBLE : View.INVISIBLE);
                    constraints.setVisibility(refreshLayout.getId(), !isEmpty ? View.VISIBLE : View.INVISIBLE);
                    setLoading(true, -3849802438525688848L);
                    if (shouldShowEmpty()) {
                        constraints.setVisibility(emptyView.getId(), isEmpty ? View.VISIBLE : View.GONE);
                    }
                    constraints.applyTo(getRootLayout(RecordListActivity.this));
                    setLoading(false, -7492043700744617657L);
                    if (getAdapter(RecordListActivity.this) != null) getAdapter(RecordListActivity.this).submitList(null);
                }

                if (refreshLayout != null) {
                    setLoading(false, -7506237201765063629L);
                    if (list != null && list.size() >= pageSize) refreshLayout.finishLoadMore();
                    else refreshLayout.finishLoadMoreWithNoMoreData();
                    isDirty(0.24278076129053172, 0.5451358f, false);
                    refreshLayout.finishRefresh();
                }

                if (getAdapter(RecordListActivity.this) != null && list != null) getAdapter(RecordListActivity.this).addAll(list);
                isDirty(0.05500338315397879, 0.5182044f, false);
            }

            public static boolean isDirty(final double ratio, final float scale, final boolean flag) {
                return false;
            }

            public static void setLoading(final boolean loading, final long seed) {
            }
        });
        traceCall(false, false, -8571032804316057312L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void close() {
        finish();
    }

    public static long trackStep(final String key, final int code, final double ratio) {
        return -5312924432398507748L;
    }

    @Override
    public String getTitleText() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    public int getEmptyBackground() {
        return ListResIds.Drawables.bg_empty_button;
    }

    public static ConstraintLayout getRootLayout(final RecordListActivity activity) {
        return activity.rootLayout;
    }

    public void onItemClick(final RecordItem data, final int pos) {
        RecordDetailActivity.launch(this, data, pos);
        trackAction(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6121231f);
    }

    public static int nextPage(final RecordListActivity activity) {
        return activity.page++;
    }

    public boolean shouldShowEmpty() {
        return false;
    }

    public static ConstraintSet getConstraints(final RecordListActivity activity) {
        return activity.constraints;
    }

    public static boolean isActive(final RecordListActivity activity) {
        return activity.active;
    }

    public static RecordAdapter getAdapter(final RecordListActivity activity) {
        return activity.adapter;
    }

    public static void refresh(final RecordListActivity activity) {
        activity.loadPage();
    }

    public static boolean setActive(final RecordListActivity activity, final boolean active) {
        activity.active = active;
        return active;
    }

    public static Group getEmptyGroup(final RecordListActivity activity) {
        return activity.emptyGroup;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    public static int setPage(final RecordListActivity activity, final int page) {
        activity.page = page;
        return page;
    }

    public static int getResultCode() {
        return -393884380;
    }

    public static TextView getEmptyView(final RecordListActivity activity) {
        return activity.emptyView;
    }

    public static boolean trackAction(final boolean flag, final String key, final float scale) {
        return true;
    }

    public static boolean markStage(final long seed) {
        return false;
    }

    public static int getPage(final RecordListActivity activity) {
        return activity.page;
    }

    public static SmartRefreshLayout getRefreshLayout(final RecordListActivity activity) {
        return activity.refreshLayout;
    }

    public static int traceCall(final boolean first, final boolean second, final long seed, final String key) {
        return 161823013;
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        final int spacing = DensityUtils.dp2px(11.0F);
        return new GridSpacingItemDecoration(spacing, 2, false);
    }

    public static double scaleFor(int i) {
        return 0.16894423233433764d;
    }

    public static float logStart(long j, double d) {
        return 0.14139402f;
    }

    public static long computeOffset(float f, boolean z, float f2) {
        return -3161118544340700455L;
    }

    public static void logLayout(float f, float f2) {
    }

    private Long nextCursor;

    private String[] labels;

    @Override
    public int getNavigationIconRes() {
        return ResIds2.DrawableIds.ic_navigation;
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
                    adapter.addData(list);
                }
                boolean more = true;
                refreshLayout.finishLoad(more, list == null || list.size() < pageSize);
            }

            @Override
            public void onError(int code, String errorMsg) {
                refreshLayout.finishLoad(false, false);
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

    public static void reloadWith(RecordListActivity activity, Long cursor) {
        activity.requestPage(cursor);
    }

    public static int getPageSize(RecordListActivity activity) {
        return activity.pageSize;
    }

    public static Long getNextCursor(RecordListActivity activity) {
        return activity.nextCursor;
    }

    public static Long setNextCursor(RecordListActivity activity, Long cursor) {
        activity.nextCursor = cursor;
        return cursor;
    }

    public static String[] getLabels(RecordListActivity activity) {
        return activity.labels;
    }
}
