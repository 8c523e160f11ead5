package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Follows the page of a mission list: in the background the countdown and the day refresh stop, back in front they resume
public class ListLifecycleObserver implements LifecycleEventObserver {
    private final MissionListView view;

    public ListLifecycleObserver(MissionListView view) {
        this.view = view;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            MissionListView.setPausedFor(view, false);
            MissionListView.refreshSelection(view);
            MissionListView.startRefresh(view);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            MissionListView.setPausedFor(view, true);
            MissionListView.stopTick(view);
            MissionListView.stopRefresh(view);
        }
    }
}
