package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.DensityUtils;

import ui.ViewUtils;

import app.ads.AdStateHolder;
import app.ads.Callbacks;
import app.ads.ScanHistoryRepository;
import app.ads.StringFogDecryptor2;
import app.ads.TodoItem2;
import app.ads.ResIds2;

import listener.RefreshListener;

public class ScanHistoryActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    private ImageView backView;
    private TextView titleView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView manageView;
    private TextView selectAllView;
    private TextView deleteView;
    private Group selectionGroup;

    private HistoryListAdapter adapter;
    /**
     * One-based page number sent to queryPage; the value 1 tells the load callback to replace the
     * list rather than extend it.
     */
    private int pageIndex;
    /**
     * Items per page; a returned page shorter than this tells the refresh layout there is no more
     * data.
     */
    private final int pageSize;
    /**
     * Count of rows whose completed flag is set, kept in step by the checkbox handler, select-all,
     * manage mode and page-1 loads.
     */
    private int selectedCount;
    /**
     * True when every row is selected; decides whether the select-all icon shows checked or
     * unchecked.
     */
    private boolean allSelected;

    public ScanHistoryActivity() {
        checkpoint();
        pageIndex = 1;
        pageSize = 10;
    }

    public static boolean checkpoint() { return true; }

    public static void start(Context context) {
        // Does nothing when context is null.
        if (context == null) return;
        checkpoint();
        context.startActivity(new Intent(context, ScanHistoryActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // bindViews must run first because setListeners and init use the views it looks up, and
        // init triggers the first load.
        setStatusBarLight(true);
        bindViews();
        setListeners();
        checkpoint();
        init();
    }

    private void bindViews() {
        backView = findViewById(ResIds2.ViewIds.backId);
        checkpoint();
        titleView = findViewById(ResIds2.ViewIds.titleId);
        refreshLayout = findViewById(ResIds2.ViewIds.refreshId);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerId);
        manageView = findViewById(ResIds2.ViewIds.manageId);
        checkpoint();
        selectAllView = findViewById(ResIds2.ViewIds.selectAllId);
        deleteView = findViewById(ResIds2.ViewIds.deleteId);
        rootLayout = findViewById(ResIds2.ViewIds.rootId);
        selectionGroup = findViewById(ResIds2.ViewIds.selectionGroupId);
        // The set is a snapshot of rootLayout's constraints, so rootLayout must be found before
        // cloning; later setVisibility calls change only this copy until applyTo pushes it back to
        // the layout.
        constraintSet = new ConstraintSet();
        checkpoint();
        constraintSet.clone(rootLayout);
        titleView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void setListeners() {
        ViewUtils.bindClick(backView, this::onBackClicked);
        checkpoint();
        ViewUtils.bindClick(manageView, this::onManageClicked);
        ViewUtils.bindClick(selectAllView, this::toggleSelectAll);
        ViewUtils.bindClick(deleteView, this::onDeleteClicked);
        checkpoint();
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes loadItems replace the list instead of appending to
                // it.
                pageIndex = 1;
                resetState();
                ScanHistoryActivity.reloadItems(ScanHistoryActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances pageIndex; the returned old value is not used, and the load that
                // follows appends the new page.
                nextPage(ScanHistoryActivity.this);
                traceLoad(0.39344495006030533, true);
                ScanHistoryActivity.reloadItems(ScanHistoryActivity.this);
            }

            public static boolean shouldLoad() { return false; }

            public static void resetState() {}

            public static int traceLoad(double value, boolean value2) { return -1317571241; }
        });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(10f), 1, false));
        adapter = new HistoryListAdapter();
        checkpoint();

        // Tapping a row's checkbox flips its completed flag, which acts as its selected state.
        adapter.setOnItemChildClickListener(ResIds2.ViewIds.checkBoxId, new BaseListAdapter.OnItemClickListener2 < TodoItem2 > () {
            @Override
            public void onChildClick(BaseListAdapter < TodoItem2, ? > adapter, View view, int position) {
                TodoItem2 todoItem = adapter.getItem(position);
                trackClick();
                if (todoItem == null) return;
                todoItem.setCompleted(!todoItem.isCompleted());
                // Redraws only the tapped row, passing a payload so the adapter can do a partial
                // bind.
                ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).notifyItemChanged(position, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                if (todoItem.isCompleted()) {
                    selectedCount++;
                } else {
                    trackClick();
                    selectedCount--;
                }
                // Example: with 3 rows and 2 selected, checking the third makes selectedCount 3,
                // which equals getItemCount, so allSelected becomes true and the icon shows
                // checked.
                allSelected = selectedCount == ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).getItemCount();
                selectAllView.setCompoundDrawablesWithIntrinsicBounds(isAllSelected(ScanHistoryActivity.this) ? ResIds2.DrawableIds2.checkedIcon : ResIds2.DrawableIds2.uncheckedIcon, 0, 0, 0);
                trackClick();
            }

            public static String trackClick() { return Decoder.decode(new byte[]{}, new byte[]{}); }
        });
        checkpoint();
        recyclerView.setAdapter(adapter);
        loadItems();
    }

    private void onBackClicked() {
        finish();
        checkpoint();
    }

    private void onManageClicked() {
        // With no adapter or no rows there is nothing to manage, so only a toast is shown.
        if (adapter == null || adapter.getItemCount() <= 0) {
            checkpoint();
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // toggleSelectionMode returns the new mode, which picks the label text and whether the
        // selection group is shown.
        boolean isManageMode = adapter.toggleSelectionMode();
        checkpoint();
        manageView.setText(isManageMode ? StringFogDecryptor2.decrypt(new byte[]{(byte) 0x40, (byte) 0x9C, (byte) 0x33, (byte) 0xF5, (byte) 0x13, (byte) 0x9B}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{(byte) 0x8A, (byte) 0x08, (byte) 0xEA, (byte) 0x6E, (byte) 0xE8, (byte) 0x21}, new byte[]{}));
        constraintSet.setVisibility(selectionGroup.getId(), isManageMode ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(rootLayout);
        // Entering or leaving the mode restarts the selection tally at zero with an unchecked
        // select-all icon.
        selectedCount = 0;
        checkpoint();
        allSelected = false;
        selectAllView.setCompoundDrawablesWithIntrinsicBounds(ResIds2.DrawableIds2.uncheckedIcon, 0, 0, 0);
    }

    private void toggleSelectAll() {
        if (adapter == null) return;
        checkpoint();
        // The assignment flips allSelected and the branch tests the new value: true counts every
        // row as selected, false counts none.
        if (allSelected = !allSelected) {
            selectedCount = adapter.getItemCount();
        } else {
            selectedCount = 0;
        }
        checkpoint();
        selectAllView.setCompoundDrawablesWithIntrinsicBounds(allSelected ? ResIds2.DrawableIds2.checkedIcon : ResIds2.DrawableIds2.uncheckedIcon, 0, 0, 0);
        // Passes the new state on to the adapter so the rows themselves follow it.
        adapter.setAllSelected(allSelected);
    }

    private void onDeleteClicked() {
        deleteSelected();
        checkpoint();
    }

    private void loadItems() {
        // Requests the current page; the callback reads pageIndex to decide whether to replace or
        // append.
        ScanHistoryRepository.getInstance().queryPage(pageIndex, pageSize, new Callbacks.Consumer2 < List < TodoItem2 >> () {
            @Override
            public void invoke(List < TodoItem2 > todoItemList) {
                // Stops when no adapter is set, since every later step uses it.
                if (ScanHistoryActivity.getAdapter(ScanHistoryActivity.this) == null) return;
                traceCall(Decoder.decode(new byte[]{}, new byte[]{}), -1366849761);
                boolean isEmpty = ListUtils.isEmpty(todoItemList);

                if (!isEmpty) {
                    // Freshly loaded rows start unselected, so a non-empty page also clears
                    // allSelected and resets its icon.
                    for (TodoItem2 todoItem : todoItemList) {
                        todoItem.setCompleted(false);
                        traceCall(Decoder.decode(new byte[]{}, new byte[]{}), -1981890971);
                    }
                    allSelected = false;
                    selectAllView.setCompoundDrawablesWithIntrinsicBounds(ResIds2.DrawableIds2.uncheckedIcon, 0, 0, 0);
                }
                traceMetrics(581900419709800274L, 0.631738383363733, -1340185805, 0.6384359601710563);

                // Page 1 (first load, refresh, or after a delete) replaces the whole list and
                // resets the selection count to zero.
                if (ScanHistoryActivity.getPage(ScanHistoryActivity.this) == 1) {
                    ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).submitList(todoItemList);
                    ScanHistoryActivity.setSelectedCount(ScanHistoryActivity.this, 0);
                    // The refresh layout and the view with id listId are shown in turn: an empty
                    // result hides the refresh layout and shows the other view, and a non-empty
                    // one does the reverse.
                    constraintSet.setVisibility(refreshLayout.getId(), isEmpty ? View.INVISIBLE : View.VISIBLE);
                    constraintSet.setVisibility(ResIds2.ViewIds.listId, isEmpty ? View.VISIBLE : View.INVISIBLE);
                    traceMetrics(-3459860584275437259L, 0.8717123686635553, -692759103, 0.8863196444553457);

                    if (isEmpty) {
                        // An empty list leaves nothing to select, so the selection group is
                        // hidden, the manage label is reset and selection mode is left if it was
                        // on.
                        constraintSet.setVisibility(selectionGroup.getId(), View.GONE);
                        manageView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        if (ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).isSelectionMode()) {
                            traceCall(Decoder.decode(new byte[]{}, new byte[]{}), 1784496473);
                            ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).toggleSelectionMode();
                        }
                    }
                    // Applied once, after all the visibility changes, so they appear together.
                    constraintSet.applyTo(rootLayout);
                } else {
                    ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).addItems(todoItemList);
                }
                traceCall(Decoder.decode(new byte[]{}, new byte[]{}), 1932286135);
                refreshLayout.finishRefresh();
                // Example: with pageSize 10, a page of 7 items ends loading with no more data,
                // while 10 items or a null list allow another load.
                if (todoItemList != null && todoItemList.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    traceCall(Decoder.decode(new byte[]{}, new byte[]{}), -1596522095);
                    refreshLayout.finishLoadMore();
                }
            }

            public static int traceMetrics(long value, double value2, int i, double value3) { return 1192000648; }

            public static String traceCall(String nameOrDescriptor, int trackingID) { return Decoder.decode(new byte[]{}, new byte[]{}); }
        });
        checkpoint();
    }

    private void deleteSelected() {
        // The scan and removal run on an IO thread from ThreadUtils; the follow-up happens in the
        // repository callback, not in onSuccess, which is empty.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (ScanHistoryActivity.getAdapter(ScanHistoryActivity.this) == null) return null;
                markReady();

                // Selected rows are removed from the list returned by getItems and collected for
                // deletion.
                List < TodoItem2 > cachedItems = ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).getItems();
                List < TodoItem2 > toDeleteItemList = new ArrayList < > ();
                // An explicit iterator allows removal while looping; removing inside a for-each
                // loop would throw ConcurrentModificationException.
                Iterator < TodoItem2 > iterator = cachedItems.iterator();
                while (iterator.hasNext()) {
                    TodoItem2 todoItem = iterator.next();
                    probe(0.98118794F, 0.79456794F, 0.0993188F);
                    if (todoItem.isCompleted()) {
                        toDeleteItemList.add(todoItem);
                        iterator.remove();
                    }
                    probe(0.98109406F, 0.19278538F, 0.015238047F);
                }

                // With no rows selected, a toast is shown and the repository is not called.
                if (ListUtils.isEmpty(toDeleteItemList)) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    return null;
                }
                probe(0.46089643F, 0.48812968F, 0.8430097F);

                // The removed rows are passed to the repository's pinAll, whose callback then
                // refreshes the screen.
                ScanHistoryRepository.getInstance().pinAll(toDeleteItemList, new Callbacks.Consumer2 < Boolean > () {
                    @Override
                    public void invoke(Boolean result) {
                        ThreadUtils.isMainThread();
                        traceDelete(0.7285608062029642, 0.55657095F);
                        // The callback does the same whatever the Boolean result: it redraws the
                        // adapter, returns to page 1, reloads, and posts true to AdStateHolder's
                        // visible value, which postValue accepts from any thread.
                        ScanHistoryActivity.getAdapter(ScanHistoryActivity.this).notifyDataSetChanged();
                        ScanHistoryActivity.setPage(ScanHistoryActivity.this, 1);
                        ScanHistoryActivity.reloadItems(ScanHistoryActivity.this);
                        AdStateHolder.getInstance().visible.postValue(true);
                        traceDelete(0.7093789570185121, 0.49062657F);
                    }

                    public static int traceDelete(double value, float value2) { return -518271373; }
                });
                return null;
            }

            @Override
            public void onSuccess(Object objectResult) {}

            public static boolean markReady() { return true; }

            public static boolean probe(float value, float value2, float value3) { return false; }
        });
        checkpoint();
    }

    /**
     * These static accessors let the anonymous listeners reach the activity's private fields; each
     * setter returns the value it just assigned.
     */
    public static HistoryListAdapter getAdapter(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.adapter; }

    public static int getPage(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.pageIndex; }

    public static void reloadItems(ScanHistoryActivity scanHistoryActivity) { scanHistoryActivity.loadItems(); }

    public static TextView getManageView(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.manageView; }

    public static SmartRefreshLayout getRefreshLayout(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.refreshLayout; }

    public static TextView getSelectAllView(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.selectAllView; }

    public static Group getSelectionGroup(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.selectionGroup; }

    public static ConstraintSet getConstraintSet(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.constraintSet; }

    public static ConstraintLayout getRootLayout(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.rootLayout; }

    public static boolean setAllSelected(ScanHistoryActivity scanHistoryActivity, boolean value) { return scanHistoryActivity.allSelected = value; }

    public static int getSelectedCount(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.selectedCount; }

    public static int setPage(ScanHistoryActivity scanHistoryActivity, int i) { return scanHistoryActivity.pageIndex = i; }

    /**
     * Post-increment returns the page before advancing, so with pageIndex 2 it returns 2 and
     * leaves 3.
     */
    public static int nextPage(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.pageIndex++; }

    public static int addSelected(ScanHistoryActivity scanHistoryActivity, int value) { return scanHistoryActivity.selectedCount += value; }

    public static int subtractSelected(ScanHistoryActivity scanHistoryActivity, int value) { return scanHistoryActivity.selectedCount -= value; }

    public static boolean isAllSelected(ScanHistoryActivity scanHistoryActivity) { return scanHistoryActivity.allSelected; }

    public static int setSelectedCount(ScanHistoryActivity scanHistoryActivity, int value) { return scanHistoryActivity.selectedCount = value; }
}
