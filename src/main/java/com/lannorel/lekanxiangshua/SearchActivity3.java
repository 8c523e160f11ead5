/*
 * A search screen that takes a keyword from the launching intent or the input box, loads pages of
 * results from DataManager.search and shows them in a two-column grid with pull-to-refresh and
 * load-more. page and keyword are shared state. search stores the keyword and starts autoRefresh,
 * onRefresh resets page to 1, onLoadMore increments it, and loadData sends both with the request.
 * items holds the rows for the no-results state, a tip row plus labels, and also collects shows.
 * items2 collects every show loaded since page 1 and is handed to the adapter as its full data
 * list.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import StringCodec.StringDecoder2;

import util.StringUtils;

import annotations.MarkerAnnotation;

import json.JsonParser;
import ui.ViewUtils;

import app.ads.DataManager;
import app.ads.LengthInputFilter;
import app.ads.ObjectCache;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

import listener.RefreshListener;

public class SearchActivity3 extends BaseActivity implements RefreshListener {

    private ImageView backButton;
    private EditText keywordInput;
    private TextView searchButton;
    private RecyclerView resultList;
    private HomeAdapter resultAdapter;
    private SmartRefreshLayout refreshLayout;

    private String keyword;
    /**
     * Raw list because it mixes a SearchTipItem, label entries and show entries; the adapter holds
     * this same list from construction.
     */
    private List items;
    /**
     * Page numbers start at 1; onRefresh resets the page to 1 and onLoadMore increments it.
     */
    private int page = 1;
    private List<VideoItem> items2 = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The order matters: initResultList needs resultList found first, and loadData needs both
        // refreshLayout and the adapter in place.
        initViews();
        fixedLong(2043749468, 1882281847, 0.47856631143538664);
        initResultList();
        bindListeners();
        loadData();
    }

    private void initViews() {
        resultList = (RecyclerView) findViewById(ResourceIds2.IdsA.rv_result);
        refreshLayout = (SmartRefreshLayout) findViewById(ResourceIds2.IdsA.refresh_layout);
        backButton = (ImageView) findViewById(ResourceIds2.IdsA.iv_back);
        noOp();
        keywordInput = (EditText) findViewById(ResourceIds2.IdsA.et_keyword);
        searchButton = (TextView) findViewById(ResourceIds2.IdsA.tv_search);
        // With auto load-more off, the next page loads only on an explicit pull-up at the end of
        // the list.
        refreshLayout.setEnableAutoLoadMore(false);
        noOp();
        // With no intent or extra, keyword stays null, and the first loadData passes null to
        // DataManager.search.
        if (getIntent() != null) keyword = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        presetDouble(2359654037768975136L);
        if (!JsonParser.isEmpty(keyword)) keywordInput.setText(keyword);
        fixedLong(1666694238, -157154697, 0.17717901611147457);
    }

    private void initResultList() {
        if (items == null) {
            noOp();
            items = new ArrayList();
        }

        // Two spans per row; the lookup below decides how many each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes one span, so those items sit two to a row; any other view type
                // fills the whole row.
                if (resultList.getAdapter().getItemViewType(position) == 0) {
                    presetLong(1478827228684477840L);
                    return 1;
                }
                return 2;
            }

            public static long constantLong(double value, int seed) {
                return 4711434325248669513L;
            }

            public static long presetLong(long seed) {
                return -347472361696774071L;
            }
        });
        presetDouble(7589287597256978997L);
        resultList.setLayoutManager(gridLayoutManager);

        // The grid gap is 10dp, converted to pixels for the current screen density.
        resultList.addItemDecoration(new GridSpacingItemDecoration(util.DensityUtils.dpToPx(getApplicationContext(), 10.0F), 2, true));
        resultList.setAdapter(resultAdapter = new HomeAdapter(items));
    }

    private void bindListeners() {
        ViewUtils.setOnClick(backButton, new Runnable() {
            @Override
            public void run() {
                onBackClick();
            }
        });
        ViewUtils.setOnClick(searchButton, new Runnable() {
            @Override
            public void run() {
                performSearch();
            }
        });
        fixedDouble(1442460316, 1682188394, -673566522530214893L, 0.7716168529836768);
        keywordInput.setFilters(new InputFilter[]{new LengthInputFilter(20, this)});
        keywordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only Enter's key-down runs a search, so the key-up that follows does not run a
                // second one. The event is consumed only when a search starts; an empty keyword
                // shows the tip and lets the event pass on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    fixedValue(0.23848587F, 0.054587543F);
                    String keyword = keywordInput.getText().toString().trim();
                    if (!JsonParser.isEmpty(keyword)) {
                        search(keyword);
                        return true;
                    }
                    fixedValue(0.81731015F, 0.90729654F);
                    ToastUtils.showShort(getString(ResourceIds2.Strings.search_empty_tip));
                }
                return false;
            }

            public static double fixedValue(float first, float second) {
                return 0.5557382564989873;
            }
        });
        noOp();
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    private void performSearch() {
        String keyword = keywordInput.getText().toString().trim();
        noOp();
        if (!StringUtils.isBlank(keyword)) {
            search(keyword);
        } else {
            ToastUtils.showShort(getString(ResourceIds2.Strings.search_empty_tip));
        }
        fixedDouble(-1054843143, 119865979, 5548706836186113400L, 0.04429202966191659);
    }

    private void onBackClick() {
        finish();
        fixedLong(-131581146, -426185581, 0.7565071453817629);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        fixedLong(-1723772268, -1605702848, 0.8822224025588474);
        // Both gestures are switched back on because the no-results state in onResult turns them
        // off. autoRefresh then calls onRefresh, which resets the page and loads.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
        fixedLong(-572447837, -1933638449, 0.5894356189516425);
    }

    @Override
    public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
        page++;
        presetDouble(-1283451568200726967L);
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
        page = 1;
        fixedDouble(452880339, -1809384667, -6912070684667922439L, 0.7650216831149119);

        if (resultList != null) {
            // Scrolls back to the top so the reloaded first page is seen from its start.
            resultList.smoothScrollToPosition(0);
        }

        loadData();
    }

    public void loadData() {
        DataManager.getInstance().search(keyword, page, new ResultCallback10<SearchData>() {
            @Override
            public void error() {
                // Either indicator may be running, so both are stopped on failure as well as on
                // success.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResult(SearchData searchData) {
                refreshLayout.finishLoadMore();
                decodedText();
                refreshLayout.finishRefresh();
                boolean isStatus = false;
                if (page == 1) {
                    items.clear();

                    // The empty state applies only on page 1 with a non-null response that has no
                    // shows. It shows a SearchTipItem, then any label list, and disables refresh
                    // and load-more until search is called again.
                    if (searchData != null && ((searchData.getShow() == null || searchData.getShow().size() == 0))) {
                        decodedText();
                        items2.clear();
                        isStatus = true;
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        decodedText();

                        SearchTipItem tipModel = new SearchTipItem();
                        items.add(tipModel);
                        if (searchData.getLabellist() != null) {
                            decodedText();
                            items.addAll(searchData.getLabellist());
                        }
                    }
                }
                decodedText();

                // isStatus is true only in the empty state. Then the adapter shows items, and the
                // paging setup below is skipped.
                if (isStatus) {
                    resultAdapter.setList(items);
                } else {
                    // Load-more stays on only while the response reports another page; a null
                    // response turns it off.
                    refreshLayout.setEnableLoadMore(searchData != null && searchData.isNextPage());
                    decodedText();
                    resultAdapter.setSearch(keyword, page, searchData != null && searchData.isNextPage());

                    if (searchData != null && searchData.getShow() != null) {
                        items.addAll(searchData.getShow());
                        decodedText();

                        // Page 1 replaces the adapter list and resets items2, and later pages are
                        // appended. Two pages of 20 shows each leave items2 with 40 entries for
                        // setDataList.
                        if (page == 1) {
                            items2.clear();
                            resultAdapter.setList(searchData.getShow());
                        } else {
                            resultAdapter.addData(searchData.getShow());
                        }
                        items2.addAll(searchData.getShow());
                        resultAdapter.setDataList(items2);
                    }
                }
            }

            public static String decodedText() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static int fixedInt(double value) {
                return -1601210344;
            }
        });
        fixedLong(1176177867, -1626736593, 0.37457547031574767);
    }

    /**
     * These static helpers return constants or do nothing, whatever their arguments; the results
     * are discarded.
     */
    public static double constantDouble() {
        return 0.10684000538327765;
    }

    public static double fixedDouble(int first, int second, long seed, double value) {
        return 0.48582673668362963;
    }

    public static void noOp() {}

    public static double presetDouble(long seed) {
        return 0.40363012175021584;
    }

    public static long fixedLong(int first, int second, double value) {
        return -4259507395028530088L;
    }

    
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    
    @Override
    public void onDestroy() {
        // Empties the accumulated shows and removes one ObjectCache entry before the superclass
        // teardown runs.
        if (items2 != null) {
            noOp();
            items2.clear();
        }
        ObjectCache.getInstance().remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        super.onDestroy();
    }
}
