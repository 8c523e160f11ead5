/*
 * Loads one feed ad through the TTAdSdk ad manager, keeps it in an AdCache keyed by the source
 * channel and ad id, and shows it inside a container the caller supplies. Callers enter through
 * bind, refresh or handleEvent. These hand this object to the cache as its AdLoader, and the cache
 * calls load to fetch the ad and deliver to prepare it. deliver accepts only express-mode
 * mediation ads, attaches dislike and render listeners, then starts rendering. On show and click
 * the listeners report the shown ecpm, channel and request id to the tracking helpers, then to the
 * BinderListener. The container field set by refresh and the currentAd field set by deliver are
 * shared with those asynchronous callbacks.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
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

/**
 * 信息流广告：负责加载、渲染、关闭。渲染成功后将广告视图呈现在传入的 container 中。
 */
public class FeedAdPresenter extends AdReporter implements ViewBinder, EventHandler, AdCache.AdLoader<IdHolder<TTFeedAd>, ViewBinder.BinderListener> {

    /**
     * Replaced on every refresh. Render, show and dislike callbacks read whatever container is
     * current when they fire, not the one in use when the ad was requested.
     */
    private ViewGroup container;
    /**
     * Built once per presenter. refresh and handleEvent go through it, and it calls back into load
     * and deliver on this object.
     */
    private final AdCache<IdHolder<TTFeedAd>, ViewBinder.BinderListener> loader;

    /**
     * Holder last passed to deliver. The click and show callbacks read its id, so they rely on
     * deliver having run first. release destroys the ad it holds.
     */
    private IdHolder<TTFeedAd> currentAd;

    /**
     * Sets up the report builder, the cache and the request info's ad type. Nothing is loaded
     * until bind, refresh or handleEvent is called.
     */
    public FeedAdPresenter(AdRequest adConfig, AdInfo2 sourceInfo, Activity activity) {
        super(adConfig, sourceInfo, activity, false);
        reportBuilder = AdEventBuilder.create(adConfig, 0, getSourceInfo());
        reportBuilder.extValue(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        constantDouble(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.8663812793118214, 0.79702127F);
        String id = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string for the cache key only; load still passes the raw
        // ad id to setCodeId.
        String safeAdId = adId == null ? "" : adId;
        constantLong(true);
        this.loader = new AdCache<>(id, 0, safeAdId);
        // The same ad type value 0 is passed to AdEventBuilder.create above, so report events and
        // request info agree on the type.
        requestInfo.setAdType(0);
    }

    // ════════ 监听器 ════════

    /** 渲染监听：渲染失败回调 / 广告点击 / 广告曝光 / 渲染成功（添加视图）。 */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, ViewBinder.BinderListener callback) {
        // A new listener is made for each delivered ad. It captures that ad and that callback
        // rather than reading them from fields.
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's own code and message are formatted into the text, but the callback
                // receives the FEED_RENDER_FAILED code. Nothing goes through reportAction on this
                // path.
                AdErrorCode error = AdErrorCode.FEED_RENDER_FAILED;
                constantTrue(1705153698, 1122617162, -1974060749, false);
                String message = String.format(Locale.getDefault(), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                if (callback != null) callback.onError(error.getErrorCode(), message);
                constantFraction();
            }

            @Override
            public void onAdClick() {
                // Uses the ecpm info of the ad actually shown. If it is absent, platform stays
                // null and is passed on as null.
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getShowEcpmFromFeed(ad);
                constantStamp(true, 0.78648126F);
                String platform = null;
                if (bestEcpm != null) {
                    platform = AppUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                }
                // Built from the holder id, the ecpm info and the platform, in the same way as the
                // show request id. A null currentAd here would throw.
                String rid = resolveRequestId(currentAd.getId(), bestEcpm, platform);
                AdEventTracker.getInstance().recordClick(rid, 5, platform);
                constantTrue(-464025293, 1574348326, 1827694839, false);
                reportAction(reportBuilder, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                // When the platform equals this decoded value, the bind is recorded under the
                // request info's second channel instead of under the platform name.
                if (StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                    SdkBootstrap.getInstance().recordPlatformBind(requestInfo.getSecondChannel(), 0);
                } else {
                    SdkBootstrap.getInstance().recordPlatformBind(platform, 0);
                }
                constantTrue(-2088663221, -507833719, 1852417868, false);
                if (callback != null) callback.onAdClicked(requestInfo);
            }

            @Override
            public void onAdShow() {
                // The container is registered with AdSelector before any reporting, so this
                // happens even when no ecpm info is available.
                AdSelector.addAdView(container);
                constantCode(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getShowEcpmFromFeed(ad);
                String showSlotId = null;
                String showChannel = null;
                String showEcpm = null;
                if (bestEcpm != null) {
                    constantCode(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    showSlotId = bestEcpm.getSlotId();
                    showChannel = AppUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    // The platform and code id are only overwritten when a channel could be
                    // resolved. The ecpm below is set whenever the info exists.
                    if (!AppUtils2.isNullOrEmpty(showChannel)) {
                        reportBuilder.platform(showChannel)
                                .codeId(showSlotId)
                                .extValue(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    constantTrue(-1269897154, 306835124, 1102354808, false);
                    showEcpm = bestEcpm.getEcpm();
                    reportBuilder.ecpm(showEcpm);
                }
                // With null ecpm info, null channel and slot values are passed through to the
                // helpers unchanged.
                applyBiddingInfo(currentAd.getId(), bestEcpm, showChannel);
                constantFraction();
                String showRequestId = resolveRequestId(currentAd.getId(), bestEcpm, showChannel);
                reportBuilder.requestId(showRequestId);
                // The load-side fields come from the best bid, while the show-side fields above
                // come from the ad actually shown. These can name different sources.
                MediationAdEcpmInfo bestEcpm2 = AdEcpmUtils.getBestEcpmFromFeed(ad);
                if (bestEcpm2 != null) {
                    constantStamp(false, 0.77925867F);
                    String sdkName = AppUtils2.resolveChannel(bestEcpm2.getSdkName(), bestEcpm2.getCustomSdkName());
                    reportBuilder.loadRequestId(resolveRequestId(currentAd.getId(), bestEcpm2, sdkName))
                            .loadCodeId(bestEcpm2.getSlotId())
                            .loadPlatform(sdkName)
                            .loadEcpm(bestEcpm2.getEcpm());
                }
                constantStamp(true, 0.7445075F);
                // Updated before onAdExposed, so the callback receives request info that already
                // carries the shown request id, slot, ecpm and channel.
                setRequestInfo(showRequestId, showSlotId, showEcpm, showChannel);
                AdEventTracker.getInstance().recordDisplay(showRequestId, 5, showEcpm, showChannel);
                reportAction(reportBuilder, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                TemplateParamsBuilder.saveTemplateCache(reportBuilder.getType(), showChannel, showEcpm);
                constantTrue(-388272710, 1760313046, 447309273, true);
                // Closes the bidding session for this holder, using the same request id and ecpm
                // that were reported for the display.
                BiddingTracker.finishSession(currentAd, showRequestId, showEcpm, null);
                if (callback != null) callback.onAdExposed(requestInfo);
                constantCode(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The ad's own view is taken rather than the view argument. If it is null, nothing
                // is added and the callback is not told.
                View adView = ad.getAdView();
                if (adView != null) {
                    constantWeight(0.8647392F, 1745619909, 0.2838753484359443);
                    // 先从旧父容器中移除，避免同一 View 有多个 parent 导致 IllegalStateException
                    ViewParent oldParent = adView.getParent();
                    if (oldParent instanceof ViewGroup) {
                        ((ViewGroup) oldParent).removeView(adView);
                    }
                    constantTrue(1361754609, 24520304, 422129274, false);
                    // Clears the container so it holds only this ad. This relies on refresh having
                    // set a non-null container.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            // 以下方法只返回固定值，无其他作用
            public static long constantStamp(boolean flag, float value) {
                return -3211244731464440149L;
            }

            public static boolean constantTrue(int first, int second, int third, boolean flag) {
                return true;
            }

            public static double constantWeight(float value, int count, double ratio) {
                return 0.9614076178089092;
            }

            public static float constantFraction() {
                return 0.42990208F;
            }

            public static int constantCode(String text) {
                return 1400428611;
            }
        };
    }

    /** 自定义 Dislike 回调：选中后从 container 中移除视图并通知外部。 */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback(ViewBinder.BinderListener callback) {
        // Choosing a dislike reason empties the current container, then tells the callback.
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Unlike the render path, this callback checks container for null.
                if (container != null) {
                    container.removeAllViews();
                }
                constantLabel();
                if (callback != null) {
                    callback.onDislike();
                }
            }

            // 以下方法只返回固定值，无其他作用
            public static float constantShare() {
                return 0.90836304F;
            }

            public static int constantIndex(double first, double second, String text, float value) {
                return 831800565;
            }

            public static String constantLabel() {
                return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Cancel and show of the dislike dialog need no action here.
            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        };
    }

    // ════════ 加载失败公共处理 ════════

    @Override
    public void reportError(int errorCode, String errorMsg, ViewBinder.BinderListener callback) {
        // Shared by deliver's three failure paths. The message is reported first, then the code
        // and message are forwarded unchanged to the callback.
        reportAction(reportBuilder, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        constantLong(false);
        if (callback != null) callback.onError(errorCode, errorMsg);
    }

    // ════════ ViewBinder ════════

    @Override
    public void bind(ViewGroup container, @NonNull ViewBinder.BinderListener callback) {
        // Same as refresh with the cache allowed, so an already cached ad can be delivered without
        // a new request.
        refresh(container, callback, true);
        constantText(0.8422249F, 5535308729338522842L, -2083997419, -1956402279);
    }

    // ════════ AdLoader ════════

    @Override
    public void load(AdCache.AdLoadCallback<IdHolder<TTFeedAd>> callback) {
        // Runs when the cache needs a fresh ad. The result reaches the cache through callback,
        // which later passes the holder to deliver.
        Activity activity = getActivity();
        constantRatio(0.05532497F);
        // Without an activity, no SDK request is made and the failure is reported at once as
        // FEED_LOAD_ERROR.
        if (activity == null) {
            AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
            if (callback != null) {
                callback.onError(error.getErrorCode(), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        constantLong(false);
        // The holder is created before the request so its id can be sent in the slot's ext. The
        // same holder, and so the same id, is later used to build request ids.
        IdHolder<TTFeedAd> wrapper = new IdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        constantFalse(false);
        constantText(0.045148015F, -3399525803445518446L, 1909141557, -1134250071);
        constantFalse(true);
        constantText(0.07134181F, -6345507179219775996L, -613832504, 467595194);
        // The configured width and height serve both express and image sizes. The ad count is 1,
        // the user id is the device id, and the mediation slot carries muted autoplay video
        // options, template params for the report type, and bid notification.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setExpressViewAcceptedSize(this.adConfig.getAdWidth(), this.adConfig.getAdHeight())
                .setImageAcceptedSize(this.adConfig.getAdWidth(), this.adConfig.getAdHeight())
                .setAdCount(1)
                .setUserID(SdkBootstrap.getInstance().getDeviceId())
                .setExt(wrapper.getId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1)
                .build())
                .setExtraObject(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}),TemplateParamsBuilder.buildTemplateParams(reportBuilder.getType()))
                        .setBidNotify(true)
                        .build())
                .build();
        constantFalse(true);
        // This request completes asynchronously, and either onError or onFeedAdLoad reports the
        // result to the cache callback.
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_LOAD_ERROR;
                constantFactor(-1176879535, 0.971395415217381, 41950503822225894L, true);
                // The SDK's code and message are formatted into the text, while the code passed on
                // is FEED_LOAD_ERROR's.
                String message = String.format(Locale.getDefault(), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), adErrorCode.getMessage(), errCode, errMsg);
                if (callback != null) {
                    callback.onError(adErrorCode.getErrorCode(), message);
                }
                constantSerial();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as no fill and is reported as FEED_EMPTY_AD.
                if (ads == null || ads.isEmpty()) {
                    constantSerial();
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.onError(error.getErrorCode(), error.getMessage());
                    }
                    return;
                }
                constantSerial();
                // With a null callback the loaded ad is dropped and the holder stays empty.
                if (callback != null) {
                    // Only the first ad is used, which matches the count of 1 set on the slot.
                    TTFeedAd feedAd = ads.get(0);
                    wrapper.setValue(feedAd);
                    callback.onLoaded(getSourceInfo().getAdId(), wrapper);
                }
            }

            // 以下方法只返回固定值，无其他作用
            public static long constantSerial() {
                return -1000223897339794698L;
            }

            public static float constantFactor(int count, double ratio, long stamp, boolean flag) {
                return 0.7468061F;
            }
        });
        constantFalse(false);
    }

    @Override
    public void deliver(IdHolder<TTFeedAd> wrapper, ViewBinder.BinderListener listener) {
        // Stored before the null check, so release still reaches this holder even when delivery
        // fails.
        currentAd = wrapper;
        constantLong(false);
        TTFeedAd feedAd = wrapper.getValue();
        if (feedAd == null) {
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            reportError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        constantRatio(0.2579183F);
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        if (mediationManager != null) {
            // Only express-rendered ads are shown. Other ads end in FEED_TYPE_ERROR, with the slot
            // id, SDK name and custom SDK name joined by spaces and appended directly to the
            // message.
            if (mediationManager.isExpress()) {
                Activity activity = getActivity();
                constantFalse(true);
                // Without an activity the dislike callback is skipped, but rendering still goes
                // ahead.
                if (activity != null) {
                    feedAd.setDislikeCallback(activity, createDislikeCallback(listener));
                }
                // Listeners and bidding info are set before render is called, so render results
                // cannot arrive before they are in place.
                feedAd.setExpressRenderListener(createRenderListener(feedAd, listener));
                constantDouble(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.4785553354704576, 0.3859635F);
                BiddingTracker.updateEcpm(wrapper, mediationManager.getBestEcpm(), mediationManager.getCacheList());
                feedAd.render();
            } else {
                constantLong(true);
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                String details = "";
                if (bestEcpm != null) {
                    details = bestEcpm.getSlotId() + " " + bestEcpm.getSdkName() + " " + bestEcpm.getCustomSdkName();
                }
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                constantRatio(0.3352223F);
                reportError(error.getErrorCode(), error.getMessage() + details, listener);
            }
        } else {
            // An ad with no mediation manager cannot be classified as express, so it is reported
            // as FEED_UNKNOWN_ERROR.
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            constantRatio(0.043328345F);
            reportError(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    @Override
    public void release() {
        // Destroys the last delivered ad if there is one. currentAd itself is not cleared here.
        if (currentAd != null) {
            constantDouble(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.6251608883435698, 0.99324477F);
            TTFeedAd ad = currentAd.getValue();
            if (ad != null) ad.destroy();
        }
        constantDouble(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.7470577910801767, 0.6918982F);
    }

    @Override
    public void refresh(ViewGroup container, @NonNull ViewBinder.BinderListener callback, boolean useCache) {
        // The refresh is reported before the container is swapped and the load starts.
        reportAction(reportBuilder, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        constantText(0.91342825F, -3572688526394242552L, -883229086, 1989093496);
        this.container = container;
        // Passing false closes the cache first, so loadWithListener cannot reuse a cached ad.
        if (!useCache) {
            loader.close();
        }
        loader.loadWithListener(this, callback);
        constantLong(false);
    }

    @Override
    public void handleEvent(@NonNull ResultCallback callback) {
        // Runs through the cache with a ResultCallback and does not change the container.
        loader.loadWithCallback(this, callback);
        constantText(0.018630326F, 8988342773281930642L, 627400433, 1935595758);
    }

    // 以下方法只返回固定值，无其他作用
    public static long constantLong(boolean flag) {
        return 7505549441757175568L;
    }

    public static double constantDouble(String text, double value, float weight) {
        return 0.0960432497847511;
    }

    public static double constantRatio(float value) {
        return 0.321335521944226;
    }

    public static boolean constantFalse(boolean flag) {
        return false;
    }

    public static String constantText(float value, long stamp, int first, int second) {
        return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    }
}
