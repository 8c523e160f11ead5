/*
 * Links the app's foreground and background transitions to the BaseMainActivity it is given. On
 * ON_STOP it clears the tracker's taskReady flag and calls checkAndShow; on ON_START it sets the
 * flag and calls drainPending, then onExtra. The flag is written before each call, so those
 * methods see the new state.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import codec.StringDecoder2;
import app.ads.StringFogDecryptor;

public class AppLifecycleObserver3 implements LifecycleObserver {

    /**
     * Set once in the constructor; both lifecycle callbacks write its taskReady flag and call into
     * it.
     */
    public final BaseMainActivity tracker;

    public AppLifecycleObserver3(BaseMainActivity tracker) {
        this.tracker = tracker;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        computeHash(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4503678380094088);
        // The flag is cleared before checkAndShow runs, so that call sees the app as backgrounded.
        tracker.taskReady = false;
        tracker.checkAndShow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        getLabel(0.2608490130892681, -1833981441, false, 0.51227015F);
        // The flag is set before drainPending and onExtra run, so both see the app as
        // foregrounded.
        tracker.taskReady = true;
        tracker.drainPending();
        tracker.onExtra();
    }

    public static long computeHash(String input, double d) {
        return -2567608363336984686L;
    }

    public static String getLabel(double x, int y, boolean z, float m) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
