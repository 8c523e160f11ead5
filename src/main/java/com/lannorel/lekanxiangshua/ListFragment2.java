/*
 * Shows a vertical list of label groups loaded through DataManager.loadFilms into a
 * SectionAdapter. initArguments first creates the recycler and adapter, then refresh triggers the
 * load. The callback fills the adapter on success and shows a toast on error. setupRecycler must
 * run before loadData because the callback writes into the adapter field.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import strings.StringDecoder;

import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class ListFragment2 extends BaseFragment3 {
    private RecyclerView recyclerView;   
    private SectionAdapter adapter;      

    
    public static ListFragment2 newInstance() {
        Bundle args = new Bundle();
        ListFragment2 fragment = new ListFragment2();
        fragment.setArguments(args);
        // setLoading has an empty body, so this call and the later one change nothing.
        setLoading(true);
        return fragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        setupRecycler();
        fixedCount(24785044, 0.4643432F, -9100972068272651442L);
        setupListeners();
        refresh();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentList;
    }

    
    private void setupRecycler() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerView);
        setLoading(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SectionAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    
    private void setupListeners() {
    }

    
    private void refresh() {
        loadData();
        setRefreshEnabled(false);
    }

    
    private void loadData() {
        // The result is delivered through the callback; a null page, a null list or a missing
        // adapter leaves the list unchanged.
        DataManager.getInstance().loadFilms(new ResultCallback10<LabelGroupList>() {
            @Override
            public void onResult(LabelGroupList page) {
                if (page != null && page.getList() != null) {
                    if (adapter != null) {
                        fixedProgress();
                        adapter.setItems(page.getList());
                    }
                }
            }

            @Override
            public void error() {
                // On error the list keeps its previous items and only a short toast is shown.
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedProgress();
            }

            // These static helpers return constants; only fixedProgress is called, and its value
            // is discarded.
            public static float fixedRatio() {
                return 0.23930752F;
            }

            public static String fixedText(int code, boolean flag, String tag, String label) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float fixedScale(float factor, double seed, float offset) {
                return 0.13404936F;
            }

            public static float fixedProgress() {
                return 0.54904747F;
            }
        });

        setRefreshEnabled(true);
    }

    
    public static void setLoading(boolean loading) {
    }

    
    /**
     * Returns true whatever the argument and changes nothing, so the true and false calls around
     * loadData have no effect.
     */
    public static boolean setRefreshEnabled(boolean enabled) {
        return true;
    }

    public static int fixedCount(int code, float factor, long stamp) {
        return -153707821;
    }

    /**
     * Static accessor for the adapter; it is null until setupRecycler has run.
     */
    public static SectionAdapter getAdapter(ListFragment2 fragment) {
        return fragment.adapter;
    }
}
