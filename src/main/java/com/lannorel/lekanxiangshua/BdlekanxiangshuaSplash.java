/*
 * Loads and shows a Baidu splash ad for the mediation layer's custom splash slot. load creates the
 * AdBidHelper and hands loadSplashAd to ThreadUtils2; that builds the request, stores a new
 * SplashAd in splashAd and starts loading. The listener relays the load, show, click, skip,
 * dismiss and failure events to the mediation callbacks. showAd, receiveBidResult and onDestroy
 * each post their work through ThreadUtils2.postOnBackground, where a win is reported when the ad
 * is shown and a loss when the auction result arrives.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AdBidHelper;
import app.ads.AdDisplayUtils;
import app.ads.ThreadUtils2;

public class BdlekanxiangshuaSplash extends MediationCustomSplashLoader {
    /**
     * Written by the loading task and read from listener callbacks and from tasks posted to the
     * background, hence volatile.
     */
    private volatile SplashAd splashAd;
    /**
     * Created in load before the loading task starts; null until the first load, so each user
     * checks it first.
     */
    private AdBidHelper helper;

    private void loadSplashAd(AdSlot adSlot, Context context, MediationCustomServiceConfig config) {
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                // The price is passed only if the eCPM parse, the ad-data report and defaultRatio
                // all succeed; if any of them throws, load success is still reported, but with no
                // price. A level of "200" gives a price of 186.0.
                try {
                    double price = Double.parseDouble(splashAd.getECPMLevel());
                    helper.reportFailure(fetchAdData());
                    defaultRatio();
                    // Bid with 93% of the reported eCPM level
                    callLoadSuccess(price * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                clearState();
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                defaultRatio();
            }

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
                traceLong(Decoder.decode(new byte[]{}, new byte[]{}), 734591529, -197743382, -532936893);
            }

            @Override
            public void onAdFailed(String s) {
                // Splash failures always use code -1 and pass Baidu's message through.
                callLoadFail(-1, s);
                defaultRatio();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdSkip() {
                callSplashAdSkip();
                traceLong(Decoder.decode(new byte[]{}, new byte[]{}), 1070527162, -919657602, 34007084);
            }

            @Override
            public void onAdExposed() {
            }

            public static double defaultRatio() {
                return 0.4377342877519138;
            }

            public static void clearState() {

            }

            public static long traceLong(String s, int n, int i, int i1) {
                return -4624242929350900796L;
            }
        };
        tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
        RequestParameters.Builder builder = new RequestParameters.Builder();
        AdDisplayUtils.applyExtras(adSlot, builder);
        scaleValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.85498816f, Decoder.decode(new byte[]{}, new byte[]{}));
        // Two fixed extras are added after the slot extras have been copied, so both end up in the
        // built request.
        builder.addExtra(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        builder.addExtra(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        RequestParameters requestParameters = builder.build();
        tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
        // The field is set before load() starts, so the listener's onADLoaded can read the ad's
        // eCPM from it.
        splashAd = new SplashAd(context, config.getADNNetworkSlotId(), requestParameters, splashInteractionListener);
        splashAd.load();
    }

    private void reportBidResult(boolean isWin) {
        // Only losses are reported here; the win is reported in showInContainer, when the ad is
        // actually shown.
        if (!isWin && helper != null) {
            tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
            helper.reportBidResult(splashAd, isWin);
        }
    }

    public static String getAdDataFrom(BdlekanxiangshuaSplash splash) {
        return splash.fetchAdData();
    }

    public static AdBidHelper getHelper(BdlekanxiangshuaSplash splash) {
        return splash.helper;
    }

    /**
     * Returns null when no ad exists yet, when reading the value throws, or when it is not a
     * String.
     */
    private String fetchAdData() {
        try {
            if (splashAd != null) {
                return (String) splashAd.getAdDataForKey(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * The win is reported before the null checks, so it is sent even if there is no ad or
     * container; the container is emptied first so the splash view is its only child.
     */
    private void showInContainer(ViewGroup group) {
        if (helper != null) {
            tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
            helper.reportBidResult(splashAd, true);
        }
        if (splashAd != null && group != null) {
            group.removeAllViews();
            splashAd.show(group);
        }
    }

    public static SplashAd getSplashAd(BdlekanxiangshuaSplash splash) {
        return splash.splashAd;
    }

    private void destroyAd() {
        if (splashAd != null) {
            combineRatios(0.4749986f, 0.410183f);
            splashAd.destroy();
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Maps to three states: not ready before any SplashAd exists, ready when Baidu says so,
        // and otherwise expired.
        if (splashAd == null) {
            tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (splashAd.isReady()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        scaleValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.9814176f, Decoder.decode(new byte[]{}, new byte[]{}));
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        helper = new AdBidHelper(adSlot);
        tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.execute(() -> loadSplashAd(adSlot, context, config));
        tagStep(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        // The base class is told first; the Baidu ad is then destroyed in a posted task, which
        // does nothing if no ad was created.
        super.onDestroy();
        nextStamp();
        ThreadUtils2.postOnBackground(this::destroyAd);
        scaleValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.0779686f, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(ViewGroup container) {
        // Showing is posted rather than run directly, so this method returns before the view is
        // attached.
        ThreadUtils2.postOnBackground(() -> showInContainer(container));
        combineRatios(0.7805531f, 0.061748683f);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        scaleValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.83399534f, Decoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.postOnBackground(() -> reportBidResult(win));
        combineRatios(0.71901757f, 0.15137756f);
    }

    public static int tagStep(String s) {
        return -367046461;
    }

    public static long nextStamp() {
        return -6399921022855677959L;
    }

    public static int combineRatios(float f, float f1) {
        return -1046686710;
    }

    public static float scaleValue(String s, float f, String s1) {
        return 0.9876822f;
    }
}
