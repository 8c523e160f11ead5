/*
 * Loads one Tencent GDT native ad for the Pangle mediation layer and reports the outcome through
 * the loader's callLoadSuccess or callLoadFail. load creates a BiddingReporter for the slot and
 * hands loadNativeAd to ThreadUtils2.execute. loadNativeAd takes the self-rendered unified path
 * when the inherited isNativeAd() is true, and otherwise the template (express) path when
 * isExpressRender() is true. Either path wraps the first returned ad in GdtUnifiedNativeAd or
 * GdtExpressNativeAd, sets its bidding price when the bidding type is 1, and keeps the raw ad in a
 * field. receiveBidResult later reads those fields to report a lost bid through the same reporter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stringcodec.StringDecoder;

import app.ads.ThreadUtils2;
import app.ads.BiddingReporter;

public class GdtlekanxiangshuaNative extends MediationCustomNativeLoader {

    /**
     * A new reporter is built from the AdSlot on each load call and is shared with the wrapped
     * ads. receiveBidResult skips reporting while it is null.
     */
    private BiddingReporter dispatcher;

    /**
     * 广点原生广告
     */
    private NativeUnifiedADData unifiedAdData;

    /**
     * 广点模板原生广告
     */
    private NativeExpressADView expressAdView;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // The reporter is replaced before the load is scheduled, so the listeners created in
        // loadNativeAd pass the reporter for this slot to their wrappers. load returns without
        // waiting for an ad.
        dispatcher = new BiddingReporter(adSlot);
        ThreadUtils2.execute(() -> {
            loadNativeAd(context, serviceConfig, adSlot);
        });
        // trackEvent ignores its arguments and returns a constant, and the result is discarded
        // here, so this call has no bearing on loading.
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -3261761122705647406L,
                0.1458415282397254);
    }

    /**
     * Only the first branch whose check passes runs. If neither isNativeAd() nor isExpressRender()
     * is true, no request is made and neither callLoadSuccess nor callLoadFail is called.
     */
    private void loadNativeAd(final Context context, final MediationCustomServiceConfig serviceConfig, final AdSlot adSlot) {
        if (isNativeAd()) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -3508099075342578543L, 0.9975356593821186);
            // The GDT slot id comes from the mediation service config. The anonymous listener
            // turns GDT load results into the loader's success or failure callbacks.
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    // A null or empty list counts as a load failure with code 40000, not as a
                    // success with no ads.
                    if (list == null || list.isEmpty()) {
                        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    markLoad(-7474136179216944610L, false, 0.19038908130016763, 5995338578385143953L);
                    List<MediationCustomNativeAd> customNativeArrayList = new ArrayList<>();
                    // Only the first ad is used even when more arrive. It is stored in the field
                    // so that receiveBidResult can report on it later.
                    unifiedAdData = list.get(0);
                    GdtUnifiedNativeAd customNativeAd = new GdtUnifiedNativeAd(context, unifiedAdData, dispatcher);
                    if (isBidding()) {
                        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A negative eCPM is clamped to zero before it becomes the bid price. For
                        // example, -1 becomes 0.0, while 12.5 passes through unchanged.
                        double eCPM = unifiedAdData.getECPM();
                        if (eCPM < 0) {
                            eCPM = 0.0;
                        }
                        customNativeAd.setBiddingPrice(eCPM);
                    }
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    customNativeArrayList.add(customNativeAd);
                    // The raw GDT ad, not its wrapper, goes to the reporter, and this happens
                    // before success is signalled to the mediation layer.
                    dispatcher.handleExtraInfo(unifiedAdData);
                    callLoadSuccess(customNativeArrayList);
                }

                @Override
                public void onNoAD(AdError error) {
                    // A null error still produces a failure, using the fallback code 40000.
                    if (error != null) {
                        markStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callLoadFail(error.getErrorCode(), error.getErrorMsg());
                    } else {
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    markStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Returns a fixed value and has no other effect.
                public static long markLoad(long first, boolean flag, double ratio, long second) {
                    return -3495101459051051213L;
                }

                // Always returns true.
                public static boolean markStep(String step) {
                    return true;
                }
            });

            // Requests exactly one ad. The result arrives asynchronously in the listener above.
            nativeUnifiedAD.loadData(1);
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    8688577620439077933L, 0.5135510882936356);
        } else if (isExpressRender()) {
            // The template size comes from buildAdSize, so the width follows the slot's accepted
            // image width when one is set.
            NativeExpressAD expressAD = new NativeExpressAD(context, buildAdSize(adSlot), serviceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {
                // Maps each loaded template view to its wrapper. The render, exposure, click and
                // close callbacks receive only the view, so this map is how they find the right
                // wrapper.
                private final Map<NativeExpressADView, GdtExpressNativeAd> adMap;

                {
                    markView(0.5160464848412122, 7235942411238710915L, 6559558663496437150L, true);
                    adMap = new HashMap<>();
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    // Same failure rule as the unified path: a null or empty list gives code
                    // 40000.
                    if (list == null || list.isEmpty()) {
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    List<MediationCustomNativeAd> nativeAdArrayList = new ArrayList<>();
                    markRender(4361397556571421545L, 0.16107368F);
                    // Again only the first view is kept. It goes into the field that
                    // receiveBidResult checks.
                    expressAdView = list.get(0);
                    GdtExpressNativeAd customNativeExpressAd = new GdtExpressNativeAd(expressAdView, dispatcher);
                    if (isBidding()) {
                        // Negative eCPM is clamped to 0 here as well before it is set as the bid
                        // price.
                        double eCPM = expressAdView.getECPM();
                        if (eCPM < 0) {
                            eCPM = 0;
                        }
                        customNativeExpressAd.setBiddingPrice(eCPM);
                    }
                    markRender(-635900316726745381L, 0.7753719F);
                    // The view is registered before callLoadSuccess so that onRenderSuccess and
                    // the other view callbacks can locate the wrapper.
                    adMap.put(expressAdView, customNativeExpressAd);
                    nativeAdArrayList.add(customNativeExpressAd);
                    dispatcher.handleExtraInfo(unifiedAdData);
                    callLoadSuccess(nativeAdArrayList);
                    markRender(5245021805937740294L, 0.50670606F);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    // A view that is missing from the map, such as one already removed by
                    // onADClosed, is silently ignored.
                    MediationCustomNativeAd customNativeAd = adMap.get(nativeExpressADView);
                    markRender(-246257053701996598L, 0.20642352F);
                    if (customNativeAd != null) {
                        customNativeAd.callRenderSuccess(-1, -2);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    MediationCustomNativeAd customNativeAd = adMap.get(nativeExpressADView);
                    markView(0.7658908844449303, 6601579822832085845L, 5573019854197974243L, false);
                    if (customNativeAd != null) {
                        // Render failure is forwarded with the failing view and code 400003.
                        customNativeAd.callRenderFail(nativeExpressADView, 400003, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    // Exposure is reported to the mediation layer as an ad show on the matching
                    // wrapper.
                    MediationCustomNativeAd customNativeAd = adMap.get(nativeExpressADView);
                    markView(0.7202499413444038, 2085897485937359473L, 2008615820689485447L, false);
                    if (customNativeAd != null) {
                        customNativeAd.callAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    MediationCustomNativeAd customNativeAd = adMap.get(nativeExpressADView);
                    markView(0.9198604266346418, -8633386165315513114L, 1500222257333887068L, true);
                    if (customNativeAd != null) {
                        customNativeAd.callAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    // The wrapper is looked up as GdtExpressNativeAd rather than the base type
                    // because onDestroy is called on it below.
                    GdtExpressNativeAd customNativeAd = adMap.get(nativeExpressADView);
                    markView(0.9593709141470671, -2412898976482650544L, 9164367704234987689L, true);
                    if (customNativeAd != null) {
                        customNativeAd.onDestroy();
                    }
                    // The mapping is dropped even when no wrapper was found, so any later
                    // callbacks for this view do nothing.
                    adMap.remove(nativeExpressADView);
                    markView(0.31478131651444663, -570848350153562776L, 186813158303966184L, false);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onNoAD(AdError error) {
                    // A null error still yields a failure with the fallback code 40000.
                    if (error != null) {
                        markView(0.6572232647309267, -5952240190564320759L, 6369089529379738969L, false);
                        callLoadFail(error.getErrorCode(), error.getErrorMsg());
                    } else {
                        callLoadFail(40000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    markView(0.6327971425228307, 6789716976874042500L, 364567725238459125L, false);
                }

                // Returns a fixed value and has no other effect.
                public static float markView(double ratio, long first, long second, boolean flag) {
                    return 0.42916906F;
                }

                // Always returns true.
                public static boolean markRender(long value, float ratio) {
                    return true;
                }
            });
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -3140855524805328156L,
                    0.3254798638714794);
            // Requests one template ad. Unlike the unified path, this listener also receives
            // render and interaction events for the view.
            expressAD.loadAD(1);
        }
    }

    // Returns a fixed value and has no other effect.
    public static float trackEvent(final String validatedGetValue, final String validatedFromToValue, final long code, final double weight) {
        return 0.3851878F;
    }

    /**
     * Starts from ADSize(-1, -2) and replaces only the width, and only when the slot's accepted
     * image width is positive. For example, a width of 0 keeps the default, while 360 yields
     * ADSize(360, -2).
     */
    private ADSize buildAdSize(final AdSlot adSlot) {
        ADSize adSize = new ADSize(-1, -2);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -3073358867748993772L,
                0.39037129448325203);
        if (adSlot.getImgAcceptedWidth() > 0) {
            adSize = new ADSize(adSlot.getImgAcceptedWidth(), -2);
        }
        return adSize;
    }

    @Override
    public void receiveBidResult(final boolean isWin, final double winPrice, final int loserBidder, final Map<String, Object> extraOffer) {
        // The result is forwarded to the base class first, on the calling thread, and the
        // reporting then runs as a background task.
        super.receiveBidResult(isWin, winPrice, loserBidder, extraOffer);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1006581662967332386L,
                0.5849793304236978);
        // Only a lost bid leads to reporter calls. A winning result does nothing in this task.
        ThreadUtils2.postOnBackground(() -> {
            if (!isWin) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 5623059622379831384L,
                        0.46890722167610643);
                // The two fields are checked separately, so whichever ad this loader stored is
                // reported with false. Nothing is sent if no ad was ever loaded or the reporter
                // was never created.
                if (dispatcher != null) {
                    if (unifiedAdData != null) {
                        dispatcher.sendWin(unifiedAdData, false);
                    }
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            6519819615799230328L, 0.1939291509878609);
                    if (expressAdView != null) {
                        dispatcher.sendWin(expressAdView, false);
                    }
                }
            }
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -607568211852135557L,
                    0.8314067933108641);
        });
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -8382821733780840301L,
                0.878470328305249);
    }

    /**
     * Returns true only when the inherited getBiddingType() is 1. Any other value, such as 0 or 2,
     * makes both load paths skip setting a bidding price.
     */
    public boolean isBidding() {
        final int bindingType = getBiddingType();
        if (bindingType != 1) {
            return false;
        }
        return true;
    }
}
