/*
 * Shows a full-screen splash ad and then, if configured, up to two follow-up feed or exit ads,
 * reporting the outcome to one listener kept in a static field. launch and launchByCode both go
 * through launchInternal, which checks and preloads the placement and only then starts this
 * activity and stores the listener. onCreate reads the placement code and PlatformConfig from the
 * intent and calls loadSplashAd. That method's render callback counts the configured follow-up
 * slots and either finishes at once or loads them through loadAdInto and starts the skip and
 * auto-close timers. closeSplash, failAndFinish and onSkipClicked each report once, clear the
 * listener and finish.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.NetworkClient;
import app.ads.ViewBinder;
import ads.AppResources;
import app.ads.AppFacade;
import app.ads.DrawAdListener;
import app.ads.SdkFacade2;
import app.ads.AdRenderer;

public class omiro extends AppCompatActivity {
    /**
     * Static so launchInternal can hand it over before an instance exists; every instance shares
     * it, and each reporting path sets it to null so the caller hears a single outcome.
     */
    private static DrawAdListener pendingListener;
    /**
     * Main-thread handler for the skip-button and auto-close timers; onDestroy clears all its
     * callbacks.
     */
    private final Handler handler;
    /**
     * Every bound follow-up ad, kept so onDestroy can release each one.
     */
    private final List<ViewBinder> activeAds;
    /**
     * adCount is the number of configured follow-up slots (0 to 2) and failCount how many have
     * failed; the activity closes with false when the two become equal.
     */
    private int adCount;
    private int failCount;
    private AdRenderer splashAd;
    /**
     * Splash ad last reported as exposed; it goes back with every render result and stays null if
     * nothing was exposed.
     */
    private AdInfo5 currentAd;
    private PlatformConfig config;

    public omiro() {
        measureStep(0.58244336F, 0.9758012F);
        this.handler = new Handler(Looper.getMainLooper());
        this.activeAds = new ArrayList<>();
        logStep(5176843176459986677L, Decoder.decode(new byte[]{}, new byte[]{}), 1806008214, -1782958601269563097L);
        this.adCount = 0;
        this.failCount = 0;
    }

    public static DrawAdListener getPendingListener() {
        return pendingListener;
    }

    public static AdInfo5 setCurrentAd(omiro mi, AdInfo5 adInfo5) {
        mi.currentAd = adInfo5;
        return adInfo5;
    }

    public static void startAutoClose(omiro mi) {
        mi.scheduleAutoClose();
    }

    private void scheduleAutoClose() {
        if (config == null) {
            return;
        }
        int second = config.getAutoCloseSecond();
        markStep(-6358769757499671050L);
        // Zero or negative turns auto-close off; otherwise the long multiply avoids int overflow,
        // and 5 gives a 5000 ms delay.
        if (second <= 0) {
            return;
        }
        logStep(-2421553767317922976L, Decoder.decode(new byte[]{}, new byte[]{}), -807680227, 5046133472697172499L);
        handler.postDelayed(() -> onAutoClose(), second * 1000L);
    }

    public static DrawAdListener setPendingListener(DrawAdListener listener) {
        pendingListener = listener;
        return listener;
    }

    public static void launch(Activity activity, PlatformConfig config, DrawAdListener listener) {
        launchInternal(activity, null, config, listener);
        logStep(331591001459510706L, Decoder.decode(new byte[]{}, new byte[]{}), -1588308946, 9015029562651406072L);
    }
    private void loadAdInto(int type, ViewGroup container, String cid) {
        // Platform 0 marks an unused slot; adCount counts only non-zero platforms, so this return
        // leaves the close check consistent.
        if (type == 0) {
            markStep(6491981692623813490L);
            return;
        }
        // Platform 2 loads a feed ad, and any other non-zero value loads an exit ad.
        boolean isFeed = type == 2;
        AdRequestBuilder builder = new AdRequestBuilder().adCode(cid);
        markStep(3826786217840773053L);
        AdRequest request = builder.build();
        ViewBinder binder = isFeed ? SdkFacade2.getSettings().loadFeedAd(request, this) : SdkFacade2.getSettings().loadExitAd(request, this);
        measureStep(0.0016502142F, 0.12757486F);
        if (binder == null) {
            // A slot that cannot even create its binder counts as a failure. Example: with adCount
            // 2, the first failure makes failCount 1 and the second makes 2, which closes with
            // false.
            if (++failCount == adCount) {
                closeSplash(false);
            }
            return;
        }
        logStep(-5365136894583007682L, Decoder.decode(new byte[]{}, new byte[]{}), 1060865022, 1047965090183275603L);
        // Added before binding so onDestroy releases it even if rendering never finishes.
        activeAds.add(binder);
        binder.bind(container, new ViewBinder.BinderListener() {
            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onStateChanged(boolean state, @NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onError(int i, String s) {
                // Asynchronous failures share the counter with the synchronous ones above, so any
                // mix of the two can reach adCount.
                failCount++;
                traceError(0.5959803586089826, -327341723, -2100675019, Decoder.decode(new byte[]{}, new byte[]{}));
                if (failCount == adCount) {
                    closeSplash(false);
                }
            }

            @Override
            public void onDislike() {

            }

            public static boolean checkFlags(String s, boolean z, boolean z1) {
                return true;
            }

            public static double traceError(double d, int i, int i1, String s) {
                return 0.6192824680951406;
            }
        });
    }

    private void closeSplash(boolean success) {
        // The listener is cleared after this single report, so a later timer or skip finds it null
        // and only finishes.
        if (pendingListener != null) {
            markStep(8352346291956055340L);
            pendingListener.onRenderChanged(success, currentAd);
            pendingListener = null;
        }
        finish();
    }

    private void loadSplashAd(String cid) {
        AdRequestBuilder builder = new AdRequestBuilder().adCode(cid);
        logStep(2807477804573974679L, Decoder.decode(new byte[]{}, new byte[]{}), -327930315, -6076983974014668895L);
        // Asks for a 1080 by 1920 creative and tags it with the app channel as the user id.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920).userId(AppFacade.getChannel()).build();
        // Platform 2 requests a reward ad; any other value, or no config at all, requests a video
        // ad, matching the flag launchInternal preloads with.
        if (config != null && config.getSPlatform() == 2) {
            splashAd = SdkFacade2.getSettings().loadRewardAd(request, this);
        } else {
            splashAd = SdkFacade2.getSettings().loadVideoAd(request, this);
        }
        markStep(-3662791205602630249L);
        // With no ad object the splash cannot run, so the listener gets -1 and the screen closes.
        if (splashAd == null) {
            failAndFinish(-1, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        markStep(616264964059810481L);
        splashAd.renderAnimated((ViewGroup) findViewById(AppResources.id.splashContainer), new DrawAdListener() {
            @Override
            public void onStateChanged(boolean state, @NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 adInfo) {
                // Both counters reset on every render result, so a repeated callback restarts the
                // tally instead of adding to it.
                adCount = 0;
                mixState(985496784, false, 6550818611479334425L);
                failCount = 0;
                if (config != null) {
                    if (config.getF1Platform() != 0) {
                        blendValues(0.007959008F, 0.7189531F, 6068671201686618626L);
                        adCount++;
                    }
                    if (config.getF2Platform() != 0) {
                        adCount++;
                    }
                }
                stampFlag(false);
                // adCount can only be above zero when config is non-null, which makes the config
                // calls below valid.
                if (adCount > 0) {
                    // Follow-up ads get a skip button after 2 s; without them, onCreate has
                    // already scheduled one after 3 s.
                    delaySkipView(2000);
                    traceValue();
                    // Hides the splash area and shows the container that holds the f1 and f2
                    // slots.
                    findViewById(AppResources.id.splashContainer).setVisibility(View.INVISIBLE);
                    findViewById(AppResources.id.adContainer).setVisibility(View.VISIBLE);
                    loadAdFor(omiro.this, config.getF1Platform(), findViewById(AppResources.id.f1Container), config.getCidF1());
                    stampFlag(true);
                    loadAdFor(omiro.this, config.getF2Platform(), findViewById(AppResources.id.f2Container), config.getCidF2());
                    startAutoClose(omiro.this);
                } else {
                    mixState(-2006565101, false, -1780375732949508337L);
                    // With no follow-up slots, the splash result goes straight back to the
                    // listener.
                    closeSplash(success);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 adInfo) {

            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 adInfo) {
                // Stored so later render, skip and close reports can pass along the exposed ad.
                setCurrentAd(omiro.this, adInfo);
                blendValues(0.36128026F, 0.5453725F, 647946700556455251L);
                if (getPendingListener() != null) {
                    getPendingListener().onAdExposed(adInfo);
                }
                if (getConfig(omiro.this) != null) {
                    traceValue();
                    if (getConfig(omiro.this).getF1Platform() != 0) {
                        // While the splash shows, each configured follow-up placement is
                        // prefetched through the cache, with true as the second argument when its
                        // platform is 2.
                        NetworkClient client = SdkFacade2.getSettings().getAdConfig(omiro.this);
                        boolean isOnline = getConfig(omiro.this).getF1Platform() == 2;
                        client.retrieveWithCache(getConfig(omiro.this).getCidF1(), isOnline, null);
                    }
                    mixState(-2052813295, true, 519442554023032489L);
                    if (getConfig(omiro.this).getF2Platform() != 0) {
                        NetworkClient client = SdkFacade2.getSettings().getAdConfig(omiro.this);
                        boolean isOnline = getConfig(omiro.this).getF2Platform() == 2;
                        traceValue();
                        client.retrieveWithCache(getConfig(omiro.this).getCidF2(), isOnline, null);
                    }
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 adInfo) {
                if (getPendingListener() != null) {
                    traceValue();
                    getPendingListener().onAdClicked(adInfo);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Any splash error ends the activity and passes that code and message on.
                failAndFinish(i, s);
                traceValue();
            }

            public static long packFlags(boolean z, boolean z1, boolean z2, boolean z3) {
                return 728505864417679284L;
            }

            public static long stampFlag(boolean z) {
                return 3131268295966750999L;
            }

            public static float blendValues(float f, float f1, long l) {
                return 0.13675809F;
            }

            public static float traceValue() {
                return 0.24580759F;
            }

            public static int mixState(int i, boolean z, long l) {
                return -1951294753;
            }
        }, true);
    }


    /**
     * Runs from a handler timer; a layout without a skip button leaves nothing to show.
     */
    private void showSkipView() {
        View skipView = findViewById(AppResources.id.skipButton);
        measureStep(0.20880133F, 0.20259881F);
        if (skipView == null) {
            return;
        }
        skipView.setVisibility(View.VISIBLE);
        markStep(-59075867042321659L);
        skipView.setOnClickListener(v -> onSkipClicked(v));
        logStep(2097305355457038321L, Decoder.decode(new byte[]{}, new byte[]{}), 1641834386, 3062204988078916307L);
    }

    /**
     * These static helpers let the anonymous callbacks and other callers reach private members by
     * taking the instance explicitly.
     */
    public static void closeSplashOf(omiro mi, boolean success) {
        mi.closeSplash(success);
    }

    public static int setFailCount(omiro mi, int failCount) {
        mi.failCount = failCount;
        return failCount;
    }

    /**
     * Error counterpart of closeSplash: it reports onError instead of onRenderChanged, once, and
     * then finishes.
     */
    private void failAndFinish(int errorCode, String errorMessage) {
        if (pendingListener != null) {
            measureStep(0.3791895F, 0.7489712F);
            pendingListener.onError(errorCode, errorMessage);
            pendingListener = null;
        }
        finish();
        logStep(2623244604916563176L, Decoder.decode(new byte[]{}, new byte[]{}), -1244402697, -7097101097125625329L);
    }

    public static int getAdCount(omiro mi) {
        return mi.adCount;
    }

    public static int getFailCount(omiro mi) {
        return mi.failCount;
    }

    public static int setAdCount(omiro mi, int adCount) {
        mi.adCount = adCount;
        return adCount;
    }

    public static void launchByCode(Activity activity, String cid, DrawAdListener listener) {
        launchInternal(activity, cid, null, listener);
        measureStep(0.9210227F, 0.08669877F);
    }

    public static void loadAdFor(omiro mi, int platform, ViewGroup container, String cid) {
        mi.loadAdInto(platform, container, cid);
    }

    /**
     * Returns the value before it is incremented.
     */
    public static int getAndIncrementFailCount(omiro mi) {
        return mi.failCount++;
    }

    private void onAutoClose() {
        closeSplash(false);
        markStep(7040724690205700838L);
    }

    // Prepares the placement first and only opens this activity once that succeeds.
    private static void launchInternal(Activity activity, String cid, PlatformConfig config, DrawAdListener listener) {
        // Fails at once with -1 when there is no activity, or when neither the explicit code nor
        // config.getCid() is non-empty; the listener, if any, is told and nothing starts.
        if (activity == null || (TextUtils.isEmpty(cid) && (config == null || TextUtils.isEmpty(config.getCid())))) {
            if (listener != null) {
                markStep(1962642000327490526L);
                listener.onError(-1, Decoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        measureStep(0.43883103F, 0.88557F);
        // An explicit code takes precedence over the one in config.
        String placeCid = TextUtils.isEmpty(cid) ? config.getCid() : cid;
        // Platform 2 in config selects the reward path, the same test loadSplashAd applies.
        boolean isKaiping = config != null && config.getSPlatform() == 2;
        NetworkClient client = SdkFacade2.getSettings().getAdConfig(activity);
        measureStep(0.94429976F, 0.6871373F);
        client.loadWithCache(placeCid, isKaiping, new NetworkClient.Callback2() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(activity, omiro.class);
                // The code, which is null when started through launch, and the config travel as
                // extras that onCreate reads back.
                intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), cid);
                resolveTag();
                intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), config);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                // The listener is stored only on success; on a preload error it gets onError
                // directly and no activity starts.
                setPendingListener(listener);
                resolveTag();
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    resolveTag();
                    listener.onError(i, s);
                }
            }

            public static String resolveTag() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        logStep(3299401463779830261L, Decoder.decode(new byte[]{}, new byte[]{}), -583352746, -7559814527017759147L);
    }

    public static int getAndIncrementAdCount(omiro mi) {
        return mi.adCount++;
    }

    public static void delaySkipViewOf(omiro mi, long delayMillis) {
        mi.delaySkipView(delayMillis);
    }

    private void onSkipClicked(View view) {
        if (pendingListener != null) {
            // Skipping reports a render result of false.
            pendingListener.onRenderChanged(false, currentAd);
            pendingListener = null;
        }
        logStep(-562381585274071490L, Decoder.decode(new byte[]{}, new byte[]{}), 249909540, 7151191930389276636L);
        finish();
    }

    public static void onLoadError(omiro mi, int errorCode, String errorMessage) {
        mi.failAndFinish(errorCode, errorMessage);
    }

    private void delaySkipView(long delayMillis) {
        // Shows the skip button after the delay unless onDestroy removes the callback first.
        handler.postDelayed(() -> showSkipView(), delayMillis);
        logStep(389809258667717829L, Decoder.decode(new byte[]{}, new byte[]{}), 1733082256, -6697946902850639151L);
    }

    public static PlatformConfig getConfig(omiro mi) {
        return mi.config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureStep(0.8962473F, 0.7536006F);
        setContentView(AppResources.layout.splashLayout);
        Intent intent = getIntent();
        String cid = null;
        if (intent != null) {
            markStep(-1506142059597729436L);
            cid = intent.getStringExtra(Decoder.decode(new byte[]{}, new byte[]{}));
            config = (PlatformConfig) intent.getSerializableExtra(Decoder.decode(new byte[]{}, new byte[]{}));
        }
        // Without an explicit code the splash uses config.getCidS(), a different getter from the
        // getCid checked in launchInternal.
        if (TextUtils.isEmpty(cid) && config != null) {
            markStep(1766659442277688444L);
            cid = config.getCidS();
        }
        // When neither source gives a code, the listener gets -1 and the activity closes without
        // loading anything.
        if (TextUtils.isEmpty(cid)) {
            logStep(7045950780896776908L, Decoder.decode(new byte[]{}, new byte[]{}), 781639659, -461881816442756104L);
            failAndFinish(-1, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loadSplashAd(cid);
        measureStep(0.73568046F, 0.8964156F);
        boolean hasPlatform = config != null && (config.getF1Platform() != 0 || config.getF2Platform() != 0);
        measureStep(0.5843804F, 0.76069397F);
        // When follow-up slots exist, the render callback schedules the skip button instead.
        if (!hasPlatform) {
            delaySkipView(3000);
        }
        markStep(-83376120596711549L);
    }

    @Override
    public void onDestroy() {
        // Removing callbacks first keeps a pending skip or auto-close from running against a
        // finishing activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        markStep(-798015343882525408L);
        if (splashAd != null) {
            splashAd.destroy();
        }
        for (ViewBinder binder : activeAds) {
            measureStep(0.97632486F, 0.447488F);
            if (binder != null) {
                binder.release();
            }
        }
        markStep(784570790177615604L);
    }

    public static double markStep(long f){return 0.90842682012712;}

    public static void logStep(long f, String s, int i, long e){}

    public static double measureStep(float f, float f1){return 0.33116392164977837;}

    @Override
    public void onBackPressed() {
    }
}
