/*
 * A fragment with a vertical list of two filter options and a horizontal row of two selectable
 * chips. From these it builds a summary string in getSubtitle. initArguments must run first: it
 * finds both RecyclerViews, then setupLists fills the two lists and attaches adapters and spacing
 * decorations. A chip click moves the single selection: it disables the old chip, enables the new
 * one, refreshes both with a payload and stores the index. getSubtitle reads the options back
 * through the list adapter, adds the selected chip's name, and appends each option's label
 * according to its code. If any option has an empty label, it shows a toast and returns null.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;
import util.ListUtils;

import app.ads.ConfigHolder2;
import app.ads.FilterOption;
import app.ads.ListResIds;
import core.LogTexts;

public class FilterFragment extends BaseSubtitleFragment {
    /**
     * Null until setupLists runs, and getSubtitle returns null while it is null.
     */
    private LimitedInputAdapter listAdapter;
    private RecyclerView mainRecycler;
    private RecyclerView chipRecycler;
    private SelectableTagAdapter chipAdapter;
    /**
     * Chip entries. Only the first is created enabled, which matches selectedIndex starting at 0.
     */
    private List<ConfigHolder2> items;
    /**
     * Reused across getSubtitle calls and cleared at the start of each call.
     */
    private StringBuilder summaryBuilder;
    private int selectedIndex;
    private List<FilterOption> selectedList;

    public FilterFragment() {
        trace(2076467080);
        // 0 points at the first chip, the one created enabled in setupLists.
        selectedIndex = 0;
    }

    private void initViews() {
        // Must run before setupLists, which calls methods on both RecyclerViews.
        mainRecycler = (RecyclerView) findView(ListResIds.RecyclerIds.RECYCLER_MAIN);
        trace(-305635574);
        chipRecycler = (RecyclerView) findView(ListResIds.RecyclerIds.RECYCLER_CHIPS);
    }

    public static FilterFragment newInstance() {
        Bundle arguments = new Bundle();
        trace(1044258630);
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupLists() {
        // Both lists are created lazily and then appended to, so a second call would add two more
        // entries to each.
        if (this.selectedList == null) {
            trace(-581773813);
            this.selectedList = new ArrayList<>();
        }
        // Option codes 1 and 2 select the two case branches in getSubtitle.
        this.selectedList.add(new FilterOption(1, LogTexts.decrypt(new byte[]{}, new byte[]{}), LogTexts.decrypt(new byte[]{}, new byte[]{}), true));
        this.selectedList.add(new FilterOption(2, LogTexts.decrypt(new byte[]{}, new byte[]{}), LogTexts.decrypt(new byte[]{}, new byte[]{}), true));
        mark(-484871308, false, -1637229086, -9077474023608667304L);
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(new ConfigHolder2(LogTexts.decrypt(new byte[]{}, new byte[]{}), true));
        this.items.add(new ConfigHolder2(LogTexts.decrypt(new byte[]{}, new byte[]{}), false));
        this.mainRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mark(1984116457, false, 24188113, 8913441931258242000L);
        this.mainRecycler.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp(20f), RecyclerView.VERTICAL, false));
        this.listAdapter = new LimitedInputAdapter();
        this.mainRecycler.setAdapter(this.listAdapter);
        // The list adapter receives selectedList, and getSubtitle later reads the options back
        // through the adapter's getItems().
        this.listAdapter.submitList(this.selectedList);
        trace(-258692238);
        this.chipRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.chipRecycler.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp(12f), RecyclerView.HORIZONTAL, false));
        this.chipAdapter = new SelectableTagAdapter();
        this.chipAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ConfigHolder2>() {
            public static String buildText(long j, double d, float f, boolean z) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkFlag(String str, long j) {
                return true;
            }

            public static double computeRatio(boolean z, long j, String str, int i) {
                return 0.9951113752476507d;
            }

            public static float measureFloat(long j, String str, String str2) {
                return 0.3237152f;
            }

            @Override
            public void onItemClick(BaseListAdapter<ConfigHolder2, ?> adapter, View view, int i) {
                // Tapping the chip that is already selected changes nothing.
                if (i == FilterFragment.getSelectedIndex(FilterFragment.this)) {
                    return;
                }
                computeRatio(true, -4646377248587680345L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -81425356);
                // The old chip is cleared first, using the index that is still stored. The payload
                // lets the adapter rebind the row partially instead of fully.
                FilterFragment.getChipAdapter(FilterFragment.this).getItem(FilterFragment.getSelectedIndex(FilterFragment.this)).setEnabled(false);
                FilterFragment.getChipAdapter(FilterFragment.this).notifyItemChanged(FilterFragment.getSelectedIndex(FilterFragment.this), LogTexts.decrypt(new byte[]{}, new byte[]{}));
                FilterFragment.getChipAdapter(FilterFragment.this).getItem(i).setEnabled(true);
                buildText(5467537319497335454L, 0.999337503779424d, 0.11773038f, true);
                FilterFragment.getChipAdapter(FilterFragment.this).notifyItemChanged(i, LogTexts.decrypt(new byte[]{}, new byte[]{}));
                // The index is stored last, because the lines above read the previous index
                // through getSelectedIndex.
                FilterFragment.setSelectedIndex(FilterFragment.this, i);
                computeRatio(true, 796548706274190915L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 808675881);
            }
        });
        mark(-577160837, false, 19842262, -4109264019373282569L);
        this.chipRecycler.setAdapter(this.chipAdapter);
        this.chipAdapter.submitList(this.items);
    }

    /**
     * Static accessors give the anonymous click listener access to private state.
     */
    public static SelectableTagAdapter getChipAdapter(FilterFragment fragment) {
        return fragment.chipAdapter;
    }

    @Override
    public void initArguments(Bundle bundle) {
        initViews();
        mark(987054082, false, -1805148771, -3952139875701311606L);
        // Order matters: views are found first, then state is cleared, then the lists that use
        // those views are built.
        clearState();
        setupLists();
    }

    private void clearState() {
    }

    @Override
    public int getLayoutId() {
        return ListResIds.LayoutIds.LAYOUT_MAIN;
    }

    // Builds the summary from the selected chip and the filter options; null when an option has no value.
    @Override
    public String getSubtitle() {
        String str;
        if (this.listAdapter == null) {
            return null;
        }
        trace(-128851024);
        List<FilterOption> items = this.listAdapter.getItems();
        if (ListUtils.isEmpty(items)) {
            return null;
        }
        if (this.summaryBuilder == null) {
            this.summaryBuilder = new StringBuilder();
        }
        this.summaryBuilder.setLength(0);
        mark(820940636, true, -1888130833, -4454361899267065958L);
        this.summaryBuilder.append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
        // A chip name is used only when the items list exists and the index is within its bounds.
        // Otherwise the chip section is left out.
        if (this.items == null || this.selectedIndex < 0) {
            str = null;
        } else {
            mark(1714225353, false, -984482499, -7654151662489817842L);
            if (this.selectedIndex < this.items.size()) {
                str = this.items.get(this.selectedIndex).getName();
            } else {
                str = null;
            }
        }
        trace(437154800);
        if (!TextUtils.isEmpty(str)) {
            this.summaryBuilder.append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
            // One particular chip name is replaced by different display text, and any other name
            // is appended as it is.
            this.summaryBuilder.append(str.equals(LogTexts.decrypt(new byte[]{}, new byte[]{})) ? LogTexts.decrypt(new byte[]{}, new byte[]{}) : str);
            this.summaryBuilder.append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
        }
        Iterator<FilterOption> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FilterOption next = it.next();
            // The first option with an empty label stops the build: its description is shown as a
            // toast and null is returned. The partial text is discarded on the next call.
            if (TextUtils.isEmpty(next.getLabel())) {
                ToastUtils.showShort(next.getDescription());
                trace(-1749827176);
                return null;
            }
            // Codes other than 1 and 2 add nothing to the summary.
            switch (next.getCode()) {
                case 1:
                    trace(-415790633);
                    this.summaryBuilder.append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
                    this.summaryBuilder.append(next.getLabel()).append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 2:
                    this.summaryBuilder.append(LogTexts.decrypt(new byte[]{}, new byte[]{})).append(next.getLabel()).append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
            mark(1122486675, false, -512054300, -1650588497348369556L);
        }
        // Closing text is appended only after every option passed the empty-label check.
        this.summaryBuilder.append(LogTexts.decrypt(new byte[]{}, new byte[]{}));
        mark(949831378, false, 970795630, -4478302545027167915L);
        return this.summaryBuilder.toString();
    }

    /**
     * Returns the value it assigned, for the anonymous listener's use.
     */
    public static int setSelectedIndex(FilterFragment fragment, int i) {
        fragment.selectedIndex = i;
        return i;
    }

    public static int getSelectedIndex(FilterFragment fragment) {
        return fragment.selectedIndex;
    }

    public static long trace(int i) {
        return -3556221740497320503L;
    }

    public static void mark(int i, boolean z, int i2, long j) {
    }
}
