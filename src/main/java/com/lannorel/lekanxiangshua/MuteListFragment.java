/*
 * Shows a paged list of video items fetched for a list id, label and page number taken from the
 * fragment arguments, with every item marked muted before display. newInstance packs three ints
 * into the argument Bundle, and initArguments reads values back into fields. Both the first load
 * and refreshPage go through muteAll, which calls DataManager.fetchList and reports completion to
 * refreshLayout2 from the callback. The static helpers at the end return fixed values whatever
 * their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import StringCodec.StringDecoder;

import util.ListUtils;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public class MuteListFragment extends BaseListPage<VideoListAdapter2> {
    
    
    /**
     * Source list passed to fetchList; the value -1 makes muteAll stop without fetching.
     * Bundle.getInt yields 0, not -1, for a missing key, so an absent argument still leads to a
     * fetch for list 0.
     */
    private int listId;
    
    /**
     * typeId, labelId and listId are stored under three separate keys before the fragment is
     * returned with its arguments set.
     */
    public static MuteListFragment newInstance(int typeId, int labelId, int listId) {
        final Bundle args = new Bundle();
        reportState(true, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), typeId);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), labelId);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), listId);
        final MuteListFragment fragment = new MuteListFragment();
        logMetric(0.5331546947146611, -4436160900761663074L);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Runs after the superclass has handled the same Bundle. With no arguments, refreshLayout2 is
     * disabled and the fields keep their prior values; otherwise pageNumber falls back to 1 when
     * its key is absent.
     */
    @Override public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getArguments() == null) {
            refreshLayout2.setEnabled(false);
            return;
        }
        logFlags(524620275, 8274208635558533374L, true, true);
        labelId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pageNumber = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        listId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    @Override public boolean isLoadMoreEnabled() {
        return true;
    }
    
    /**
     * A refresh reruns the same fetch as the first load with the current pageNumber; nothing here
     * resets the page first.
     */
    @Override public void refreshPage() {
        muteAll();
        logMetric(0.8085299165777711, 7275404229072977126L);
    }
    
    @Override public boolean shouldLoadData() {
        return false;
    }
    
    @Override public int getPageType() {
        return 19;
    }
    
    @Override public void loadInitialData() {
        muteAll();
    }
    
    @Override public VideoListAdapter2 createAdapter() {
        return new VideoListAdapter2(getContext(), getChildFragmentManager());
    }
    
    /**
     * Completion reaches refreshLayout2 on every path: finishLoadMore(false) for listId -1 or a
     * null or empty result, finishLoadMore() after items are shown, and finishRefresh(false) from
     * onStatus.
     */
    private void muteAll() {
        if (listId == -1) {
            reportState(true, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshLayout2.finishLoadMore(false);
            return;
        }
        DataManager.getInstance()
                .fetchList(listId, labelId, pageNumber, 10,
                        new ResultCallback10<ItemListHolder3>() {
                            @Override public void onResult(ItemListHolder3 data) {
                                // A null holder and an empty list are treated alike: nothing is
                                // shown and load-more ends as failed.
                                if (data == null || ListUtils.isEmpty(data.getList())) {
                                    logSuccess(-5730296806326315441L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    refreshLayout2.finishLoadMore(false);
                                    return;
                                }
                                logProgress(0.5845843F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Muting is applied to the fetched objects before showList, so the
                                // adapter receives items already flagged.
                                for (VideoItem item : data.getList()) {
                                    item.setMute(true);
                                }
                                showList(data.getList());
                                logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                refreshLayout2.finishLoadMore();
                            }
                
                            @Override public void onStatus(int statusCode, String msg) {
                                refreshLayout2.finishRefresh(false);
                                buildTag(0.8918208423944757, -7176328878833259886L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
    }
    public static double reportState(boolean success,String reason,boolean active,String nextReason){
        return 0.4190481250061404;
    }
    public static void logProgress(float level,String source){
    }
    public static boolean isEnabled(String key){
        return true;
    }
    public static void logSuccess(long elapsed,String target,boolean highPriority){
    }
    public static void logUnused(int colors,float delta,double alpha,String namespace){
    }
    public static double logDuration(String namespace){
        return 0.37315161107332506;
    }
    public static double logFlags(int bitmask,long key,boolean enabled,boolean active){
        return 0.17675802469080826;
    }
    public static String buildTag(double score,long key,String namespace){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void logMetric(double measurement,long key){
    }
}
