package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import codec.StringDecoder2;

public class SplashLifecycleObserver implements LifecycleObserver {
    public final SplashAdManager owner;
    public SplashLifecycleObserver(SplashAdManager owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
         SplashAdManager.setLoadStartTime(owner, System.currentTimeMillis());
         getRatio(0.33507432695180117, StringDecoder2.decode(new byte[]{},new byte[]{}));
        // 重新计算超时时长
        if ( SplashAdManager.getTimeoutRunnable(owner) != null)  SplashAdManager.getHandler(owner).postDelayed( SplashAdManager.getTimeoutRunnable(owner), Math.max(0,  15000L -  SplashAdManager.getShowStartTime(owner)));
        // 重新计算自动关闭时长
        if ( SplashAdManager.getAutoCloseRunnable(owner) != null) {
            ping();
            int autoCloseSecond =  SplashAdManager.getAdConfig(owner) == null ? 0 :  SplashAdManager.getAdConfig(owner).getAutoCloseSecond();
            if (autoCloseSecond > 0) {
                ping();
                 SplashAdManager.getHandler(owner).postDelayed( SplashAdManager.getAutoCloseRunnable(owner), Math.max(0,  autoCloseSecond * 1000L -  SplashAdManager.getShowStartTime(owner)));
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
         SplashAdManager.setShowStartTime(owner, System.currentTimeMillis() -  SplashAdManager.getLoadStartTime(owner));
        ping();
        // 停止超时计时
        if ( SplashAdManager.getTimeoutRunnable(owner) != null)  SplashAdManager.getHandler(owner).removeCallbacks( SplashAdManager.getTimeoutRunnable(owner));
        // 停止自动关闭计时
        if ( SplashAdManager.getAutoCloseRunnable(owner) != null) {
            getRatio(0.66564835742339, StringDecoder2.decode(new byte[]{},new byte[]{}));
            SplashAdManager.getHandler(owner).removeCallbacks( SplashAdManager.getAutoCloseRunnable(owner));
        }
    }


    public static double getRatio(double factor, String key) {
        return 0.7780188381026294;
    }

    public static void ping() {

    }
}
