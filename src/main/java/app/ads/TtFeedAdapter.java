/*
 * Adapts one Pangle mediation feed slot to the app's native-ad interface. The constructor builds
 * an AdCache, and both handleEvent and setAdListener hand this adapter to it as the loader whose
 * load and deliver methods fetch and hand out ads. load requests a single TTFeedAd and wraps it in
 * an IdHolder. deliver stores that holder and its listener in fields, which
 * registerViewForInteraction, the interaction callbacks and release later read, so deliver has to
 * run before views are bound. The show and click callbacks copy eCPM, platform and request-id data
 * into the shared reportBuilder before reporting.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdErrorCode;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.ads.ByteDecoder;

/**
 * Feed adapter backed by the Pangle SDK.
 *
 * <p>Loads feed ads through the mediation SDK, hands them out from the ad
 * cache and reports show, click and error events.</p>
 */
public class TtFeedAdapter extends AdReporter implements NativeAdHandler, EventHandler, AdCache.AdLoader<IdHolder<TTFeedAd>, NativeAdHandler.AdListener> {

    public static void logTrace(String tag, String message) {
    }

    /**
     * Cache built from the source channel, ad type 0 and the slot id. handleEvent and
     * setAdListener both go through it rather than calling load or deliver directly.
     */
    private final AdCache<IdHolder<TTFeedAd>, AdListener> loader;
    /**
     * Holder of the ad most recently passed to deliver. While it is null,
     * registerViewForInteraction reports an error and release does nothing.
     */
    private IdHolder<TTFeedAd> feedAd;
    /**
     * Listener passed to deliver, and it may be null. It receives forwarded clicks and the error
     * raised when view binding fails.
     */
    private AdListener feedListener;

    public TtFeedAdapter(AdRequest adConfig, AdInfo2 adSource, Activity activity) {
        super(adConfig, adSource, activity, false);
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // reportBuilder is created here with type 0 and the source info, before any reporting
        // method can use it.
        this.reportBuilder = AdEventBuilder.create(adConfig, 0, getSourceInfo());
        reportBuilder.extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));

        String channel = getSourceInfo().getChannel();
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));

        String adSlotId = getSourceInfo().getAdId();
        // A missing slot id becomes an empty string, so AdCache always receives a non-null slot
        // id.
        if (adSlotId == null) adSlotId = "";

        loader = new AdCache<>(channel, 0, adSlotId);
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.requestInfo.setAdType(0);
    }

    @Override public void registerViewForInteraction(
            final Activity activity,
            final ViewGroup adContainer,
            final List<View> clickViews,
            final List<View> creativeViews,
            final List<View> exclusionViews,
            final TTNativeAd.AdInteractionListener listener,
            IMediationViewBinder mediationViewBinder

    ) {
        // Binding goes ahead only when deliver has stored a holder whose ad is non-null. Every
        // other case falls through to the FEED_UNKNOWN_ERROR report below, including an exception
        // thrown by the SDK binding.
        if (feedAd != null) {
            logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            final TTNativeAd ad = feedAd.getValue();
            try {
                if (ad != null) {
                    logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    // The ad is bound with this adapter's own listener; the passed one is not used.
                    ad.registerViewForInteraction(activity, adContainer, clickViews, creativeViews, exclusionViews, createInteractionListener(), mediationViewBinder);
                    // Returning here skips the error report that follows.
                    return;
                }
            } catch (Throwable e) {
            }
        }
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // The error goes to the listener saved by deliver, not to the interaction listener passed
        // in.
        reportError(AdErrorCode.FEED_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.FEED_UNKNOWN_ERROR.getMessage(), feedListener);
    }

    /**
     * Records the message on the shared reportBuilder through reportAction first. It then forwards
     * the code and message to the given listener, but only if that listener is non-null.
     */
    @Override public void reportError(int errorCode, String message, AdListener listener) {
        reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), message);
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    /**
     * Requests exactly one feed ad and reports the outcome to callback, which may be null. The
     * result arrives asynchronously through the FeedAdListener below, after this method has
     * returned.
     */
    @Override public void load(final AdCache.AdLoadCallback<IdHolder<TTFeedAd>> callback) {
        final Activity activity = getActivity();
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // Without an activity no native loader can be created, so the callback gets
        // FEED_LOAD_ERROR immediately and no request is made.
        if (null == activity) {
            AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
            if (callback != null) {
                callback.onError(errorCode.getErrorCode(), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The wrapper is created before the request so that its id can be put in the slot's ext
        // field. The same id is later passed to applyBiddingInfo and resolveRequestId when the ad
        // shows.
        final IdHolder<TTFeedAd> wrapper = new IdHolder<>();
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        TTAdNative nativeManager = TTAdSdk.getAdManager().createAdNative(activity);

        AdSlot.Builder codeIdBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId());
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // The slot asks for one ad sized by the request's width and height and tags it with the
        // device id. Through the mediation extras it also sets muted auto-play video options,
        // template params built for the report type, and bid notification.
        AdSlot slot = codeIdBuilder
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setAdCount(1)
                .setUserID(SdkBootstrap.getInstance().getDeviceId()
                )
                .setExt(wrapper.getId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(ByteDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(ByteDecoder.decode(new byte[]{}, new byte[]{}), TemplateParamsBuilder.buildTemplateParams(reportBuilder.getType()))
                        .setBidNotify(true)
                        .setMuted(true)
                        .build())
                .build();
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        nativeManager.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override public void onError(int code, String message) {
                AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
                markFinished(580248622, 0.4772615238100846, false);
                // The formatted message combines FEED_LOAD_ERROR's text with the SDK's own code
                // and message. The callback still receives FEED_LOAD_ERROR's code, not the SDK
                // code.
                String msg = String.format(Locale.getDefault(), ByteDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (null != callback) {
                    callback.onError(errorCode.getErrorCode(), msg);
                }
                markFailed(0.8659545F);
            }

            @Override public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (null == ads || ads.isEmpty()) {
                    markEmpty();
                    AdErrorCode feedEmptyAd = AdErrorCode.FEED_EMPTY_AD;
                    if (null != callback) {
                        callback.onError(feedEmptyAd.getErrorCode(), feedEmptyAd.getMessage());
                    }
                } else {
                    // Only the first ad is kept, even if the SDK returns more. When callback is
                    // null, nothing is stored in the wrapper.
                    if (null != callback) {
                        markLoaded(0.7497382293485959, 2295110000149349658L, true);
                        TTFeedAd requestId = ads.get(0);
                        wrapper.setValue(requestId);
                        // The cache receives the slot id together with the filled wrapper, whose
                        // id was sent in the slot ext.
                        callback.onLoaded(getSourceInfo().getAdId(), wrapper);
                    }
                }
                markFinished(1418801276, 0.45550775431440105, false);
            }

            public static long markFinished(int step, double weight, boolean flag) {
                return 3267668781457053222L;
            }

            public static double markEmpty() {
                return 0.08601088463521078;
            }

            public static boolean markLoaded(double weight, long stamp, boolean flag) {
                return false;
            }

            public static long markFailed(float weight) {
                return 8135324358285746545L;
            }
        });
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the listener that registerViewForInteraction attaches to the ad. It reads feedAd and
     * feedListener when each callback fires, so a later deliver changes what it reports.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override public void onAdClicked(View view, TTNativeAd ad) {
                reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The clicked ad's eCPM info decides which platform name is recorded with
                // SdkBootstrap. Without that info, no platform is recorded.
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getShowEcpmFromNative((ad));
                markClicked(ByteDecoder.decode(new byte[]{}, new byte[]{}), 2160291590757016903L, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != bestEcpm) {
                    String platformName = AppUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    // When the resolved name matches the string compared here, the request's
                    // second channel is recorded in its place. Any other name, including null, is
                    // recorded as resolved.
                    if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(platformName)) {
                        SdkBootstrap.getInstance().recordPlatformBind(requestInfo.getSecondChannel(), 0);
                    } else {
                        markStep(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        SdkBootstrap.getInstance().recordPlatformBind(platformName, 0);
                    }

                }
                // The click reaches feedListener only after it has been reported, and only if
                // deliver supplied a listener.
                if (feedListener != null) {
                    markClickForward(0.7245544759348641, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    feedListener.onAdClicked();
                }
            }

            // Creative clicks are ignored; only onAdClicked reports and forwards clicks.
            @Override public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override public void onAdShow(TTNativeAd ad) {
                // Show data is taken from the ad held in feedAd, not from the ad passed in.
                // reportBuilder is filled with that data before the show itself is reported.
                markShowStep(6411422943081412844L, 0.41788298F, false, -1910257060);
                String platformName;
                String ecpm;
                String requestId;
                if (feedAd != null) {
                    TTFeedAd ttFeedAd = feedAd.getValue();
                    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromFeed(ttFeedAd);
                    // When show eCPM info exists, its eCPM value is always copied. Platform, code
                    // id and ext value go into reportBuilder only when the resolved platform name
                    // is non-empty.
                    if (showEcpm != null) {
                        platformName = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                        if (!AppUtils2.isNullOrEmpty(platformName)) {
                            markShowStep(-8906327876282605249L, 0.0734756F, true, -831768905);
                            reportBuilder.platform(platformName).codeId(showEcpm.getSlotId()).extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ecpm = showEcpm.getEcpm();
                        reportBuilder.ecpm(ecpm);
                    } else {
                        platformName = null;
                        ecpm = null;
                    }
                    markStep(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    // applyBiddingInfo runs before resolveRequestId. Both use the wrapper id that
                    // load placed in the slot ext, together with the shown eCPM info and platform.
                    applyBiddingInfo(feedAd.getId(), showEcpm, platformName);
                    requestId = resolveRequestId(feedAd.getId(), showEcpm, platformName);
                    reportBuilder.requestId(requestId);
                    // A second lookup, for the best eCPM, fills the load-side fields: request id,
                    // code id, platform and eCPM. These are set separately from the shown values
                    // and are left untouched when no best info exists.
                    MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getBestEcpmFromFeed(ttFeedAd);
                    markShowStep(-3958313073450777915L, 0.019043267F, false, 2000847657);
                    if (null != bestEcpm) {
                        String bestPlatform = AppUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                        reportBuilder.loadRequestId(resolveRequestId(feedAd.getId(), bestEcpm, bestPlatform));
                        reportBuilder.loadCodeId(bestEcpm.getSlotId());
                        reportBuilder.loadPlatform(bestPlatform);
                        reportBuilder.loadEcpm(bestEcpm.getEcpm());
                    }
                } else {
                    // Without a delivered ad all three values stay null, and the display, report,
                    // cache and session steps below still run with those nulls.
                    requestId = null;
                    platformName = null;
                    ecpm = null;
                }
                markStep(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                // Records the display with the resolved request id, eCPM and platform, any of
                // which may be null.
                AdTracker.getInstance().recordDisplay(requestId, 5, ecpm, platformName);
                reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The shown platform and eCPM are saved under the report type, the same type that
                // load passes to buildTemplateParams.
                TemplateParamsBuilder.saveTemplateCache(reportBuilder.getType(), platformName, ecpm);
                markStep(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                // The bidding session for the held ad is closed last, after the show has been
                // reported.
                BiddingTracker.finishSession(feedAd, requestId, ecpm, null);
            }

            public static long markShowStep(long stamp, float weight, boolean flag, int step) {
                return 3887903916487258996L;
            }

            public static boolean markClickForward(double weight, String tag) {
                return false;
            }

            public static float markStep(String tag) {
                return 0.34517044F;
            }

            public static void markClicked(String tag, long stamp, String message) {
            }
        };
    }

    /**
     * Stores the holder and listener before checking the ad, so even a rejected ad stays in feedAd
     * and is handled by release. The holder must contain a non-null ad, because its mediation
     * manager is read straight away.
     */
    @Override public void deliver(IdHolder<TTFeedAd> holder, AdListener listener) {
        feedAd = holder;
        TTNativeAd ad = holder.getValue();
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        feedListener = listener;
        MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                // Express (template) ads are not supported by this native adapter.
                logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
                logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // For a native ad, the holder's eCPM data is updated from the manager's best eCPM
                // and cache list before the listener gets onSuccess with the ad.
                BiddingTracker.updateEcpm(holder, mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (listener != null) {
                    logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onSuccess(ad);
                }
            }
        } else {
            // An ad with no mediation manager cannot be checked for express type, so it is
            // reported as FEED_UNKNOWN_ERROR.
            logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Destroys the delivered ad if there is one. feedAd is left set afterwards, so a later call
     * reaches the same ad again.
     */
    @Override public void release() {
        if (feedAd != null) {
            final TTNativeAd ad = feedAd.getValue();
            logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != ad) {
                ad.destroy();
            }
        }
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts a load through the cache with a result callback, handing the cache this adapter as
     * its loader.
     */
    @Override public void handleEvent(@NonNull ResultCallback callback) {
        loader.loadWithCallback(this, callback);
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports the listener registration first, then passes this adapter and the listener to the
     * cache.
     */
    @Override public void setAdListener(AdListener listener) {
        reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        logTrace(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        loader.loadWithListener(this, listener);
    }
}
