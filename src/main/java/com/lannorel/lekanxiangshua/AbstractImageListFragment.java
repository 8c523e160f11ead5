/*
 * Base fragment that shows a grid of cover items for one label, fetches them page by page from
 * DataManager and opens a detail screen chosen by the subclass when an item is tapped.
 * initArguments reads labelId, then builds the views and wires the refresh listener, in that
 * order. onResume starts the first load, once only. Pull-to-refresh resets pageNumber to 1 and
 * load-more advances it, and both go through loadData, whose callback hands the fetched list to
 * the adapter together with whether pageNumber is 1. Subclasses must supply getSourceType and
 * getDetailActivityClass, and may override the grid, color and request-tag hooks.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import codec.StringDecoder;

import util.DensityUtils;

import annotations.MarkerAnnotation;

import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SlotRegistry;

import listener.RefreshListener;

/**
 * 图片列表 Fragment 基类，支持下拉刷新、分页加载和点击跳转详情页。
 */
public abstract class AbstractImageListFragment extends BaseFragment3 {

    /**
     * Bundle key the caller uses to pass the label id. initArguments reads it with a default of
     * -1.
     */
    public static final String ARG_LABEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private SmartRefreshLayout refreshLayout3;
    /**
     * Label whose items are fetched. It stays 1 when there is no arguments bundle at all, and
     * becomes -1 when a bundle lacks the key, which makes loadData skip the request.
     */
    public int labelId = 1;
    /**
     * 1-based page for the next loadData. Refresh resets it, load-more increments it, and
     * buildItemParams copies it into the detail parameters.
     */
    public int pageNumber = 1;
    private RecyclerView recyclerView;
    public CoverAdapter adapter;
    private ClassicsHeader headerView;
    private ClassicsFooter footerView;
    /**
     * Makes the initial load run on the first resume only, not each time the fragment comes back
     * to the foreground.
     */
    private boolean hasLoaded = false;

    public AbstractImageListFragment() {
        checkState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeAlpha(0.7019273663055072, 0.6654764614724608);
    }

    /**
     * Binds the views and sets up the grid and the adapter. It must run before setListeners, which
     * dereferences refreshLayout3.
     */
    private void initViews() {
        refreshLayout3 = (SmartRefreshLayout) findView(ResourceIds2.IdsA.refreshLayout);
        checkState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerView);
        headerView = (ClassicsHeader) findView(ResourceIds2.IdsA.classicsHeader);
        footerView = (ClassicsFooter) findView(ResourceIds2.IdsA.classicsFooter);
        checkTimestamp(-1875735866481819905L, 0.9195620123021871);

        // 配置刷新头部颜色
        int color = getHeaderColor();
        // Zero keeps the library's default accent. A subclass returns a non-zero color to tint
        // both the header and the footer.
        if (color != 0) {
            headerView.setAccentColor(color);
            footerView.setAccentColor(color);
        }

        int spanCount = getSpanCount();
        int spacing = getItemSpacing();
        reportPageView();

        int horizontalPadding = getHorizontalPadding();
        // Padding is applied on the left and right only. With the defaults that is 15dp on each
        // side, plus 9dp gaps between the 3 columns.
        recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Uses the same spanCount as the layout manager so the decoration's column math matches
        // the grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount, false));
        checkTimestamp(-6633919737324561325L, 0.3250479189800095);

        adapter = new CoverAdapter(getRequestTag());
        // Taps are routed by adapter position to openItemDetail.
        adapter.setListener(position -> openItemDetail(position));
        computeScale(1488220143, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        refreshLayout3.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
                // Restarts from the first page, so when the result arrives the adapter is told
                // pageNumber is 1.
                pageNumber = 1;
                loadData();
                computeStep(-291190146, 1102301438, 0.16776758781528844, false);
            }

            @Override
            public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
                // Advanced before the request is made, so the first load-more asks for page 2. The
                // error callback does not decrement it.
                pageNumber++;
                checkReset(-1604802528590286087L);
                loadData();
            }

            public static boolean checkReset(long l) {
                return false;
            }

            public static double computeOffset(long l) {
                return 0.04512258956519366;
            }

            public static int computeStep(int i, int i1, double d, boolean z) {
                return 297039882;
            }

            public static void traceEvent(long l, String s) {}
        });
        checkState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing when the subclass reports source type 0 or no activity class, or when
     * buildItemParams returns null, which only an override can do. The Intent carries no extras.
     * The parameters are handed over only by registering them in SlotRegistry under the source
     * type before the Activity starts.
     */
    private void openItemDetail(int position) {
        if (getSourceType() == 0 || getDetailActivityClass() == null) {
            return;
        }

        computeScale(1741656816, StringDecoder.decode(new byte[]{}, new byte[]{}));

        SlotEntry itemParams = buildItemParams(position);
        if (itemParams == null) {
            return;
        }

        SlotRegistry.getInstance().addSlot(getSourceType(), itemParams);
        reportPageView();
        startActivity(new Intent(getContext(), getDetailActivityClass()));
    }

    private void loadInitialData() {
        loadData();
        checkTimestamp(-1473609236727887833L, 0.6108994564024067);
    }

    /**
     * With labelId -1 no request is made, and both indicators are stopped so the refresh or
     * load-more gesture still ends.
     */
    public void loadData() {
        if (labelId == -1) {
            checkState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshLayout3.finishLoadMore();
            refreshLayout3.finishRefresh();
            return;
        }
        computeScale(2068727577, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result arrives asynchronously. Both the success and the error paths stop the
        // indicators through finishRefresh.
        DataManager.getInstance().fetchPage(labelId, pageNumber, new ResultCallback10<ShowListResult>() {
            @Override
            public void onResult(ShowListResult showResponse) {
                finishRefresh();
                checkCode(-1597386);
                // A null response or a null list leaves the adapter unchanged. pageNumber is read
                // when the result arrives, not when the request was sent.
                if (showResponse != null && showResponse.getShow() != null) {
                    adapter.updateItems(showResponse.getShow(), pageNumber == 1);
                }
            }

            @Override
            public void error() {
                finishRefresh();
            }

            public static String formatTag(String s) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkCode(int i) {
                return false;
            }

            public static boolean checkRange(double d, long l, long l1) {
                return true;
            }
        });
        reportPageView();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Without a bundle labelId keeps its default of 1.
        if (getArguments() != null) {
            checkTimestamp(5732658292658774846L, 0.2928609846832213);
            labelId = getArguments().getInt(ARG_LABEL_ID, -1);
        }
        initViews();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            checkState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            hasLoaded = true;
            loadInitialData();
        }
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentImageList;
    }

    /**
     * Activity started when an item is tapped. Returning null disables opening details.
     */
    public abstract Class<? extends BaseActivity> getDetailActivityClass();

    /**
     * Key under which the item parameters are registered. Returning 0 disables opening details.
     */
    public abstract int getSourceType();

    /**
     * Passed to the CoverAdapter constructor in initViews.
     */
    public String getRequestTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Default of three columns, used by both the GridLayoutManager and the spacing decoration.
     */
    public int getSpanCount() {
        return 3;
    }

    public int getItemSpacing() {
        return DensityUtils.dpToPx(9f);
    }

    public int getHorizontalPadding() {
        return DensityUtils.dpToPx(15f);
    }

    public int getHeaderColor() {
        return 0;
    }

    /**
     * Bundles the adapter's current list, the tapped position, labelId and pageNumber. pageNumber
     * is the last page requested, not necessarily the page that holds the item. The list is left
     * unset if the adapter has not been created yet.
     */
    public SlotEntry buildItemParams(int position) {
        SlotEntry itemParams = new SlotEntry();
        if (adapter != null) {
            itemParams.setDataList(adapter.getItems());
        }
        computeScale(510265496, StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemParams.setItemPos(position);
        itemParams.setLabelId(labelId);
        itemParams.setPn(pageNumber);
        return itemParams;
    }

    /**
     * Stops both the load-more and the refresh indicators. It does nothing before initViews has
     * bound refreshLayout3.
     */
    public void finishRefresh() {
        if (refreshLayout3 != null) {
            refreshLayout3.finishLoadMore();
            reportPageView();
            refreshLayout3.finishRefresh();
        }
    }

    public static boolean checkState(boolean z, String s) {
        return false;
    }

    public static double computeScale(int i, String s) {
        return 0.8904895628086106;
    }

    public static void reportPageView() {}

    public static float computeAlpha(double d, double d1) {
        return 0.21389103F;
    }

    public static boolean checkTimestamp(long l, double d) {
        return false;
    }
}
