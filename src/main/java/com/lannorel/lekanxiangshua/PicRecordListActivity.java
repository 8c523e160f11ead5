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
import androidx.recyclerview.widget.RecyclerView;


import androidx.recyclerview.widget.GridLayoutManager;
import java.util.List;
import util.ListUtils;
import util.DensityUtils;
import ui.ViewUtils;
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

public class PicRecordListActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private Group emptyGroup;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraints;

    private PicRecordAdapter adapter;
    private int page;
    private boolean active;
    private final int pageSize;

    public PicRecordListActivity() {
        markStage(-3140891940505736184L);
        page = 1;
        pageSize = 10;
        active = false;
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.LayoutIds.activity_record_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViews();
        trackStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 946091399, 0.28180771243236147);
        observeData();
        init();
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
                    if (!isActive(PicRecordListActivity.this) || idData == null || getAdapter(PicRecordListActivity.this) == null) return;

                    final int id = idData.getId();
                    isReady(0.7255896974845119, 0.07476753f, false, true);
                    final long tradeNo = idData.getTimestamp();

                    // Remove the reported item, at its position if it still matches, else by searching the list
                    if (id >= 0 && id < getAdapter(PicRecordListActivity.this).getItemCount()) {
                        final PicRecord record = getAdapter(PicRecordListActivity.this).getItem(id);
                        if (record.getId().equals(tradeNo)) {
                            getStamp(0.22213188853141286);
                            getAdapter(PicRecordListActivity.this).removeAt(id);
                        }
                    } else {
                        final List<PicRecord> list = getAdapter(PicRecordListActivity.this).getItems();
                        getScale(false, 0.5562546f);
                        if (!ListUtils.isEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId().equals(tradeNo)) {
                                    getKey();
                                    getAdapter(PicRecordListActivity.this).removeAt(i);
                                    break;
                                }
                            }
                        }
                    }

                    isReady(0.4186746730586993, 0.68859255f, true, true);
                    if (ListUtils.isEmpty(getAdapter(PicRecordListActivity.this).getItems())) {
                        setPage(PicRecordListActivity.this, 1);
                        refresh(PicRecordListActivity.this);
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
                setPage(PicRecordListActivity.this, 1);
                getDelay(0.22391158f);
                refresh(PicRecordListActivity.this);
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
                nextPage(PicRecordListActivity.this);
                isPending(-8318654064983637260L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                refresh(PicRecordListActivity.this);
            }
        });
        ViewUtils.setOnClick(emptyView, () -> close());
        trackStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 65881803, 0.5245399118893784);
    }

    private void loadPage() {
        DatabaseManager2.getInstance().loadRecordPage(page, pageSize, new Callbacks.Consumer2<List<PicRecord>>() {

            @Override
            public void invoke(List<PicRecord> list) {
                setActive(PicRecordListActivity.this, true);
                isDirty(0.4235180503961373, 0.1802662f, false);
                if (getPage(PicRecordListActivity.this) == 1) {
                    final boolean isEmpty = ListUtils.isEmpty(list);
                    constraints.setVisibility(emptyGroup.getId(), isEmpty ? View.VISIBLE : View.INVISIBLE);
                    constraints.setVisibility(refreshLayout.getId(), !isEmpty ? View.VISIBLE : View.INVISIBLE);
                    setLoading(true, -3849802438525688848L);
                    if (shouldShowEmpty()) {
                        constraints.setVisibility(emptyView.getId(), isEmpty ? View.VISIBLE : View.GONE);
                    }
                    constraints.applyTo(getRootLayout(PicRecordListActivity.this));
                    setLoading(false, -7492043700744617657L);
                    if (getAdapter(PicRecordListActivity.this) != null) getAdapter(PicRecordListActivity.this).submitList(null);
                }

                if (refreshLayout != null) {
                    setLoading(false, -7506237201765063629L);
                    if (list != null && list.size() >= pageSize) refreshLayout.finishLoadMore();
                    else refreshLayout.finishLoadMoreWithNoMoreData();
                    isDirty(0.24278076129053172, 0.5451358f, false);
                    refreshLayout.finishRefresh();
                }

                if (getAdapter(PicRecordListActivity.this) != null && list != null) getAdapter(PicRecordListActivity.this).addItems(list);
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

    private void init() {
        recyclerView.setLayoutManager(createLayoutManager());
        trackAction(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.56640464f);
        recyclerView.addItemDecoration(createItemDecoration());
        adapter = createAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<PicRecord>() {
            @Override
            public void onItemClick(BaseListAdapter<PicRecord, ?> adapter, View view, int position) {
                if (adapter == null) return;
                getCheckCode(-6314651198842016451L, -1037222797188646376L, 0.9826547f);
                final PicRecord record = adapter.getItem(position);
                if (record == null) return;
                PicRecordListActivity.this.onItemClick(record, position);
            }

            public static int getCheckCode(final long seed, final long key, final float scale) {
                return -1061138226;
            }
        });
        traceCall(true, false, -636883697613515517L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);
        if (getEmptyBackground() != 0) {
            emptyView.setBackgroundResource(getEmptyBackground());
        }
        trackStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1211243636, 0.7854157114699922);
        loadPage();
    }

    private void close() {
        finish();
    }

    public static void start(final Context context) {
        if (context == null) return;
        final Intent starter = new Intent(context, PicRecordListActivity.class);
        context.startActivity(starter);
        getResultCode();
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

    public static ConstraintLayout getRootLayout(final PicRecordListActivity activity) {
        return activity.rootLayout;
    }

    public void onItemClick(final PicRecord data, final int pos) {
        PicRecordDetailActivity.launch(this, data, pos);
        trackAction(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6121231f);
    }

    public static int nextPage(final PicRecordListActivity activity) {
        return activity.page++;
    }

    public boolean shouldShowEmpty() {
        return false;
    }

    public static ConstraintSet getConstraints(final PicRecordListActivity activity) {
        return activity.constraints;
    }

    public static boolean isActive(final PicRecordListActivity activity) {
        return activity.active;
    }

    public static PicRecordAdapter getAdapter(final PicRecordListActivity activity) {
        return activity.adapter;
    }

    public static void refresh(final PicRecordListActivity activity) {
        activity.loadPage();
    }

    public static boolean setActive(final PicRecordListActivity activity, final boolean active) {
        activity.active = active;
        return active;
    }

    public static Group getEmptyGroup(final PicRecordListActivity activity) {
        return activity.emptyGroup;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    public static int setPage(final PicRecordListActivity activity, final int page) {
        activity.page = page;
        return page;
    }

    public static int getResultCode() {
        return -393884380;
    }

    public static TextView getEmptyView(final PicRecordListActivity activity) {
        return activity.emptyView;
    }

    public static boolean trackAction(final boolean flag, final String key, final float scale) {
        return true;
    }

    public static boolean markStage(final long seed) {
        return false;
    }

    public static int getPage(final PicRecordListActivity activity) {
        return activity.page;
    }

    public static SmartRefreshLayout getRefreshLayout(final PicRecordListActivity activity) {
        return activity.refreshLayout;
    }

    public static int traceCall(final boolean first, final boolean second, final long seed, final String key) {
        return 161823013;
    }

    public PicRecordAdapter createAdapter() {
        return new PicRecordAdapter();
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        final int spacing = DensityUtils.dp2px(11.0F);
        return new GridSpacingItemDecoration(spacing, 2, false);
    }
}
