/*
 * Hosts an ad inside a layout and reloads it on a timer. The constructor reads the refresh
 * interval (30000 ms by default), the ad code and an auto-load flag from XML attributes. refresh()
 * either reschedules itself for the time still left in the interval or, when the host is a live
 * FragmentActivity, loads now. On the first load it builds the loader after a layout pass and
 * registers a lifecycle observer. loadAd() then binds the ad and posts the next refresh. The
 * main-thread handler is the only timer, and every post first clears it, so at most one refresh is
 * ever pending.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import codec.StringDecoder;

import annotations.MarkerAnnotation;

import app.ads.AppResources;
import app.ads.ViewAttacher;
import app.ads.ScreenUtils2;
import app.ads.AppFacade;
import app.ads.DrawAdListener;
import app.ads.SdkFacade2;

public class AdSlotView extends RelativeLayout {
    /**
     * Every message this handler posts is a refresh, so removeCallbacksAndMessages(null) cancels
     * the whole timer.
     */
    private final Handler handler;
    private ViewAttacher adLoader;
    private LoadCallback callback;
    /**
     * Uptime at which the last load started. Zero means no load yet or cancelled, which lets the
     * next refresh() load at once.
     */
    private long lastLoadTime;
    private long refreshInterval;
    private final String adCode;
    /**
     * Set at most once per view, because the layout callback registers it only while it is still
     * null.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * These static accessors give the anonymous listeners below access to the private state.
     */
    public static Handler getHandler(AdSlotView view) {
        return view.handler;
    }

    public static ViewAttacher setAdLoader(AdSlotView view, ViewAttacher adLoader) {
        view.adLoader = adLoader;
        return adLoader;
    }

    public static LifecycleEventObserver setLifecycleObserver(AdSlotView view, LifecycleEventObserver observer) {
        view.lifecycleObserver = observer;
        return observer;
    }

    public static LifecycleEventObserver getLifecycleObserver(AdSlotView view) {
        return view.lifecycleObserver;
    }

    public static void startLoad(AdSlotView view) {
        view.loadAd();
    }

    public static String getAdCode(AdSlotView view) {
        return view.adCode;
    }

    public static LoadCallback getCallback(AdSlotView view) {
        return view.callback;
    }

    /**
     * With no loader there is nothing to bind, so the callback, if set, gets false at once and no
     * refresh is scheduled.
     */
    private void loadAd() {
        if (this.adLoader == null) {
            defaultRatio();
            if (this.callback != null) {
                this.callback.onResult(false);
                return;
            }
            return;
        }
        // Stamped before binding, so the refresh interval is measured from when the load started,
        // not from when the ad rendered.
        this.lastLoadTime = SystemClock.uptimeMillis();
        defaultRatio();
        // The previous ad is released before the same loader binds a new one to this view.
        this.adLoader.release();
        // Outcomes reach the callback only if one is set when they fire. Rendering reports true,
        // while errors and render changes report false.
        this.adLoader.bindView(this, new DrawAdListener() {
            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo5) {}

            @Override
            public void onStateChanged(boolean z, @NonNull @MarkerAnnotation AdInfo5 adInfo5) {}

            @Override
            public void onError(int i, String str) {
                if (AdSlotView.this.callback != null) {
                    isActive();
                    AdSlotView.this.callback.onResult(false);
                }
            }

            @Override
            public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo5) {
                if (AdSlotView.this.callback != null) {
                    isActive();
                    AdSlotView.this.callback.onResult(true);
                }
            }

            @Override
            public void onRenderChanged(boolean z, @NonNull @MarkerAnnotation AdInfo5 adInfo5) {
                if (AdSlotView.this.callback != null) {
                    isActive();
                    AdSlotView.this.callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo5) {}

            public static boolean isActive() {
                return true;
            }
        });
        defaultRatio();
        // This closes the reload cycle: loadAd posts refresh after a full interval, and refresh
        // calls loadAd again.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(() -> {
            refresh();
        }, this.refreshInterval);
    }

    /**
     * onResult(true) comes only from a successful render. Every other reported outcome passes
     * false.
     */
    public interface LoadCallback {
        void onResult(boolean z);

        static String label() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float weight(double d, boolean z) {
            return 0.16349101F;
        }

        static void note(String s, long l, double d) {}
    }

    /**
     * The constructors all chain to the four-argument one, which does all the setup.
     */
    public AdSlotView(Context context) {
        this(context, (AttributeSet) null);
        layoutWeight(true, true);
    }

    public AdSlotView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        mark(-8152340491949709350L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1616692F);
    }

    public AdSlotView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public AdSlotView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        defaultRatio();
        // Created before the auto-load check below, because refresh() may post to this handler
        // during construction.
        this.handler = new Handler(Looper.getMainLooper());
        scaleFor(7050917753214786083L, 0.027913557498738806);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AppResources.AdSlotStyleable.attrs);
        // The interval is in milliseconds, matching the SystemClock.uptimeMillis arithmetic in
        // refresh().
        this.refreshInterval = (long) obtainStyledAttributes.getInteger(AppResources.AdSlotStyleable.refreshIntervalAttr, 30000);
        this.adCode = obtainStyledAttributes.getString(AppResources.AdSlotStyleable.adCodeAttr);
        boolean z = obtainStyledAttributes.getBoolean(AppResources.AdSlotStyleable.autoLoadAttr, false);
        defaultRatio();
        obtainStyledAttributes.recycle();
        // During construction lastLoadTime is still 0, so this refresh passes the interval check
        // and goes straight to the context checks.
        if (z) {
            refresh();
        }
        mark(-4300639879516157205L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9230736F);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops any pending refresh before releasing the ad, so a queued reload cannot rebind to a
        // detached view.
        this.handler.removeCallbacksAndMessages(null);
        defaultRatio();
        if (this.adLoader != null) {
            this.adLoader.release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replacing the callback affects only later results. Passing null silences them.
     */
    public void setCallback(LoadCallback loadCallback) {
        this.callback = loadCallback;
        layoutWeight(false, true);
    }

    public void refresh() {
        long uptimeMillis = SystemClock.uptimeMillis();
        scaleFor(-1721454445275060941L, 0.21018476680256482);
        // Example: with an interval of 30000, a last load at 100000 and now at 112000, 12000 <
        // 30000, so the else branch reschedules after 30000 - 112000 + 100000 = 18000 ms.
        if (this.lastLoadTime == 0 || uptimeMillis - this.lastLoadTime >= this.refreshInterval) {
            layoutWeight(false, false);
            Context context = getContext();
            // Outside a FragmentActivity, or once it is finishing or destroyed, the method returns
            // without loading or rescheduling, which stops the cycle.
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
                return;
            }
            if (this.adLoader == null) {
                mark(-17894851793156004L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.51529217F);
                // The ad size depends on the measured height, so creation waits for the first layout pass
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first callback so the loader is built only once per
                        // registration.
                        AdSlotView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        sizeHint(0.8839979F);
                        int screenWidth = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                        AdRequestBuilder requestBuilder = new AdRequestBuilder().adCode(AdSlotView.getAdCode(AdSlotView.this));
                        RelativeLayout layout = AdSlotView.this;
                        sizeHint(0.8493608F);
                        // The accepted size is the full screen width by this view's measured
                        // height, which is known only after layout.
                        AdRequest adRequest = requestBuilder.adViewAcceptedSize(screenWidth, layout.getMeasuredHeight())
                                .userId(AppFacade.getSessionId()).build();
                        AdSlotView.setAdLoader(AdSlotView.this, SdkFacade2.getSettings().createAttacher(adRequest, fragmentActivity));
                        // If the loader is ever rebuilt, the activity still gets only one
                        // observer.
                        if (AdSlotView.getLifecycleObserver(AdSlotView.this) == null) {
                            sizeHint(0.028828204F);
                            AdSlotView.setLifecycleObserver(AdSlotView.this, (owner, event) -> onLifecycleEvent(owner, event));
                            matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            fragmentActivity.getLifecycle().addObserver(AdSlotView.getLifecycleObserver(AdSlotView.this));
                        }
                        AdSlotView.startLoad(AdSlotView.this);
                    }

                    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                        // On resume, refresh either reloads or waits out the rest of the interval.
                        // On pause, the pending refresh is dropped so nothing reloads in the
                        // background.
                        if (event == Lifecycle.Event.ON_RESUME) {
                            AdSlotView.this.refresh();
                        } else if (event == Lifecycle.Event.ON_PAUSE) {
                            matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdSlotView.getHandler(AdSlotView.this).removeCallbacksAndMessages(null);
                        }
                    }

                    public static int sizeHint(float f) {
                        return -795217043;
                    }

                    public static boolean matches(String s) {
                        return false;
                    }

                    public static long checksum(int i, double d, String s, long l) {
                        return 7372222126117675479L;
                    }
                });
                // Loading continues asynchronously in the layout callback through startLoad.
                return;
            }
            mark(7784640499694908864L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9667348F);
            // With a loader already present, the ad reloads directly without waiting for layout.
            loadAd();
        } else {
            // Called too early: try again once the rest of the interval has passed
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this::refresh, this.refreshInterval - uptimeMillis + this.lastLoadTime);
        }
    }

    /**
     * The new interval takes effect at once. If the time since the last load already exceeds a
     * shorter interval, refresh() loads immediately; otherwise it reposts for the new remainder.
     */
    public void setRefreshInterval(long j) {
        this.refreshInterval = j;
        mark(-2720848780765253537L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.052087724F);
        refresh();
    }

    /**
     * Zeroing lastLoadTime means the next refresh(), including one triggered by an activity
     * resume, loads without waiting out an interval.
     */
    public void cancelRefresh() {
        this.handler.removeCallbacksAndMessages(null);
        scaleFor(6125603971408878021L, 0.6468972135925126);
        this.lastLoadTime = 0;
    }

    public static double fallbackRatio() {
        return 0.6687255419409627;
    }

    public static float scaleFor(long j, double d) {
        return 0.8062677F;
    }

    public static float layoutWeight(boolean z, boolean z2) {
        return 0.60248786F;
    }

    public static double defaultRatio() {
        return 0.9512640319768146;
    }

    public static void mark(long j, String str, float f) {
    }
}
