/*
 * Ties a MissionListView's periodic work to a lifecycle: on ON_PAUSE it marks the view paused and
 * stops its tick and refresh, and on ON_RESUME it clears the flag, refreshes the selection and
 * restarts refresh. The annotated methods run only after this observer has been registered with a
 * Lifecycle.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import core.StringDecryptor;

public class PageLifecycleObserver implements LifecycleObserver {

    public static int getSessionFlags(int sessionIndex, int randomOffset, float phaseA, long phaseB) {
        return -1231968785;
    }

    public static int getRetryDelay(long nonce, float weight) {
        return -877616502;
    }

    public static long getTimestamp(boolean nanoTime) {
        return 6078897266827203518L;
    }

    public static int getAnimDuration(double ratioValue, int minDuration) {
        return -1645022015;
    }

    /**
     * The view whose static pause, tick and refresh helpers are driven; it is fixed when the
     * observer is built.
     */
    public final MissionListView host;

    public PageLifecycleObserver(MissionListView page) {
        this.host = page;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // The paused flag is set before the tick and refresh are stopped, so the view is already
        // marked paused when they halt.
        MissionListView.setPausedFor(host, true);
        getAnimDuration(0.9281147511219127, -562764243);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + host.getContext();
        MissionListView.stopTick(host);
        MissionListView.stopRefresh(host);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The flag is cleared before the selection is refreshed and refresh restarts, so that work
        // runs with the view no longer marked paused.
        MissionListView.setPausedFor(host, false);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + host.getContext();
        getAnimDuration(0.8441469596402482, 1491629165);
        MissionListView.refreshSelection(host);
        MissionListView.startRefresh(host);
    }
}
