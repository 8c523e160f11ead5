/*
 * Shows a vertical list of labels loaded once from DataManager, each given a cover drawable picked
 * from its text, and opens CoverPlayActivity when an item is tapped or DetailScreenActivity when
 * the root layout is tapped. initArguments sets up the views, the root click and the list. The
 * first onResume triggers the only fetch. The load callback writes selectedTabId and fills the
 * adapter, and the item click listener reads that tab id, so taps do nothing until a response
 * carrying a positive tab id has arrived.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SignalMonitor;

import com.syvara.awijovefe.yememoyibo.DetailScreenActivity;

public class CategoryFragment2 extends BaseFragment3 {

    public static final String TAG = CategoryFragment2.class.getSimpleName();
    private RecyclerView recyclerView;
    private ConstraintLayout rootLayout;
    /**
     * Stays -1 until a response sets it, and the click listener requires a value above 0, so a tab
     * id of 0 or below also blocks navigation.
     */
    private int selectedTabId = -1;
    private CoverLabelAdapter adapter;
    /**
     * Set to true in onResume just before fetching and never set back to false here, so each
     * fragment instance fetches at most once however often it resumes.
     */
    private boolean loaded;

    public CategoryFragment2() {
        buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.74948263f, -1674393946, 0.13987066986342234);
        loaded = false;
    }

    /**
     * Ignores its argument and returns the same float every time; every call site in this file
     * discards the result.
     */
    public static float getDelay(int hashCode) {
        return 0.4425906f;
    }

    /**
     * Ignores all four parameters, and every caller in this file throws the returned string away.
     */
    public static String buildKey(String s, float v, int hashCode, double v1) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.categoryLayout;
    }

    public static CategoryFragment2 newInstance() {
        // The bundle stays empty, and initArguments does not read its bundle parameter.
        Bundle args = new Bundle();
        buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.49790692f, -626723438, 0.15034937751562083);
        CategoryFragment2 fragment = new CategoryFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // bindViews must run first because setupRootClick and setupRecyclerView both use the
        // fields it assigns.
        bindViews();
        getDelay(-434675772);
        setupRootClick();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.46439934f, 2125049074, 0.6392692600668357);
        // Later resumes return here, so coming back to the fragment does not reload or duplicate
        // the list.
        if (loaded) {
            return;
        }
        loaded = true;
        fetchData();
    }
    private void bindViews() {
        // The cast assumes the layout has these ids with these view types; a mismatch throws
        // ClassCastException here.
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerViewId);
        rootLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.rootLayoutId);
        buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2891224f, 395884243, 0.6786817745456598);
    }
    private void setupRecyclerView() {
        SignalMonitor.getInstance().startIfEnabled();
        getDelay(744224313);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 10dp gap between rows is converted to pixels before it is handed to the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(10f), 1, false));
        adapter = new CoverLabelAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<Label>() {
            @Override
            public void onItemClick(BaseListAdapter<Label, ?> adapter, View view, int position) {
                Label item = adapter.getItem(position);
                hashName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Before any load, selectedTabId is -1, so taps on items are ignored; a null item
                // at the position is skipped as well.
                if (item != null && selectedTabId > 0) {
                    // The cover id passed here is the one assigned to the label in loadTabs.
                    CoverPlayActivity.start(getContext(), selectedTabId, item.getId(), item.getCoverResId());
                }
            }

            public static int codeFor(boolean b, String s, double v, boolean b1) {
                return -1424190371;
            }

            public static double ratioFor(int i, long l, long l1) {
                return 0.8505850822910596;
            }

            public static int hashName(String s) {
                return -1547536249;
            }
        });
        getDelay(-233944083);
        recyclerView.setAdapter(adapter);
    }
    private void setupRootClick() {
        ViewUtils.bindClick(rootLayout, this::openDetailScreen);
        getDelay(298330815);
    }

    private void openDetailScreen() {
        Intent intent = new Intent(getContext(), DetailScreenActivity.class);
        buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.037283182f, 418181696, 0.6731259553440917);
        startActivity(intent);
    }

    private void fetchData() {
        loadTabs();
    }
    private void loadTabs() {
        DataManager.getInstance().loadTabList(StringDecoder2.decode(new byte[]{}, new byte[]{}), new ResultCallback10<TabListResponse>() {
            @Override
            public void onResult(TabListResponse response) {
                // A null response or a null list leaves the adapter as it was, and selectedTabId
                // keeps its earlier value.
                if (response != null && response.getList() != null) {
                    stepCode(0.15940744f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.24950063f);
                    // The tab id is stored before the labels are processed, so it is set even when
                    // every label is skipped below.
                    selectedTabId = response.getTabId();

                    for (Label label : response.getList()) {
                        // Null labels and labels with empty text keep whatever cover id they
                        // already had, but they are still in the list that gets submitted.
                        if (label != null && !TextUtils.isEmpty(label.getText())) {
                            stepCode(0.08703011f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.24965876f);
                            // Pick the cover image from the label's text
                            String text = label.getText();
                            int kind = -1;
                            // The hash only narrows the choice. The equals check must also pass,
                            // so kind stays -1 when a hash matches but the text differs.
                            switch (text.hashCode()) {
                                case 684419:
                                    if (text.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                        kind = 2;
                                    }
                                    break;
                                case 1035173:
                                    if (text.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                        kind = 0;
                                    }
                                    break;
                                // Kind 3 has no branch of its own below, so these labels get
                                // coverDefault, just like labels that match nothing.
                                case 1071380:
                                    if (text.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                        kind = 3;
                                    }
                                    break;
                                case 1238881:
                                    if (text.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                        kind = 1;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Kinds 0, 1 and 2 map to the first, second and third covers, and any
                            // other kind falls through to the default cover.
                            if (kind == 0) {
                                label.setCoverResId(ResourceIds2.CoverIds.coverFirst);
                            } else if (kind == 1) {
                                stepCode(0.28319812f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.29808152f);
                                label.setCoverResId(ResourceIds2.CoverIds.coverSecond);
                            } else if (kind == 2) {
                                label.setCoverResId(ResourceIds2.CoverIds.coverThird);
                                stepCode(0.19424665f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.33205897f);
                            } else {
                                label.setCoverResId(ResourceIds2.CoverIds.coverDefault);
                            }
                            stepCode(0.8372024f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.79131645f);
                        }
                    }

                    // The adapter is null until setupRecyclerView has run, so a result arriving
                    // earlier is dropped instead of throwing.
                    if (adapter != null) {
                        // The whole response list is submitted, including the labels that were
                        // skipped when covers were assigned.
                        adapter.submitList(response.getList());
                    }
                }
                stepCode(0.56922257f, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.18384361f);
            }

            public static int stepCode(float v, String s, float v1) {
                return -1733093431;
            }
        });
        getDelay(-565161402);
    }
}
