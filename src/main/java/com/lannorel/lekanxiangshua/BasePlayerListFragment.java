/*
 * Base fragment for a vertically paged video list. It finds a refresh layout and a ListPlayerView,
 * binds a subclass-supplied adapter to the player, and keeps the adapter's selected position and
 * the player's mute state in step as pages change. Initial items can come from the entry
 * SlotRegistry returns for getPageType(), which restores page number, label and start position;
 * otherwise subclasses load through loadInitialData and refreshPage. Visibility changes pause or
 * resume playback, and onDestroy releases the player.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import plib.core.video_player.widget.ListPlayerView.PagerListener;
import player.NonNullMark;
import player.EventBus;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.MediaItem2;
import app.ads.SlotRegistry;
import app.ads.ResourceIds2;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public abstract class BasePlayerListFragment<AD extends BaseMediaAdapter<?, T>, T extends MediaItem2> extends BaseFragment3 {

    public SmartRefreshLayout refreshLayout2;
    public ListPlayerView playerView;
    public AD adapter;
    public SlotEntry pageData;
    public int labelId;
    /**
     * Starts at 1 and is replaced by the restored entry's page number; the load-more listener
     * increments it before calling refreshPage, so the first load more asks for page 2.
     */
    public int pageNumber = 1;
    /**
     * Guards loadInitialData so only the first onResume of this instance triggers it; later
     * resumes leave the loaded list alone.
     */
    private boolean hasResumed    = false;

    @Override
    public int getLayoutId() {return ResourceIds2.LayoutsA.PAGE_LAYOUT;}
    @Override
    public boolean isInsetSupported() {return false;}

    /**
     * Updates the adapter's selection before calling onPageSelected, because onPageSelected reads
     * the new item through getCurrentItem, which asks the adapter for its selected item; reversing
     * the order would apply the previous item's mute state.
     */
    private PagerListener pagerListener = new PagerListener() {
        @Override
        public void onPageSelected(RecyclerView.ViewHolder vh, int pos, int dir) {
            if (adapter != null) {
                adapter.setSelectedPosition(pos);
            }
            BasePlayerListFragment.this.onPageSelected(vh,pos, dir);
            onPageChanged();
        }
    };

    private void initViews() {
        refreshLayout2 = findView(ResourceIds2.IdsA.REFRESH_LAYOUT);
        playerView = findView(ResourceIds2.IdsA.PLAYER_VIEW);
        playerView.setScrollPreviousEnable(true);
        playerView.setSupportHandPause(supportsHandPause());

        // 禁用播放器内部的 ViewPager 和 RecyclerView 过度滚动效果
        if (playerView.getViewPager() != null) {
            playerView.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        if (playerView.getRecyclerView() != null) {
            playerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * Uses refreshLayout2 and playerView, so initViews must run first. Pull-to-refresh and
     * automatic load more are off, and manual load more follows isLoadMoreEnabled; an adapter that
     * already exists is reused.
     */
    private void setupPlayer(){
        refreshLayout2.setEnableRefresh(false);
        refreshLayout2.setEnableAutoLoadMore(false);
        refreshLayout2.setEnableLoadMore(isLoadMoreEnabled());
        if (createAdapter() != null) {
            playerView.setup(adapter == null ? adapter = createAdapter() : adapter, new NonNullMark() {
                @Override
                public void onPlayerEvent(RecyclerView.ViewHolder vh, EventBus e, int code, Bundle b) {
                    // For event code 2004 the current item is refreshed 600 ms later on the main
                    // thread, creating the handler the first time it is needed, and playback is
                    // paused at once if the fragment isn't visible to the user.
                    if (code == 2004) {
                        if (handler == null) handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(this::refreshCurrent, 600);
                        // 页面不可见时暂停播放
                        if (!isVisibleToUser(BasePlayerListFragment.this) && playerView != null) {
                            playerView.pause();
                        }
                    }
                }

                @Override
                public void onPlayerUpdate(RecyclerView.ViewHolder vh, EventBus e, Bundle b) { }

                private void refreshCurrent() {
                    refreshItem(playerView.getCurrent(), false);
                }
            });
        }

        if(adapter != null)adapter.setItemListener(z -> setMuted(z));
        playerView.setPagerListener(pagerListener);
    }

    private void setMuted(boolean muted) {
        if (playerView != null) {
            playerView.setMute(muted);
        }
    }

    public static boolean isVisibleToUser(BasePlayerListFragment instance) { return instance.isUserVisible;}

    private void setupRefresh(){
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageNumber++;
                refreshPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasResumed) {
            return;
        }
        hasResumed     = true;
        loadInitialData();
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (playerView != null && playerView.getPlayer() != null) {
            if(visible)playerView.resume();
            else playerView.pause();
        }
    }

    public boolean isLoadMoreEnabled() { return false; }

    public abstract int getPageType();

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Views are found first because setupRefresh and setupPlayer read them.
        initViews();
        setupRefresh();
        setupPlayer();

        if (shouldLoadData()) {
            // 初始化加载数据
            pageData = SlotRegistry.getInstance().removeSlot(getPageType());
            // With no entry the list stays empty and load more is turned off. The raw cast hands
            // the entry's list over as List<T>, and any exception from it or from setPlayList is
            // printed instead of aborting init.
            if(pageData != null){
                pageNumber = pageData.getPn();
                labelId = pageData.getLabelId();
                try {
                    setPlayList((List<T>) (List) pageData.getDataList(), pageData.getItemPos());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                refreshLayout2.setEnableLoadMore(false);
            }
        }
    }

    public boolean shouldLoadData() {
        return true; // 默认加载数据
    }

    public void loadInitialData() {} // 子类可覆盖

    public abstract AD createAdapter();

    public T getCurrentItem(){
        if(adapter == null)return null;
        return adapter.getSelectedItem();
    }

    public boolean supportsHandPause() { return true; }

    /**
     * The default only ends loading with no more data, so paging stops unless a subclass overrides
     * this to fetch pageNumber.
     */
    public void refreshPage() {
        finishRefresh();
    }

    /**
     * Sends a partial-update payload, chosen by isNeedCheckHand, for the given position; with no
     * adapter it does nothing.
     */
    public void refreshItem(int item, boolean isNeedCheckHand){
        if(adapter != null){
            adapter.notifyItemChanged(item, isNeedCheckHand ? Decoder.decode(new byte[]{}, new byte[]{}) : Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onPageSelected(RecyclerView.ViewHolder vh, int pos, int dir){
        if (dir != -1){
            refreshItem(dir, true);
        }
        // Applies the newly selected item's own mute flag, so each item keeps the mute setting
        // stored on it.
        if(adapter != null){
            T newMedia = getCurrentItem();
            if(newMedia != null && playerView != null){
                playerView.setMute(newMedia.getIsMuteStatus());
            }
        }
    }

    public void onPageChanged() {
        // 默认空实现，子类可以重写此方法来处理页面切换事件
    }

    /**
     * Items go to the adapter and their urls to the player in the same order; a null item gets an
     * empty url so both stay aligned, e.g. [A, null, B] gives [A's url, "", B's url]. startPos is
     * applied only inside the adapter's item count, so showList's -1 leaves the current item as it
     * is.
     */
    public void setPlayList(List<T> playList, int startPos){
        if(adapter != null)adapter.addItems(playList);

        List<String> urlList = new ArrayList<>();
        for(T media : playList){
            if(media == null){
                urlList.add("");
            }
            else {
                urlList.add(media.getUrl());
            }
        }

        if(playerView != null){
            playerView.addUrls(urlList);
            if(startPos >= 0 && startPos < adapter.getItemCount()){
                playerView.setCurrent(startPos);
            }
        }
    }
    public void finishRefresh(){
        refreshLayout2.finishLoadMoreWithNoMoreData();
    }

    public void showList(List<T> items) {
        setPlayList(items, -1);
    }
}
