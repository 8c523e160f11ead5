package com.lannorel.lekanxiangshua;

// Follows the page of a mission list: in the background the countdown and the day refresh stop, back in front they resume
// (the page observer does the work; this is the name the mission list asks for)
public class ListLifecycleObserver extends PageLifecycleObserver {

    public ListLifecycleObserver(MissionListView view) {
        super(view);
    }
}
