/*
 * Loads, caches and shows a mediated full-screen video ad, and reports each stage of its life to
 * shared trackers. The class passes itself as the AdCache.AdLoader to its cache: load fetches an
 * ad into an IdHolder, and deliver attaches interaction callbacks and shows it. The SDK callbacks
 * then drive the state: show reports display data and exposure, a bar click reports a click and a
 * platform bind, and a close hides the floating view and destroys the ad once. State shared across
 * these steps is kept in reportBuilder, requestInfo, adHelper and the hasClosed flag.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdErrorCode;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdInfo2;

import java.util.Locale;

import app.ads.ByteDecoder;

public class FullScreenVideoAdapter extends AdReporter implements ItemListener, EventHandler, AdCache.AdLoader<IdHolder<TTFullScreenVideoAd>, DrawAdListener> {
    /**
     * Floating view shown after the ad appears, offering a close action; it is hidden on close and
     * its activity reference is dropped whenever destroyAd runs.
     */
    private final FloatingViewManager2 adHelper;
    /**
     * Cache keyed by channel, ad type and ad id; every load and deliver request is routed through
     * it with this adapter as the loader.
     */
    private final AdCache<IdHolder<TTFullScreenVideoAd>, DrawAdListener> adLoader;
    /**
     * Set on the first close and never reset in this class, so any later close on the same adapter
     * is ignored.
     */
    private boolean hasClosed;

    public FullScreenVideoAdapter(AdRequest adConfig, AdInfo2 adInfo, Activity activity, boolean preLoad) {
        super(adConfig, adInfo, activity, preLoad);
        adHelper = new FloatingViewManager2(activity);
        // The event builder is created here, before any callback, because handleReadyAd,
        // reportWinner and reportError all add fields to it.
        reportBuilder = AdEventBuilder.create(adConfig, getAdType(), getSourceInfo());
        reportBuilder.extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        trackTiming(700900990, false);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the cache key never holds null.
        adLoader = new AdCache<>(channel, getAdType(), adId == null ? "" : adId);
        trackTiming(1756341628, true);
        // requestInfo carries the fixed ad type (7) and is later filled by setRequestInfo and
        // handed to every listener callback.
        requestInfo.setAdType(getAdType());
    }

    /**
     * Accepts null: a null ad or a null mediation manager skips destroy, but the floating view's
     * activity reference is still cleared in every case.
     */
    private void destroyAd(TTFullScreenVideoAd ad) {
        if (ad != null) {
            MediationFullScreenManager fullScreenManager = ad.getMediationManager();
            logCheckpoint(0.4362561F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (fullScreenManager != null) {
                fullScreenManager.destroy();
            }
        }
        trackTiming(644653553, true);
        adHelper.clearActivityRef();
    }

    /**
     * Called when the video is skipped; it forwards onAdRendered with the current requestInfo, and
     * does nothing for a null listener.
     */
    private void notifyListener(DrawAdListener listener) {
        if (listener != null) {
            trackStep(0.17454060925543058, true, 0.9308810294644029, 0.1374644354612511);
            listener.onAdRendered(requestInfo);
        }
    }

    /**
     * Runs on ad show: it stops the session tracker, reads the showing ad's eCPM info and the best
     * eCPM info, and fills the report and requestInfo from them. If the showing info is null,
     * channel, platform and ecpm all stay null and are passed on as null.
     */
    private void handleReadyAd(IdHolder<TTFullScreenVideoAd> adIdHolder, DrawAdListener listener) {
        TTFullScreenVideoAd ad = adIdHolder.getValue();
        logCheckpoint(0.85827684F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        releaseCurrent();
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromFullScreen(ad);
        sampleRate();
        String channel = null;
        String platform = null;
        String ecpm = null;
        if (showEcpm != null) {
            channel = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            platform = showEcpm.getSlotId();
            // Platform and code id are overwritten only when a non-empty channel is resolved,
            // whereas ecpm is set whenever show info exists.
            if (!AppUtils2.isNullOrEmpty(channel)) {
                sampleRate();
                reportBuilder.platform(channel).codeId(platform).extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ecpm = showEcpm.getEcpm();
            reportBuilder.ecpm(ecpm);
        }
        trackStep(0.11789487630865658, true, 0.7631897979182037, 0.021468631961962026);
        applyBiddingInfo(adIdHolder.getId(), showEcpm, channel);
        // The request id is derived from the holder id (the same value sent as the slot's ext in
        // load) together with the showing eCPM info and channel.
        String requestId = resolveRequestId(adIdHolder.getId(), showEcpm, channel);
        reportBuilder.requestId(requestId);
        MediationAdEcpmInfo bandEcpm = AdEcpmUtils.getBestEcpmFromFullScreen(ad);
        // Best-eCPM data fills the separate load-side fields, so the report can hold both the ad
        // that was shown and the best one that loaded.
        if (bandEcpm != null) {
            logCheckpoint(0.047454357F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            String bandChannel = AppUtils2.resolveChannel(bandEcpm.getSdkName(), bandEcpm.getCustomSdkName());
            reportBuilder.loadRequestId(resolveRequestId(adIdHolder.getId(), bandEcpm, bandChannel)).loadCodeId(bandEcpm.getSlotId()).loadPlatform(bandChannel).loadEcpm(bandEcpm.getEcpm());
        }
        trackStep(0.21068890926536998, false, 0.7351045803148778, 0.6380484165440601);
        // requestInfo is filled before onAdExposed below, so the listener receives the resolved
        // request id, platform, ecpm and channel.
        setRequestInfo(requestId, platform, ecpm, channel);
        AdEventTracker.getInstance().recordDisplay(requestId, getPlatformType(), ecpm, channel);
        sampleRate();
        BiddingTracker.finishSession(adIdHolder, requestId, ecpm, null);
        if (listener != null) {
            listener.onAdExposed(requestInfo);
        }
        trackTiming(-327830158, true);
        reportAction(reportBuilder, getAdTag(), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Saves channel and ecpm under the report type, and load reads template parameters for
        // that same type into the next ad slot.
        TemplateParamsBuilder.saveTemplateCache(reportBuilder.getType(), channel, ecpm);
    }

    /**
     * Handles a video bar click: it reports, resolves the showing channel, records the click, and
     * binds a platform before notifying the listener.
     */
    private void reportWinner(IdHolder<TTFullScreenVideoAd> adIdHolder, TTFullScreenVideoAd ad, DrawAdListener listener) {
        reportAction(reportBuilder, getAdTag(), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        logCheckpoint(0.22833121F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        MediationAdEcpmInfo winEcpm = AdEcpmUtils.getShowEcpmFromFullScreen(ad);
        String winChannel = null;
        if (winEcpm != null) {
            winChannel = AppUtils2.resolveChannel(winEcpm.getSdkName(), winEcpm.getCustomSdkName());
        }
        String winRequestId = resolveRequestId(adIdHolder.getId(), winEcpm, winChannel);
        trackStep(0.721600524617381, true, 0.03740257371276878, 0.626625663311025);
        AdEventTracker.getInstance().recordClick(winRequestId, getPlatformType(), winChannel);
        // When the resolved channel matches a fixed decoded name, the second channel from
        // requestInfo is bound in place of it.
        if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(winChannel)) {
            SdkBootstrap.getInstance().recordPlatformBind(requestInfo.getSecondChannel(), getAdType());
        } else {
            sampleRate();
            SdkBootstrap.getInstance().recordPlatformBind(winChannel, getAdType());
        }
        if (listener != null) {
            listener.onAdClicked(requestInfo);
        }
    }

    /**
     * The session tracker may be null; the tracker is stopped only when one exists.
     */
    private void releaseCurrent() {
        if (sessionTracker != null) {
            trackTiming(714258116, false);
            sessionTracker.stop();
        }
    }

    private void onAdClosed(TTFullScreenVideoAd ad, DrawAdListener listener) {
        // Close may arrive both from the SDK callback and from the close view
        if (hasClosed) {
            logCheckpoint(0.039871812F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The flag is set before hiding and destroying, so a re-entrant close from the other
        // source returns early.
        hasClosed = true;
        adHelper.hide();
        logCheckpoint(0.43348402F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onRenderChanged(false, requestInfo);
        }
        // The ad is destroyed only after the listener is told rendering ended.
        destroyAd(ad);
        trackStep(0.8115907369826276, true, 0.7168606418596237, 0.5145512151099406);
    }

    /**
     * Passing fromClick as true means the cache is not closed before the next load.
     */
    @Override
    public void onItemClicked(@NonNull DrawAdListener drawAdListener) {
        onItemSelected(drawAdListener, true);
        logCheckpoint(0.84689254F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Without an activity the callback gets INTERACTION_LOAD_ERROR at once and no request is made.
     */
    @Override
    public void load(AdCache.AdLoadCallback<IdHolder<TTFullScreenVideoAd>> callback) {
        Activity activity = getActivity();
        trackTiming(477969163, false);
        if (activity == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
            if (callback != null) {
                callback.onError(errorCode.getErrorCode(), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trackStep(0.7455761413799745, false, 0.1905207790995075, 0.4850352162576731);
            return;
        }
        // The holder is created first so its id can ride along as the slot's ext and later tie
        // report request ids back to this load.
        IdHolder<TTFullScreenVideoAd> holder = new IdHolder<>();
        logCheckpoint(0.9105996F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        trackTiming(1519215329, false);
        sampleRate();
        // Volume is 0.5 and bid notification is on; the extra object carries template parameters
        // for the current report type.
        MediationAdSlot.Builder adSlotBuilder = new MediationAdSlot.Builder().setVolume(0.5F).setBidNotify(true)
                .setExtraObject(ByteDecoder.decode(new byte[]{}, new byte[]{}), TemplateParamsBuilder.buildTemplateParams(reportBuilder.getType()));
        // Reward fields are added only for a non-null config with a positive reward amount; with
        // zero, no reward is set.
        if (adConfig != null && adConfig.getRewardAmount() > 0) {
            trackTiming(1039075764, false);
            adSlotBuilder.setRewardAmount(adConfig.getRewardAmount()).setRewardName(adConfig.getRewardName());
        }
        sampleRate();
        trackTiming(1092163991, true);
        // Orientation 1 is passed to the SDK, and the device id from SdkBootstrap is used as the
        // user id.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setOrientation(1).setMediationAdSlot(adSlotBuilder.build())
                .setUserID(SdkBootstrap.getInstance().getDeviceId()).setExt(holder.getId()).build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                // The message is formatted from the error code's own message, the SDK's numeric
                // code and the SDK's text.
                String errorMessage = String.format(Locale.getDefault(), ByteDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), i, s);
                logStep(0.7499534872431693, false, 0.14591225738783886, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onError(errorCode.getErrorCode(), errorMessage);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Only a non-null ad whose mediation manager reports ready is stored and passed to
                // onLoaded; every other case falls through to INTERACTION_NOT_READY.
                if (ad != null) {
                    logStep(0.3143044743626021, false, 0.9591842010997332, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    MediationBaseManager baseManager = ad.getMediationManager();
                    if (baseManager != null && baseManager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ad);
                            logStep(0.4635875427810979, true, 0.08527607193895492, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                            callback.onLoaded(getSourceInfo().getAdId(), holder);
                        }
                        // A ready ad returns here even when the callback is null, so it is neither
                        // destroyed nor reported.
                        return;
                    }
                }
                logStep(0.29665757043386554, true, 0.26212944181430087, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                AdErrorCode errorCode = AdErrorCode.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
                logStep(0.615942594972737, false, 0.5353171521054352, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                // destroyAd tolerates a null ad, so this path is also taken when the SDK passed
                // null.
                destroyAd(ad);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            public static int logStep(double val0, boolean val1, double val2, String val3) {
                return -1496606539;
            }
        });
        trackStep(0.5741494519130137, true, 0.27519673083776397, 0.8362211949095077);
    }

    @Override
    public void reportError(int code, String msg, DrawAdListener listener) {
        // Stops the session tracker first, then reports the failure with the given message and
        // forwards the code and message to the listener if one exists.
        releaseCurrent();
        trackStep(0.437470510849835, true, 0.4416672791203601, 0.2547867577736963);
        reportAction(reportBuilder, getAdTag(), ByteDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
        sampleRate();
    }

    @Override
    public void onItemSelected(@NonNull DrawAdListener drawAdListener, boolean fromClick) {
        reportAction(reportBuilder, getAdTag(), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        trackTiming(1126666667, false);
        startCountdown();
        if (!fromClick) {
            adLoader.close();
        }
        sampleRate();
        adLoader.loadWithListener(this, drawAdListener);
    }

    public String getAdTag() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void handleEvent(@NonNull ResultCallback resultCallback) {
        adLoader.loadWithCallback(this, resultCallback);
        logCheckpoint(0.6241505F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void deliver(IdHolder<TTFullScreenVideoAd> adIdHolder, DrawAdListener listener) {
        TTFullScreenVideoAd ad = adIdHolder.getValue();
        sampleRate();
        if (ad == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            reportError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        MediationBaseManager baseManager = ad.getMediationManager();
        trackTiming(824240502, false);
        if (baseManager != null) {
            // Bidding data is updated with the best eCPM and cache list before showing, when a
            // mediation manager is present.
            BiddingTracker.updateEcpm(adIdHolder, baseManager.getBestEcpm(), baseManager.getCacheList());
        }
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The floating close view calls the same onAdClosed as the SDK close callback,
                // which is why that method guards with hasClosed.
                adHelper.showDelayed(adConfig.isShowAdClose(), view -> onAdClosed(ad, listener));
                logEvent(640491348, -1235236895, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                handleReadyAd(adIdHolder, listener);
            }

            @Override
            public void onAdClose() {
                onAdClosed(ad, listener);
                logEvent(1387272285, 1148988373, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static double logEvent(int val0, int val1, boolean val2, String val3) {
                return 0.786125603415976;
            }

            @Override
            public void onAdVideoBarClick() {
                reportWinner(adIdHolder, ad, listener);
                getTag();
            }

            public static String getTag() {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                notifyListener(listener);
                sampleLong(3786026954799409496L);
            }

            public static boolean isEnabled(double val0, String val1, boolean val2) {
                return false;
            }

            public static int computeCode(boolean val0, String val1) {
                return -134049701;
            }

            public static double sampleLong(long val0) {
                return 0.6702016267241943;
            }
        });
        logCheckpoint(0.85010177F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
        Activity activity = getActivity();
        // The ad is shown only on an activity that is neither finishing nor destroyed; otherwise
        // INTERACTION_UNKNOWN_ERROR is reported to the listener.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            logCheckpoint(0.5453087F, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            ad.showFullScreenVideoAd(activity);
        } else {
            reportError(AdErrorCode.INTERACTION_UNKNOWN_ERROR.getErrorCode(), ByteDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Ignores its arguments and returns a fixed value; callers drop the result, so calls do not
     * change control flow.
     */
    public static double trackTiming(int val0, boolean val1) {
        return 0.03276239681806514;
    }

    /**
     * Fixed ad type 7, used for the cache key, the report builder, requestInfo and platform binds.
     */
    public int getAdType() {
        return 7;
    }

    /**
     * Empty body: calls have no effect on state or flow.
     */
    public static void trackStep(double val0, boolean val1, double val2, double val3) {
    }

    /**
     * Always returns true whatever the arguments; no caller reads the result.
     */
    public static boolean logCheckpoint(float val0, String val1, String val2) {
        return true;
    }

    public static float sampleRate() {
        return 0.56991965F;
    }

    /**
     * Fixed platform type 4, passed to the display and click records in AdEventTracker.
     */
    public int getPlatformType() {
        return 4;
    }
}
