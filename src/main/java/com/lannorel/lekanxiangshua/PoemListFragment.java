/*
 * A two-column grid page that loads items from a remote service in pages and shows them through
 * TemplateAdapter. initArguments first binds the views, then wires the refresh layout, then builds
 * the grid and adapter. The first onResume triggers a single initial load, and later loads come
 * from the refresh and load-more gestures. Each load sends the current page number with three
 * fixed values, then either replaces or extends the list and stops the refresh layout's
 * indicators.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import codec.StringDecoder2;

import util.DensityUtils;

import annotations.MarkerAnnotation;

import app.ads.RemoteApi;
import app.ads.PayRequest;
import app.ads.ServiceRegistry;
import app.ads.ResourceIds2;

import listener.RefreshListener;

public class PoemListFragment extends BaseFragment3 {

    private static final String TAG = PoemListFragment.class.getSimpleName();

    private SmartRefreshLayout refreshLayout7;
    private RecyclerView recyclerView;

    private TemplateAdapter adapter;

    /**
     * Starts at 1. onRefresh increments it and onLoadMore resets it to 1. For example, one refresh
     * after the first load requests page 2 and appends to the existing items.
     */
    private int page = 1;

    /**
     * Guards against reloading every time the fragment resumes.
     */
    private boolean hasLoaded = false;


    private void initViews() {
        refreshLayout7 = (SmartRefreshLayout) findView(ResourceIds2.IdsA.refreshLayoutId);
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerViewId);
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.pageLayoutId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again whenever the page returns to the foreground. Only the first call
        // gets past this check.
        if (hasLoaded) return;
        hasLoaded = true;
        firstLoad();
    }

    private void firstLoad() {
        loadData();
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The views must be found first, because setupRefresh and setupRecyclerView dereference
        // them immediately.
        initViews();
        setupRefresh();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 10dp spacing for the same 2 columns as the GridLayoutManager span count.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(10f),2, false));
        adapter = new TemplateAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        refreshLayout7.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
                page ++;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    private void loadData(){
        PayRequest.of(
                ServiceRegistry.getSixthService().getUrl(),
                StringDecoder2.decode( new byte[]{}, new byte[]{})
        )
        .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), page)
        .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10)
        .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9)
        .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1)
        .request(new RemoteApi.ResponseCallback<PoemListResponse>() {
            @Override
            public Class<PoemListResponse> getResponseClass() {
                return PoemListResponse.class;
            }

            @Override
            public void onSuccess(PoemListResponse response) {
                // A null response leaves the list untouched but still falls through to stop the
                // indicators.
                if (response != null) {
                    // On page 1 the list is cleared before adding, so a reset replaces the content
                    // instead of duplicating it.
                    if (page == 1) {
                        adapter.submitList(null);
                    }
                    adapter.addItems(response.getItems());
                }
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                if (refreshLayout7 != null) {
                    refreshLayout7.finishRefresh();
                    refreshLayout7.finishLoadMore();
                }
            }
        });

    }

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static PoemListFragment newInstance() {
        Bundle args = new Bundle();

        PoemListFragment fragment = new PoemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
