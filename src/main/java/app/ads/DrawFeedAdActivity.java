/*
 * Fetches one draw feed ad through the TTAdSdk mediation layer, renders it as an express ad into a
 * caller-supplied container and reports load, exposure, click and error events. A page attach
 * stores the container and hands this object, as loader, to an AdCache built for ad type 6. Here
 * load requests one ad and returns it in an IdHolder, and deliver keeps that holder in adHolder
 * and starts rendering. The render listener then moves the ad view into the container. Its show
 * and click callbacks read the holder id and ecpm data to fill the shared reportBuilder and
 * requestInfo before they notify the DrawAdListener.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdErrorCode;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import util.StringDecoder2;

/**
 * Loads draw feed ads through the mediation SDK and renders them into a container.
 */
public class DrawFeedAdActivity extends AdReporter implements PageContainer, EventHandler,
        AdCache.AdLoader<IdHolder<TTDrawFeedAd>, DrawAdListener> {
    /**
     * Built from channel, ad type 6 and ad id; receives this object as loader in
     * attachPageAnimated and handleEvent.
     */
    private final AdCache<IdHolder<TTDrawFeedAd>, DrawAdListener> presenter;
    /**
     * Target for the rendered ad view; assigned in attachPageAnimated and read by the render and
     * show callbacks, so it must be set before a render succeeds.
     */
    private ViewGroup container;
    /**
     * Holder last passed to deliver; show and click callbacks read its id when they fire, so they
     * use whichever holder was stored most recently.
     */
    private IdHolder<TTDrawFeedAd> adHolder;

    public DrawFeedAdActivity(AdRequest config, AdInfo2 sourceInfo, Activity activity) {
        super(config, sourceInfo, activity, false);
        (reportBuilder = AdEventBuilder.create(config, 6, getSourceInfo()))
                .extValue(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null ad id is mapped to an empty string, so the cache is never built with a null id.
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        if (adId == null) adId = "";
        presenter = new AdCache<>(channel, 6, adId);

        // Type 6 is used throughout: the report builder, the cache, requestInfo and the tracker
        // calls.
        requestInfo.setAdType(6);
    }

    /**
     * The ad and listener are captured, so every callback refers to the ad that was delivered with
     * them.
     */
    private MediationExpressRenderListener createRenderListener(final TTDrawFeedAd ad, final DrawAdListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdShow() {
                AdSelector.addAdView(container);
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromFeed(ad);
                String slotId = null;
                String sdkName = null;
                String ecpm = null;
                // Without show ecpm data, slotId, sdkName and ecpm stay null and are still passed
                // to the bidding, request info and tracker calls below.
                if (showEcpm != null) {
                    slotId = showEcpm.getSlotId();
                    sdkName = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform and code id are overwritten only for a non-empty channel name,
                    // while the ecpm is recorded whenever ecpm data exists.
                    if (!AppUtils2.isNullOrEmpty(sdkName)) {
                        reportBuilder.platform(sdkName)
                                .codeId(slotId)
                                .extValue(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    ecpm = showEcpm.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                applyBiddingInfo(adHolder.getId(), showEcpm, sdkName);
                // The request id combines the holder id, which load also put into the slot ext,
                // with the show ecpm data and channel.
                final String requestId = resolveRequestId(adHolder.getId(), showEcpm, sdkName);
                reportBuilder.requestId(requestId);

                // The best loaded ecpm fills the separate load fields, with its own channel and
                // request id resolved the same way as for the show.
                final MediationAdEcpmInfo loadEcpm = AdEcpmUtils.getBestEcpmFromFeed(ad);
                if (loadEcpm != null) {
                    final String loadSdkName = AppUtils2.resolveChannel(loadEcpm.getSdkName(), loadEcpm.getCustomSdkName());
                    final String loadRequestId = resolveRequestId(adHolder.getId(), loadEcpm, loadSdkName);
                    reportBuilder.loadRequestId(loadRequestId)
                            .loadCodeId(loadEcpm.getSlotId())
                            .loadPlatform(loadSdkName)
                            .loadEcpm(loadEcpm.getEcpm());
                }

                // requestInfo is filled before the listener is told, since onAdExposed receives
                // that object.
                setRequestInfo(requestId, slotId, ecpm, sdkName);
                AdEventTracker.getInstance().recordDisplay(requestId, 6, ecpm, sdkName);
                reportAction(reportBuilder, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                TemplateParamsBuilder.saveTemplateCache(reportBuilder.getType(), sdkName, ecpm);
                // Closes the holder's bidding session with the shown request id and ecpm.
                BiddingTracker.finishSession(adHolder, requestId, ecpm, null);

                if (listener != null) listener.onAdExposed(requestInfo);
            }

            @Override
            public void onAdClick() {
                String requestId = null;
                String sdkName = null;
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromFeed(ad);
                if (showEcpm != null) {
                    sdkName = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }
                // Resolved even without show ecpm data; ecpm info and sdkName are then passed as
                // null.
                requestId = resolveRequestId(adHolder.getId(), showEcpm, sdkName);
                AdEventTracker.getInstance().recordClick(requestId, 6, sdkName);
                reportAction(reportBuilder, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), "");

                // When the channel equals a fixed decoded name, the bind is recorded against the
                // second channel from requestInfo; a null sdkName fails this test and is passed on
                // as is.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(sdkName)) {
                    SdkBootstrap.getInstance().recordPlatformBind(requestInfo.getSecondChannel(), 6);
                } else {
                    SdkBootstrap.getInstance().recordPlatformBind(sdkName, 6);
                }

                if (listener != null) listener.onAdClicked(requestInfo);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures go only to the listener; the SDK code and message are folded
                // into the formatted text, while the error code stays fixed.
                AdErrorCode error = AdErrorCode.DRAW_RENDER_FAILED;
                String message = String.format(Locale.getDefault(), StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                if (listener != null) listener.onError(error.getErrorCode(), message);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                // A view can have only one parent, and addView throws if the child is still
                // attached, so the ad view is detached first; a null ad view leaves the container
                // untouched.
                View adView = ad.getAdView();
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }

                    container.removeAllViews();
                    container.addView(adView);
                }
            }
        };
    }

    @Override
    public void deliver(IdHolder<TTDrawFeedAd> holder, DrawAdListener listener) {
        // Stored before any check, so the render callbacks always use the holder of the latest
        // delivery.
        adHolder = holder;
        TTDrawFeedAd ad = holder.getValue();
        // An empty holder is reported as an unknown error and nothing is rendered.
        if (ad == null) {
            AdErrorCode error = AdErrorCode.DRAW_UNKNOWN_ERROR;
            reportError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationNativeManager manager = ad.getMediationManager();
        if (manager != null) {
            // Only express ads are rendered; the listener and ecpm data are set before render so
            // callbacks fired by render find them in place.
            if (manager.isExpress()) {
                ad.setExpressRenderListener(createRenderListener(ad, listener));
                BiddingTracker.updateEcpm(holder, manager.getBestEcpm(), manager.getCacheList());
                ad.render();
            } else {
                final MediationAdEcpmInfo info = manager.getBestEcpm();

                String ecpmInfo = "";
                // For slot s1, sdk a and custom name b the text is "s1 a b", appended directly
                // after the error message with no separator; with no ecpm data nothing is
                // appended.
                if (info != null) ecpmInfo = new StringBuilder()
                        .append(info.getSlotId())
                        .append(' ')
                        .append(info.getSdkName())
                        .append(' ')
                        .append(info.getCustomSdkName())
                        .toString();

                AdErrorCode error = AdErrorCode.DRAW_TYPE_ERROR;
                reportError(error.getErrorCode(), error.getMessage() + ecpmInfo, listener);
            }
        } else {
            AdErrorCode error = AdErrorCode.DRAW_UNKNOWN_ERROR;
            reportError(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    @Override
    public void reportError(int code, String msg, DrawAdListener listener) {
        // Every error is first reported through reportBuilder, then passed to the listener when
        // one is given.
        reportAction(reportBuilder, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), msg);

        if (listener != null) listener.onError(code, msg);
    }

    @Override
    public void load(AdCache.AdLoadCallback<IdHolder<TTDrawFeedAd>> callback) {
        Activity activity = getActivity();
        // Without an activity no request is made, and the callback, if any, receives a load error.
        if (activity == null) {
            AdErrorCode error = AdErrorCode.DRAW_LOAD_ERROR;
            if (callback != null) callback.onError(error.getErrorCode(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A fresh holder for each request; its id goes into the slot ext and later serves to
        // resolve request ids once the holder is delivered.
        final IdHolder<TTDrawFeedAd> holder = new IdHolder<>();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Requests one ad at the configured size, with extra options for muted autoplay video and
        // a download confirm policy, and with bid notification enabled.
        adNative.loadDrawFeedAd(new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setAdCount(1)
                .setExt(holder.getId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), new RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())
                        .setBidNotify(true)
                        .build())
                .setUserID(SdkBootstrap.getInstance().getDeviceId())
                .build(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode error = AdErrorCode.DRAW_LOAD_ERROR;
                // The SDK code and message are folded into the text, while the callback gets the
                // fixed load error code.
                message = String.format(Locale.getDefault(), StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);

                if (callback != null) {
                    callback.onError(error.getErrorCode(), message);
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // A null or empty list becomes an empty-ad error; otherwise only the first ad is
                // used, which matches the count of one requested.
                if (list == null || list.isEmpty()) {
                    AdErrorCode error = AdErrorCode.DRAW_EMPTY_AD;
                    if (callback != null) {
                        callback.onError(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    // With no callback the loaded ad is not stored in the holder and is dropped.
                    if (callback != null) {
                        TTDrawFeedAd value = list.get(0);
                        holder.setValue(value);
                        callback.onLoaded(getSourceInfo().getAdId(), holder);
                    }
                }
            }
        });
    }

    @Override
    public void attachPage(ViewGroup container, @NonNull DrawAdListener listener) {
        // The plain attach uses the animated path, which keeps the cache open.
        attachPageAnimated(container, listener, true);
    }

    @Override
    public void handleEvent(@NonNull ResultCallback callback) {
        // Loads through the cache with a result callback instead of a listener; no container is
        // stored here.
        presenter.loadWithCallback(this, callback);
    }

    @Override
    public void attachPageAnimated(ViewGroup container, @NonNull DrawAdListener listener, boolean animation) {
        // The container is stored before the cache is asked to load, because the render and show
        // callbacks write into it.
        reportAction(reportBuilder, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // When animation is off, the cache is closed before the new load starts with the listener.
        if (!animation) {
            presenter.close();
        }
        presenter.loadWithListener(this, listener);
    }
}
