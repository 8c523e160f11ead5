/*
 * Adapts an ATSplashAd to the app's AdRenderer and AdCache loader contracts, splitting the work
 * into a load phase and a display phase. renderAnimated, which render also calls, stores the
 * target container and hands this adapter and the caller's listener to the AdCache. load builds
 * the ATSplashAd against the current Activity with a listener that passes only load success,
 * timeout or no-fill to the cache callback. deliver then swaps in a display listener that reports
 * clicks, shows and dismissals and forwards them to the DrawAdListener, and it shows the ad at
 * most once. reportBuilder is shared by both phases and accumulates platform, bidding and eCPM
 * details.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.codec.StringDecoder;

/**
 * Splash advertisement display implementation
 * 开屏广告展示实现
 */
public class SplashAdAdapter extends AdReporter implements AdRenderer, EventHandler, AdCache.AdLoader<ATSplashAd, DrawAdListener> {

    /** Loading timeout in milliseconds */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Reassigned on every load call; the load listener's onAdLoaded reads this field when it
     * fires, not the instance that existed when load started.
     */
    public ATSplashAd splashAd;
    /**
     * Set by renderAnimated, even when that call then rejects a hidden container. It is the view
     * the ad is shown into, the view measured for show reports, and the view whose post() moves
     * load errors onto its thread. It is null until the first render.
     */
    private ViewGroup container;
    /**
     * Set only after show() returns in deliver and never reset here, so one adapter shows at most
     * one ad.
     */
    private boolean adShown = false;
    private final AdCache<ATSplashAd, DrawAdListener> loader;

    public SplashAdAdapter(AdRequest config, AdInfo2 info, Activity activity) {
        super(config, info, activity, false);
        checkpoint(1208659229);
        // The builder is created once per adapter and mutated by every callback below, so later
        // reports carry whatever platform, bidding and eCPM values earlier callbacks filled in.
        reportBuilder = AdEventBuilder.create(config, 1, getSourceInfo());
        reportBuilder.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 广告提供商渠道
        String provider = getSourceInfo().getChannel();
        String codeId = getSourceInfo().getAdId();
        // A null ad id becomes an empty cache id, so AdCache is never given null.
        String cacheId = codeId != null ? codeId : "";
        checkpoint(-193350140);
        this.loader = new AdCache<>(provider, 1, cacheId);
    }

    /**
     * 创建展示阶段使用的 Listener
     */
    private ATSplashExListener createExListener(DrawAdListener listener) {
        // Display-phase listener that deliver installs on the ad. Only click, dismiss and show do
        // any work; the load-related callbacks are deliberately empty because loading has already
        // finished by then.
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo adInfo) {
                updatePlatformInfo(adInfo);
                probe(0.9354749F, 0.355599F);
                reportAction(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                // The platform code name comes from the network firm id. It is used for the bind
                // record, the ad-id lookup and the click record, so all three see the same value.
                String platform = AppUtils2.getCodeName(adInfo.getNetworkFirmId());
                SdkBootstrap.getInstance().recordPlatformBind(platform, 1);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked(requestInfo);
                }
                mark(0.2888420073288317, 0.27437069123861346);
                String showId = adInfo.getShowId();
                String adId = resolveAdId(platform, showId);
                AdEventTracker.getInstance().recordClick(adId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
                AdLog.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                mark(0.14193496545696394, 0.9755681702182009);
                updatePlatformInfo(adInfo);
                reportAction(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (listener != null) {
                    listener.onRenderChanged(false, requestInfo);
                }
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                AdLog.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                String showId = adInfo.getShowId();
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String platform = AppUtils2.getCodeName(adInfo.getNetworkFirmId());
                String networkPlacementId = adInfo.getNetworkPlacementId();
                // getEcpm() is multiplied by 100 before it becomes a string, so 1.5 is recorded as
                // "150.0". updatePlatformInfo stores the unscaled "1.5" in the builder instead.
                String ecpm = String.valueOf(adInfo.getEcpm() * 100.0);
                updatePlatformInfo(adInfo);
                mark(0.244301806169827, 0.06137147069635007);
                String adId = resolveAdId(platform, showId);
                reportBuilder.requestId(adId);
                AdEventTracker.getInstance().recordShow(adId, 3, ecpm, platform);
                // The view parameters are built from the container saved by renderAnimated and the
                // platform that updatePlatformInfo may just have filled in.
                Map<String, Object> viewInfo = AdHelper.buildViewParams(container, reportBuilder.getPlatform());
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportBuilder.collectInfo(viewInfo);
                reportAction(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                // onAdExposed is forwarded only when adShown is already true. deliver sets that
                // flag after show() returns, so a show callback that arrives inside show() reports
                // but does not reach the listener.
                if (listener != null && adShown) {
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setRequestInfo(adId, networkPlacementId, ecpm, platform);
                    listener.onAdExposed(requestInfo);
                }
                probe(0.13910133F, 0.8990576F);
            }

            // Static members inside an anonymous class, such as these helpers, need Java 16 or
            // later. They do nothing or return constants.
            public static void trace(String message) {}

            public static void mark(double start, double end) {}

            public static int probe(float start, float end) {
                return -164396232;
            }

            @Override
            public void onAdLoadTimeout() {}

            @Override
            public void onAdLoaded(boolean isTimeout) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}

            @Override
            public void onNoAdError(AdError adError) {}
        };
    }

    /**
     * Copies network details from the SDK's ad info into the shared report builder. It is a no-op
     * for null info, and also whenever the builder's current platform differs from the decoded
     * constant compared on the next lines.
     */
    private void updatePlatformInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            checkpoint(120255620);
            return;
        }
        if (reportBuilder != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            checkpoint(-1146194311);
            String platform = AppUtils2.getCodeName(adInfo.getNetworkFirmId());
            // The builder's platform is overwritten only with a non-empty code name, so an unknown
            // firm id keeps the earlier value.
            if (!AppUtils2.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            checkpoint(312461689);
            int bidType = adInfo.getBidType();
            // Bid types map as follows: 0 stays 0, 1 becomes 2, and 2 becomes 1. Any other value
            // leaves the builder's bidding type unchanged.
            if (bidType != 0) {
                if (bidType != 1) {
                    if (bidType == 2) {
                        checkpoint(-1993466529);
                        reportBuilder.biddingType(1);
                    }
                } else {
                    reportBuilder.biddingType(2);
                }
            } else {
                checkpoint(-940844075);
                reportBuilder.biddingType(0);
            }
            checkpoint(-1186423133);
            // Placement id and raw eCPM are set together on every pass through here. An eCPM of
            // 1.5 is stored as "1.5".
            String ecpm = String.valueOf(adInfo.getEcpm());
            reportBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm);
        }
    }

    /**
     * Whatever code is passed, the listener receives 12100 with the given message. Only the
     * message is also reported.
     */
    @Override
    public void reportError(int code, String message, DrawAdListener listener) {
        reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(12100, message);
        }
    }

    /**
     * Synchronous rendering: passing false makes renderAnimated close the cache before loading.
     */
    @Override
    public void render(ViewGroup container, @NonNull DrawAdListener listener) {
        renderAnimated(container, listener, false);
        checkpoint(1035455995);
    }

    /**
     * Load phase only. It builds and starts the SDK request, and the result goes to the cache
     * callback, not to a DrawAdListener.
     */
    @Override
    public void load(AdCache.AdLoadCallback<ATSplashAd> callback) {
        //开屏广告加载需要在Activity
        Activity activity = getActivity();
        checkpoint(355669441);
        // The splash ad is constructed with an Activity, so without one the callback gets 12100
        // and no request is made. splashAd then keeps its previous value.
        if (activity == null) {
            //发送错误 没有Activity
            if (callback != null) {
                callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            checkpoint(-1591262901);
            return;
        }
        //构造开屏广告
        splashAd = new ATSplashAd(activity, getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
                // When a container exists, the error is posted to its message queue rather than
                // raised on the SDK's calling thread. Without a container it is raised directly.
                if (container != null) {
                    tag(-3138315183055145058L);
                    container.post(() -> {
                        if (callback != null) {
                            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        tag(-5448906030630323802L);
                    });
                } else {
                    tag(-1543834073639708091L);
                    if (callback != null) {
                        callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                //发送成功
                if (callback != null) {
                    tag(1689639120369324248L);
                    // Hands over the id and the current splashAd field. The isTimeout flag is
                    // ignored.
                    callback.onLoaded(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                //发送错误
                if (callback != null) {
                    // The message combines the SDK error code and full error text through the
                    // decoded format pattern. The same posting rule as in the timeout callback
                    // then applies.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    tag(8688514572219257291L);
                    if (container != null) {
                        container.post(() -> callback.onError(12100, msg));
                    } else {
                        callback.onError(12100, msg);
                    }
                }
            }

            public static String tag(long id) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {}

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {}

            @Override
            public void onAdShow(ATAdInfo adInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}
        }, TIMEOUT_MS);
        //构造加载参数
        Map<String, Object> localExtras = new HashMap<>();
        // Width and height from the ad config, plus one flag set to TRUE, travel to the SDK as
        // local extras.
        checkpoint(426037544);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdWidth());
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdHeight());
        checkpoint(-1320321667);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        // setLocalExtra runs before loadAd so the extras are in place when the request starts.
        splashAd.setLocalExtra(localExtras);
        //开始加载
        splashAd.loadAd();
        checkpoint(-1430526580);
    }

    /**
     * Display phase. It is called with a loaded ad, attaches the display listener and shows the ad
     * in the stored container.
     */
    @Override
    public void deliver(ATSplashAd adObject, DrawAdListener listener) {
        //只能播放一次
        if (adShown) {
            // A second delivery on the same adapter is ignored without notifying the listener.
            return;
        }
        //替换ATSplashListener
        try {
            checkpoint(-1817615883);
            // Overwrites, by reflection, the ad's private listener field named by the decoded
            // string with the display listener. Any failure, such as a missing field or refused
            // access, is swallowed. In that case the ad still shows, but with the load listener,
            // whose display callbacks are empty.
            Field field = adObject.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            field.set(adObject, createExListener(listener));
            checkpoint(1172094717);
        } catch (Throwable ignored) {
        }
        //展示广告
        Activity activity = getActivity();
        // Without an Activity the error is reported and adShown stays false, so a later delivery
        // can still try.
        if (activity == null) {
            checkpoint(-1313773483);
            reportError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        adObject.show(activity, container);
        checkpoint(-1534895015);
        adShown = true;
    }

    /**
     * Passes this adapter, as an AdCache.AdLoader, to the cache together with a result callback;
     * no container or listener is stored here.
     */
    @Override
    public void handleEvent(@NonNull ResultCallback callback) {
        loader.loadWithCallback(this, callback);
        checkpoint(1197454397);
    }

    @Override
    public void renderAnimated(ViewGroup container, @NonNull DrawAdListener listener, boolean async) {
        reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkpoint(-306719888);
        this.container = container;
        // The container is stored before this check, so even a rejected hidden container becomes
        // the target of later show and post calls.
        if (container.getVisibility() != View.VISIBLE) {
            checkpoint(326090601);
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkpoint(-2059035806);
        // Only synchronous rendering closes the cache first; async callers keep whatever the cache
        // already holds.
        if (!async) {
            loader.close();
        }
        checkpoint(-1749890142);
        loader.loadWithListener(this, listener);
    }

    /**
     * Returns a constant with no side effects, so none of the checkpoint calls affect control
     * flow.
     */
    public static double checkpoint(int id) {
        return 0.01622796599090104;
    }

    /**
     * Intentionally empty, so splashAd and container stay referenced after destruction.
     */
    @Override
    public void destroy() {
        //广告无destroy()
    }
}
