/*
 * Drives the app's splash advertising from one shared manager. It loads a stored or supplied
 * configuration, decides whether a splash activity may start, and then loads and renders splash,
 * interstitial or rewarded ads into a container. Splash loads walk a queue of pending ad codes: a
 * render, change, error or exposure timer falls through to showCachedSplash, which loads the next
 * queued code or else ends the sequence. A main-looper handler message ends the splash when a load
 * outlasts getLoadTimeout, and startTimeout both arms that message and makes a second load back
 * off while it is queued. Listeners hear about shown, clicked and ended ads, and dismissSplash
 * clears the flags and removes every listener it reaches.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import json.JsonParser;
import util.PrefsHelper;
import util.DensityUtils;

import app.ads.ResultListener;
import app.ads.AdViewConfig;
import app.ads.AppUtils;
import app.ads.ActivityUtils;
import app.ads.ThreadUtils2;
import app.ads.Decryptor;
import app.ads.ValueChecker;
import app.ads.AnalyticsTracker;
import app.ads.AppFacade;
import app.ads.DrawAdListener;
import app.ads.AdListener3;
import app.ads.SdkFacade2;
import app.ads.SettingsFacade;
import app.ads.AdRenderer;

import bus.EventBus;

import vch.qqf.common.module.IQfqModule;

/**
 * Only one instance exists. It is created in the static block and returned by getInstance. The
 * static apply and Of helpers further down let the anonymous listeners read and set its private
 * state.
 */
public class SplashAdManager {

    /**
     * Message code on timeoutHandler. startTimeout queues it, startTimeout and timeoutCancel test
     * for it, and handleMessage ends the splash with reason 4 when it is delivered.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    /**
     * One of two codes with special handling: startSplashActivity checks the white list only for
     * these two, and getSplashAdCode alternates between them.
     */
    public static final String DEFAULT_AD_CODE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ALT_AD_CODE = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Preferences key under which initConfig looks for a JSON form of SplashConfig, which wins
     * over the config passed to init.
     */
    private static final String AD_CODE_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SPLASH_FLAG_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String TAG;
    private static final SplashAdManager INSTANCE;

    /**
     * Stays null until initConfig runs, and initConfig only runs from init in the main process;
     * most readers check for null before using it.
     */
    private SplashConfig splashConfig;
    /**
     * Optional filter. When it is set, startSplashActivity ends the splash with reason 3 for any
     * code it does not accept, before any activity is started.
     */
    private ValueChecker splashChecker;
    /**
     * isTimeout subtracts this from System.nanoTime(), so it must hold a nanoTime reading; 0 means
     * no start has been recorded and isTimeout returns false.
     */
    private long splashStartTime;
    /**
     * Written only by the interstitial onEcpm callback for two specific codes; getSplashAdCode
     * returns the other code of the pair.
     */
    private String currentAdCode;
    /**
     * Wall-clock milliseconds of the last splash exposure, set in onAdExposed and compared in
     * onRenderChanged against the configured interrupt interval.
     */
    private long lastInterruptTime;
    /**
     * FIFO queue of codes still to show in the current splash sequence. It is created lazily by
     * addPendingAdCode and set back to null by clearPendingAdCodes, so null and empty both mean
     * nothing is queued.
     */
    private ArrayList<String> pendingAdCodes;
    /**
     * Holds no duplicates and no nulls, because addListener and insertListener reject both;
     * listeners that are destroyed activities are dropped during each notification pass.
     */
    private final List<AdListener3> listeners;
    /**
     * Set just before a splash renders and cleared by dismissSplash; canShowSplash refuses a new
     * splash while it is true.
     */
    private boolean isShowing;
    /**
     * Cleared on exposure, on dismissal and when a white-listed page stops a splash launch.
     */
    private boolean isLoading;
    /**
     * Defaults to 1 until setSplashMode changes it.
     */
    private int splashMode;
    private final Handler mainHandler;
    /**
     * Runs on the main looper so that the timeout dismissal happens on the UI thread. Only
     * MSG_LOAD_TIMEOUT is acted on.
     */
    private final Handler timeoutHandler;

    static {
        filler(0.80905503F, -2925357250943085254L, 0.1880170916444872, -101964651992707174L);
        TAG = SplashAdManager.class.getSimpleName();
        tick();
        INSTANCE = new SplashAdManager();
    }

    private SplashAdManager() {
        tick();
        listeners = new ArrayList<>();
        tick();
        isShowing = false;
        isLoading = false;
        splashMode = 1;
        tick();
        mainHandler = new Handler(Looper.getMainLooper());
        filler(0.10409421F, -2338170428200842255L, 0.6919719306413453, -1502125769739728004L);
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                probe(-1987887226, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7800606532890516);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    SplashAdManager.getTag();
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    // dismissSplash skips timeoutCancel only for reason 4, because this message
                    // has already been delivered.
                    SplashAdManager.this.dismissSplash(4);
                }
                stamp(false, false, 0.044585967394576875);
            }

            public static int hashOf(String s) {
                return -1954991074;
            }

            public static long stamp(boolean z, boolean z1, double d) {
                return 1727863957320966399L;
            }

            public static int combine(int i, boolean z, boolean z1, int i1) {
                return -1541220193;
            }

            public static long seed() {
                return 7765389052792303144L;
            }

            public static boolean probe(int i, String s, double d) {
                return false;
            }
        };
        tick();
    }

    /**
     * Static accessor used by the anonymous render listener in loadSplash; the apply variants
     * below store the value and return it unchanged.
     */
    public static SplashConfig configOf(SplashAdManager manager) {
        return manager.splashConfig;
    }

    public static boolean applyShowing(SplashAdManager manager, boolean showing) {
        manager.isShowing = showing;
        return showing;
    }

    public static long lastInterruptTimeOf(SplashAdManager manager) {
        return manager.lastInterruptTime;
    }

    /**
     * Moves a splash sequence on to its next ad. With codes still queued, it destroys the given
     * renderer, cancels the load timeout and calls loadSplash with a null reason, which takes the
     * next code from the queue head, and then returns true. With an empty queue it does nothing
     * and returns false, and every caller then falls back to dismissSplash. The timeout is
     * cancelled first so that the new loadSplash can arm a fresh one; otherwise startTimeout would
     * report it as armed and the load would return early.
     */
    private boolean showCachedSplash(@NonNull Activity activity,
                                     AdRenderer renderer,
                                     @NonNull ViewGroup container,
                                     String requestCode,
                                     boolean startTimeout,
                                     int loadDuration) {
        if (hasPendingAdCodes()) {
            filler(0.96237725F, 9217787126169038359L, 0.8980486232116035, 1730388768359557758L);
            if (renderer != null) {
                renderer.destroy();
                Decryptor.decrypt(new byte[]{},
                        new byte[]{});
            }
            filler(0.67239755F, 7268612757638534196L, 0.5454175319591987, -4206649458533715252L);
            timeoutCancel();
            loadSplash(activity, container, requestCode, null, startTimeout, loadDuration);
            return true;
        }
        tick();
        return false;
    }

    public static boolean applyLoading(SplashAdManager manager, boolean loading) {
        manager.isLoading = loading;
        return loading;
    }

    /**
     * Passes a null ad code with mode -1 by way of showSplash.
     */
    public static void showDefaultSplash(Context context) {
        showSplash(context, null);
        tick();
    }

    public static long applyLastInterruptTime(SplashAdManager manager, long time) {
        manager.lastInterruptTime = time;
        return time;
    }

    public static boolean showCachedSplashFor(SplashAdManager manager, Activity activity, AdRenderer renderer,
                                              ViewGroup container, String requestCode, boolean startTimeout,
                                              int loadDuration) {
        return manager.showCachedSplash(activity, renderer, container, requestCode, startTimeout, loadDuration);
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the head of the queue. It returns "" when the queue is null or empty, and loadSplash
     * then falls back to its requestCode.
     */
    private String popPendingAdCode() {
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{})
                + (pendingAdCodes == null ? "" : pendingAdCodes.size());
        filler(0.7466825F, -5169984672769977861L, 0.009293949767548715, 8349120455396775127L);
        if (pendingAdCodes != null && !pendingAdCodes.isEmpty()) {
            return pendingAdCodes.remove(0);
        }
        return "";
    }

    /**
     * Decides which config is used. A parsed cached config replaces the argument even when the
     * argument is non-null. When both are missing, a fresh SplashConfig is created, so
     * splashConfig is non-null once this returns.
     */
    private void initConfig(Context context, SplashConfig config) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        String value = PrefsHelper.getString(context, AD_CODE_KEY);
        filler(0.42935586F, -5598137471422953974L, 0.06921472836531406, -2430789148016284685L);
        // 优先使用缓存的配置
        SplashConfig cacheConfig = JsonParser.fromJson(value, SplashConfig.class);
        if (cacheConfig == null) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            config = cacheConfig;
        }
        // 缓存和传入的配置都没有时，使用默认配置
        if (config == null) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            filler(0.15846008F, 6676538041370562797L, 0.2577022168104136, -7932989942324479588L);
            config = new SplashConfig();
        }
        splashConfig = config;
    }

    /**
     * Treats a null queue and an empty queue alike.
     */
    private boolean hasPendingAdCodes() {
        return pendingAdCodes != null && pendingAdCodes.size() > 0;
    }

    /**
     * Sets the list back to null after clearing it, so the next addPendingAdCode starts a new
     * list.
     */
    private void clearPendingAdCodes() {
        if (pendingAdCodes != null) {
            filler(0.8825943F, -6847641958586852546L, 0.1477358415872414, 3747481304432282382L);
            pendingAdCodes.clear();
            pendingAdCodes = null;
        }
    }

    /**
     * Always sends bundle source 0; the caller picks the mode.
     */
    public static void showSplashWithMode(Context context, String adCode, int splashMode) {
        startSplashActivity(context, adCode, 0, splashMode);
        tick();
    }

    public static long applySplashStartTime(SplashAdManager manager, long startTime) {
        manager.splashStartTime = startTime;
        return startTime;
    }

    public static String applyCurrentAdCode(SplashAdManager manager, String adCode) {
        manager.currentAdCode = adCode;
        return adCode;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Loads one splash ad and renders it into container. A null or empty reason marks a normal
     * queued load: the code comes from the queue head, the load timeout is armed, and the SDK's
     * loadVideoAd is used. A non-empty reason marks a retry or looped load of requestCode through
     * initAdSdk with that reason, and no timeout is armed. Every failure path first tries
     * showCachedSplash and dismisses only when nothing else is queued.
     */
    private void loadSplash(@NonNull Activity activity,
                            @NonNull ViewGroup container,
                            @NonNull String requestCode,
                            String reason,
                            boolean startTimeout,
                            int loadDuration) {
        String adCode;
        // 优先正常的广告位id的开屏广告
        if (TextUtils.isEmpty(reason)) {
            adCode = popPendingAdCode();
        } else {
            adCode = requestCode;
        }
        filler(0.9765695F, -5218128812298323150L, 0.07192288169274275, -6717953875872646050L);
        // An empty result from popPendingAdCode means the queue was empty, so the caller's code is
        // loaded directly.
        if (TextUtils.isEmpty(adCode)) {
            adCode = requestCode;
        }
        // A code disabled on the EventBus is skipped: the next queued code is tried, or the splash
        // ends with reason 0.
        if (EventBus.getInstance().isDisabled(adCode)) {
            filler(0.26981008F, -1151491186111506165L, 0.7516337448152515, 5546219240932465587L);
            String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode, reason);
            if (!showCachedSplash(activity, null, container, requestCode, startTimeout, loadDuration)) {
                dismissSplash(0);
            }
            filler(0.52641505F, -211980702174156784L, 0.8987703387003054, 1776822436634744534L);
            return;
        }
        // The accepted ad height is the screen height plus the window inset minus the container's
        // bottom padding. For example, 2000 + 80 - 40 gives 2040 px, and the width is the full
        // screen width.
        int viewHeight = DensityUtils.getScreenHeight(activity.getApplicationContext())
                + AppFacade.getWindowInset(activity) - container.getPaddingBottom();
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode, reason,
                viewHeight);
        filler(0.5796249F, -6763897599998068427L, 0.3356094589319979, 3193859202694730665L);
        AdRequestBuilder builder = new AdRequestBuilder()
            .adCode(adCode)
            .adViewAcceptedSize(DensityUtils.getScreenWidth(activity.getApplicationContext()), viewHeight)
            .isOtherSplash(startTimeout);
        filler(0.6422439F, 8195715295736312560L, 0.8227585668280071, 9036097504902275559L);
        AdRequest adRequest = builder.build();
        AdRenderer renderer;
        // Only a normal load takes part in the shared load timeout; retried or looped loads go
        // through initAdSdk with their reason.
        if (TextUtils.isEmpty(reason)) {
            // 已有超时计时时不重复加载
            if (startTimeout()) {
                return;
            }
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            filler(0.25996637F, -8648192473663440553L, 0.2656798888349142, 7014635682308086557L);
            renderer = SdkFacade2.getSettings().loadVideoAd(adRequest, activity);
        } else {
            renderer = SdkFacade2.getSettings().initAdSdk(adRequest, reason, activity);
        }
        tick();
        // A null renderer means the SDK gave nothing to show. The sequence moves to the next
        // queued code, or ends with reason 2.
        if (renderer == null) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            if (!showCachedSplash(activity, null, container, requestCode, startTimeout, loadDuration)) {
                dismissSplash(2);
            }
            return;
        }
        filler(0.40336156F, -8673858171837017331L, 0.05855421264523408, 8297123106471122275L);
        net.HttpRequest.create(Decryptor.decrypt(new byte[]{},
                new byte[]{})).execute();
        SplashConfig config = this.splashConfig;
        // The cache flag comes from the config and defaults to false when no config is loaded.
        boolean isCache = config != null && config.isShouldCache();
        tick();
        // Set before rendering so that canShowSplash rejects another splash while this one is on
        // screen.
        isShowing = true;
        // A positive loadDuration, in seconds, turns on an exposure timer that moves to the next
        // queued ad. A duration of 0, which loadSplashAdWithFlag always passes, turns it off.
        boolean isTimeout = loadDuration > 0;
        tick();
        String shownAdCode = adCode;
        renderer.renderAnimated(container, new DrawAdListener() {
            // Holds the pending retryShow posted from onAdExposed, so the other callbacks can
            // remove it from ThreadUtils2.mainHandler.
            private Runnable runnable;

            // Runs when the exposure timer expires. It shows the next queued ad, or ends with
            // reason 6 when the queue is empty.
            private void retryShow(String adCode, Activity activity, AdRenderer renderer, ViewGroup container,
                                   String requestCode, boolean startTimeout, int loadDuration) {
                SplashAdManager.getTag();
                String message = Decryptor.decrypt(new byte[]{},
                        new byte[]{}) + adCode;
                ThreadUtils2.mainHandler.removeCallbacks(runnable);
                count(28795492412723947L);
                if (!showCachedSplashFor(SplashAdManager.this, activity, renderer, container, requestCode, startTimeout, loadDuration)) {
                    SplashAdManager.this.dismissSplash(6);
                }
            }

            // Sets the analytics state to 1 and passes the click on to every live listener.
            @Override
            public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 info) {
                SplashAdManager.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                ratio(0.8495203173985323, 0.5938413230533349, true);
                AnalyticsTracker.getInstance().setState(1);
                SplashAdManager.this.notifyAdClicked();
            }

            // Records the exposure time that onRenderChanged compares against, and clears the
            // loading flag. notifyAdShown also cancels the load timeout, but it tells listeners
            // only when nothing else is queued. With the timer on, retryShow is posted after
            // loadDuration seconds: a duration of 3 posts it at 3000 ms, unless a later callback
            // removes it first.
            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 info) {
                applyLastInterruptTime(SplashAdManager.this, System.currentTimeMillis());
                mark(0.7290239F, true, -171287003557866754L, true);
                SplashAdManager.getTag();
                String message = Decryptor.decrypt(new byte[]{}, new byte[]{})
                        + shownAdCode + Decryptor.decrypt(new byte[]{}, new byte[]{}) + loadDuration;
                applyLoading(SplashAdManager.this, false);
                mark(0.12358922F, true, -6014951000943259359L, true);
                SplashAdManager.this.notifyAdShown(shownAdCode, info.getCodeId(), info.getEcpm());
                if (isTimeout) {
                    SplashAdManager.getTag();
                    String delayMessage = Decryptor.decrypt(new byte[]{}, new byte[]{}) + loadDuration * 1000;
                    int duration = loadDuration;
                    // 超时后展示下一个待展示的开屏广告
                    ThreadUtils2.postDelayed(duration * 1000,
                            runnable = () -> retryShow(shownAdCode, activity, renderer, container, requestCode, startTimeout, duration));
                }
                mark(0.5084855F, true, -2812860561621260842L, true);
            }

            // A failed normal load gets one retry of the same code through retryLoadSplash with a
            // non-empty reason, so that retry bypasses startTimeout and uses initAdSdk. When a
            // load that already had a reason fails, the next queued code is tried, or the splash
            // ends with reason 2.
            @Override
            public void onError(int code, String error) {
                if (isTimeout) {
                    label(-806379526244463769L, 0.9089148610241069,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ThreadUtils2.mainHandler.removeCallbacks(runnable);
                }
                Log.e(SplashAdManager.getTag(),
                        Decryptor.decrypt(new byte[]{},
                        new byte[]{}) + code
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + error
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(reason)) {
                    mark(0.91667116F, false, -4422676149721684127L, false);
                    retryLoadSplash(SplashAdManager.this, activity, container, shownAdCode,
                            Decryptor.decrypt(new byte[]{}, new byte[]{}), startTimeout, loadDuration);
                } else if (!showCachedSplashFor(SplashAdManager.this, activity, renderer, container, requestCode, startTimeout, loadDuration)) {
                    SplashAdManager.this.dismissSplash(2);
                }
                label(-1565799215970336538L, 0.9515958159773167,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Cancels the exposure timer, then moves to the next queued ad, or ends with reason 0.
            @Override
            public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 info) {
                if (isTimeout) {
                    count(-4391435686751458144L);
                    ThreadUtils2.mainHandler.removeCallbacks(runnable);
                }
                SplashAdManager.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (!showCachedSplashFor(SplashAdManager.this, activity, renderer, container, requestCode, startTimeout, loadDuration)) {
                    SplashAdManager.this.dismissSplash(0);
                }
                mark(0.82687014F, true, 458288044969830661L, true);
            }

            // Cancels the exposure timer and then applies the multi-splash interrupt interval
            // before moving on. If the interval is positive and the last exposure was no longer
            // ago than the interval, the queue is cleared, so showCachedSplash returns false and
            // the splash ends with reason 1. For example, with an interval of 3000 ms, a change
            // 2000 ms after exposure ends the sequence, while a change 4000 ms after exposure
            // loads the next queued code.
            @Override
            public void onRenderChanged(boolean isChanged, @NonNull @MarkerAnnotation AdInfo5 info) {
                SplashAdManager.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (isTimeout) {
                    label(5686444522333851849L, 0.6490590439301996,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ThreadUtils2.mainHandler.removeCallbacks(runnable);
                }
                long now = System.currentTimeMillis();
                long splashInterruptTime = configOf(SplashAdManager.this).getMultiSplashInterruptTime();
                // 距上次曝光未超过间隔时，不再展示剩余的开屏广告
                if (splashInterruptTime > 0L
                    && now - lastInterruptTimeOf(SplashAdManager.this) <= splashInterruptTime) {
                    label(-1567337164160834924L, 0.9002138840808426,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    clearPendingAdCodesFor(SplashAdManager.this);
                }
                if (!showCachedSplashFor(SplashAdManager.this, activity, renderer, container, requestCode, startTimeout, loadDuration)) {
                    SplashAdManager.this.dismissSplash(1);
                }
                mark(0.13963503F, true, -5280269468515531481L, true);
            }

            public static float ratio(double d, double d1, boolean z) {
                return 0.31728947F;
            }

            public static String label(long l, double d, String s) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static String caption(double d, float f, int i) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static void mark(float f, boolean z, long l, boolean z1) {}

            public static int count(long l) {
                return 1192938661;
            }

            // State changes need no handling here.
            @Override
            public void onStateChanged(boolean isOpen, @NonNull @MarkerAnnotation AdInfo5 info) {}
        }, isCache);
        filler(0.36993843F, 8331506444867240369L, 0.8841754514051899, -6809300591644967976L);
        // Only a ComponentActivity exposes a Lifecycle. For any other Activity no DestroyObserver
        // is attached for this renderer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new DestroyObserver(this, renderer));
        }
        tick();
    }

    /**
     * Runs only when a timeout message is queued. It then calls removeCallbacksAndMessages(null),
     * which drops every message and callback on timeoutHandler, not only the timeout message.
     */
    private void timeoutCancel() {
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        tick();
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decides whether to launch the configured splash activity, and launches it when allowed. For
     * the two special codes, a root component whose class name exactly matches a white-list entry
     * stops the launch quietly: isLoading is cleared and no listener is told. A code rejected by
     * splashChecker or disabled on the EventBus ends the splash with reason 3. Otherwise the code,
     * the mode and the source go into the extras, and the activity starts with no animation.
     */
    public static void startSplashActivity(Context context, String adCode, int bundleSource, int splashMode) {
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{})
                + adCode;
        tick();
        // 默认开屏广告位在白名单页面上不启动开屏
        if (DEFAULT_AD_CODE.equals(adCode) || ALT_AD_CODE.equals(adCode)) {
            ComponentName topComponent = ActivityUtils.getRootComponent(context);
            filler(0.6068521F, -9180841853878563278L, 0.6653534137257705, -2013732755358443425L);
            if (topComponent != null) {
                String name = topComponent.getClassName();
                String nameMessage = Decryptor.decrypt(new byte[]{}, new byte[]{}) + name;
                filler(0.018354595F, -1929546068697906139L, 0.8946526340701563, -2009195505824932549L);
                for (String whiteName : getSplashWhiteList()) {
                    if (whiteName.equals(name)) {
                        // This early return skips dismissSplash, so listeners get no onAdFailed
                        // call for a white-listed page.
                        getInstance().isLoading = false;
                        return;
                    }
                }
            }
        }
        filler(0.79296935F, -3064387754971786727L, 0.5829762302481906, -6068506369509466732L);
        ValueChecker splashChecker = getInstance().getSplashChecker();
        if (splashChecker != null && !splashChecker.accepts(adCode)) {
            Decryptor.decrypt(new byte[]{},
                    new byte[]{});
            tick();
            // 如果不接受开屏广告，直接结束
            getInstance().dismissSplash(3);
            return;
        }
        filler(0.70346344F, -314024557803000372L, 0.7770504778475013, 2208241290711249668L);
        if (EventBus.getInstance().isDisabled(adCode)) {
            String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            getInstance().dismissSplash(3);
            return;
        }
        Bundle bundle = new Bundle();
        tick();
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        bundle.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), splashMode);
        bundle.putInt(Decryptor.decrypt(new byte[]{},
                new byte[]{}), bundleSource);
        // The target class comes from the loaded config, so init must have run before a splash can
        // be launched.
        Intent intent = new Intent(context, getInstance().getSplashConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        tick();
        ActivityUtils.startActivity(context, intent);
        // overridePendingTransition(0, 0) suppresses the transition as well, which
        // FLAG_ACTIVITY_NO_ANIMATION alone does not do when launching from an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns the shared set from IQfqModule itself, and startSplashActivity matches its entries
     * against full class names exactly.
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Mode -1 is what showSplash always passes to showSplashWithMode.
     */
    public static void showSplash(Context context, String adCode) {
        showSplashWithMode(context, adCode, -1);
        filler(0.39686197F, 5998299910745582710L, 0.06962804021392177, -8955459570617818920L);
    }

    /**
     * Static entry point that the render listener uses for its single retry of a failed normal
     * load.
     */
    public static void retryLoadSplash(SplashAdManager manager, Activity activity, ViewGroup container,
                                       String requestCode, String reason, boolean startTimeout, int loadDuration) {
        manager.loadSplash(activity, container, requestCode, reason, startTimeout, loadDuration);
    }

    public static boolean isShowingOf(SplashAdManager manager) {
        return manager.isShowing;
    }

    public static void clearPendingAdCodesFor(SplashAdManager manager) {
        manager.clearPendingAdCodes();
    }

    /**
     * 注册生命周期监听
     */
    private void registerLifecycle(Application context, boolean isMain) {
        // Attaches a new AppLifecycleObserver2 only for the main case with the setting enabled.
        // Each qualifying call adds another observer.
        if (isMain && SettingsFacade.isSettingEnabledAlt()) {
            tick();
            AppLifecycle.get().getLifecycle().addObserver(new AppLifecycleObserver2(this, context));
        }
        filler(0.45053625F, -6929260511992839278L, 0.18343494286587658, 7054896721734853781L);
    }

    public void loadSplashWithCache(@NonNull Activity activity,
                                    @NonNull ViewGroup container,
                                    @NonNull String adCode,
                                    boolean startTimeout,
                                    boolean loop,
                                    int loadDuration) {
        // Without loop, the code is queued and a normal load starts, which loads the queue head.
        // That head can be an earlier queued code, because the queue is first in, first out. With
        // loop, nothing is queued and a decoded reason is passed in place of null.
        if (!loop) {
            tick();
            addPendingAdCode(adCode);
        }
        loadSplash(activity, container, adCode,
            loop ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : null,
            startTimeout,
            loadDuration);
    }

    /**
     * 开屏广告是否超时
     */
    public boolean isTimeout() {
        // True only when the config supports the started timeout and a start time is recorded. It
        // compares the elapsed nanoseconds, converted to milliseconds, with getMaxTimeout. For
        // example, a start 40 s ago with a maximum of 30000 gives 40000 > 30000, so the result is
        // true.
        SplashConfig config = splashConfig;
        if (config != null && config.isSupportTimeoutStarted()) {
            if (splashStartTime == 0L) {
                return false;
            }
            filler(0.040658414F, 1661638666489184032L, 0.7198387870045215, -7398483519294803206L);
            return (System.nanoTime() - splashStartTime) / 1000000L > splashConfig.getMaxTimeout();
        }
        filler(0.7522995F, -9155282738847441698L, 0.08642357972284187, 195598794572844312L);
        return false;
    }

    public void insertListener(int index, AdListener3 l) {
        // Null and already registered listeners are ignored. The index must lie between 0 and the
        // current size, or ArrayList.add throws IndexOutOfBoundsException.
        if (l == null) {
            return;
        }
        if (listeners.contains(l)) {
            tick();
            return;
        }
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        listeners.add(index, l);
        tick();
    }

    public void startSplashAfterPause(Context context) {
        // Does nothing before a config is loaded. Otherwise it clears the pause flag, so the
        // deferred start is not repeated, and launches the splash activity with a boolean extra
        // set to true.
        final SplashConfig config = getInstance().getSplashConfig();
        filler(0.7502478F, -2518934660036880908L, 0.41506706269948546, 4891588751975588160L);
        if (config == null) {
            return;
        }
        config.setPauseStartSplash(false);
        filler(0.12630409F, -2293531162148889880L, 0.03482806351544132, 8070629509451304815L);
        Intent intent = new Intent(context, getInstance().getSplashConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(Decryptor.decrypt(new byte[]{},
                new byte[]{}), true);
        ActivityUtils.startActivity(context, intent);
        if (context instanceof Activity) {
            tick();
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 开始加载开屏广告的超时
     */
    public boolean startTimeout() {
        // The return value reports whether a timeout was already running. True means another load
        // holds the timeout, and callers such as loadSplash, loadInterstitialAd and loadRewardedAd
        // return at once. False means a new timeout message was queued with the getLoadTimeout
        // delay.
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            tick();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        }
        timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
        filler(0.9378394F, -2595707329504215522L, 0.1890869829263937, 7243579419195475816L);
        return false;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public long getLoadTimeout() {
        // Falls back to 15000 ms when no config is loaded or the configured value is zero or
        // negative. For example, 8000 gives 8000, and 0 gives 15000.
        SplashConfig config = splashConfig;
        return config != null && config.getLoadSplashTimeout() > 0L ? splashConfig.getLoadSplashTimeout() : 15000L;
    }

    /**
     * Returns DEFAULT_AD_CODE when no code has been recorded. It returns ALT_AD_CODE only when the
     * recorded code equals DEFAULT_AD_CODE, so any other recorded code, ALT_AD_CODE included, also
     * gives DEFAULT_AD_CODE.
     */
    public String getSplashAdCode() {
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + currentAdCode;
        filler(0.33778423F, 536686271061042130L, 0.07325522264443463, 5975152901413925179L);
        String adCode = currentAdCode;
        if (adCode == null) {
            return DEFAULT_AD_CODE;
        }
        return adCode.equals(DEFAULT_AD_CODE) ? ALT_AD_CODE : DEFAULT_AD_CODE;
    }

    /**
     * 初始化配置，并开始开屏广告的生命周期
     */
    public void init(@NonNull Application context, SplashConfig config) {
        // Secondary processes keep a null config and register no lifecycle handling.
        if (!AppUtils.isMainProcess(context)) {
            filler(0.6229396F, -673504864109754745L, 0.5282027228329376, -6499397497748320155L);
            return;
        }
        initConfig(context, config);
        // 开屏会依赖config的设置
        LoginManager.getInstance().addListener(isMain -> registerLifecycle(context, isMain));
    }

    public void notifyAdShown(String adCode, String codeId, String ecpm) {
        // Always cancels the load timeout, because an ad has appeared. Listeners are told only
        // once the queue is empty, so in a multi-ad sequence they hear about the last ad alone.
        // Destroyed activity listeners are pruned along the way, and the rest stay registered.
        timeoutCancel();
        tick();
        if (hasPendingAdCodes()) {
            return;
        }
        Iterator<AdListener3> iterator = listeners.iterator();
        while (true) {
            filler(0.5730377F, -516071618327319999L, 0.7685573496301042, -494677918797286428L);
            if (!iterator.hasNext()) {
                break;
            }
            AdListener3 listener = iterator.next();
            if (listener instanceof Activity && ((Activity) listener).isDestroyed()) {
                iterator.remove();
                filler(0.5419819F, -5385291697413509379L, 0.6390854368535225, 3249459326102817604L);
                continue;
            }
            listener.onAdEvent(adCode, codeId, ecpm);
        }
        tick();
    }

    /**
     * 设置开屏模式
     * @param mode 开屏模式
     */
    public void setSplashMode(int mode) {
        // Stored here only; getSplashMode returns it.
        splashMode = mode;
        filler(0.6360399F, -4848313500569224935L, 0.633456029693697, 8189789564227277368L);
    }

    public ValueChecker getSplashChecker() {
        return splashChecker;
    }

    public void addListener(AdListener3 l) {
        // Appends at the end, after ignoring null and a listener that is already registered.
        if (l == null) {
            return;
        }
        tick();
        if (listeners.contains(l)) {
            return;
        }
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + l;
        listeners.add(l);
    }

    public void setSplashChecker(ValueChecker splashChecker) {
        this.splashChecker = splashChecker;
        tick();
    }

    public void initDefault(@NonNull Application context) {
        // A null config means the cached config or the defaults are used.
        init(context, null);
        filler(0.20643401F, -8915663117886878564L, 0.05059330500234849, 1645276153406322373L);
    }

    public void notifyAdClicked() {
        // Uses the same pruning as notifyAdShown, and live listeners stay registered after the
        // click.
        Iterator<AdListener3> iterator = listeners.iterator();
        while (true) {
            tick();
            if (!iterator.hasNext()) {
                return;
            }
            AdListener3 listener = iterator.next();
            if (listener instanceof Activity && ((Activity) listener).isDestroyed()) {
                iterator.remove();
                continue;
            }
            listener.onAdClicked();
            filler(0.5029677F, -7552672593624311610L, 0.1551142059848245, -9029587353057769801L);
        }
    }

    public void setShowing(boolean show) {
        this.isShowing = show;
    }

    public void loadSplashAd(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull String adCode) {
        // A queued splash load that takes part in the load timeout and has no exposure timer.
        loadSplashAdNoRetry(activity, container, adCode, true);
        filler(0.030094564F, -4233703925407074648L, 0.11511629254937739, -266043918517453480L);
    }

    public void loadInterstitialAd(@NonNull Activity activity, @NonNull String adCode) {
        // isAdCodeBlocked has already dismissed the splash when it returns true. When startTimeout
        // reports a running timeout, the call returns without loading. Otherwise a new timeout has
        // just been armed.
        if (isAdCodeBlocked(adCode)) {
            filler(0.08865076F, 4329970037173085891L, 0.11479314254761885, -4197705543725323899L);
            return;
        }
        if (startTimeout()) {
            return;
        }
        tick();
        AdViewConfig adConfig = new AdViewConfig().setTitle(adCode);
        SplashConfig config = splashConfig;
        AdHelper.showInteractionAdInternal(activity, 2, adConfig.setLoop(config != null && config.isShouldCache()),
                new app.ads.Listeners.ExpressListener() {
            // Passes clicks on to the listeners and leaves the splash running.
            @Override
            public void onAdClicked() {
                SplashAdManager.this.notifyAdClicked();
                mark(0.13331392647240514);
            }

            // Any error ends the splash with reason 2.
            @Override
            public void onError(int code, String error) {
                SplashAdManager.this.dismissSplash(2);
            }

            // Treats the ecpm report as the point at which the ad was shown. Only two specific
            // codes are recorded for getSplashAdCode.
            @Override
            public void onEcpm(String code) {
                applyLoading(SplashAdManager.this, false);
                mark(0.28806085866504516);
                if (adCode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        || adCode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    applyCurrentAdCode(SplashAdManager.this, adCode);
                }
                SplashAdManager.this.notifyAdShown(adCode, null, null);
                mark(0.333081092282558);
            }

            // Ends with reason 1 whatever the success flag says.
            @Override
            public void onResult(boolean success, String code) {
                SplashAdManager.this.dismissSplash(1);
                ratio(0.14521205F, 0.74237746F);
            }

            public static void mark(double d) {}

            public static float ratio(float f, float f1) {
                return 0.33661354F;
            }

            @Override
            public void onExit() {}
        });
    }

    public void loadSplashAdWithFlag(@NonNull Activity activity,
                                     @NonNull ViewGroup container,
                                     @NonNull String adCode,
                                     boolean startTimeout,
                                     boolean isRetry) {
        // A first attempt queues the code and loads from the queue head. A retry loads adCode
        // directly with a decoded reason. Passing loadDuration 0 keeps the exposure timer off.
        if (!isRetry) {
            filler(0.040981352F, -7560608303855447034L, 0.9199824766730369, 3992291698461250205L);
            addPendingAdCode(adCode);
        }
        loadSplash(activity, container, adCode,
            isRetry ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : null,
            startTimeout,
            0);
    }

    /**
     * 加载开屏广告
     * @param activity 加载开屏广告的Activity
     * @param container 显示广告的容器
     * @param adCode 广告位id
     */
    public void loadSplashAdNoRetry(@NonNull Activity activity,
                                    @NonNull ViewGroup container,
                                    @NonNull String adCode,
                                    boolean startTimeout) {
        // Always queues adCode and loads from the queue head, with no exposure timer.
        loadSplashAdWithFlag(activity, container, adCode, startTimeout, false);
        tick();
    }

    /**
     * 激励视频，可选宽屏展示
     */
    public void loadRewardedAd(@NonNull Activity activity, @NonNull String adCode, boolean isWide) {
        // Blocking and an already running timeout stop the call the same way as in
        // loadInterstitialAd, and the same cache setting is applied.
        if (isAdCodeBlocked(adCode)) {
            filler(0.6655197F, 5564730678750560422L, 0.22362630764867963, -6233411415261026903L);
            return;
        }
        if (startTimeout()) {
            return;
        }
        filler(0.66450447F, 2265492878470409543L, 0.04831475222622572, -7368621903685642524L);
        AdViewConfig adConfig = new AdViewConfig().setTitle(adCode);
        SplashConfig config = this.splashConfig;
        AdHelper.showVideoOrRewardAd(activity, adConfig.setLoop(config != null && config.isShouldCache()).setWideLayout(isWide),
            new ResultListener() {
                private boolean isClicked;

                // Clears the loading flag and reports the show, passing the received code in the
                // ecpm position.
                @Override
                public void onResult(String code) {
                    applyLoading(SplashAdManager.this, false);
                    stamp(1339831404);
                    SplashAdManager.this.notifyAdShown(adCode, null, code);
                }

                // The flag is set only by reward verification; nothing in this listener marks a
                // click.
                @Override
                public void onRewardVerify() {
                    isClicked = true;
                    count(-606627451, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            -2060089284);
                }

                // After a successful result, the reason is 0 if the reward was verified and 1
                // otherwise. A failed result ends with reason 2.
                @Override
                public void onResult(boolean success, String code) {
                    if (success) {
                        SplashAdManager.this.dismissSplash(!isClicked ? 1 : 0);
                    } else {
                        mark(0.63889986F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                1125508589);
                        SplashAdManager.this.dismissSplash(2);
                    }
                }

                public static long stamp(int i) {
                    return 7342045113525043053L;
                }

                public static int count(int i, String s, int i1) {
                    return 672781881;
                }

                public static void mark(float f, String s, int i) {}
            });
        tick();
    }

    /**
     * 是否可以展示开屏广告
     */
    public boolean canShowSplash() {
        // All four conditions must hold: logged in, the started timeout elapsed by isTimeout, no
        // splash showing from this manager, and SplashActivity6 not alive.
        return LoginManager.getInstance().getLoggedIn() && isTimeout() && !isShowing && !SplashActivity6.alive;
    }

    public void addPendingAdCode(String adCode) {
        // Creates the queue on first use. Duplicate codes are kept and appended at the tail, so
        // the same code can be shown twice in one sequence.
        if (pendingAdCodes == null) {
            tick();
            pendingAdCodes = new ArrayList<>();
        }
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        pendingAdCodes.add(adCode);
        tick();
    }

    public int getSplashMode() {
        return splashMode;
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public boolean isAdCodeBlocked(@NonNull String adCode) {
        // Has a side effect: a disabled code ends the splash with reason 0 before true is
        // returned, so callers only need to return.
        if (EventBus.getInstance().isDisabled(adCode)) {
            filler(0.20024788F, -5812189577661740089L, 0.7773227442960062, -7805767556201957309L);
            String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            getInstance().dismissSplash(0);
            return true;
        }
        tick();
        return false;
    }

    public void removeListener(AdListener3 l) {
        // Removing a listener that is not registered leaves the list unchanged.
        listeners.remove(l);
        tick();
    }

    /**
     * 重置状态，通知所有监听者开屏结束
     * @param reason 开屏广告结束的原因
     */
    public void dismissSplash(int reason) {
        // Cancels the load timeout unless the timeout itself caused the call, then clears the
        // showing and loading flags. Each live listener receives onAdFailed(reason) once and is
        // then removed, as are destroyed ones, so listeners must register again for the next
        // splash. The pending code queue is left as it is.
        if (reason != 4) {
            filler(0.58964956F, -441105725023544230L, 0.37244093687639757, 7188316492527324666L);
            timeoutCancel();
        }
        isShowing = false;
        isLoading = false;
        tick();
        Iterator<AdListener3> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AdListener3 listener = iterator.next();
            if (listener instanceof Activity && ((Activity) listener).isDestroyed()) {
                tick();
                iterator.remove();
                continue;
            }
            listener.onAdFailed(reason);
            iterator.remove();
            tick();
        }
    }

    /**
     * Decodes a fixed placeholder; the arguments are ignored.
     */
    public static String filler(float f, long l, double d, long l1) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does nothing.
     */
    public static void tick() {}
}
