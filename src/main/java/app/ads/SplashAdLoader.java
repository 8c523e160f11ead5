/*
 * Loads a splash ad through the TTAdSdk mediation layer, stores the rendered ad in an AdCache,
 * then attaches its view to a container and reports show, click and close events. handleEvent asks
 * the cache to load, which runs load(); on render success the ad goes into an IdHolder and back to
 * the cache callback. render and renderAnimated record the container and ask the cache to serve an
 * ad to deliver, which wires the ad's listeners and posts attachSplashView onto the container.
 * deliver therefore depends on renderAnimated having set a container first. The errored and shown
 * flags make error reporting and show reporting run at most once per instance.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdErrorCode;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdSwitches;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdHelper;

import java.util.Locale;
import java.util.Map;

import app.util.StringDecoder;

/**
 * 穿山甲开屏广告
 */
public class SplashAdLoader extends AdReporter implements AdRenderer, EventHandler, AdCache.AdLoader<IdHolder<CSJSplashAd>, DrawAdListener> {

    /**
     * Set by renderAnimated; deliver posts onto it and attachSplashView fills it with the splash
     * view.
     */
    private ViewGroup container;

    /**
     * Latched by handleError and never reset, so only the first load or render failure of this
     * instance reaches a callback.
     */
    private boolean errored;

    /**
     * Latched in onSplashAdShow so exposure is reported once even if the SDK calls show again.
     */
    private boolean shown;

    /**
     * Cache keyed by the source channel, ad type 1 and the ad id, with an empty string when the id
     * is null.
     */
    private final AdCache<IdHolder<CSJSplashAd>, DrawAdListener> mediationLoader;
    /**
     * Set in deliver from the cached holder; read by attachSplashView and destroy.
     */
    private CSJSplashAd splashAd;

    public SplashAdLoader(AdRequest adSlotConfig, AdInfo2 adContext, Activity activity) {
        super(adSlotConfig, adContext, activity, false);
        shown = false;
        // Later reporting steps keep mutating this one builder, so fields set at show time carry
        // into later click reports.
        reportBuilder = AdEventBuilder.create(adSlotConfig, 1, getSourceInfo());
        reportBuilder.extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
        mediationLoader = new AdCache<IdHolder<CSJSplashAd>, DrawAdListener>(
                getSourceInfo().getChannel(),
                1,
                getSourceInfo().getAdId() != null ? getSourceInfo().getAdId() : ""
        );
        // Uses the same ad type, 1, as the report builder and the cache key.
        requestInfo.setAdType(1);
    }

    /**
     * Builds a message from the error code's message plus the SDK's code and message, then passes
     * it to the callback with the app's own error code.
     */
    private void handleError(AdErrorCode errorCode, CSJAdError csjAdError, AdCache.AdLoadCallback<IdHolder<CSJSplashAd>> callback) {
        if (errored) {
            return;
        }
        errored = true;
        String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, new byte[] {}), errorCode.getMessage(), csjAdError.getCode(), csjAdError.getMsg());
        if (callback != null) {
            callback.onError(errorCode.getErrorCode(), errorMsg);

        }
    }

    /**
     * Frees the mediation manager only if deliver has already stored an ad.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
    }

    @Override
    public void reportError(int errorCode, String errorMsg, DrawAdListener listener) {
        reportAction(reportBuilder, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), errorMsg);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * 广告加载实现
     */
    @Override
    public void load(final AdCache.AdLoadCallback<IdHolder<CSJSplashAd>> callback) {
        // With no activity, a synthetic CSJAdError mirroring SPLASH_LOAD_ERROR goes through
        // handleError, so the errored latch still applies.
        final Activity activity = getActivity();
        if (activity == null) {
            handleError(AdErrorCode.SPLASH_LOAD_ERROR, new CSJAdError() {
                @Override
                public int getCode() {
                    return AdErrorCode.SPLASH_LOAD_ERROR.getErrorCode();
                }

                @Override
                public String getMsg() {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            }, callback);
            return;
        }
        final IdHolder<CSJSplashAd> holder = new IdHolder<CSJSplashAd>();
        // A configured size of 0 means full screen: on a 1080-pixel-wide screen, a width of 0
        // becomes 1080, while a nonzero width is kept.
        int adWidth = adConfig.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(activity) : adConfig.getAdWidth();
        int adHeight = adConfig.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(activity) : adConfig.getAdHeight();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        // Unmuted at full volume; template parameters are keyed by the report type, and the shake
        // button follows the config.
        builder.setMuted(false)
               .setVolume(1f)
               .setExtraObject(StringDecoder.decode(new byte[] {}, new byte[] {}), TemplateParamsBuilder.buildTemplateParams(reportBuilder.getType()))
               .setBidNotify(true)
               .setSplashShakeButton(adConfig.isSplashShakeBtn());

        // Bottom-code request info is added only when both the saved platform id and the bottom
        // code id are non-empty; the code id is read only when a config exists and its
        // force-waterfall flag is not 1.
        String savePlatform = AdSelector.getPlatformId(StringDecoder.decode(new byte[] {}, new byte[] {}));
        AdConfig config = SdkBootstrap.getInstance().getModel();
        String bottomCodeId = null;
        if (config != null && config.getIsForceWaterfall() != 1) {
            AdSwitches bottomConfig = config.getCsj_unEnable();
            if (bottomConfig != null) {
                bottomCodeId = bottomConfig.getSplashBottomCode();
            }
        }
        if (!TextUtils.isEmpty(savePlatform) && !TextUtils.isEmpty(bottomCodeId)) {
            builder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), bottomCodeId, savePlatform, null) {});
        }
        // The holder's id goes into the slot ext; deliver later uses the same id for bidding and
        // request-id lookups.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())    //穿山甲代码位ID
                .setImageAcceptedSize(adWidth, adHeight)
                .setUserID(SdkBootstrap.getInstance().getDeviceId())//用户id
                .setMediationAdSlot(builder.build())// 设置mediation流量分配信息
                .setExt(holder.getId())
                .build();

        // Load success is ignored; the ad reaches the cache only from onSplashRenderSuccess, and
        // both failure paths share the errored latch.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                handleError(AdErrorCode.SPLASH_LOAD_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                handleError(AdErrorCode.SPLASH_RENDER_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null callback the ad is neither stored in the holder nor passed on.
                if (callback != null) {
                    holder.setValue(ad);
                    callback.onLoaded(getSourceInfo().getAdId(), holder);
                }
            }
        }, 3500);
    }

    /**
     * 驱动广告加载
     */
    @Override
    public void handleEvent(@NonNull ResultCallback callback) {
        // Hands this loader and the callback to the cache, which decides whether to call load.
        mediationLoader.loadWithCallback(this, callback);
    }

    /**
     * 渲染广告到指定容器
     *
     * @param container 显示广告的容器View
     * @param handler   广告交互回调
     */
    @Override
    public void render(ViewGroup container, @NonNull DrawAdListener handler) {
        // Same as renderAnimated with setVisibility false, which closes the cache before asking it
        // for an ad.
        renderAnimated(container, handler, false);
    }

    /**
     *
     * @param container 显示广告的容器View
     * @param handler 广告交互回调
     */
    @Override
    public void renderAnimated(ViewGroup container, @NonNull DrawAdListener handler, boolean setVisibility) {
        // The render action is reported before the container is checked, so it is recorded even
        // for a null container.
        reportAction(reportBuilder, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        this.container = container;
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
        // With setVisibility true, the cache is left open before the ad is requested from it.
        if (!setVisibility) {
            mediationLoader.close();
        }
        // Asks the cache to serve an ad to this loader for the given handler.
        mediationLoader.loadWithListener(this, handler);
    }

    @Override
    public void deliver(final IdHolder<CSJSplashAd> holder, final DrawAdListener listener) {
        // An empty holder is reported as an unknown splash error, and the method returns before
        // any listener is set or any view is attached.
        this.splashAd = holder.getValue();
        if (splashAd == null) {
            reportError(AdErrorCode.SPLASH_UNKNOWN_ERROR.getErrorCode(),AdErrorCode.SPLASH_UNKNOWN_ERROR.getMessage(),listener);
            return;
        }

        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            // Records the best eCPM and the mediation cache list before the ad is shown.
            BiddingTracker.updateEcpm(holder, mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (shown) {
                    return;
                }
                shown = true;
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromSplash(csjSplashAd);
                String platform = null;
                String slotId = null;
                String ecpm = null;
                // Without show eCPM info, platform, slotId and ecpm stay null and still flow into
                // request-id resolution, setRequestInfo and the trackers.
                if (showEcpm != null) {
                    platform = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    slotId = showEcpm.getSlotId();
                    // Platform and code id are overwritten only for a non-empty resolved platform,
                    // while ecpm is written whenever show info exists.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(slotId).extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                    ecpm = showEcpm.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                applyBiddingInfo(holder.getId(), showEcpm, platform);
                String requestId = resolveRequestId(holder.getId(), showEcpm, platform);
                reportBuilder.requestId(requestId);

                // The load fields describe the best bid, which can differ from the ad actually
                // shown.
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getBestEcpmFromSplash(csjSplashAd);
                if (bestEcpm != null) {
                    String bestChannel = AppUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    reportBuilder.loadRequestId(resolveRequestId(holder.getId(), bestEcpm, bestChannel))
                                 .loadCodeId(bestEcpm.getSlotId())
                                 .loadPlatform(bestChannel)
                                 .loadEcpm(bestEcpm.getEcpm());
                }
                setRequestInfo(requestId, slotId, ecpm, platform);
                Map<String, Object> collectInfo = AdHelper.buildViewParams(csjSplashAd.getSplashView(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(collectInfo);

                AdEventTracker.getInstance().recordDisplay(requestId, 3, ecpm, platform);
                reportAction(reportBuilder, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                TemplateParamsBuilder.saveTemplateCache(reportBuilder.getType(), platform, ecpm);
                // Tracking, reporting, template caching and session finishing all run before the
                // listener hears of the exposure.
                BiddingTracker.finishSession(holder, requestId, ecpm, collectInfo);
                if (listener != null) {
                    listener.onAdExposed(requestInfo);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                if (listener != null) {
                    // A close is passed on as a render change to false, together with the shared
                    // request info.
                    listener.onRenderChanged(false, requestInfo);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                // The click recomputes the platform and request id from the show eCPM instead of
                // reusing values from onSplashAdShow.
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromSplash(csjSplashAd);
                String platform = null;
                if (showEcpm != null) {
                    platform = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }

                String requestId = resolveRequestId(holder.getId(), showEcpm, platform);
                AdEventTracker.getInstance().recordClick(requestId, 3, platform);
                reportAction(reportBuilder, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // When the platform equals the decoded name, the bind is recorded against the
                // request info's second channel instead of the platform.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(platform)) {
                    SdkBootstrap.getInstance().recordPlatformBind(requestInfo.getSecondChannel(), 1);
                } else {
                    SdkBootstrap.getInstance().recordPlatformBind(platform, 1);
                }
                if (listener != null) {
                    listener.onAdClicked(requestInfo);
                }
            }
        });

        // Runs the attach later through the container's message queue on the UI thread.
        container.post(() -> attachSplashView(listener));
    }

    private void attachSplashView(DrawAdListener listener) {
        // Attaches only when both the window and the container are visible; otherwise it reports
        // SPLASH_CONTAINER_INVISIBLE and adds nothing.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                // A View can have only one parent, so the splash view is detached first; otherwise
                // addView would throw IllegalStateException.
                ViewParent parent = splashView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }
                // Clears earlier children so the container holds only this splash view.
                container.removeAllViews();
                container.addView(splashView);// 添加广告视图
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            reportError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
        }
    }
}
