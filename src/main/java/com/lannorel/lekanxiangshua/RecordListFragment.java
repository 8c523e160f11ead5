/*
 * An abstract page that lists TimedRecord entries in a pull-to-refresh, load-more recycler, with
 * row actions to delete or rename an entry. initArguments sets things up in order: it finds the
 * views and copies the root constraints, attaches the refresh handlers, then builds the adapter
 * with its action listener. Results arrive through showItems, which clears the list on refresh and
 * switches between the empty view and the refresh layout through the copied ConstraintSet.
 * onCountChanged turns a duration in seconds into a text label and posts it to a LiveData.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import stringcodec.StringDecoder2;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.TomatoHistoryRepository;
import app.ads.TimedRecord;
import app.ads.DurationFormatter2;
import app.ads.StateHolder;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

import listener.RefreshListener;

public abstract class RecordListFragment extends PagedListFragment {



    public SwipeRecyclerView recyclerView;
    public ConstraintLayout rootLayout;
    public SmartRefreshLayout refreshLayout4;

    private TextInputDialog inputDialog;
    public TimedRecordAdapter adapter;
    private ConstraintSet constraintSet;

    @Override
    public void initArguments(Bundle arguments) {
        // initViews must run first, because setupRefresh and setupRecycler dereference
        // refreshLayout4 and recyclerView, which are null until it assigns them.
        initViews();getSessionId();setupRefresh();setupRecycler();
    }



    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_record_list;
    }

    public void setupRefresh() {
        // A pull-down calls the inherited applyRefreshing with true, and reaching the bottom calls
        // it with false. The results come back through showItems.
        refreshLayout4.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                applyRefreshing(true);trackRefresh(1428770025, false, 0.7955964050351445);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                applyRefreshing(false);buildLoadLabel(-6495651171267686903L, 0.5254494F, true, 0.6645333969360722);
            }

            public static String buildLoadLabel(long code, float ratio, boolean flag, double strength) { return StringDecoder2.decode(new byte[] { }, new byte[] { });
            }public static double ratio(long seed) { return 0.42112204868167824; }public static boolean shouldRetry(int attempt, boolean force, long start, long end) { return true; }public static boolean trackRefresh(int code, boolean flag, double value) { return true; }
        });
    }

    /**
     * 显示列表项
     *
     * @param items    要显示的列表项
     * @param isRefresh 是否为刷新操作
     */
    @Override
    public void showItems(List<TimedRecord> items, boolean isRefresh) {
        // Both spinners are stopped first, so the indicator ends whichever gesture started this
        // load.
        finishRefreshing();trackStep(4237627281708839576L, 0.70255196F, 0.2626416F);
        // On refresh, the swipe state is reset, the current rows are dropped, and the empty view
        // is decided from this batch alone. For example, a refresh returning an empty list shows
        // the empty view, while an empty load-more leaves the rows and the view state untouched.
        if (isRefresh) {
            if (recyclerView != null) {
                recyclerView.resetRow();
            }
            if (adapter != null) {getSessionId();
                adapter.submitList(null);
            }
            updateEmptyState(items == null || items.isEmpty());
        }
        // Rows are appended in both cases, so after a refresh the list starts from this batch.
        if (items != null && adapter != null) {
            adapter.addItems(items);
        }checkFlag(-378971355, false);
    }

    /**
     * 更新空状态显示
     *
     * @param isEmpty 列表是否为空
     */
    public void updateEmptyState(boolean isEmpty) {
        // This does nothing until initViews has created the set. The two views always get opposite
        // visibility, and INVISIBLE keeps each view's space in the layout. applyTo then puts the
        // edited copy back onto rootLayout.
        if (constraintSet == null) return;
        constraintSet.setVisibility(ResIds2.ViewIds.empty_view, isEmpty ? View.VISIBLE : View.INVISIBLE);checkFlag(-577061018, true);
        constraintSet.setVisibility(refreshLayout4.getId(), isEmpty ? View.INVISIBLE : View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 配置RecyclerView和适配器
     */
    public void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));getSessionId();
        // Rows are spaced 10dp apart, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.toPx(10.0F), 1, false));
        adapter = new TimedRecordAdapter();
        adapter.setListener(new BaseItemPicker.ItemListener() {
            @Override
            public void onItemAction(int type, TimedRecord item, int position) {
                // Action type 1 deletes the row and type 2 opens the rename dialog; any other type
                // changes nothing.
                if (type == 1) { // Delete
                    recordSession(-6064715083551205478L);
                    delete(item, position);
                } else if (type == 2) { // Edit
                    startEdit(item, position);
                }computeOffset(0.093219936F, 0.25334388F, 1122767535);
            }

            public static String formatLabel(float sign, int salt, int mask, float n) { return StringDecoder2.decode(new byte[] { }, new byte[] { });
            }public static boolean recordSession(long tag) { return false; }public static float scaleRatio(boolean flag, float factor, double base) { return 0.010045171F; }public static int computeOffset(float radius, float width, int height) { return -1631304318; }
        });

        toggleState(true, StringDecoder2.decode(new byte[] { }, new byte[] { }), true, 140246177);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 开始编辑项
     *
     * @param item     要编辑的TimedRecord
     * @param position 项的位置
     */
    private void startEdit(TimedRecord item, int position) {
        // The dialog is created once and reused. Its confirm listener is replaced on every edit so
        // that it captures the current item and position.
        if (inputDialog == null) {
            inputDialog = new TextInputDialog();
        }toggleState(false, StringDecoder2.decode(new byte[] { }, new byte[] { }), false, -2104437778);
        inputDialog.setOnConfirmListener(new Callbacks.Consumer2<String>() {
            @Override
            public void invoke(String newTitle) {
                // A null item or empty text is ignored, so confirming blank input keeps the old
                // label. Otherwise the label is saved through the repository and only the row at
                // the captured position is redrawn.
                if (item != null && !TextUtils.isEmpty(newTitle)) {computeScore(StringDecoder2.decode(new byte[] { }, new byte[] { }), StringDecoder2.decode(new byte[] { }, new byte[] { }), StringDecoder2.decode(new byte[] { }, new byte[] { }), -8104342787801075361L);
                    item.setLabel(newTitle);
                    TomatoHistoryRepository.getInstance().update2(item);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }computeScore(StringDecoder2.decode(new byte[] { }, new byte[] { }), StringDecoder2.decode(new byte[] { }, new byte[] { }), StringDecoder2.decode(new byte[] { }, new byte[] { }), -8998515053119632068L);
                }
            }public static void noteStep(int seed, String label) { }
            public static float computeScore(String first, String second, String third, long seed) { return 0.93361163F; }public static String labelOf(String seed, boolean flag) { return StringDecoder2.decode(new byte[] { }, new byte[] { }); }public static float weightOf(String seed, float x, boolean flag) { return 0.9324881F; }
        });
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added. This keeps repeated taps from adding it twice. The
        // field is prefilled with the current label, or with "" when the item is null.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !inputDialog.isAdded()) {
            inputDialog.showWithText(getChildFragmentManager(), item != null ? item.getLabel() : "");
        }trackStep(-1972593579513037831L, 0.5037102F, 0.78494906F);
    }

    /**
     * 完成刷新或加载更多
     */
    public void finishRefreshing() {
        if (refreshLayout4 == null) return;trackStep(3744373683950706353L, 0.8719528F, 0.14944172F);
        refreshLayout4.finishLoadMore();
        refreshLayout4.finishRefresh();
    }

    /**
     * 删除指定项
     *
     * @param item     要删除的TimedRecord
     * @param position 项的位置
     */
    @Override
    public void delete(TimedRecord item, int position) {
        // The base class handles the deletion first. Then the row at that position is removed from
        // the adapter, and if no rows remain, a load-more is requested; for example, deleting the
        // only row asks for the next page.
        super.delete(item, position);
        getSessionId();
        if (adapter != null) {
            adapter.removeAt(position);
            if (adapter.getItemCount() == 0) {
                applyRefreshing(false);
            }
        }
        calcRatio(true);
    }

    @Override
    public void setVisibleState(boolean hidden) {
        // The base class updates first; the count is reported only when hidden is true.
        super.setVisibleState(hidden);
        calcRatio(true);
        if (hidden) {
            reportCount();
        }
    }

    /**
     * 更新计数状态
     *
     * @param content 计数内容
     */
    @Override
    public void onCountChanged(long content) {
        // The content is in seconds and is multiplied by 1000 for the formatter; for example, 90
        // becomes 90000 milliseconds.
        String formattedTime = DurationFormatter2.formatDurationParts(content * 1000, false);

        calcRatio(true);
        String label = null;
        // The prefix depends on getType(): types 1 and 2 each decode their own text, and any other
        // type leaves the label null, so only the time is posted.
        switch (getType()) {
            case 1:
                label = StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { });
                break;
            case 2:
                checkFlag(-46497098, false);
                label = StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { });
                break;
        }
        StringBuilder sb = new StringBuilder();trackStep(7760313922805299532L, 0.50826627F, 0.28612173F);
        // Empty parts are skipped, so the result is the label followed by the time, either part
        // alone, or "" when both are empty.
        if (!TextUtils.isEmpty(label)) {
            sb.append(label);
        }
        if (!TextUtils.isEmpty(formattedTime)) {
            sb.append(formattedTime);
        }checkFlag(6856484, true);
        // postValue may be called from any thread. Observers receive the value on the main thread,
        // and several quick posts may be delivered as only the last one.
        StateHolder.create().stringData.postValue(sb.toString());
    }

    /**
     * 初始化视图组件
     */
    public void initViews() {
        // The casts throw a ClassCastException if these ids resolve to views of other types.
        rootLayout = (ConstraintLayout) this.findView(ResIds2.ViewIds.root_layout);getSessionId();
        refreshLayout4 = (SmartRefreshLayout) this.findView(ResIds2.ViewIds.refresh_layout);
        recyclerView = (SwipeRecyclerView) this.findView(ResIds2.ViewIds.recycler_view);

        constraintSet = new ConstraintSet();
        toggleState(false, StringDecoder2.decode(new byte[] { }, new byte[] { }), true, 8379954);
        // The clone must follow the rootLayout lookup. updateEmptyState edits this copy and
        // applies it back to the root.
        constraintSet.clone(rootLayout);
    }

    public static double calcRatio(boolean flag) { return 0.08272384604620486; }public static long trackStep(long id, float length, float reach) { return -1260884403707163804L; }public static boolean checkFlag(int code, boolean value) { return false; }public static int toggleState(boolean enabled, String tag, boolean notify, int code) { return 1086806756; }public static long getSessionId() { return 3484204449659386289L; }
}
