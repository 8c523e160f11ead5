/*
 * Full-screen activity that opens and closes without transition animations, loads one ad into its
 * splash container, and reports the outcome to a listener registered before launch. start parks
 * the listener in a static map and passes its key, the ad code and a display time in the Intent.
 * onCreate either hands loading to AdController or calls loadSplash, which defers loadAd while
 * paused. loadAd gets a renderer from SdkFacade2, renders it and turns its callbacks into
 * finishWith states, sending exposure data through deliverResult. A main-looper Handler finishes
 * the screen if a load without realId outlasts the SplashAdManager timeout.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder2;

import annotations.ParameterMarker;

import util.DensityUtils;


import app.ads.AdController;
import app.ads.AdListeners;
import app.ads.SdkFacade2;
import app.ads.DrawAdListener;
import app.ads.AdRenderer;
import app.ads.AppFacade;
import app.ads.ConfigFlags;
import com.lannorel.lekanxiangshua.R;
import app.ads.StringFogDecryptor;
import app.ads.WifiInfo2;
import app.ads.WindowUtils;

import bus.EventBus;

public class BannerLoader extends FragmentActivity {
    private final String TAG = BannerLoader.class.getSimpleName();

    /**
     * Static so a listener outlives the hop from start to onCreate; keys are built in start, and
     * each entry is removed only by finishWith.
     */
    private static Map<String, AdListeners.BannerListener> callbackCache = new HashMap<>();
    /**
     * Display time in seconds after exposure, read from the Intent; 0, the default, means no
     * display timer is armed.
     */
    private int splashMode;
    /**
     * Overwritten in onCreate by the Intent extra whenever an Intent exists, so it becomes null if
     * that extra is missing.
     */
    private String adCode = SplashAdManager.SPLASH_FLAG_KEY;
    /**
     * Message what-code for the load timeout: requestTimeout posts it, and the handler finishes
     * with state 4 when it arrives.
     */
    private final int MSG_TIMEOUT = 0x2e;
    /**
     * paused follows onPause and onResume; resumePending notes that loadSplash was called while
     * paused, so onResume can run it.
     */
    private boolean paused, resumePending;
    /**
     * Key into callbackCache taken from the Intent; it stays null when start got no listener, so
     * getCallback then returns null.
     */
    private String cacheKey;
    private ViewGroup adContainer;
    private WeakReference<Activity> activityRef;
    private AdController adLoader;
    /**
     * Main-looper handler whose only message in this class is MSG_TIMEOUT; cancelTimeout empties
     * its whole queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tickValue(-7572722830510731914L);
            // Any other what-code is ignored; a timeout closes the screen with state 4, the same
            // call AdController's dismiss makes.
            if (msg.what == MSG_TIMEOUT) {
                getTag(BannerLoader.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                // the load timeout fired before the ad was ready
                finishWithCode(BannerLoader.this, 4);
            }
        }

        public static void tickIndex(int index) {
        }

        public static double tickRatio(float f, String s, long l) {
            return 0.15707767071206769;
        }

        public static float tickScale(String s, int i, float f) {
            return 0.26343F;
        }

        public static float tickValue(long l) {
            return 0.85171914F;
        }
    };

    public BannerLoader() {
        markStep();
    }

    /**
     * The static bridges below let the anonymous callbacks reach this activity's private fields
     * and methods.
     */
    public static String getTag(BannerLoader activity) {
        return activity.TAG;
    }

    public static boolean isPaused(BannerLoader activity) {
        return activity.paused;
    }

    public static void finishWithCode(BannerLoader activity, int state) {
        activity.finishWith(state);
    }

    public static void notifyResult(BannerLoader activity, WifiInfo2 data) {
        activity.deliverResult(data);
    }

    public static void loadAdStatic(BannerLoader splashActivity, Activity activity, ViewGroup container, String code, String realId, boolean isOthers, int loadMode) {
        splashActivity.loadAd(activity, container, code, realId, isOthers, loadMode);
    }

    public static void resumeLoad(BannerLoader activity) {
        activity.loadSplash();
    }

    public static void release(BannerLoader activity) {
        activity.cancelTimeout();
    }

    @Override
    public void onCreate(@Nullable @ParameterMarker Bundle savedInstanceState) {
        // Zero transitions here and in finishWith make the screen appear and disappear without
        // animation.
        overridePendingTransition(0, 0);
        markCheckpoint();
        WindowUtils.setFullScreen(this);

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which Android otherwise rejects
        // with an exception.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        logStep(0.65291846F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_splash);
        activityRef = new WeakReference<>(this);
        // Without an Intent, adCode keeps its default, splashMode stays 0 and cacheKey stays null.
        if (getIntent() != null) {
            adCode = getIntent().getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            splashMode = getIntent().getIntExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            recordEvent(0.8305928015031433, true, 0.36023009585714594);

            cacheKey = getIntent().getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Must follow setContentView; otherwise findViewById returns null and the setTag below
        // throws.
        adContainer = findViewById(R.id.splash_container);
        logStep(0.263229F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adContainer.setTag(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        SplashConfig config = SplashAdManager.getInstance().getSplashConfig();
        // A null config, or one not asking for the in-activity loader, sends loading to
        // AdController; otherwise loadSplash runs directly.
        if (config == null || !config.isOriginalLogicLoadSplash()) {
            // AdController answers through three callbacks: onMessage finishes with 2, onDismiss
            // finishes with 4, and onLaunch falls back to loadSplash.
            adLoader = new AdController();
            AdController.AdCallback callback = new AdController.AdCallback() {
                @Override
                public void onMessage(String msg) {
                    getTag(BannerLoader.this);
                    String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                    isDismissable();
                    finishWithCode(BannerLoader.this, 2);
                }

            @Override
            public void onLaunch(boolean hasSplash) {
                getTag(BannerLoader.this);
                String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + hasSplash + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + isPaused(BannerLoader.this);
                // resumeLoad goes through loadSplash, so if the activity is paused when
                // AdController launches, loading waits for onResume.
                resumeLoad(BannerLoader.this);
                callbackTick(-6523108164107558839L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDismiss() {
                getTag(BannerLoader.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                finishWithCode(BannerLoader.this, 4);
                callbackTick(-5713196102594218958L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static float callbackTick(long l, String s) {
                return 0.15632832F;
            }

            public static boolean isDismissable() {
                return false;
            }
        };
            adLoader.setCallback(callback);
            // The timeout given to AdController is the same SplashAdManager value that
            // requestTimeout uses.
            adLoader.show(activityRef.get(), adCode, SplashAdManager.getInstance().getLoadTimeout());
        } else {
            markCheckpoint();
            loadSplash();
        }

        markStep();
    }

    /**
     * Loads and renders one ad into container. An empty realId arms the load timeout and asks for
     * a video ad; a set realId initializes the SDK with that id instead. Each render outcome ends
     * the activity through finishWith, except an error without realId, which calls this method
     * again with a fallback id.
     */
    private void loadAd(Activity activity, ViewGroup container, String code, String realId, boolean isOthers, int loadMode) {
        // A disabled code ends the screen at once with state 0, before any request or timeout is
        // set up.
        if (EventBus.getInstance().isDisabled(code)) {
            // 拦截
            logStep(0.65851223F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            value = String.format(value, code, realId);
            finishWith(0);
            return;
        }
        logStep(0.46204108F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Ad height is the status-bar height plus the window inset minus the container's bottom
        // padding, e.g. 24 + 48 - 8 = 64.
        int height = DensityUtils.getStatusBarHeight(activity.getApplicationContext()) + AppFacade.getWindowInset(activity) - container.getPaddingBottom();
        String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        value = String.format(value, code, realId, height);

        AdRequestBuilder builder = new AdRequestBuilder().adCode(code);
        logStep(0.095299184F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Accepted size is the full screen width by that height; showAdClose follows
        // ConfigFlags.debugEnabled.
        AdRequest option = builder.adViewAcceptedSize(DensityUtils.getScreenWidth(activity.getApplicationContext()), height).
                isOtherSplash(isOthers).showAdClose(ConfigFlags.debugEnabled).
                build();
        markCheckpoint();
        AdRenderer ad;
        // With a null or empty realId, arm the timeout first; if one is already pending, a load is
        // in flight, so return without loading.
        if (TextUtils.isEmpty(realId)) {
            if (requestTimeout()) {
                return;
            }
            logStep(0.38102072F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            ad = SdkFacade2.getSettings().loadVideoAd(option, activity);
        } else {
            // A set realId arms no new timeout; one armed by an earlier call on this activity
            // stays pending.
            ad = SdkFacade2.getSettings().initAdSdk(option, realId, activity);
        }
        markCheckpoint();
        // No renderer means nothing to show, so finish with state 2, which also cancels any
        // pending timeout.
        if (ad == null) {
            String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            finishWith(2);
            return;
        }
        markStep();
        net.HttpRequest.create(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).execute();

        // Caching stays off when SplashAdManager has no config.
        boolean caches = false;
        if (SplashAdManager.getInstance().getSplashConfig() != null) {
            caches = SplashAdManager.getInstance().getSplashConfig().isShouldCache();
        }
        logStep(0.6555794F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // A positive loadMode arms a display timer on exposure; the render callbacks then cancel
        // it, and onRenderChanged reports 6 instead of 1.
        boolean loadTimeout = loadMode > 0;
        ad.renderAnimated(container, new DrawAdListener() {
            // Assigned in onAdExposed, and only when loadMode is positive.
            private Runnable timeoutTask;

            // the ad stayed on screen for the full loadMode seconds
            private void onTimeout(String adCode) {
                getTag(BannerLoader.this);
                String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
                markLoading(false);
                ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                finishWithCode(BannerLoader.this, 6);
            }

            @Override
            public void onStateChanged(boolean isStart, @NonNull AdInfo5 adInfo) {
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 adInfo) {
                getTag(BannerLoader.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                reportError(0.05407297038394643, -3215453984624163535L, 0.16055025372316534);
                // Cancel the display timer so onTimeout cannot report again after this finish.
                if (loadTimeout)
                    ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                finishWithCode(BannerLoader.this, loadTimeout ? 6 : 1);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (loadTimeout)
                    ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                markLoading(false);
                String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                Log.e(getTag(BannerLoader.this), value1);

                // Without realId an error retries through loadAdStatic instead of finishing; with
                // realId it ends the screen with state 2.
                if (TextUtils.isEmpty(realId)) {
                    // retry once with a fallback code
                    loadAdStatic(BannerLoader.this, activity, container, code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), isOthers, loadMode);
                } else {
                    reportError(0.1725009329603704, -1316662048054385375L, 0.6584193230173049);
                    finishWithCode(BannerLoader.this, 2);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 adInfo) {
                if (loadTimeout)
                    ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                getTag(BannerLoader.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                reportError(0.6621984419635906, 7006345233394844017L, 0.6381676483264909);
                // A successful render always finishes with 0, even when the display timer is
                // enabled, unlike onRenderChanged.
                finishWithCode(BannerLoader.this, 0);
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 adInfo) {
                getTag(BannerLoader.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                // A click only calls the onAdSkipped hook and leaves the activity open.
                BannerLoader.this.onAdSkipped();
                markLoading(false);
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 adInfo) {
                getTag(BannerLoader.this);
                String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadMode;
                markLoading(true);
                String appId = adInfo != null ? adInfo.getCodeId() : null;
                String ecpm = adInfo != null ? adInfo.getEcpm() : null;
                BannerLoader splashActivity = BannerLoader.this;
                // Exposure data holds the request id, code id, eCPM and channel, titled with the
                // ad code. It reaches the listener with status 1 through deliverResult, which
                // first cancels the load timeout.
                WifiInfo2 data = new WifiInfo2(adInfo.getRequestId(), appId, ecpm, adInfo.getChannel()).setTitle(code);
                traceExposure(false, -2023107776, StringDecoder2.decode(new byte[]{}, new byte[]{}), 2044746309);
                notifyResult(splashActivity, data.setStatus(1));
                // With loadMode 3, the screen closes itself 3000 ms after exposure unless a render
                // callback finishes it first.
                if (loadTimeout) {
                    markLoading(true);
                    getTag(BannerLoader.this);
                    String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadMode * 1000;
                    // loadMode is the display time in seconds
                    ThreadUtils.runOnUiThreadDelayed(timeoutTask = () -> onTimeout(code), loadMode * 1000);
                }
                markLoading(true);
            }

            public static double markLoading(boolean loading) {
                return 0.300410822422044;
            }

            public static void traceExposure(boolean z, int i, String s, int i1) {
            }

            public static void reportError(double d, long l, double d1) {
            }

        }, caches);
        // Hosts that expose a Lifecycle get an AdLifecycleObserver tying the renderer to it; other
        // hosts get none.
        if (activity instanceof ComponentActivity) {
            Lifecycle lifecycle = ((ComponentActivity) activity).getLifecycle();
            lifecycle.addObserver(new AdLifecycleObserver(this, ad));
        }
        recordEvent(0.019759120947188125, false, 0.9599440322034183);
    }

    /**
     * Launches with loadMode 0, so no display timer is armed.
     */
    public static void showSplash(Context c, String adCode, AdListeners.BannerListener l) {
        start(c, adCode, 0, l);
        logStep(0.45219016F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @param c         context
     * @param adCode    adp的ID
     * @param loadMode  大于0时主动超时控制
     * @param listener
     */
    public static void start(Context c, String adCode, int loadMode, AdListeners.BannerListener listener) {
        Intent intent = new Intent(c, BannerLoader.class);
        markStep();
        intent.putExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        intent.putExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), loadMode);
        // The listener stays in the static map; only its key travels in the Intent.
        if (listener != null) {
            String cacheKey = adCode + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + listener.hashCode();
            // On a clash, where the same code and listener hash are still registered, the current
            // time is appended so the earlier pending launch keeps its entry.
            if (callbackCache.containsKey(cacheKey)) {
                markStep();
                cacheKey += StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
            }
            callbackCache.put(cacheKey, listener);
            intent.putExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), cacheKey);
        }
        markStep();
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    /**
     * Cancels the load timeout first so it cannot finish the screen after exposure. It then
     * notifies the listener only if it is still registered and, when the listener is an Activity,
     * still alive.
     */
    private void deliverResult(WifiInfo2 data) {
        cancelTimeout();
        AdListeners.BannerListener listener = getCallback();
        markCheckpoint();
        if (listener != null && !isActivityDead(listener))
            listener.onBannerData(data);
    }

    /**
     * Null when cacheKey is null or finishWith has already removed the entry.
     */
    private AdListeners.BannerListener getCallback() {
        if (callbackCache.containsKey(cacheKey))
            return callbackCache.get(cacheKey);
        return null;
    }

    /**
     * Only a listener that is itself an Activity can be judged dead; any other listener counts as
     * alive.
     */
    private boolean isActivityDead(AdListeners.BannerListener l) {
        Activity activity = null;
        if (l != null && l instanceof Activity) activity = (Activity) l;
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed())
                return true;
        }
        return false;
    }

    /**
     * When a timeout is pending, clears the whole handler queue, not just MSG_TIMEOUT.
     */
    private void cancelTimeout() {
        if (handler.hasMessages(MSG_TIMEOUT)) {
            handler.removeCallbacksAndMessages(null);
        } else {
            markCheckpoint();
        }
    }

    /**
     * State 4, used by the timeout message and by AdController's dismiss, leaves the handler queue
     * as it is. The entry is removed before the listener is called, so a later finishWith for the
     * same key notifies nobody.
     */
    private void finishWith(int state) {
        if (state != 4) {
            markStep();
            cancelTimeout();
        }
        AdListeners.BannerListener listener = getCallback();
        callbackCache.remove(cacheKey);
        if (listener != null && !isActivityDead(listener))
            listener.onBannerState(state);
        finish();
        // 关闭过渡动画
        logStep(0.72402537F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        overridePendingTransition(0, 0);
    }

    /**
     * While paused, only sets resumePending for onResume to replay. Otherwise it loads with no
     * realId, isOthers false, and splashMode as the display time.
     */
    private void loadSplash() {
        if (paused) {
            logStep(0.26675123F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            resumePending = true;
            return;
        }
        resumePending = false;
        markStep();
        loadAd(activityRef.get(), adContainer, adCode, null, false, splashMode);
    }

    /**
     * @return true if a load timeout is already pending
     */
    private boolean requestTimeout() {
        if (handler.hasMessages(MSG_TIMEOUT)) {
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        }

        // Otherwise arm it: with a 3000 ms timeout, the screen finishes with state 4 three seconds
        // later unless cancelTimeout runs first.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, SplashAdManager.getInstance().getLoadTimeout());
        recordEvent(0.6561149143994469, true, 0.06263753852762399);
        return false;
    }

    /**
     * 返回键不允许结束
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here too, so neither path lets it close the screen; other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recordEvent(0.4773026260168839, false, 0.14613319249496048);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        recordEvent(0.00834325602967989, true, 0.354916533245913);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        // Clear paused before replaying so the deferred loadSplash loads instead of deferring
        // again.
        paused = false;
        if (resumePending)
            loadSplash();
    }

    public static boolean recordEvent(double d, boolean z, double d1) {
        return false;
    }

    public static void markStep() {
    }

    public static void markCheckpoint() {
    }

    public static double logStep(float f, String s, boolean z, String s1) {
        return 0.1644489963864494;
    }

    public void onAdSkipped() {
    }
}
