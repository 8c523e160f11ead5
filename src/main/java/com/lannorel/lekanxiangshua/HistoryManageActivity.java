/*
 * Shows stored history records in a paged pull-to-refresh list and lets the user select and delete
 * them. initViews wires up several parts: the list, a refresh listener that calls loadItems with
 * nextCursor, and a select-all checkbox and delete button in a bottom bar that a menu item
 * toggles. The bottom bar's visibility acts as edit mode, because the adapter's row binder reads
 * it to swap each row's checkbox and arrow. Deletion goes through confirmDelete to a dialog whose
 * dismissal calls deleteSelected. deleteSelected removes rows, posts an event per removed record
 * and pulls another page when fewer than minCount rows remain.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import ui.ClickBinder;
import util.DensityUtils;

import app.ads.Callbacks;
import common.BaseDialog;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.SleepTipsRepository;
import app.ads.TextRecord;

import eventbus.EventBusProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.RefreshListener;

public class HistoryManageActivity extends BaseActivity {
    private RecordAdapter<TextRecord, BaseViewHolder> adapter;
    private CheckBox selectAllBox;
    private BaseDialog dialog;
    private RefreshRecyclerView recyclerView;
    private View bottomBar;
    /**
     * Cursor returned by the last page load; null makes the next load fetch the first page.
     * Refresh resets it, while load-more passes it on unchanged.
     */
    private Long nextCursor;
    /**
     * A page with fewer results than this also marks the list as having no more data.
     */
    private final int minCount = 5; // Page size, also the minimum kept before loading more

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityHistoryManage;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bottomBar = findViewById(ResIds2.ViewIds.bottomBarId);

        // Set up menu click listener
        setMenuItemClickListener(item -> handleMenuItem(item), ResIds2.MenuIds.menuId);

        // Initialize RecyclerView with custom wrapper
        recyclerView = findViewById(ResIds2.ViewIds.recyclerId);
        // 12 dp is converted to pixels once and reused by the decoration below as the top gap
        // above every row.
        final int offset = DensityUtils.dpToPx(12.0F);
        recyclerView
                .withLayoutManager(new LinearLayoutManager(activityRef.get()))
                .withItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.set(0, offset, 0, 0);
                    }
                })
                .withAdapter(createAdapter())
                .setRefreshListener(new RefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Reset cursor to null to load first page
                        nextCursor = null;
                        loadItems(nextCursor);
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load next page using current cursor
                        loadItems(nextCursor);
                    }
                })
                .autoRefresh();

        // Setup select all checkbox listener
        selectAllBox = findViewById(ResIds2.ViewIds.selectAllId);
        // Toggling select-all overwrites every loaded record's flag through applySelection, so
        // individual row checks are replaced.
        selectAllBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applySelection();
        });

        // Setup delete button click listener
        ClickBinder.bindClick(findViewById(ResIds2.ViewIds.deleteId), () -> {
            confirmDelete();
        });
    }

    /**
     * Returns true for the delete menu item even when there are no records, so the event counts as
     * handled; any other id returns false.
     */
    private boolean handleMenuItem(MenuItem item) {
        int id = item.getItemId();
        if (id == ResIds2.ViewIds.menuDelete) {
            if (adapter != null && adapter.size() != 0) {
                // Toggle bottom bar visibility
                if (bottomBar.getVisibility() == View.VISIBLE) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    bottomBar.setVisibility(View.VISIBLE);
                }
                // Reset checkbox when bottom bar is hidden
                if (bottomBar.getVisibility() != View.VISIBLE) {
                    selectAllBox.setChecked(false);
                }
                // If the box was checked, setChecked(false) already ran applySelection through its
                // listener. This call still runs so rows rebind to show or hide checkboxes when
                // the box state did not change.
                applySelection();
                return true;
            }
            // Nothing to manage: keep the bottom bar hidden and the checkbox unchecked
            if (bottomBar.getVisibility() == View.VISIBLE) {
                bottomBar.setVisibility(View.GONE);
            }
            if (selectAllBox.isChecked()) {
                selectAllBox.setChecked(false);
            }
            return true;
        }
        return false;
    }

    /**
     * Apply select all state to all items in adapter.
     */
    private void applySelection() {
        // A progress dialog brackets the update and is dismissed at the end whether or not the
        // adapter has items.
        showEmptyDialog();
        if (adapter!=null && adapter.getItemCount() > 0) {
            boolean isAllSelected = selectAllBox.isChecked();
            for (TextRecord item : adapter.getData()) {
                if (item.selected != isAllSelected) {
                    item.selected = isAllSelected;
                }
            }
            // The payload is built by the same decrypt call that convertPayloads compares against.
            // When they match, only updateCheckState runs, so row text and listeners are not
            // rebound.
            adapter.notifyItemRangeChanged(0, adapter.size(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        dismissEmptyDialog();
    }

    private RecordAdapter<TextRecord, BaseViewHolder> createAdapter() {
        // Creates the adapter once and caches it in the field, so later calls return the instance
        // the rest of the activity reads.
        if (adapter==null) {
            adapter = new RecordAdapter<TextRecord, BaseViewHolder>(ResIds2.LayoutIds.itemLayout) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, int position, TextRecord item) {
                    holder.setText(ResIds2.ViewIds.contentId, item.getContent());
                    CheckBox checkBox = holder.findView(ResIds2.ViewIds.checkId);
                    // Taps are written straight back to item.selected, which confirmDelete and
                    // deleteSelected read. The listener is attached before updateCheckState, so
                    // the setChecked there fires it with the value already stored.
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.selected = isChecked);
                    // Update checking state only if different
                    updateCheckState(holder, item);
                }

                @Override
                public void convertPayloads(@NonNull BaseViewHolder holder, int position, TextRecord item, @NonNull List<Object> payloads) {
                    // Only the first payload is examined; payload rebinds with any other key leave
                    // the row unchanged.
                    if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payloads.get(0))) {
                        updateCheckState(holder, item);
                    }
                }

                // Syncs a row with its record and with edit mode. The checkbox mirrors
                // item.selected and is shown only while the bottom bar is visible, and the arrow
                // is shown in the opposite case. Each view is changed only when its state differs.
                private void updateCheckState(BaseViewHolder helper, TextRecord item) {
                    // Update checking state only if different
                    CheckBox checkBox = helper.getView(ResIds2.ViewIds.checkId);
                    if (checkBox.isChecked() != item.selected) {
                        checkBox.setChecked(item.selected);
                    }
                    boolean showCheck = bottomBar.getVisibility() == View.VISIBLE;
                    if (showCheck != (checkBox.getVisibility()==View.VISIBLE)) {
                        checkBox.setVisibility(showCheck ? View.VISIBLE : View.GONE);
                    }
                    ImageView arrowView = helper.getView(ResIds2.ViewIds.arrowId);
                    // Equal visibility here means the arrow is in the wrong state, since it must
                    // be the inverse of showCheck.
                    if (showCheck == (arrowView.getVisibility()==View.VISIBLE)) {
                        arrowView.setVisibility(showCheck?View.GONE : View.VISIBLE);
                    }
                }
            };
            // Shown by the adapter when it holds no records.
            adapter.setEmptyView(new EmptyStateView(getApplicationContext()));
        }

        return adapter;
    }

    /**
     * Confirm and delete selected items from history.
     */
    private void confirmDelete() {
        // Stops at the first selected record; when none is selected, a toast replaces the
        // confirmation dialog.
        boolean hasChecked = false;
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        for (TextRecord item : adapter.getData()) {
            if (item.selected) {
                hasChecked = true;
                break;
            }
        }
        dismissEmptyDialog();
        if (hasChecked) {
            showDeleteDialog();
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void showDeleteDialog() {
        if (dialog==null) {
            // Built once and reused. Deletion is tied to onDismissed, while onNegativeAction does
            // nothing.
            dialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayout;
                }

                @Override
                public void onViewsReady() {

                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onDismissed() {
                    // Delete selected items from history
                    deleteSelected();
                }
            };
        }
        dialog.show();
    }

    /**
     * Load items from history with pagination support.
     * @param cursor Pagination cursor (null for first page)
     */
    private void loadItems(final Long cursor) {
        // Requests up to minCount records after cursor. The callback may arrive later, so both
        // branches first check that the activity is still alive before touching views.
        SleepTipsRepository.getInstance().loadTipsPage(cursor, minCount, new Callbacks.ResultCallback2<Long, List<TextRecord>>() {
            @Override
            public void emit(Long oCursor, List<TextRecord> results) {
                if (HistoryManageActivity.this.isFinishingOrDestroyed()) return;
                nextCursor = oCursor;
                // New records take the current select-all state, so a checked select-all also
                // covers pages loaded afterwards.
                boolean checkAll = selectAllBox.isChecked();
                if (results!=null && results.size() > 0) {
                    for (TextRecord record : results) {
                        record.selected = checkAll;
                    }
                }
                // A null cursor means a refresh, which goes through submitList; load-more pages go
                // through setData.
                if (cursor==null) {
                    adapter.submitList(results);
                } else {
                    adapter.setData(results);
                }
                // Reports success and flags the end of data when the page is null or shorter than
                // minCount; for example, 3 results with minCount 5 ends paging.
                recyclerView.finishLoadState(true, results==null || results.size() < minCount);
            }

            @Override
            public void onError(int code, String reason) {
                if (HistoryManageActivity.this.isFinishingOrDestroyed()) return;
                // Failure stops the refresh or load-more state without marking the list exhausted.
                recyclerView.finishLoadState(false, false);
            }
        });
    }

    /**
     * Delete selected items from history and prune from current list.
     */
    private void deleteSelected() {
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        int oldCount = adapter.size();
        // Walks from the end so that removing a row does not shift the indexes still to be
        // visited; for example, removing index 4 leaves indexes 0 to 3 in place.
        for (int i = adapter.size() - 1; i >= 0; i--) {
            TextRecord item = adapter.getItem(i);
            if (item.selected) {
                boolean isRemoved = SleepTipsRepository.getInstance().deleteTip(item);
                if (isRemoved) {
                    adapter.remove(item);
                    // The removed record's id is appended to a decrypted prefix and posted as a
                    // String event, only when a String subscriber is registered.
                    if (EventBusProvider.getInstance().hasSubscriberForEvent(String.class)) {
                        EventBusProvider.getInstance().post(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})+item.getRecordId());
                    }
                }
            }
        }
        // With fewer than minCount rows left, for example 3 of 5, another page is requested using
        // the current cursor.
        if (adapter.size() < minCount) {
            // Small count, maybe need to load more
            recyclerView.loadMore();
        }
        // The toast text depends on whether any row was actually removed, compared with the count
        // taken before the loop.
        ToastUtils.showShort(adapter.size()!=oldCount? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        dismissEmptyDialog();
    }

    @Override
    public void onDestroy() {
        // Dismisses the cached delete dialog before the activity is torn down.
        dismissDialog(dialog);
        super.onDestroy();
    }
}
