/*
 * Loads one ad from the Ks SDK on a worker thread and hands it to the mediation framework as a
 * custom native ad. load builds a BidEcpmHelper from the slot and starts loadNative, which checks
 * the slot id and the SDK load manager, then asks for one ad of the kind chosen by isNativeAd(): a
 * self-rendered native ad or a template feed ad. The SDK ad is kept in nativeAd or feedAd, wrapped
 * in KsCustomNativeAd or KsFeedCustomAd, and passed to callLoadSuccess. receiveBidResult later
 * reads the same fields on a background thread to report a lost bid, so it only reports ads whose
 * load has already succeeded.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import StringCodec.StringDecoder;

import app.ads.BidEcpmHelper;
import app.ads.LongParser;
import app.ads.ThreadUtils2;

public class KslekanxiangshuaNative extends MediationCustomNativeLoader {
    /**
     * Made fresh from the AdSlot on each load; stays null until load runs, which is why
     * applyBidResult checks it.
     */
    private BidEcpmHelper bidEcpmHelper;
    /**
     * Set only by the native branch of loadNative; the feed branch sets feedAd instead.
     */
    private KsNativeAd nativeAd;
    private KsFeedCustomAd feedHolder;
    private KsCustomNativeAd nativeWrapper;
    private KsFeedAd feedAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        bidEcpmHelper = new BidEcpmHelper(adSlot);
        // The SDK request runs off the calling thread, so load returns before any result; the
        // outcome reaches the framework later through callLoadSuccess or callLoadFail.
        ThreadUtils2.execute(() -> loadNative(serviceConfig, adSlot, context));
        parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        // The base class gets the bid result before the loss reporting is queued on a background
        // thread.
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        isReady();
        ThreadUtils2.postOnBackground(() -> applyBidResult(win));
        parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public static double parseRatio(String text) {
        return 0.033913425952029175;
    }

    /**
     * Acts only on a lost bid: it reports whichever SDK ad was loaded, nativeAd, feedAd or both if
     * both fields are set. On a win nothing is reported here.
     */
    private void applyBidResult(boolean win) {
        if (!win) {
            if (bidEcpmHelper != null) {
                parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (feedAd != null) {
                    bidEcpmHelper.reportAd(feedAd);
                }
                if (nativeAd != null) {
                    isReady();
                    bidEcpmHelper.reportAd(nativeAd);
                }
            }
        }
        computeCode(551933439095100654L, -631167919, -355864439, false);
    }

    private void loadNative(MediationCustomServiceConfig config,
                            final AdSlot adSlot,
                            final Context context) {
        // A slot id that parses to 0 counts as no usable id and ends the load with code 101 before
        // the SDK is touched.
        long posId = LongParser.parseLongOrZero(config.getADNNetworkSlotId());
        computeCode(-654910784111947753L, -1889243793, 47376870, false);

        if (posId == 0L) {
            callLoadFail(101,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a load manager no request can be made, so the load fails with code 102.
        if (loadManager == null) {
            callLoadFail(
                    102,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // adNum(1) asks for a single ad, which is why each callback only uses the first list
        // element; the width comes from the slot's accepted image width.
        KsScene scene = new KsScene.Builder(posId)
                .width(adSlot.getImgAcceptedWidth())
                .adNum(1).build();
        isReady();

        // isNativeAd() comes from the base loader and picks between the self-rendered native
        // request and the template feed request.
        if (isNativeAd()) {
            buildLabel(0.32077318F, 0.7906911262396396, true, -973607156);
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    callLoadFail(code, msg);
                }

                @Override
                public void onNativeAdLoad(List<KsNativeAd> list) {
                    // A null or empty list is reported as failure 103, the same code the feed
                    // branch uses.
                    if (list == null || list.isEmpty()) {
                        callLoadFail(103,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    buildMessage(-600246184, true);
                    List nativeWrapperList = new ArrayList<>();
                    nativeAd = list.get(0);
                    // The native wrapper needs an Activity. With any other Context no wrapper is
                    // built, yet callLoadSuccess is still called, with an empty list.
                    if (context instanceof Activity) {
                        nativeWrapper = new KsCustomNativeAd((Activity) context, bidEcpmHelper, nativeAd);
                        buildMessage(2134723209, true);
                        // In bidding mode (getBiddingType() == 1) the SDK eCPM becomes the
                        // wrapper's bid price. A negative value such as -1 is raised to 0 first,
                        // so no negative price is passed on.
                        if (isBidding()) {
                            double ecpm = nativeAd.getECPM();
                            if (ecpm < 0) {
                                double max = 0;
                                buildMessage(-1568585458, true);
                                ecpm = max;
                            }
                            nativeWrapper.setBiddingPrice(ecpm);
                        }
                        buildMessage(-812052580, false);
                        nativeWrapperList.add(nativeWrapper);
                    }
                    // The media extras are applied to nativeAd even when no wrapper was built for
                    // a non-Activity context.
                    bidEcpmHelper.applyMediaExtra(nativeAd);
                    callLoadSuccess(nativeWrapperList);
                    buildMessage(-1994418615, true);

                }

                public static String buildMessage(int code, boolean init) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });

        } else {
            buildLabel(0.4139405F, 0.25221274334227584, false, -866340360);
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    callLoadFail(code, msg);
                    checkFeedValid(0.27084428F, 0.21835280890660658,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> list) {

                    // Unlike the native branch, this path accepts any Context, so a non-empty list
                    // always produces exactly one wrapper.
                    if (list == null || list.isEmpty()) {
                        callLoadFail(103,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        List nativeAdWrapperList = new ArrayList<>();
                        buildFeedMessage(0.82920593F, -316654114);
                        feedAd = list.get(0);
                        feedHolder = new KsFeedCustomAd(context,
                                bidEcpmHelper, feedAd);
                        // Same price rule as the native branch: in bidding mode a negative eCPM is
                        // clamped to 0 before setBiddingPrice.
                        if (isBidding()) {
                            double ecpm = feedAd.getECPM();
                            if (ecpm < 0) {
                                reportStep(0.75018525F,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ecpm = 0;
                            }

                            feedHolder.setBiddingPrice(ecpm);
                        }

                        nativeAdWrapperList.add(feedHolder);
                        buildFeedMessage(0.16314012F, -663567428);
                        bidEcpmHelper.applyMediaExtra(feedAd);
                        callLoadSuccess(nativeAdWrapperList);
                    }

                    reportStep(0.21379632F, StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                public static void reportStep(float f, String text) {
                }

                public static String buildFeedMessage(float f, int i) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static boolean checkFeedValid(float f, double d, String obj) {
                    return false;
                }
            });

        }
        buildLabel(0.18342268F, 0.00925747317717962, false, -1070347195);

    }

    public static int computeCode(long amount, int age, int serviceId, boolean equipmentId) {
        return -1513281510;
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildLabel(float rawScore, double balance, boolean transferresult, int errorCounter) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * True only for bidding type 1; every other type leaves the wrappers without a bidding price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Static accessors let other code read or replace this instance's fields; each setter returns
     * the value it stored.
     */
    public static KsFeedAd setFeedAd(KslekanxiangshuaNative item, KsFeedAd feedAd) {
        item.feedAd = feedAd;
        return feedAd;
    }

    public static KsCustomNativeAd setNativeWrapper(KslekanxiangshuaNative item, KsCustomNativeAd nativeWrapper) {
        item.nativeWrapper = nativeWrapper;
        return nativeWrapper;
    }

    public static KsFeedCustomAd getFeedHolder(KslekanxiangshuaNative item) {
        return item.feedHolder;
    }

    public static KsFeedAd getFeedAd(KslekanxiangshuaNative item) {
        return item.feedAd;
    }

    public static KsFeedCustomAd setFeedHolder(KslekanxiangshuaNative item, KsFeedCustomAd feedHolder) {
        item.feedHolder = feedHolder;
        return feedHolder;
    }

    public static KsCustomNativeAd getNativeWrapper(KslekanxiangshuaNative item) {
        return item.nativeWrapper;
    }

    public static KsNativeAd setNativeAd(KslekanxiangshuaNative item, KsNativeAd nativeAd) {
        item.nativeAd = nativeAd;
        return nativeAd;
    }

    public static BidEcpmHelper getBidEcpmHelper(KslekanxiangshuaNative item) {
        return item.bidEcpmHelper;
    }

    public static KsNativeAd getNativeAd(KslekanxiangshuaNative item) {
        return item.nativeAd;
    }
}
