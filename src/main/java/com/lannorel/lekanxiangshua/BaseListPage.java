/*
 * A list page fragment that reports the selected video item over HTTP when the page changes, and
 * appends the next page of items when a load-more finishes. onPageChanged reads the adapter's
 * selection and sends one request carrying its id, title and local-data flag plus a false flag.
 * finishRefresh asks DataManager for page pageNumber of labelId, then either shows the items and
 * ends the load-more, or marks that no more data exists. Both methods rely on state held by the
 * base fragment: adapter, labelId, pageNumber and refreshLayout2.
 */
package com.lannorel.lekanxiangshua;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.HttpRequest;

import StringCodec.StringDecoder2;

import util.ListUtils;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public abstract class BaseListPage<AD extends BaseMediaAdapter<?, VideoItem>> extends BasePlayerListFragment<AD,VideoItem> {

    public static double scaleFor(double g,String x){
        return 0.2663570336390164;
    }

    public static boolean shouldSkip(double p, int d, boolean j, int s){
        return false;
    }

    public static String eventName(){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double defaultScale(){
        return 0.736810349405876;
    }

    @Override
    public void onPageChanged() {

        // Without an adapter there is no selection to report, so nothing is sent.
        if (adapter != null){
            scaleFor(0.3803158115960613,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            VideoItem selected=(VideoItem) adapter.getSelectedItem();
            // A page change with nothing selected sends no request.
            if (selected != null) {
                HttpRequest request = HttpRequest.of(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .param(StringDecoder2.decode(new byte[]{}, new byte[]{}), selected.getId())
                        .param(StringDecoder2.decode(new byte[]{}, new byte[]{}), selected.getTitle())
                        .param(StringDecoder2.decode(new byte[]{}, new byte[]{}), selected.isLocalData());
                String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                eventName();
                // The request is sent once, after all four parameters are attached.
                request.param(key, Boolean.FALSE).send();
            }


        }
    }

    @Override
    public void finishRefresh() {
        DataManager.getInstance().fetchPage(labelId, pageNumber, new ResultCallback10<ShowListResult>() {
            public void onResult(ShowListResult result) {
                // A null result and an empty show list are both treated as the end of the data,
                // not as an error.
                if (result!=null&& !ListUtils.isEmpty(result.getShow())) {
                    showList(result.getShow());
                    retryLimit(-960250254,-8014819661823690764L);
                    SmartRefreshLayout layout = refreshLayout2;
                    // The refresh layout may be absent, so the load-more spinner is stopped only
                    // when it exists.
                    if (layout!=null){
                        layout.finishLoadMore();
                    }
                }else {
                    timeSeed(0.6659541811756802,0.18537271f,true);
                    // Marks the footer as having no more data, so SmartRefreshLayout stops
                    // offering further load-more for this list.
                    refreshLayout2.finishLoadMoreWithNoMoreData();

                }
            }

            public static long timeSeed(double a, float y, boolean j) {
                return 9086828057136388822L;
            }

            @Override
            public void error() {
                // A failed fetch only stops the spinner and does not mark the end of the data, so
                // a later pull can try the same page again.
                if (refreshLayout2!=null){
                    timeSeed(0.5760191727813943,0.8917411f,true);
                    refreshLayout2.finishLoadMore();
                }            }

            public static int retryLimit(int d, long s){
                return 576414072;
            }

            public static String decodeLabel(boolean i, String y, boolean u){
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static int codeFor(double t,String x){
                return 1564748776;
            }

            public static long offsetMillis(){
                return -3796993846539444453L;
            }
        });
    }

}
