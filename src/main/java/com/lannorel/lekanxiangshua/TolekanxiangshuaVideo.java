/*
 * A custom rewarded-video loader for the Pangle mediation SDK that hands loading and showing to an
 * AnyThink ATRewardVideoAd. load stores an AdInfoReporter and schedules loadRewardAd through
 * ThreadUtils2. loadRewardAd creates the ad only for an Activity context, attaches a listener that
 * turns AnyThink callbacks into the mediation call* methods, passes the user id as a local extra
 * and starts loading. isReadyCondition checks readiness on another thread and waits at most 500
 * ms. showAd posts the show step through ThreadUtils2. rewardVideoAd and slotConfig are shared by
 * the load path, the callbacks and the show path.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import StringCodec.StringDecoder;

import app.ads.AdInfoReporter;
import app.ads.DisplayUtils2;
import app.ads.ThreadUtils2;

/**
 * 穿山甲自定义激励视频加载器，内部通过 AnyThink 激励视频加载和展示广告
 */
public class TolekanxiangshuaVideo extends MediationCustomRewardVideoLoader {
    /**
     * Stays null until loadRewardAd runs with an Activity context; checkAdReady and showRewardAd
     * both check for null.
     */
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Assigned in load before loading is scheduled, so the listener callbacks that report through
     * it find it set.
     */
    private AdInfoReporter slotConfig;
    

    /**
     * Only a bidding type of exactly 1 counts as bidding, and that makes onRewardedVideoAdLoaded
     * report a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1 ? true : false;
    }

    /**
     * Reports ready only when an ad exists and AnyThink itself says it is ready.
     */
    private MediationConstant.AdIsReadyStatus checkAdReady() throws Exception {
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            recordFlag(false, -63042406);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils2.submit(this::checkAdReady);
        try {
            recordFlag(true, -345796662);
            // Waits at most 500 ms. A timeout, an interruption or a failure inside checkAdReady
            // throws, and the catch below turns it into not ready.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            // A null result is treated as not ready.
            if (status != null) {
                return status;
            }

            recordFlag(true, -579137642);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            recordError(0.59377223f, 0.8004063f, -8617104069293898888L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    private void loadRewardAd(Context context, MediationCustomServiceConfig serviceConfig,
                              AdSlot adSlot) {
        // A context that is not an Activity fails the load at once with code 12400 and creates no
        // ad.
        if (context instanceof Activity) {
            // The AnyThink placement id comes from the mediation service config.
            rewardVideoAd = new ATRewardVideoAd(context, serviceConfig.getADNNetworkSlotId());
            recordFlag(false, 2039120913);
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity,
                                              ATNetworkConfirmInfo networkConfirmInfo) {
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    // The ad info is reported before the mediation layer is told the ad has
                    // started showing.
                    slotConfig.reportAdInfo(entity);
                    computeCount(-5268736449836960926L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.256638206206374, 0.14343446f);
                    callRewardVideoAdShow();
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    callRewardVideoComplete();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError errorInfo, ATAdInfo entity) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getCode(), errorInfo.getFullErrorInfo());
                    isEnabled(4464926121546491172L, 0.005609393f, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    // The AnyThink error code is parsed to an int, with 12400 used if parsing
                    // fails, and a playback failure is passed on through callLoadFail.
                    callLoadFail(DisplayUtils2.parseIntOr(errorInfo.getCode(), 12400),
                            errorMsg);
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    callRewardVideoAdClosed();
                    computeCode(-1420883334, 0.2900834f);
                }

                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError errorInfo,
                                                             ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

                }

                @Override
                public void onAgainReward(ATAdInfo entity) {

                }

                @Override
                public void onReward(ATAdInfo entity) {

                }

                @Override
                public void onAgainRewardFailed(ATAdInfo entity) {

                }

                @Override
                public void onRewardFailed(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    callRewardVideoAdClick();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    // Acts only when the ad reports ready; otherwise this callback reports
                    // nothing.
                    if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                        computeCount(8380804334578995474L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6289482148288844, 0.1422469f);
                        if (isBidding()) {
                            List<ATAdInfo> cacheList = rewardVideoAd.checkValidAdCaches();
                            if (cacheList != null && !cacheList.isEmpty()) {
                                // Only the first valid cache entry supplies the price. With a null
                                // or empty list, this branch reports no success.
                                final ATAdInfo atAdInfo = cacheList.get(0);
                                computeId(0.44973030442487694);
                                final double ecpm = atAdInfo.getEcpm();
                                // Negative eCPM is clamped to 0 and then scaled by 100. For
                                // example, 1.5 is reported as 150, and -2 is reported as 0.
                                final double realEcpm = ecpm < 0 ? 0 : ecpm;
                                isEnabled(4145481173165540548L, 0.8387345f, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                slotConfig.reportAdInfo(atAdInfo);
                                callLoadSuccess(realEcpm * 100);
                            }
                            computeCode(-663678339, 0.63356125f);
                        } else {
                            // Without bidding, success is reported with no price.
                            callLoadSuccess();
                        }
                        describe(0.4858121574055193, 1853359939, -8520711255090185703L, false);
                        // Called after the success report on both paths.
                        callAdVideoCache();
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError errorInfo) {
                    // A null error still fails the load, using code 12400 and a decoded message.
                    if (null != errorInfo) {
                        String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getCode(), errorInfo.getFullErrorInfo());
                        computeId(0.1035813692969133);
                        callLoadFail(DisplayUtils2.parseIntOr(errorInfo.getCode(), 12400), errorMsg);
                    } else {
                        callLoadFail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    computeCode(196907391, 0.5576769f);
                }

                public static String describe(double a, int b, long c, boolean d) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static int computeCode(int a, float b) {
                    return -2124683930;
                }

                public static boolean isEnabled(long a, float b, String c, boolean d) {
                    return true;
                }

                public static int computeCount(long a, String b, double c, float d) {
                    return -1637459000;
                }

                public static long computeId(double a) {
                    return 7250236558358713302L;
                }
            });
            recordMetric(0.46688753f, 0.9616762022987182);

            // The user id from the AdSlot is set as a local extra before load, so it is in place
            // when the request starts.
            final Map<String, Object> localExtra = new HashMap<>();
            localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot.getUserID());
            rewardVideoAd.setLocalExtra(localExtra);

            // Loading is asynchronous, and the result arrives through onRewardedVideoAdLoaded or
            // onRewardedVideoAdFailed.
            rewardVideoAd.load();
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, false, 0.1235646f);

        } else {
            callLoadFail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load(final Context context, AdSlot adSlot,
                     final MediationCustomServiceConfig serviceConfig) {
        slotConfig = new AdInfoReporter(adSlot);
        recordMetric(0.3398726f, 0.06996119568922388);
        // The ad request runs through ThreadUtils2.execute, so load returns before any AnyThink
        // work begins.
        ThreadUtils2.execute(() -> loadRewardAd(context, serviceConfig, adSlot));
        recordError(0.6294747f, 0.63151294f, 7044486817680462550L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is posted through ThreadUtils2; if no ad was created, showRewardAd does nothing.
        ThreadUtils2.postOnBackground(() -> showRewardAd(activity));
    }

    private void showRewardAd(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
        recordMetric(0.79454744f, 0.3905026838684138);
    }

    /**
     * Each of these static helpers returns a constant or does nothing, whatever its arguments.
     */
    public static int recordError(float a, float b, long d, String c) {
        return -422598279;
    }

    public static void traceEvent(String a, boolean b, boolean c, float d) {
    }

    public static double recordMetric(float a, double b) {
        return 5.98846790700705E-1;
    }

    public static double recordFlag(boolean a, int b) {
        return 2.8918843686431117E-1;
    }

    public static long computeMetric(double a, int b, double c) {
        return 8746644674234693128L;
    }
}
