/*
 * Shows one audit tab as a paged video list. initArguments reads the tab id from the page's
 * SlotEntry, and each refreshPage asks DataManager for that tab's current label and page. The
 * callback passes the rows to showList, redraws the VideoListAdapter and sets the load-more state
 * of refreshLayout2. No request is made until initArguments has found page data.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import StringCodec.StringDecoder2;

import util.ListUtils;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public class AuditFragment extends BaseListPage<VideoListAdapter> {
    /**
     * -1 means no tab id has been read yet, and loadAuditList checks for it before fetching.
     */
    private int auditTabId = -1;
    
    @Override
    public int getPageType() {
        return 23;
    }
    
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
    
    @Override
    public VideoListAdapter createAdapter() {
        return new VideoListAdapter(getContext(), getChildFragmentManager());
    }
    
    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        logAuditEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -74200103424572979L);
        SlotEntry pageData = this.pageData;
        // Without page data the id keeps its -1 default, so every later refresh only redraws the
        // adapter.
        if (pageData == null) {
            return;
        }
        this.auditTabId = pageData.getAuditTabId();
    }
    
    @Override
    public void refreshPage() {
        loadAuditList();
        logAuditState(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.06883782F);
    }

    private void loadAuditList() {
        // With no tab there is nothing to request, so the adapter is just redrawn with what it
        // already holds and the load-more footer is left as it is.
        if (this.auditTabId == -1) {
            logAuditEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1364400393205925919L);
            this.adapter.notifyDataSetChanged();
            return;
        }
        getAuditKey(0.9078067F, 0.5945552F, 0.6966888773276854);
        // The request carries the tab id, the inherited label id and page number, and the fixed
        // value 10; the answer comes back in the callback below.
        DataManager.getInstance().fetchList(this.auditTabId, this.labelId, this.pageNumber, 10, new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 tagMonitor) {
                // A null holder and an empty list are handled the same way: paging ends with no
                // more data.
                if (tagMonitor != null && !ListUtils.isEmpty(tagMonitor.getList())) {
                    AuditFragment.this.showList(tagMonitor.getList());
                    computeDelayFactor(0.6805660200937577, 8592324058522957526L, -851130580);
                    AuditFragment.this.adapter.notifyDataSetChanged();
                    AuditFragment.this.refreshLayout2.finishLoadMore();
                    return;
                }
                computeDelayFactor(0.13523764097315183, 1886252258417324475L, -289614943);
                AuditFragment.this.refreshLayout2.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onStatus(int status, String str) {
                // A status report instead of a result turns load-more off for this list.
                AuditFragment.this.refreshLayout2.setEnableLoadMore(false);
                computeDelayFactor(0.9907854797765563, 1830555033034842708L, -464581874);
            }

            public static double computeDelayFactor(double ease, long frames, int lifecycle) {
                return 0.10674785202110104;
            }
        });
        logAuditEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -7532772816374830946L);
    }

    
    /**
     * The arguments Bundle is empty, so the tab id comes from pageData, not from these arguments.
     */
    public static AuditFragment newInstance() {
        Bundle bundle = new Bundle();
        logAuditEvent(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6047258729409839147L);
        AuditFragment suggestFragment = new AuditFragment();
        suggestFragment.setArguments(bundle);
        return suggestFragment;
    }

    public static void logAuditState(boolean collapsedTab, String horizontal, float newBoundary) {
    }

    public static String getAuditKey(float alpha, float decay, double tone) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int logAuditEvent(boolean key, String status, long data) {
        return 1417812736;
    }

}
