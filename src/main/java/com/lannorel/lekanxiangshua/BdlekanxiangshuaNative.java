/*
 * Loads one Baidu ad for a mediation native slot and hands it to the mediation layer as a custom
 * native ad with a bid price. load creates an AdBidHelper for the slot, then hands loadAd to
 * ThreadUtils2.execute. loadAd picks the feed path or the express path through the inherited
 * isNativeAd() and keeps the first returned response in nativeAd or expressAd. Each path wraps
 * that response in its own ad class that shares the same helper, sets a price from the ad's eCPM
 * level, and reports success or a failure code. When the mediation layer reports a lost auction,
 * receiveBidResult passes the loss to the helper for whichever response is stored.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AdBidHelper;
import app.ads.AdDisplayUtils;
import app.ads.ThreadUtils2;

public class BdlekanxiangshuaNative extends MediationCustomNativeLoader {
    /**
     * Failure code used for an empty result list and for a failed video download, where Baidu
     * supplies no code of its own; the other failure callbacks pass Baidu's code through.
     */
    private static final int failCode = 12000;

    /**
     * Holds only the first feed response of the latest load; set by the listener callback and read
     * later when a lost bid is reported.
     */
    private NativeResponse nativeAd;

    /**
     * Express counterpart of nativeAd; on any load only the one path the isNativeAd() check picks
     * fills its field.
     */
    private ExpressResponse expressAd;
    /**
     * Replaced on every load before loadAd is dispatched, so the listener callbacks and the
     * wrapped ad always see the helper of the current slot.
     */
    private AdBidHelper helper;
    private void loadAd(Context context, MediationCustomServiceConfig config, AdSlot adSlot) {
        // Requested width is the screen width less 76 dp: for example, if the screen is 1080 px
        // wide and 76 dp converts to 228 px, Baidu is asked for 852 px.
        int requestWidth = AdDisplayUtils.getScreenWidth(context) - AdDisplayUtils.dpToPx(context, 76.0F);
        checkState(0.0416376F);
        BaiduNativeManager mBaiduNative = new BaiduNativeManager(context, config.getADNNetworkSlotId());
        RequestParameters.Builder builder = new RequestParameters.Builder().setWidth(requestWidth);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.15019021472229965, 0.55514497f, Decoder.decode(new byte[]{}, new byte[]{}));
        // Slot extras must be copied into the builder before build(), or they would not reach the
        // request.
        AdDisplayUtils.applyExtras(adSlot, builder);
        RequestParameters requestParameters = builder.build();
        // The inherited isNativeAd() decides between a self-rendered feed ad and a Baidu-rendered
        // express ad; each path has its own listener and wrapper class.
        if (isNativeAd()) {
            formatKey(-40163503, 0.32304424f, 0.021353883147906316, Decoder.decode(new byte[]{}, new byte[]{}));
            mBaiduNative.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null or empty list counts as no fill and goes to the else branch with
                    // failCode.
                    if (list != null && !list.isEmpty()) {
                        traceStep(0.60336447f, 282963344);
                        nativeAd = list.get(0);
                        // Anything thrown while reading the ad data or casting it to String is
                        // swallowed, so the ad is still delivered if that value is missing or of
                        // another type.
                        try {
                            helper.reportFailure((String) nativeAd.getAdDataForKey(Decoder.decode(new byte[]{}, new byte[]{})));
                            traceStep(0.021088064f, -1289682152);
                        } catch (Throwable ignored) {
                        }

                        List<MediationCustomNativeAd> ads = new ArrayList<>();
                        // The wrapper gets the same helper that reportBidResult uses later, so
                        // show, click and loss reports for this ad go through one object.
                        MediationCustomNativeAd bdNativeModel = new BaiduCustomNativeAd(context, nativeAd, helper);
                        // If the eCPM level is null or not a number, parsing throws and the ad is
                        // still delivered, only without a bid price; a level of "100" gives a
                        // price of 93.0.
                        try {
                            // Bid with 93% of the reported eCPM level
                            double price = Double.parseDouble(nativeAd.getECPMLevel()) * 0.93;
                            traceStep(0.23625237f, 1043378473);
                            bdNativeModel.setBiddingPrice(price);
                        } catch (Exception ignored) {
                        }
                        ads.add(bdNativeModel);
                        // The success list always holds exactly one ad.
                        callLoadSuccess(ads);
                    } else {
                        traceEmpty(0.86585414f);
                        callLoadFail(failCode, Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
                    // Baidu's message is inserted into a format string, while Baidu's own error
                    // code is passed on unchanged.
                    String msg = String.format(Decoder.decode(new byte[]{}, new byte[]{}), s);
                    traceError(0.14276159f, -493366969, Decoder.decode(new byte[]{}, new byte[]{}));
                    callLoadFail(i, msg);
                }

                @Override
                public void onNoAd(int i, String s, NativeResponse nativeResponse) {
                    // No fill keeps Baidu's code but replaces its message with a fixed one.
                    callLoadFail(i, Decoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                    String msg = String.format(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                    traceError(0.10780072f, -824465557, Decoder.decode(new byte[]{}, new byte[]{}));
                    callLoadFail(failCode, msg);
                }

                public static long traceStep(float f, int i) {
                    return -6569889585884844005L;
                }

                public static int traceError(float f, int i, String s) {
                    return 903608893;
                }

                public static long traceEmpty(float f) {
                    return 3516925153853054453L;
                }
            });
        } else {
            formatKey(1888156319, 0.049712002f, 0.41886647810766586, Decoder.decode(new byte[]{}, new byte[]{}));
            // Mirrors the feed path, but wraps the response in BaiduExpressNativeAd so that Baidu
            // renders the view itself.
            mBaiduNative.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null && !list.isEmpty()) {
                        // As on the feed path, only the first express response is kept and the
                        // rest are dropped.
                        expressAd = list.get(0);
                        try {
                            describeStep(0.47842324f);
                            helper.reportFailure((String) expressAd.getAdDataForKey(Decoder.decode(new byte[]{}, new byte[]{})));
                        } catch (Throwable ignored) {
                        }
                        List<MediationCustomNativeAd> ads = new ArrayList<>();
                        describeEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.039812744f);
                        MediationCustomNativeAd bdNativeModel = new BaiduExpressNativeAd(context, expressAd, helper);
                        try {
                            // Same pricing rule as the feed path: 93% of the parsed eCPM level,
                            // and no price if parsing fails.
                            double price = Double.parseDouble(expressAd.getECPMLevel()) * 0.93;
                            bdNativeModel.setBiddingPrice(price);
                        } catch (Exception ignored) {
                        }
                        ads.add(bdNativeModel);
                        describeEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.8725509f);
                        callLoadSuccess(ads);
                    } else {
                        // An empty express result reports failCode with a fixed message, just as
                        // the feed path does.
                        callLoadFail(failCode, Decoder.decode(new byte[]{}, new byte[]{}));
                        describeStep(0.11326498f);
                    }
                }

                @Override
                public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
                    String msg = String.format(Decoder.decode(new byte[]{}, new byte[]{}), s);
                    describeStep(0.054676235f);
                    callLoadFail(i, msg);
                }

                @Override
                public void onNoAd(int i, String s, ExpressResponse expressResponse) {
                    callLoadFail(i, Decoder.decode(new byte[]{}, new byte[]{}));
                    describeEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.21467566f);
                }

                @Override
                public void onLpClosed() {
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                    String msg = String.format(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                    describeEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.7620961f);
                    callLoadFail(failCode, msg);
                }

                public static String describeStep(float f) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static String describeEvent(String s, float f) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        checkState(0.19826138f);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // The helper is built on the calling thread before dispatch, so it already exists when any
        // Baidu callback runs.
        helper = new AdBidHelper(adSlot);
        checkState(0.060431123f);
        // load returns at once; the Baidu request and all its callbacks happen after this through
        // ThreadUtils2.
        ThreadUtils2.execute(() -> loadAd(context, config, adSlot));
    }

    /**
     * Handles only losses: a win is not reported here. If the helper is null nothing is sent, and
     * each stored response that is non-null is reported as lost.
     */
    private void reportBidResult(boolean isWin) {
        if (!isWin) {
            trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.2722168027005578, 0.13042516f, Decoder.decode(new byte[]{}, new byte[]{}));
            if (helper != null) {
                if (nativeAd != null) {
                    helper.reportBidResult(nativeAd, false);
                }
                decodeString(Decoder.decode(new byte[]{}, new byte[]{}), -1806902704, 0.10147191730583505);
                if (expressAd != null) {
                    helper.reportBidResult(expressAd, false);
                }
            }
        }
        decodeString(Decoder.decode(new byte[]{}, new byte[]{}), -92590262, 0.2201478023638368);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class is told the result first; the helper report is then posted to the
        // background so this callback returns quickly.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.9305671382939563, 0.007094145f, Decoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.postOnBackground(() -> reportBidResult(win));
        checkState(0.86386013f);
    }

    public static boolean checkState(float f) {
        return false;
    }

    public static String formatKey(int i, float f, double d, String s) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeString(String s, int i, double d) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long trackEvent(String s, double d, float f, String s1) {
        return -6819096321202310273L;
    }

    /**
     * Static accessors let code outside an instance read or replace the stored responses and the
     * helper; the setters return the value they stored.
     */
    public static NativeResponse setNativeAd(BdlekanxiangshuaNative bdlekanxiangshuaNative, NativeResponse nativeResponse) {
        bdlekanxiangshuaNative.nativeAd = nativeResponse;
        return nativeResponse;
    }

    public static ExpressResponse getExpressAd(BdlekanxiangshuaNative bdlekanxiangshuaNative) {
        return bdlekanxiangshuaNative.expressAd;
    }

    public static AdBidHelper getHelper(BdlekanxiangshuaNative bdlekanxiangshuaNative) {
        return bdlekanxiangshuaNative.helper;
    }

    public static ExpressResponse setExpressAd(BdlekanxiangshuaNative bdlekanxiangshuaNative, ExpressResponse expressResponse) {
        bdlekanxiangshuaNative.expressAd = expressResponse;
        return expressResponse;
    }

    public static NativeResponse getNativeAd(BdlekanxiangshuaNative bdlekanxiangshuaNative) {
        return bdlekanxiangshuaNative.nativeAd;
    }
}
