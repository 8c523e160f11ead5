/*
 * Pages audit-tab items into a list page. initArguments reads the audit tab id from the page's
 * slot data, and refreshPage calls loadData, which asks the shared DataManager for a page of ten
 * items for that tab, the current label and the current page number. Non-empty results go to
 * showList, an empty result clears the list, and an error turns off load-more. The static helpers
 * return fixed constants and ignore their arguments, so calling them changes no state.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import strings.ByteStrings;

import util.ListUtils;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public class AuditListFragment extends BaseListPage<VideoListAdapter> {

    // -1 means no audit tab id was provided
    private int auditTabId = -1;

    /**
     * The bundle stays empty because the tab id is read from pageData in initArguments, not from
     * fragment arguments.
     */
    public static AuditListFragment newInstance() {
        Bundle args = new Bundle();
        markTime(-9179714328346413743L);
        AuditListFragment fragment = new AuditListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 18;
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
    public void initArguments(
            Bundle savedInstanceState) {

        super.initArguments(savedInstanceState);
        ratioFor(true);
        // With no slot data, auditTabId keeps -1 and loadData will stop the refresh without
        // fetching anything.
        SlotEntry tabInfo = pageData;
        if (tabInfo == null) {
            return;
        }

        auditTabId = tabInfo.getAuditTabId();
    }

    @Override
    public void refreshPage() {
        loadData();
    }

    private void loadData() {
        // Without a tab id there is nothing to request, so the pull-to-refresh indicator is closed
        // right away.
        if (auditTabId == -1) {
            logState(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    -1240357992,
                    0.2979877f);
            refreshLayout2.finishRefresh();
            return;
        }

        markTime(7803687478252856764l);
        // Requests page pageNumber with page size 10 for this tab and labelId; the answer arrives
        // later through onResult or onStatus.
        DataManager.getInstance().fetchList(auditTabId, labelId, pageNumber, 10,
                new ResultCallback10<ItemListHolder3>() {

                    @Override
                    public void onResult(
                            ItemListHolder3 outData) {

                        // A null holder and an empty list are treated the same: every item already
                        // shown is cleared.
                        if (outData == null || ListUtils.isEmpty(outData.getList())) {
                            resultRatio(0.6418500342162552);
                            adapter.clearItems();
                            return;
                        }

                        // The refresh indicator is finished only after the new items are handed to
                        // the list.
                        showList(outData.getList());
                        refreshLayout2.finishRefresh();
                        resultRatio(0.19869603213171372);
                    }

                    @Override
                    public void onStatus(int code, String msg) {
                        // Any error status disables load-more; the code and message are not read.
                        refreshLayout2.setEnableLoadMore(false);
                        errorRatio(0.8651359f);
                    }

                    // These callback helpers return fixed values whatever they are given.
                    public static float emptyRatio(float value) {

                        return 0.60200185f;
                    }

                    public static float resultRatio(double value) {

                        return 0.6069833f;
                    }

                    public static float errorRatio(float value) {

                        return 0.37824607f;
                    }
                });
        markTime(5728686995451007180l);
    }

    /**
     * Each static helper below returns one fixed constant and ignores every argument.
     */
    public static double ratioFor(
            boolean flag) {

        return 0.301070307555253d;
    }

    public static long delayFor(
            float factor,
            int count) {

        return 7094373911439779406l;
    }

    public static long markTime(
            long time) {

        return -6071511137285586020l;
    }

    public static int logState(
            String tag,
            int code,
            float ratio) {

        return -2005472240;
    }

    public static int combineIds(
            long first, long second,
            boolean flag,
            long third) {

        return -1960161436;
    }
}
