/*
 * Connects the ad SDK's interstitial to the app's ad flow. handleEvent and onResult pass this
 * adapter to AdCache as its AdLoader; load fetches an ad and reports ready or failed through a
 * callback, and deliver shows it with a listener that fills reportBuilder from ATAdInfo and
 * reports clicks, exposures and errors. A floating overlay managed by statsTracker offers a close
 * control alongside the SDK's own close. Both close paths meet in handleResult, which acts only
 * once per adapter because handled is never cleared.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdRequest;

import app.ads.StringDecoder2.ByteDecoder;

public class InterstitialAdAdapter extends AdReporter implements ResultListener3, EventHandler , AdCache.AdLoader<ATInterstitial,
        DrawAdListener> {

    /**
     * Reassigned on every load call; the load listener reads this field rather than a local, so a
     * later load changes which instance it checks for readiness.
     */
    public ATInterstitial interstitialAd;

    /**
     * Overlay bound to the activity: shown with a delay on exposure, then hidden and released in
     * handleResult.
     */
    private final FloatingViewManager2 statsTracker;
    private final AdCache<ATInterstitial, DrawAdListener> loader;
    /**
     * Set by the first close and never reset, so any later close on this adapter is ignored.
     */
    private boolean handled;

    public InterstitialAdAdapter(AdRequest source, AdInfo2 adInfo, Activity activity) {
        super(source, adInfo, activity, false);
        statsTracker = new FloatingViewManager2(activity);
        markTime(0.9441751129372864);
        // The category 3 given here is also passed to AdCache and to recordPlatformBind.
        reportBuilder = AdEventBuilder.create(source, 3, getSourceInfo());
        reportBuilder.extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        scaleValue(0.058508158F, -7990820553160367015L, 929331260);
        // AdCache gets an empty string instead of null when the source has no ad ID.
        if(adId == null) {
            adId = "";
        }
        // Cache keyed by channel, the constant 3 and the ad ID.
        loader = new AdCache<>(channel, 3, adId);
    }

    /**
     * Runs the close path: hides the overlay, drops its activity reference and tells the listener
     * rendering ended. Both the SDK close callback and the overlay button call this, so the flag
     * keeps the listener from hearing it twice.
     */
    private void handleResult(DrawAdListener listener) {
        if(!handled) {
            handled = true;
            statsTracker.hide();
            statsTracker.clearActivityRef();
            markTime(0.8625561026620833);
            if(listener != null) {
                listener.onRenderChanged(false, requestInfo);
            }
        } else {
            isPaused();
        }
    }

    /**
     * Builds the listener used while the ad is on screen; every callback captures the given
     * DrawAdListener, which may be null.
     */
    private ATInterstitialExListener createListener(DrawAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
// Apply ATAdInfo
                applyAdInfo(atAdInfo);
                fixedStamp();
                // Reports the click with two decoded labels and empty error text.
                reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{},
                                new byte[]{}), "");
// Record the click for the platform
                final String platformType = AppUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                SdkBootstrap.getInstance().recordPlatformBind(platformType, 3);
// Event callback
                if(listener !=null) {
                    fixedRatio();
                    listener.onAdClicked(requestInfo);
                }
// Record click event
                final String showId = atAdInfo.getShowId();
                fixedRatio();
                // Click and exposure both call resolveAdId with the platform code and show ID, and
                // both record with type 2.
                final String adId = resolveAdId(platformType, showId);
                AdEventTracker.getInstance().recordClick(adId, 2, platformType);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // The SDK close takes the same once-only path as the overlay button.
                handleResult(listener);
                fixedRatio();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
// Show the close button according to the ad configuration
                statsTracker.showDelayed(adConfig.isShowAdClose(), view -> handleCloseClick(listener, view));
                fixedRatio();
                final String requestId = atAdInfo.getShowId();
                final String platformName = AppUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                final String codeId = atAdInfo.getNetworkPlacementId();
                fixedStamp();
                // The stored eCPM is scaled by 100 before turning into text, so 1.25 becomes
                // "125.0"; applyAdInfo stores the unscaled value.
                final String ecpm = String.valueOf(atAdInfo.getEcpm() * 100);
// Apply ATAdInfo
                applyAdInfo(atAdInfo);
// Record reporting platform request ID exposure event
                final String adId = resolveAdId(platformName, requestId);
                // Set before the exposure report so that report carries this show's ID.
                reportBuilder.requestId(adId);
                fixedStamp();
                AdEventTracker.getInstance().recordDisplay(adId, 2, ecpm, platformName);
// Report the exposure
                reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{},
                                new byte[]{}), "");
// Set request information
                setRequestInfo(adId, codeId, ecpm, platformName);
                fixedRatio();
                // The listener gets requestInfo only after setRequestInfo has filled it.
                if(listener != null) {
                    listener.onAdExposed(requestInfo);
                }
                fixedStamp();
            }

            private void handleCloseClick(DrawAdListener listener, View view) {
                // Sends the overlay close button into handleResult.
                handleResult(listener);
            }

            public static double fixedRatio() {
                return 0.6369933309184782;
            }

            public static long fixedStamp() {
                return 5305265990942250336L;
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // Builds the message from the SDK error code and full error text and reports it as
                // 12300, the code every failure in this class uses.
                final String msg = String.format(ByteDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                fixedRatio();
                reportError(12300, msg, listener);
                fixedStamp();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }
        };
    }
    /**
     * Copies platform name, bidding type, placement ID and eCPM into reportBuilder, but only while
     * the builder's platform equals a decoded marker; once a platform name that differs from it is
     * written, later calls skip the copy. A null ATAdInfo returns at once.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if(atAdInfo == null) {
            markTime(0.022430980426278113);
            return;
        }
        // Apply ATAdInfo
        if(reportBuilder != null && ByteDecoder.decode(new byte[]{}, new byte[]{})
                .equals(reportBuilder.getPlatform())) {
            final String platform = AppUtils2.getCodeName(atAdInfo.getNetworkFirmId());
            buildMessage(0.3146065F, 0.3025040929030276);
// Set platform name
            if(!AppUtils2.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
// Map the bidding type
            final int type = atAdInfo.getBidType();
            // SDK bid type 1 is reported as 2 and 2 as 1; 0 stays 0 and any other value leaves the
            // bidding type as it was.
            switch(type) {
                case 0:
                    reportBuilder.biddingType(0);
                    break;
                case 1:
                    isPaused();
                    reportBuilder.biddingType(2);
                    break;
                case 2:
                    isPaused();
                    reportBuilder.biddingType(1);
                    break;
                default:
                    break;
            }
// eCPM
            scaleValue(0.8453775F, 4532907317851378678L, 1625960673);
            // Unscaled here, unlike the times-100 value used in the exposure record.
            final String ecpm = String.valueOf(atAdInfo.getEcpm());
// Set placement ID and eCPM
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm);
        }
        buildMessage(0.77186644F, 0.6409823880498599);
    }

    @Override
    public void load(AdCache.AdLoadCallback<ATInterstitial> callback) {
        // Without an activity the load fails at once with 12300, no SDK object is created and
        // interstitialAd keeps its earlier value.
        final Activity activity = getActivity();
        if(activity == null) {
            buildMessage(0.5113341F, 0.9233946227668949);
            if(callback != null) {
                callback.onError(12300, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        interstitialAd = new ATInterstitial(activity, getSourceInfo().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Failures are formatted from the SDK code and full error info; nothing is
                // reported when the callback is null.
                if(callback != null) {
                    fixedText(-3936286301781968231L, 0.21485092267423178, -7643832126174067925L, -194370263);
                    final String msg = String.format(ByteDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError(12300, msg);
                }
                fixedId(0.14542973F, 0.5564212128257007, 0.24852955F, 1535577241);
            }
            public static String fixedText(long param1, double param2, long param3, int param4) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long fixedId(float param1, double param2, float param3, int param4) {
                return 6161848019159754460L;
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger2.logInfo(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}));
                fixedCode(0.6744479776332087);
                // A load success is passed on only if the ad also reports ready; otherwise it
                // becomes an error, so the callback never gets an ad that cannot be shown.
                if(interstitialAd != null && interstitialAd.isAdReady()) {
                    if(callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    fixedText(-4473281179442377599L, 0.64555396755587, -7365197228189439822L, -960102421);
                    if(callback != null) {
                        callback.onError(12300, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fixedCode(0.6709630683145168);
            }

            public static double fixedScale() {
                return 0.014596238416658691;
            }

            public static long fixedCode(double param1) {
                return -1087132459478403789L;
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }
        });
        // The listener is set before load() so load results reach the callback.
        interstitialAd.load();
    }
    @Override
    public void reportError(int resultCode, String error, DrawAdListener listener) {
        reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                ByteDecoder.decode(new byte[]{}, new byte[]{}), error);
        scaleValue(0.24317569F, -3524001365780550709L, -862625829);
        if(listener != null) {
            listener.onError(12300, error);
        }
    }

    @Override
    public void deliver(ATInterstitial atInterstitial, DrawAdListener listener) {
        final Activity activity = getActivity();
        // Shows only with an activity and an ad the SDK says is ready; setting the show listener
        // replaces the one set in load, so later callbacks go to createListener's handlers. Any
        // other case goes through reportError.
        if(activity != null && atInterstitial != null && atInterstitial.isAdReady()) {
            scaleValue(0.63664156F, -1122214059927303568L, 889633432);
            atInterstitial.setAdListener(createListener(listener));
            atInterstitial.show(activity);
        } else {
            reportError(12300, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                    listener);
        }
        markTime(0.22940748882549633);
    }

    @Override
    public void handleEvent(@NonNull ResultCallback resultCallback) {
        // Hands this adapter and the result callback to the cache.
        loader.loadWithCallback(this, resultCallback);
        buildMessage(0.9445135F, 0.444790160905981);
    }

    @Override
    public void onResult(@NonNull DrawAdListener listener) {
        // The request report is sent before the cache is asked, so it goes out even if the cache
        // later fails.
        reportAction(reportBuilder, ByteDecoder.decode(new byte[]{},
                new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        loader.loadWithListener(this, listener);
        isPaused();
    }

    public static String buildMessage(float reportBuilder, double isPaused) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleValue(float from, long to, int handleResult) {
        return 0.5739821F;
    }

    /**
     * Static access to a given adapter's private overlay manager.
     */
    public static FloatingViewManager2 getStatsTracker(InterstitialAdAdapter param1) {
        return param1.statsTracker;
    }

    public static long markTime(double param1) {
        return -5071632094120241586L;
    }

    public static boolean isPaused() {
        return false;
    }

    /**
     * Runs applyAdInfo on the given adapter from static code.
     */
    public static void applyAdInfoFor(InterstitialAdAdapter adapter, ATAdInfo atAdInfo) {
        adapter.applyAdInfo(atAdInfo);
    }

    /**
     * Runs handleResult on the given adapter, still subject to its once-only flag.
     */
    public static void dispatchResult(InterstitialAdAdapter adapter, DrawAdListener listener) {
        adapter.handleResult(listener);
    }
}
