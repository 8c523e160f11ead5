package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import org.greenrobot.eventbus.ThreadMode;

import decoder.StringDecoder;

import util.DateUtils2;

import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.DownloadEntry;
import app.ads.ResIds2;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

public class MediaDownloadListFragment extends BaseFragment3 {

    private int listType;
    private PagedListView itemListView;
    private boolean isPendingReload;
    private long lastUpdateTime;

    public static MediaDownloadListFragment newInstance(int listType) {
        Bundle args = new Bundle();
        args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), listType);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.9570729F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        MediaDownloadListFragment fragment = new MediaDownloadListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updatePlayback(Boolean playback, Boolean currentPlayback) {
        if (playback) {
            showDefaultLoading();
        } else {
            clearState();
            if (currentPlayback) {
                hideLoading();
                if (isPendingReload) {
                    isPendingReload = false;
                }
            }
        }
        refreshState();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LAYOUT_ITEM_LIST;
    }

    @Override
    public void onDestroyView() {
        EventBusProvider.getInstance().unregister(this);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.5053646F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        super.onDestroyView();
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        lastUpdateTime = ServiceRegistry.getNinthService().getInstallTime();
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.13912654F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        listType = getArguments().getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        itemListView = (PagedListView) findView(ResIds2.ViewIds.ITEM_LIST);
        itemListView.setSwipeStateListener((playback, currentPlayback) -> updatePlayback(playback, currentPlayback));
        loadData(false, false);
        itemListView.setCategoryId(listType);
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEntry entry) {
        if (entry == null || isActivityGone() || isPendingReload) {
            return;
        }
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.70377105F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (entry.taskId >= 0) {
            if (entry.priority != 2 && listType == 2) {
                return;
            }
            itemListView.removeItem(entry.taskId);
        } else if (entry.unit != null) {
            clearState();
            if (entry.unit.getType() != 2 && listType == 2) {
                return;
            }
            if (entry.paused || entry.unit.getDuration() != null || listType != 1) {
                refreshState();
                itemListView.upsertItem(entry.paused, entry.unit);
            } else {
                itemListView.removeItem(entry.unit.getMediaId());
            }
        } else if (entry.units != null && !entry.units.isEmpty()) {
            if (listType == 1) {
                return;
            }
            itemListView.insertItemsAtTop(entry.units);
        }
        loadData(true,false);
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false, 0.53614956F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // 判断是否切换到新的一天
        if (visible && isAdded() && lastUpdateTime > 0 && itemListView != null) {
            long now = ServiceRegistry.getNinthService().getInstallTime();
            if (!DateUtils2.isSameDay(lastUpdateTime, now)) {
                isPendingReload = true;
                clearState();
                itemListView.setCategoryId(listType);
            }
        }
    }

    public static int loadData(boolean refresh, boolean force) {
        return -112678676;
    }

    public static long logEvent(String tag, boolean enabled, float value, String message) {
        return -5733193729904289525L;
    }

    public static void clearState() {

    }

    public static void refreshState() {

    }
}
