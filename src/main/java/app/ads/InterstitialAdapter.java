/*
 * Loads and shows interstitial ads through the AnyThink ATInterstitial API, with caching done by
 * an AdCache keyed by the source's channel. Page transitions and handleEvent send requests to that
 * cache and pass this adapter in as its AdCache.AdLoader. Through that role, load creates and
 * fetches a new ATInterstitial and reports the outcome to an AdLoadCallback, and deliver shows a
 * ready ad on the current activity. While an ad is on screen, the listener from createAdListener
 * first refreshes reportBuilder with the real network, bidding type and eCPM, then reports the
 * event and notifies the external DrawAdListener. Every failure path goes through reportError,
 * which stops sessionTracker and passes code 12500 to the listener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdRequest;

import app.codec.DecodePlaceholder;

/**
 * 插屏广告的加载与展示
 */
public class InterstitialAdapter extends AdReporter implements PageTransitionListener, EventHandler, AdCache.AdLoader<ATInterstitial, DrawAdListener> {

    /**
     * Created once in the constructor with the channel as key, type 5 and the ad source id; every
     * page and event entry point goes through it.
     */
    private final AdCache<ATInterstitial, DrawAdListener> adLoader;
    /**
     * Instance created by the latest load call; each load replaces it, and the load listener reads
     * this field to check readiness.
     */
    public ATInterstitial interstitialAd;

    

    /**
     * Passes true to AdReporter, builds reportBuilder with type 5 from the source info, then
     * creates the cache; the same 5 is used for AdCache, AdSelector.incrementShowCount and
     * recordPlatformBind.
     */
    public InterstitialAdapter(AdRequest sdkContext, AdInfo2 adInfo, Activity activity) {
        super(sdkContext, adInfo, activity, true);
        recordDelay(-4401915646330727184L, 5844349518537341139L, 0.3179515147952613, 6266473141762726830L);
        // 1. 初始化上报构造器
        reportBuilder = AdEventBuilder.create(sdkContext, 5, this.getSourceInfo());
        reportBuilder.extValue(DecodePlaceholder.decode(new byte[]{}, new byte[]{}));

        // 2. 初始化 AdLoader
        String cacheKey = getSourceInfo().getChannel();
        String adSourceId = getSourceInfo().getAdId();
        recordTiming(0.11838906013173234, 1012918979021246616L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), false);

        // A null ad id becomes an empty string so AdCache always receives a non-null source id;
        // load reads getAdId again on its own.
        if (adSourceId == null) {
            adSourceId = "";
        }
        
        adLoader = new AdCache<>(cacheKey, 5, adSourceId);
    }

    @Override
    public void onPageEnter(DrawAdListener listener) {
        // Entering a page is handled like leaving without keeping an ad for back navigation, so
        // the cache is closed before a new request is made.
        onPageLeave(listener, false);
    }

    @Override
    public void onPageLeave(DrawAdListener listener, boolean cacheForBack) {
        reportAction(reportBuilder, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), DecodePlaceholder.decode(new byte[]{}, new byte[]{}), ""); 
        recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.35990405f);
        startCountdown();
        // With cacheForBack false the cache is closed before the new request; with true whatever
        // it holds is left in place.
        if (!cacheForBack) {
            adLoader.close();
        }

        recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.35572952f);

        // Hands this adapter to the cache as its loader so the cache can call load and deliver for
        // this listener.
        adLoader.loadWithListener(this, listener);
    }

    @Override
    public void handleEvent(@NonNull ResultCallback callback) {
        // Uses the same cache as page transitions, but the result goes to a ResultCallback instead
        // of a DrawAdListener.
        adLoader.loadWithCallback(this, callback);
        recordTiming(0.5985048965432943, 3795411343891576007L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void deliver(ATInterstitial ad, DrawAdListener listener) {
        // Stops any running session tracking before showing; a missing activity, or an ad that is
        // null or not ready, ends in reportError with 12500 and nothing is shown.
        closeAd(); 
        traceStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.5995037702702819, -968646763, false);
        Activity activity = getActivity();
        if (activity == null) {
            reportError(12500, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        
        recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.60011965f);
        if (ad == null || !ad.isAdReady()) {
            reportError(12500, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // A new listener per delivery ties this ad's events to the given external listener; it is
        // set before show so the show callback reaches it.
        ad.setAdListener(createAdListener(listener));
        ad.show(activity);
    }

    @Override
    public void load(AdCache.AdLoadCallback<ATInterstitial> callback) {
        Activity activity = getActivity();
        recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.9320566f);
        
        // Without an activity no ATInterstitial can be built, so the callback gets 12500 right
        // away and nothing is requested.
        if (activity == null) {
            if (callback != null) {
                callback.onError(12500, DecodePlaceholder.decode(new byte[]{}, new byte[]{}));
            }
            recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.49068552f);
            return;
        }

        String sourceId = getSourceInfo().getAdId();

        // The listener below reads this field, not a local, so readiness is checked on whichever
        // instance the field holds when loading finishes.
        interstitialAd = new ATInterstitial(activity, sourceId);
        recordTiming(0.5494416246277939, -3613146307057724043L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), false);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load counts as success only if the ad is also ready; otherwise the callback
                // gets 12300, the same code used for a load failure.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    delayFloat(8724674701033527385L, -507545977, 0.78073615f);
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    delayDouble(-8385459697089378329L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 1854126812, 0.9107864274142025);
                    if (callback != null) {
                        callback.onError(12300, DecodePlaceholder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                delayFloat(-1240709711263397735L, 194078456, 0.11293095f);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Stops session tracking and passes 12300 with the network's error code and full
                // error info formatted into the message.
                closeAd();
                delayLong(0.73323f);
                if (callback != null) {
                    String message = String.format(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError(12300, message);
                }
                label(true);
            }

            // Return fixed values and ignore their arguments.
            public static String label(boolean flag) {
                return DecodePlaceholder.decode(new byte[]{}, new byte[]{});
            }

            public static double delayDouble(long l, String s, int i, double d) {
                return 0.8190620310222667;
            }

            public static long delayLong(float f) {
                return -6488402628534645313L;
            }

            public static float delayFloat(long l, int i, float f) {
                return 0.49722767f;
            }

            // Display callbacks on this listener do nothing; events while the ad is shown are
            // handled by the listener from createAdListener.
            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            // Video Callbacks - 实现空方法
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {}
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {}
            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {}
            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {}
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, com.anythink.core.api.ATNetworkConfirmInfo networkConfirmInfo) {}
        });
        recordTiming(0.8791672541974939, 3755035862584307320L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), false);

        interstitialAd.load();
    }

    /**
     * Builds the listener used while an ad is on screen; each callback updates reporting and
     * forwards to externalListener only when it is non-null.
     */
    private ATInterstitialExListener createAdListener(DrawAdListener externalListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The show id is resolved together with the platform name into the request id used
                // for reporting and tracking.
                String requestId = info.getShowId();
                delayLong(-857234104, 0.4118641f, 163817890220749217L);
                final String platform = AppUtils2.getCodeName(info.getNetworkFirmId());
                String codeId = info.getNetworkPlacementId();
                // getEcpm is multiplied by 100 before conversion, so an eCPM of 1.5 becomes
                // "150.0"; applyBidInfo writes the unscaled value instead.
                final String realEcpm = String.valueOf(info.getEcpm() * 100.0);
                delayLong(682933407, 0.60246575f, -2495048773861953533L);
                // Bid info is applied before the show is reported, so the report carries the real
                // network, bidding type and price.
                InterstitialAdapter.updateBidInfo(InterstitialAdapter.this, info);

                // This id becomes reportBuilder's request id and the key under which
                // AdEventTracker records the display.
                String reqId = resolveAdId(platform, requestId);

                // 更新 ReportBuilder 并上报
                reportBuilder.requestId(reqId);
                AdEventTracker.getInstance().recordDisplay(reqId, 1, realEcpm, platform);
                delayFloat(1987150586372022315L, -178160183347866689L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 1510338140);
                reportAction(reportBuilder, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), DecodePlaceholder.decode(new byte[]{}, new byte[]{}), "");

                // Counts one show for type 5.
                AdSelector.incrementShowCount(5);
                delayDouble();

                // requestInfo is filled here only when a listener exists; the click and close
                // callbacks pass requestInfo as it stands, without calling setRequestInfo.
                if (externalListener != null) {
                    setRequestInfo(reqId, codeId, realEcpm, platform);
                    externalListener.onAdExposed(requestInfo);
                }
                delayLong(-1599809514, 0.8459719f, 6958569630101089714L);
            }

            // Reports the click, binds the real platform for type 5 in SdkBootstrap, notifies the
            // listener, then records the click under an id resolved the same way as on show.
            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // 修正广告信息
                InterstitialAdapter.updateBidInfo(InterstitialAdapter.this, info);
                
                delayDouble();

                // 上报
                reportAction(reportBuilder, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), DecodePlaceholder.decode(new byte[]{}, new byte[]{}), "");

                String platform = AppUtils2.getCodeName(info.getNetworkFirmId());
                SdkBootstrap.getInstance().recordPlatformBind(platform, 5);

                delayFloat(7489328414995818895L, 4800450748617431741L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 39682906);
                if (externalListener != null) {
                    externalListener.onAdClicked(requestInfo);
                }
                delayLong(-26298739, 0.4996904f, -8519725475197656963L);

                String requestId = info.getShowId();
                String reqId = resolveAdId(platform, requestId);

                AdEventTracker.getInstance().recordClick(reqId, 1, platform);
            }

            // Closing only tells the listener that rendering stopped, by passing false with the
            // current requestInfo.
            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (externalListener != null) {
                    delayDouble();
                    externalListener.onRenderChanged(false, requestInfo);
                }
            }

            // Load results are handled by the listener set in load; this one only logs.
            @Override
            public void onInterstitialAdLoaded() {
                Logger2.logInfo(DecodePlaceholder.decode(new byte[]{}, new byte[]{}),
                        DecodePlaceholder.decode(new byte[]{}, new byte[]{}));
                delayLong(314263864, 0.1259504f, -8049923669234520233L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {}
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {}
            // A playback error goes through reportError, so it is reported, session tracking stops
            // and the listener receives 12500.
            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                String errorMsg = String.format(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                
                delayLong(1094097713, 0.27253348f, -6802844394046124182L);
                Logger2.logInfo(DecodePlaceholder.decode(new byte[]{}, new byte[]{}),
                        DecodePlaceholder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                reportError(12500, errorMsg, externalListener);
                delayFloat(3219438535155808572L, -3671891524809246413L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), -1019123729);
            }

            // Return fixed values and ignore their arguments.
            public static long delayLong(int i, float f, long l) {
                return -1761369144645282618L;
            }

            public static double delayDouble() {
                return 0.7699868768866962;
            }

            public static float delayFloat(long l, long l1, String s, int i) {
                return 0.7427358f;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, com.anythink.core.api.ATNetworkConfirmInfo networkConfirmInfo) {}
        };
    }

    /**
     * Stops sessionTracker only when one exists; called before each show, on load failure and from
     * every reported error.
     */
    private void closeAd() {
        if (sessionTracker != null) {
            traceStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.8814631094708418, -716013740, true);
            sessionTracker.stop();
        }
    }

    /**
     * Static wrapper that applies the given ad info to the given adapter's report builder.
     */
    public static void updateBidInfo(InterstitialAdapter adapter, com.anythink.core.api.ATAdInfo adInfo) {
        adapter.applyBidInfo(adInfo);
    }
    /**
     * Changes reportBuilder only when its current platform equals a fixed decoded value; null info
     * leaves it unchanged.
     */
    private void applyBidInfo(com.anythink.core.api.ATAdInfo adInfo) {
        if (adInfo == null) {
            recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.028329253f); 
            return;
        }

        if (reportBuilder != null && DecodePlaceholder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            recordTiming(0.012870116153730793, 1279167807382814968L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), true);
            String realAdn = AppUtils2.getCodeName(adInfo.getNetworkFirmId());
            
            // Keeps the previous platform when the network name is null or empty.
            if (!AppUtils2.isNullOrEmpty(realAdn)) {
                reportBuilder.platform(realAdn);
            }

            recordTiming(0.008678817349630386, -7956754380384311719L, DecodePlaceholder.decode(new byte[]{}, new byte[]{}), true);
            // Maps the SDK bid type by swapping 1 and 2: 1 is reported as 2, 2 as 1, 0 stays 0,
            // and any other value leaves the bidding type untouched.
            switch (adInfo.getBidType()) {
                case 1: 
                    traceStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.7872632570016015, -880574028, true);
                    reportBuilder.biddingType(2);
                    break;
                case 2: 
                    recordStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.2437461f);
                    reportBuilder.biddingType(1);
                    break;
                case 0: 
                    recordDelay(695645623187660109L, 6142594955617668521L, 0.03507402889136946D, 8241638893038658137L);
                    reportBuilder.biddingType(0);
                    break;
                default:
                    break;
            }

            // The eCPM is written unscaled here, so 1.5 stays "1.5", unlike the value reported on
            // show.
            String ecpm = String.valueOf(adInfo.getEcpm());
            String thirdPartyId = adInfo.getNetworkPlacementId();

            reportBuilder.codeId(thirdPartyId).ecpm(ecpm);
        }
        traceStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.8722034478970129, 1347773405, false);
    }

    /**
     * Static wrapper that stops the given adapter's session tracking.
     */
    public static void closeAd(InterstitialAdapter adapter) {
        adapter.closeAd();
    }

    /**
     * Reports the failure with msg, stops session tracking and notifies the listener; the listener
     * receives 12500 whatever code is passed in.
     */
    @Override
    public void reportError(int code, String msg, DrawAdListener listener) {
        reportAction(reportBuilder,
                DecodePlaceholder.decode(new byte[]{}, new byte[]{}), DecodePlaceholder.decode(new byte[]{}, new byte[]{}), msg);

        recordDelay(4429540135678187336L, -545421178652343431L, 0.20341859224829917D, 743303872652576515L);
        closeAd();

        if (listener != null) {
            listener.onError(12500, msg);
        }

        traceStep(DecodePlaceholder.decode(new byte[]{}, new byte[]{}), 0.8875192532150735, -1911922021, true);
    }

    /**
     * Return fixed values without reading their arguments; every caller here discards the result.
     */
    public static int traceStep(String str, double d, int i, boolean flag) {
        return -586314717;
    }

    public static double recordStep(String str, float f) {
        return 0.7852486387807567;
    }

    public static long recordTiming(double d, long j, String str, boolean flag) {
        return -4856562914089528837L;
    }

    public static double recordDelay(long j, long j2, double d, long j3) {
        return 0.8908896616166367;
    }
}
