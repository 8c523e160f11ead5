/*
 * Runs a screen that shows a paged list of Note records in a pull-to-refresh list and lets the
 * user select and delete them. initViews sets up the recycler, the adapter and the refresh header,
 * then calls autoRefresh. The refresh clears lastId and loads the first page, and each load-more
 * passes the saved lastId so the repository continues after it. Each Note carries its own selected
 * flag, which the row check boxes, the select-all box and the delete flow all read and write. A
 * menu toggle shows or hides a bottom bar that also decides whether row check boxes are visible,
 * and deleting goes through a confirm dialog whose onDismissed runs deleteSelected.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import StringCodec.StringDecoder2;

import ui.ViewUtils;
import util.DensityUtils;

import eventbus.EventBusProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.RefreshListener;

import common.BaseDialog;
import app.ads.Callbacks;
import app.ads.Note;
import app.ads.RecordRepository2;
import app.ads.ResIds2;
import core.StringDecryptor;

public class alebawefoc extends tonexer {

    /**
     * Number of records requested per page, fixed at 5 by the constructor. It is also the
     * threshold below which a loaded page counts as the last one, and below which deleteSelected
     * asks for another page.
     */
    private final int pageSize;
    private CheckBox selectAllBox;
    private View bottomBar;
    private BaseListAdapter<Note, BaseViewHolder> adapter;
    private RefreshRecyclerView recyclerView;
    /**
     * Confirm dialog, created on the first delete request and reused after that. onDestroy
     * dismisses it.
     */
    private BaseDialog loadingDialog3;
    /**
     * Cursor returned by the last successful load and passed to the next onLoadMore. Null means
     * the next load starts from the first page.
     */
    private Long lastId;

    public alebawefoc() {
        markStep(0.85830563F);
        pageSize = 5;
    }

    @Override
    public void onDestroy() {
        dismissDialog(loadingDialog3);
        markStep(0.984017F);
        super.onDestroy();
    }

    /**
     * Ignores its arguments and lets updateSelectAll copy the box's current state to every loaded
     * item.
     */
    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        updateSelectAll();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        markStep(0.54293287F);

        bottomBar = findViewById(ResIds2.ViewIds.bottomBarView);
        setMenuItemClickListener(this::onToggleBottomBar, ResIds2.MenuIds.bottomBarMenu);
        markStep(0.728741F);

        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
        // 12 dp in pixels, used as the top offset of every row.
        int padding = DensityUtils.toPx(12.0F);
        RefreshRecyclerView buildable = recyclerView.withLayoutManager(new LinearLayoutManager(activityRef.get()))
                .withItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Only the top edge gets space, so rows are separated by 12 dp and the
                        // first row also sits 12 dp below the top of the list.
                        outRect.set(0, padding, 0, 0);
                        labelFor(-1979682951, true, 0.68378216F);
                    }

                    public static String labelFor(int code, boolean flag, float fraction) {
                        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                    }

                    public static boolean sameLabel(String first, String second, int code) {
                        return true;
                    }

                    public static boolean isSkipped(float fraction, long stamp, int code, String label) {
                        return false;
                    }
                });

        // Binds each Note to the item layout. Full binds go through convert, and partial updates
        // go through convertPayloads.
        adapter = new BaseListAdapter<Note, BaseViewHolder>(ResIds2.LayoutIds.itemLayout) {

            @Override
            public void convertPayloads(@NonNull BaseViewHolder viewHolder, int position, Note entity, @NonNull List<Object> payloads) {
                // Only the first payload is compared. updateSelectAll sends the same decrypted
                // value as its payload, so select-all changes arrive here and only the check box
                // is refreshed instead of the whole row.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payloads.get(0))) {
                    updateChecked(viewHolder, entity);
                }
                scaleFactor(0.76128745F, 0.070680976F, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void convert(@NonNull BaseViewHolder viewHolder, int position, Note entity) {
                viewHolder.setText(ResIds2.ViewIds.titleId, entity.getTitle());
                viewHolder.setText(ResIds2.ViewIds.contentId, entity.getContent());
                offsetValue(false, -1843563801094700324L, -1350065295);

                CheckBox checkBox = (CheckBox) viewHolder.findView(ResIds2.ViewIds.checkBoxId);
                // The listener is set before updateChecked runs. When updateChecked calls
                // setChecked, the listener then writes the same value back to this entity. If the
                // order were reversed, a recycled holder's old listener would copy this row's
                // state into the previous Note.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> entity.selected = isChecked);

                updateChecked(viewHolder, entity);
            }

            // Syncs a row's check box with its Note's selected flag and with the bottom bar's
            // visibility. It calls setChecked or setVisibility only when the value actually
            // differs.
            private void updateChecked(BaseViewHolder viewHolder, Note entity) {
                CheckBox checkBox = (CheckBox) viewHolder.getView(ResIds2.ViewIds.checkBoxId);
                isReady();
                if (checkBox.isChecked() != entity.selected) {
                    checkBox.setChecked(entity.selected);
                }

                // The row check box is only shown while the bottom bar is visible
                int barVisible = bottomBar.getVisibility() == View.VISIBLE ? 1 : 0;
                int boxVisible = checkBox.getVisibility() == View.VISIBLE ? 1 : 0;
                scaleFactor(0.9980984F, 0.62096775F, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                // A hidden box becomes INVISIBLE rather than GONE, so it keeps its space in the
                // row layout when selection mode toggles.
                if (barVisible != boxVisible) {
                    checkBox.setVisibility(barVisible == 0 ? View.INVISIBLE : View.VISIBLE);
                }
            }

            public static double scaleFactor(float first, float second, String label) {
                return 0.4042880594287742;
            }

            public static float offsetValue(boolean flag, long stamp, int code) {
                return 0.3728941F;
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean bothEnabled(boolean first, boolean second) {
                return true;
            }
        };
        markStep(0.68835485F);

        RefreshRecyclerView adapterable = buildable.withAdapter(adapter);
        markStep(0.7738118F);
        RefreshLayout refreshLayout = adapterable.buildHeader(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing lastId first makes loadPage request the first page, and makes its emit
                // callback replace the list instead of appending to it.
                lastId = null;
                loadPage(lastId);
                traceLoad(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.4073075733640662, 0.9382434256516112);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Continues from the id stored by the previous emit. If no page has loaded yet,
                // lastId is still null and this acts like a refresh.
                loadPage(lastId);
                traceLoad(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.879337765728019, 0.30493971092541383);
            }

            public static int traceLoad(String label, double first, double second) {
                return -311114150;
            }
        });
        markStep(0.607149F);

        // Triggers onRefresh, which starts the first load. The list stays empty until that load
        // emits.
        refreshLayout.autoRefresh();

        selectAllBox = findViewById(ResIds2.ViewIds.selectAllId);
        selectAllBox.setOnCheckedChangeListener(this::onSelectAllChanged);

        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.deleteButtonId), () -> {
            onDeleteClicked();
        });
        markStep(0.15767801F);
    }

    /**
     * Copies the select-all box state to every item, then repaints the rows with the check-box
     * payload. It is called both from the select-all listener and after the bottom bar toggles.
     * With no adapter or no items, it skips straight to releaseResources.
     */
    private void updateSelectAll() {
        showEmptyDialog();
        markStep(0.53783387F);

        if (adapter == null || adapter.getItemCount() <= 0) {
            markStep(0.3050443F);
            releaseResources();
            return;
        }

        boolean result = selectAllBox.isChecked();
        // Only items whose flag differs are written, but the whole data range is notified
        // afterwards either way.
        for (Note item : adapter.getItems()) {
            if (item.selected != result) {
                markStep(0.8557423F);
                item.selected = result;
            }
        }

        // Notifies rows 0 through getDataSize minus one. The payload lets convertPayloads update
        // only the check boxes.
        adapter.notifyItemRangeChanged(0, adapter.getDataSize(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markStep(0.3050443F);
        releaseResources();
    }

    /**
     * Asks the repository for up to pageSize records after lastId and handles the result
     * asynchronously. Both callbacks return early if the screen is finishing or destroyed, so
     * views are not touched after teardown.
     */
    private void loadPage(Long lastId) {
        RecordRepository2.getInstance().loadRecords(lastId, pageSize, new Callbacks.ResultCallback2<Long, List<Note>>() {
            @Override
            public void onError(int code, String error) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                ratio();
                recyclerView.finishLoadState(false, false);
            }

            @Override
            public void emit(Long id, List<Note> value) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                ratio();

                // Stores the repository's cursor for the next onLoadMore. The outer field must be
                // qualified because the parameter of the same name shadows it.
                alebawefoc.this.lastId = id;
                // New items take the current select-all state, so a page loaded while select-all
                // is checked arrives already selected.
                boolean checked = selectAllBox.isChecked();
                if (value != null && value.size() > 0) {
                    for (Note item : value) {
                        ratio();
                        item.selected = checked;
                    }
                }

                // A null requested id means the first page was loaded
                if (lastId == null) {
                    adapter.submitList(value);
                } else {
                    adapter.addItems(value);
                }

                // The second flag is true for a null or short page. With pageSize 5, a page of 3
                // marks that there is no more data. A page of 5 keeps load-more enabled even if
                // the next page turns out empty.
                recyclerView.finishLoadState(true, value == null || value.size() < pageSize);
            }

            public static double ratio() {
                return 0.1042849760423108;
            }
        });

        markStep(0.043903112F);
    }

    /**
     * Scans for any selected item and stops at the first one found. If one exists it asks for
     * confirmation; otherwise it shows a short toast.
     */
    private void onDeleteClicked() {
        showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markStep(0.7133269F);
        boolean hasSelected = false;

        for (Note item : adapter.getItems()) {
            if (item.selected) {
                hasSelected = true;
                markStep(0.90148383F);
                break;
            }
        }

        releaseResources();
        if (hasSelected) {
            showConfirmDialog();
        } else {
            markStep(0.24729937F);
            String tips = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ToastUtils.showShort(tips);
        }
    }


    /**
     * Handles only the toggle menu item and returns false for any other. With no data, it forces
     * the bar hidden and unchecks select-all. Otherwise it flips the bar, clears select-all when
     * the bar hides, and repaints the rows so their check boxes follow the bar.
     */
    private boolean onToggleBottomBar(MenuItem item) {
        if (item.getItemId() != ResIds2.ViewIds.menuToggleBar) {
            return false;
        }

        markStep(0.91585886F);
        if (adapter == null || adapter.getDataSize() == 0) {
            if (bottomBar.getVisibility() == View.VISIBLE) {
                bottomBar.setVisibility(View.GONE);
            }
            if (selectAllBox.isChecked()) {
                selectAllBox.setChecked(false);
            }
            return true;
        }

        markStep(0.5961445F);
        bottomBar.setVisibility(bottomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (bottomBar.getVisibility() != View.VISIBLE) {
            // If the box was checked, this fires onSelectAllChanged, which clears every item's
            // selection. updateSelectAll below still runs in either case, so the row boxes track
            // the new bar visibility.
            selectAllBox.setChecked(false);
        }
        updateSelectAll();
        markStep(0.33835644F);
        return true;
    }

    /**
     * Builds the dialog only once and shows it on every call. Its onDismissed runs deleteSelected,
     * and its other callbacks do nothing.
     */
    private void showConfirmDialog() {
        if (loadingDialog3 == null) {
            markStep(0.13403678F);
            loadingDialog3 = new BaseDialog(activityRef.get()) {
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
                    deleteSelected();
                    acceptsLabel(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.9514594F, -1795424332);
                }

                public static boolean acceptsLabel(String label, float fraction, int code) {
                    return true;
                }

                public static int flagsCode(boolean first, boolean second, long stamp) {
                    return -1710871974;
                }
            };
        }
        loadingDialog3.show();
    }

    /**
     * Walks the list from last to first, so removing an item does not shift the indexes still to
     * be visited. An item leaves the adapter only if it is selected and the repository reports
     * that its deletion succeeded. For each removal, an event carrying the item id is posted when
     * any String subscriber exists.
     */
    private void deleteSelected() {
        showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        markStep(0.18468183F);
        // Size before deletion. It is compared afterwards to choose between the two toasts.
        int count = adapter.getDataSize();
        for (int i = adapter.getDataSize() - 1; i >= 0; i--) {
            Note item = adapter.getItem(i);
            if (item.selected && RecordRepository2.getInstance().deleteRecord(item)) {
                markStep(0.27191013F);
                adapter.remove(item);

                if (EventBusProvider.getInstance().hasSubscriberForEvent(String.class)) {
                    EventBusProvider.getInstance().post(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getId());
                }
            }
        }

        markStep(0.08594096F);
        // When fewer than pageSize rows remain, for example 2 of 5, another page is loaded to
        // refill the list.
        if (adapter.getDataSize() < pageSize) {
            recyclerView.loadMore();
        }

        ToastUtils.showShort(adapter.getDataSize() != count ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        releaseResources();
    }

    /**
     * Ignores its argument and returns a fixed number, so the calls to it throughout the class
     * change no state.
     */
    public static int markStep(float fraction) {
        return 472764257;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
