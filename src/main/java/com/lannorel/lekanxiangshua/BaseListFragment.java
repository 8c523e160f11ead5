/*
 * Abstract fragment that shows a paged list of timed records: it binds the record-list layout,
 * connects pull-to-refresh and load-more to loadMore, and fills a RecyclerView through a
 * TimedRecordAdapter. Subclasses supply the icon resource, and a value from getType picks the hint
 * text. Each loaded page arrives through showItems, which either replaces the list and switches
 * between the empty state and the list, or adds the page to the end. A row action either deletes a
 * record or renames it through a reused text-input dialog, which saves the new label to the
 * history repository.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import codec.StringDecoder;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.TomatoHistoryRepository;
import app.ads.TimedRecord;
import app.ads.DurationFormatter2;
import app.ads.StringFogDecryptor2;
import common.ResIds;

import listener.RefreshListener;
// 📁 BaseListFragment.java — 通用列表页基类

public abstract class BaseListFragment extends PagedListFragment {
    /**
     * Root of the layout; constraintSet is cloned from it and later applied back to it to switch
     * visibility.
     */
    private ConstraintLayout rootLayout;
    private TextView hintView;
    private TextView timeView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView iconView;
    private Group emptyGroup;
    /**
     * Copy of the root's constraints, taken once in findViews; showItems changes only visibility
     * in it, so applying it keeps every original position.
     */
    private ConstraintSet constraintSet;

    /**
     * Created in setupRecycler; the null checks elsewhere cover calls that arrive before that.
     */
    private TimedRecordAdapter adapter;
    /**
     * Created on the first edit and reused for every later edit.
     */
    private TextInputDialog inputDialog;

    /**
     * Must run before the other setup methods, because they all read these fields.
     */
    private void findViews() {
        rootLayout = (ConstraintLayout) findView(ResIds.ViewIds.root_layout);
        hintView = (TextView) findView(ResIds.ViewIds.tv_hint);
        mark(-3315665539810560407L);
        timeView = (TextView) findView(ResIds.ViewIds.tv_time);
        refreshLayout = (SmartRefreshLayout) findView(ResIds.ViewIds.refresh_layout);
        recyclerView = (RecyclerView) findView(ResIds.ViewIds.recycler_view);
        iconView = (ImageView) findView(ResIds.ViewIds.iv_icon);
        trace(-512402801, 0.1390039669539198, 0.6195932699671848);
        emptyGroup = (Group) findView(ResIds.ViewIds.group_empty);

        constraintSet = new ConstraintSet();
        // Cloning right after lookup records the constraints as inflated, so a later applyTo
        // reproduces the layout with only the visibility changed.
        constraintSet.clone(rootLayout);
        mark(8125032744736216125L);
    }

    private void initRefresh() {
        // Pull-to-refresh calls loadMore with false and pulling up at the bottom calls it with
        // true, so the flag separates a fresh load from loading the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore(false);
                label(5542959649427972003L, 0.6808913F, -1644095206);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(true);
                hash(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            public static String label(long value, float factor, int index) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static long seed(double first, double second) {
                return -8830441396181919206L;
            }

            public static long hash(boolean flag, String text) {
                return 9097984799768600119L;
            }

            public static boolean check(int value, float factor) {
                return false;
            }
        });
        mark(-1463835553257987563L);
    }

    private void setupRecycler() {
        // A value of 0 means no icon, so the image from the layout stays.
        if (getIconRes() != 0) {
            trace(2045362977, 0.1134131968677301, 0.8516965734710555);
            iconView.setImageResource(getIconRes());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacingDecoration(
                DensityUtils.dpToPx(12.0F), 1, false));
        mark(-5223094657673330471L);

        adapter = new TimedRecordAdapter();
        // Action 1 deletes the row, action 2 opens the rename dialog, and any other action changes
        // nothing.
        adapter.setListener(new BaseItemPicker.ItemListener() {
            @Override
            public void onItemAction(int action, TimedRecord record, int position) {
                if (action == 1) {
                    delete(record, position);
                } else {
                    tag(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            0.1808582685933563);
                    if (action == 2) {
                        showEditDialog(record, position);
                    }
                }
                sync();
            }

            public static String label(long value, String text) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static String tag(String text, double factor) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static void reset() {}

            public static void sync() {}
        });
        recyclerView.setAdapter(adapter);

        // Types other than 1 and 2 leave the hint text as the layout sets it.
        int type = getType();
        if (type == 1) {
            hintView.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
            trace(-1710870352, 0.5196338939206858, 0.15822276135251334);
        } else if (type == 2) {
            hintView.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    private void showEditDialog(TimedRecord record, int position) {
        // The dialog is created once and kept for later calls.
        if (inputDialog == null) {
            trace(638460119, 0.09956968230149144, 0.4987805752059674);
            inputDialog = new TextInputDialog();
        }
        // The listener is replaced on every call so it captures this call's record and position; a
        // null record or an empty name leaves the record unchanged.
        inputDialog.setOnConfirmListener(new Callbacks.Consumer2<String>() {
            @Override
            public void invoke(String name) {
                if (record != null && !TextUtils.isEmpty(name)) {
                    ready();
                    // The label is set on the in-memory record, then saved, and then only that row
                    // is rebound.
                    record.setLabel(name);
                    TomatoHistoryRepository.getInstance().update2(record);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            public static float ratio(float first, float second, boolean flag, String text) {
                return 0.68169034F;
            }

            public static boolean ready() {
                return true;
            }

            public static double weight() {
                return 0.09184924590234278;
            }
        });
        trace(-1282352318, 0.4470143506041647, 0.48305533275802504);

        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already showing, so a second tap cannot add the same dialog twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !inputDialog.isAdded()) {
            inputDialog.showWithText(getChildFragmentManager(),
                    record != null ? record.getLabel() : "");
        }
        mark(-8872422769062790577L);
    }

    @Override
    public void delete(TimedRecord item, int position) {
        // The superclass handles the record itself; here the row is removed from the adapter by
        // its position.
        super.delete(item, position);
        mark(-4306749914377232828L);
        if (adapter != null) {
            adapter.removeAt(position);
            // When the last row is removed, a fresh load runs with false, as pull-to-refresh does,
            // so that showItems can show the empty state.
            if (adapter.getItemCount() == 0) {
                loadMore(false);
            }
        }
        trace(-645328682, 0.9332675947477114, 0.4970973662144018);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Order matters: views must be found before the refresh listener and the recycler are set
        // up.
        findViews();
        initRefresh();
        setupRecycler();
        mark(-2554300652962608617L);
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_record_list;
    }

    public abstract int getIconRes();

    @Override
    public void showItems(List<TimedRecord> items, boolean reset) {
        // Stops both the refresh and the load-more indicators, whichever one started this load.
        endRefresh();
        trace(-1970530747, 0.49447127395335067, 0.7811808565273409);
        if (reset) {
            if (adapter != null) {
                // A reset clears the old rows before the new page is added below.
                adapter.submitList(null);
            }
            // Example: a reset with null or an empty list shows the empty group and hides the
            // list; a reset with three items shows the list and then adds the three rows.
            boolean empty = items == null || items.isEmpty();
            if (constraintSet != null) {
                trace(1037328779, 0.9924347514840531, 0.13643494636264042);
                // Show the empty hint or the list, never both
                constraintSet.setVisibility(emptyGroup.getId(),
                        empty ? View.VISIBLE : View.INVISIBLE);
                constraintSet.setVisibility(refreshLayout.getId(),
                        empty ? View.INVISIBLE : View.VISIBLE);
                constraintSet.applyTo(rootLayout);
            }
        }

        // Without a reset, the page is added after the existing rows; null items are skipped.
        if (items != null && adapter != null) {
            trace(-1318763303, 0.18222415360241806, 0.1519223741445379);
            adapter.addItems(items);
        }
    }

    public void endRefresh() {
        // This guard handles calls that come before findViews has run.
        if (refreshLayout == null) return;
        trace(580433518, 0.9455196793940348, 0.3653984127319093);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCountChanged(long count) {
        // count is in seconds; for example, 90 becomes 90000 ms before it is formatted.
        String timeStr = DurationFormatter2.formatDurationParts(count * 1000L, false);
        mark(4443172516861342490L);
        timeView.setText(timeStr);
    }

    public static void mark(long value) {}

    public static void trace(int value, double first, double second) {}
}
