/*
 * Pauses and resumes two AdSdkLauncher timers, a timeout and an auto-close, as the observed
 * lifecycle moves between started and stopped. All the state lives in the owner and is reached
 * through AdSdkLauncher's static accessors. onBackground stores the visible time in showStartTime
 * and removes both pending runnables. onForeground resets loadStartTime and reposts each runnable
 * for only the time still left.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import codec.StringDecoder2;

public class SplashLifecycleObserver implements LifecycleObserver {
    public final AdSdkLauncher owner;
    public SplashLifecycleObserver(AdSdkLauncher owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
         // Reset on every foreground so the next onBackground measures only this visible stretch;
         // for example, 6000 ms shown leads to a timeout repost of max(0, 15000 - 6000) = 9000 ms.
         AdSdkLauncher.setLoadStartTime(owner, System.currentTimeMillis());
         getRatio(0.33507432695180117, StringDecoder2.decode(new byte[]{},new byte[]{}));
        // 重新计算超时时长
        if ( AdSdkLauncher.getTimeoutRunnable(owner) != null)  AdSdkLauncher.getHandler(owner).postDelayed( AdSdkLauncher.getTimeoutRunnable(owner), Math.max(0,  15000L -  AdSdkLauncher.getShowStartTime(owner)));
        // 重新计算自动关闭时长
        if ( AdSdkLauncher.getAutoCloseRunnable(owner) != null) {
            ping();
            // A missing config gives 0, which skips the auto-close repost entirely.
            int autoCloseSecond =  AdSdkLauncher.getAdConfig(owner) == null ? 0 :  AdSdkLauncher.getAdConfig(owner).getAutoCloseSecond();
            if (autoCloseSecond > 0) {
                ping();
                 // Example: with autoCloseSecond 5 and 2000 ms already shown, the runnable fires
                 // after 3000 ms; with 7000 ms shown, max clamps the delay to 0 and it runs at
                 // once.
                 AdSdkLauncher.getHandler(owner).postDelayed( AdSdkLauncher.getAutoCloseRunnable(owner), Math.max(0,  autoCloseSecond * 1000L -  AdSdkLauncher.getShowStartTime(owner)));
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
         // Holds elapsed time since the last foreground, not a timestamp, despite being stored
         // through setShowStartTime; it is overwritten on each stop, not accumulated.
         AdSdkLauncher.setShowStartTime(owner, System.currentTimeMillis() -  AdSdkLauncher.getLoadStartTime(owner));
        ping();
        // 停止超时计时
        if ( AdSdkLauncher.getTimeoutRunnable(owner) != null)  AdSdkLauncher.getHandler(owner).removeCallbacks( AdSdkLauncher.getTimeoutRunnable(owner));
        // 停止自动关闭计时
        if ( AdSdkLauncher.getAutoCloseRunnable(owner) != null) {
            getRatio(0.66564835742339, StringDecoder2.decode(new byte[]{},new byte[]{}));
            // Only the pending post is removed and the reference is kept, so the null checks in
            // onForeground still pass and the runnable is reposted on return.
            AdSdkLauncher.getHandler(owner).removeCallbacks( AdSdkLauncher.getAutoCloseRunnable(owner));
        }
    }


    public static double getRatio(double factor, String key) {
        return 0.7780188381026294;
    }

    public static void ping() {

    }
}
