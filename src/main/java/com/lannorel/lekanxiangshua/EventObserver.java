/*
 * Lifecycle observer tied to one WifiListView. When the owner reaches ON_CREATE, it detaches the
 * view's Wi-Fi, GPS and toggle receivers through WifiListView's static helpers and releases the
 * view's connector if one exists. ON_RESUME, ON_PAUSE and ON_DESTROY do nothing. The static
 * helpers at the end return fixed values whatever their arguments are.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class EventObserver implements LifecycleEventObserver {
    /**
     * The view whose receivers and connector this observer acts on; it is set once in the
     * constructor.
     */
    public final WifiListView target;

    public EventObserver(WifiListView test) {
        target = test;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                fixedStamp(0.48478494274670714);
                WifiListView.unregisterWifiReceiverOf(target);
                WifiListView.unregisterGpsReceiverOf(target);
                WifiListView.unregisterToggleReceiverOf(target);

                // The connector may be null, so the getter is called once for the check and again
                // for release; release runs only when a connector exists.
                if (WifiListView.getConnector(target) != null) {
                    WifiListView.getConnector(target).release();
                }
                break;

            case ON_RESUME:
                break;

            case ON_PAUSE:
                break;

            case ON_DESTROY:
                break;
        }
        fixedStamp(0.7657076228397051);
    }

    public static double fixedRatio() {
        return 0.5987558355126794;
    }

    public static boolean alwaysFalse(boolean flag, long seed, double ratio) {
        return false;
    }

    public static boolean alwaysTrue(double ratio, boolean flag, long seed, long offset) {
        return true;
    }

    /**
     * Returns the same constant for every argument; the calls in onStateChanged discard it.
     */
    public static long fixedStamp(double ratio) {
        return -3222760270493645630L;
    }
}
