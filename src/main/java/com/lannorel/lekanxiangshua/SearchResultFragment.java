/*
 * A paged list page that shows search results for a key taken from the page's SlotEntry data.
 * initArguments copies searchKey out of pageData. Each refreshPage call then does one of two
 * things: if the key is empty, it ends the load-more at once; otherwise it asks the shared
 * DataManager for the results at the current pageNumber. The callback passes non-empty results to
 * showList and tells refreshLayout2 how the load ended: finished, no more data, or failed.
 * Load-more is always enabled, and the page reports type 4.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.DataManager;
import app.ads.ResultCallback10;

import util.ListUtils;
import util.StringUtils;

public class SearchResultFragment extends BaseListPage<CoverListAdapter> {
    /**
     * This stays null when initArguments finds no page data.
     */
    private String searchKey;

    public static long trackVisit(float f, int i, boolean z, long j) {
        return -2267166311447098418L;
    }

    public static String buildUrl(boolean z, double d, String str, long j) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void refreshPage2() {
    }

    public static SearchResultFragment newInstance() {
        Bundle bundle = new Bundle();
        buildUrl(false, 0.6894503601298466d, Decoder.decode(new byte[]{}, new byte[]{}), 6128977371152616981L);
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    public CoverListAdapter createAdapter() {
        return new CoverListAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        buildUrl(false, 0.707139147732397d, Decoder.decode(new byte[]{}, new byte[]{}), -3002231492643847041L);
        SlotEntry searchArgs = this.pageData;
        // Without page data the key is never set, so every later refreshPage takes the empty-key
        // branch.
        if (searchArgs == null) {
            return;
        }
        this.searchKey = searchArgs.getSearchKey();
    }

    @Override
    public void refreshPage() {
        // With no key, no request is sent; finishLoadMore still runs, so the layout does not stay
        // in its loading state.
        if (StringUtils.isEmpty(this.searchKey)) {
            refreshPage2();
            this.refreshLayout2.finishLoadMore();
            return;
        }
        loadResults();
        trackVisit(0.035907865f, -1249038934, false, 8681618747239716480L);
    }

    private void loadResults() {
        // pageNumber is read when the request starts, and nothing in this class changes it, so
        // moving to the next page depends on the base page.
        DataManager.getInstance().search(this.searchKey, this.pageNumber, new ResultCallback10<SearchData>() {
            public static float computeLimit(long j, int i, String str, float f) {
                return 0.25434667f;
            }

            public static String buildTag(double d) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void resetFlag() {
            }

            public static void notifyProgress(float f, double d, long j, boolean z) {
            }

            public static boolean checkEnabled(boolean z) {
                return true;
            }

            @Override
            public void onResult(SearchData searchData) {
                // A null response and an empty show list both count as the end of the results;
                // finishLoadMoreWithNoMoreData stops further load-more attempts.
                if (searchData == null || ListUtils.isEmpty(searchData.getShow())) {
                    notifyProgress(0.43874896f, 0.8167923455647668d, 5723267005218799624L, false);
                    // The layout field is checked because the callback can arrive when
                    // refreshLayout2 is null; in that case the result is simply dropped.
                    if (SearchResultFragment.this.refreshLayout2 != null) {
                        SearchResultFragment.this.refreshLayout2.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    return;
                }
                checkEnabled(false);
                // showList receives only this request's page of results, and the load-more state
                // is closed after them.
                SearchResultFragment.this.showList(searchData.getShow());
                if (SearchResultFragment.this.refreshLayout2 != null) {
                    SearchResultFragment.this.refreshLayout2.finishLoadMore();
                }
            }

            @Override
            public void error() {
                if (SearchResultFragment.this.refreshLayout2 != null) {
                    checkEnabled(false);
                    // Passing false to finishLoadMore marks this load as unsuccessful rather than
                    // finished; nothing is shown when the layout is absent.
                    SearchResultFragment.this.refreshLayout2.finishLoadMore(false);
                }
            }
        });
        refreshPage2();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
