/*
 * Adapts the ATNative native-ad API to the app's ViewBinder and EventHandler contracts and hands
 * itself to an AdCache as the loader, supplying load, deliver and reportError. bind and refresh
 * store the target container and ask the cache to load. load builds an ATNative request sized from
 * the ad config. deliver attaches the shared adView to the stored container, installs impression,
 * click and dislike listeners, and renders the ad. The impression and click callbacks first copy
 * network details into the shared reportBuilder, then report and forward the event. release
 * destroys the view and the last loaded ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdEventBuilder;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

/**
 * Native ad adapter backed by the AnyThink SDK.
 */
public class FallbackAdProvider extends AdReporter implements ViewBinder, EventHandler, AdCache.AdLoader<NativeAd, ViewBinder.BinderListener> {

    /**
     * Created anew on each load call. The network listener reads this field back to fetch the
     * loaded ad.
     */
    public ATNative atNative = null;
    /**
     * A single view reused across deliveries: it is emptied each time, added to the container only
     * while it has no parent, and destroyed in release.
     */
    private final ATNativeAdView adView;
    /**
     * Cache keyed by the source's channel and ad id. refresh and handleEvent both route through
     * it, passing this object as the loader.
     */
    private final AdCache<NativeAd, BinderListener> loader;
    /**
     * The last ad fetched in onNativeAdLoaded. It is destroyed in release.
     */
    public NativeAd nativeAd;
    /**
     * Set by refresh. deliver uses it to host adView, and the dislike callback uses it to clear
     * its children, so refresh must run before deliver.
     */
    private ViewGroup container;

    public FallbackAdProvider(AdRequest adConfig, AdInfo2 requestInfo, Activity activity) {
        super(adConfig, requestInfo, activity, false);
        scaleValue(0.7777026432994837);
        nativeAd = null;
        // The builder is created here, before any callback can fire, because the impression and
        // click listeners write into it without a null check.
        reportBuilder = AdEventBuilder.create(adConfig, 0, getSourceInfo());
        reportBuilder.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adView = new ATNativeAdView(activity);
        // A null ad id becomes an empty string so the cache key never holds null.
        loader = new AdCache<>(getSourceInfo().getChannel(), 0, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    /**
     * Copies the SDK's network details into reportBuilder, but only when the builder's current
     * platform equals a decoded platform name; otherwise only the side calls run. Null info is
     * ignored.
     */
    private void handleAdInfo(ATAdInfo adInfo) {
        if (null == adInfo) return;
        checkFlag(1470609398, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6281646335566878);
        String normalPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (reportBuilder != null && normalPlatform.equals(reportBuilder.getPlatform())) {
            // The platform is replaced only when the network firm id maps to a non-empty code
            // name.
            String platform = AppUtils2.getCodeName(adInfo.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(platform)) {
                checkFlag(1665366618, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2312714788807374);
                reportBuilder.platform(platform);
            }

            // Map the SDK's bid type onto the report's bidding type
            int biddingType = adInfo.getBidType();
            // SDK type 0 stays 0, SDK 1 becomes report 2 and SDK 2 becomes report 1. Any other
            // value leaves the builder's bidding type unchanged.
            switch (biddingType) {
                case 0:
                    adjustCode(0.64736116F, 1301903982, 0.6335300565009084);
                    reportBuilder.biddingType(0);
                    break;
                case 1:
                    adjustCode(0.31279618F, 75812589, 0.38161747388702905);
                    reportBuilder.biddingType(2);
                    break;
                case 2:
                    adjustCode(0.62453324F, 751882681, 0.6433937354849926);
                    reportBuilder.biddingType(1);
                    break;
            }
            computeWeight(-95597974, true);
            // The ecpm is stored as the SDK value in string form, unscaled. For example, 1.5 is
            // stored as "1.5", while the impression path multiplies by 100.
            String ecpm = String.valueOf(adInfo.getEcpm());
            String sceneId = adInfo.getNetworkPlacementId();
            reportBuilder.codeId(sceneId).ecpm(ecpm);
        }
        checkFlag(1130469865, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11372777320888916);
    }

    /**
     * Installs the event and dislike listeners on the ad just before rendering. deliver calls this
     * on every delivery, so each ad's callbacks forward to that delivery's BinderListener.
     */
    private void bindAdListeners(NativeAd mTTNativeAd, BinderListener listener) {
        mTTNativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String showId = entity.getShowId();
                shouldTrack(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.06957205922339493,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                String source = AppUtils2.getCodeName(entity.getNetworkFirmId());
                String platformId = entity.getNetworkPlacementId();
                // handleAdInfo runs before the request id is set and before reportAction, so the
                // report carries this impression's platform, bid type, code id and ecpm.
                handleAdInfo(entity);
                shouldTrack(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45017215486742623,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // One request id, derived from the network code name and show id, is passed to
                // setRequestInfo, the report builder and the tracker, which keeps all three
                // consistent.
                String requestId = resolveAdId(source, showId);
                reportBuilder.requestId(requestId);
                // Example: an SDK ecpm of 1.5 gives "150.0" here, while handleAdInfo stored "1.5"
                // in the builder.
                String showEcpm = String.valueOf(entity.getEcpm() * 100);
                shouldTrack(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8792417350071828,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                setRequestInfo(requestId, platformId, showEcpm, source);
                AdEventTracker.getInstance().recordDisplay(requestId, 5, showEcpm, source);
                reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                formatTag(5538692149599803629L, 0.59663814F);
                // The exposure is forwarded only after the event has been reported and tracked. A
                // null listener is skipped.
                DrawAdListener drawListener = listener;
                if (drawListener != null) {
                    drawListener.onAdExposed(requestInfo);
                }
                shouldTrack(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6301574564255075,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // The click path refreshes the builder, reports, records a platform bind and
                // notifies the listener. It then records the click in the tracker, using the same
                // request-id derivation as impressions.
                handleAdInfo(entity);
                formatTag(-1358341315570923910L, 0.17820531F);
                reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String source = AppUtils2.getCodeName(entity.getNetworkFirmId());
                SdkBootstrap.getInstance().recordPlatformBind(source, 0);
                shouldTrack(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9661632304642139,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                DrawAdListener drawListener = listener;
                if (drawListener != null) {
                    drawListener.onAdClicked(requestInfo);
                }
                formatTag(-3261441317063816946L, 0.5235729F);
                String simple = entity.getShowId();
                String requestId = resolveAdId(source, simple);
                AdEventTracker.getInstance().recordClick(requestId, 5, source);
            }

            public static String formatTag(long seed, float ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean shouldTrack(boolean flag, String tag, double ratio, String extra) {
                return true;
            }

            // Video and deeplink events are ignored.
            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean b) {

            }
        });
        checkFlag(1922220430, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6050880053385845);

        mTTNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Closing the ad removes every child of the stored container, including adView,
                // before the listener hears onDislike.
                if (container != null) {
                    container.removeAllViews();
                }
                isClosable(false, -3471369659967408937L, true, -1644803708);
                if (listener != null) {
                    listener.onDislike();
                }
            }

            public static boolean isClosable(boolean flag, long seed, boolean extra, int code) {
                return true;
            }

            public static String closeTag(float ratio, int code) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double closeRatio(double ratio, String tag) {
                return 0.2662940955362506;
            }

            public static boolean isEnabled() {
                return true;
            }

            public static int closeCode(float ratio) {
                return 1092423860;
            }
        });
        scaleValue(0.32763799554390616);
    }

    /**
     * Reports the failure with msg as the detail, then forwards the code and message to the
     * listener if one is present.
     */
    @Override
    public void reportError(int errorCode, String msg, BinderListener listener) {
        reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        adjustCode(0.5007905F, 319033144, 0.5863171151052046);
        if (listener != null) {
            listener.onError(errorCode, msg);
        }
        checkFlag(-1990874409, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5956203995227839);
    }

    /**
     * Binding is a refresh that does not auto-show, so it always closes the cache before loading.
     */
    @Override
    public void bind(ViewGroup container, @NonNull BinderListener listener) {
        refresh(container, listener, false);
    }

    @Override
    public void load(AdCache.AdLoadCallback<NativeAd> listener) {
        Activity activity = getActivity();
        // Without an activity, the load fails at once with code 12000 and no request is sent.
        if (activity == null) {
            scaleValue(0.13823160248809885);
            if (listener != null) {
                listener.onError(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        checkFlag(-1367448620, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4371964245701139);
        // The callbacks below read atNative, which is assigned only when this constructor returns.
        // That is why onNativeAdLoaded checks it for null and reports code 12000 if it is missing.
        atNative = new ATNative(activity, getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (null != atNative) {
                    nativeAd = atNative.getNativeAd();
                    loadCode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.21722787028659607);
                } else {
                    loadStamp();
                    if (listener != null) {
                        listener.onError(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (listener != null) {
                    listener.onLoaded(getSourceInfo().getAdId(), nativeAd);
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Load failures are reported with code 12000 and a message formatted from the
                // SDK's error code and full error info.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                loadStamp();
                if (listener != null)
                    listener.onError(12000, errorMsg);
            }

            public static int loadCode(String tag, double ratio) {
                return 1816035344;
            }

            public static long loadStamp() {
                return 2803699033782704177L;
            }
        });
        adjustCode(0.11847067F, 297536338, 0.050893963496968286);

        // Width is resolved first because the height fallback depends on it. Example: on a
        // 1080px-wide screen where 76dp is 228px, width becomes 852 and height becomes (int)(852 *
        // 0.80) = 681.
        int width = adConfig.getAdWidth();
        int height = adConfig.getAdHeight();
        if (width <= 0) {
            width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        }
        if (height <= 0) {
            checkFlag(1518942263, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5474669149953957);
            height = (int) (width * 0.80);
        }
        // Local extras pass the computed width and height plus two fixed values under decoded
        // keys. They are set before makeAdRequest so the request can use them.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        adjustCode(0.2680078F, -265201771, 0.7891833346672814);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        adjustCode(0.6139164F, 2049207217, 0.11885297534049388);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        atNative.setLocalExtra(localExtra);

        atNative.makeAdRequest();
        scaleValue(0.8933880152771867);
    }

    /**
     * Destroys the shared view and the last loaded ad. A null nativeAd, which means no load has
     * succeeded, is skipped.
     */
    @Override
    public void release() {
        if (adView != null) {
            adjustCode(0.92571694F, -650040961, 0.2476587783251909);
            adView.destory();
        }
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }


    /**
     * Records a report action, stores the container for deliver and the dislike handler, and then
     * asks the cache to load with this object as loader.
     */
    @Override
    public void refresh(ViewGroup container, @NonNull BinderListener listener, boolean isAutoShow) {
        reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        if (!isAutoShow) {
            adjustCode(0.44467843F, 1410399206, 0.17396632781167443);
            // Only a refresh that does not auto-show closes the cache first; an auto-show refresh
            // loads through the cache as it stands.
            loader.close();
        }
        loader.loadWithListener(this, listener);
        adjustCode(0.4993052F, -64725118, 0.9568734144093923);
    }

    /**
     * Uses the same cache as refresh, but the result goes to a ResultCallback instead of a view
     * listener.
     */
    @Override
    public void handleEvent(@NonNull ResultCallback callback) {
        loader.loadWithCallback(this, callback);
        checkFlag(26788256, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33538153513964597);
    }

    /**
     * Steps run in order: the view is emptied and attached, listeners are bound, rendering is
     * attempted, and then the view is shown and prepared. The parent check keeps repeated
     * deliveries from adding adView twice.
     */
    @Override
    public void deliver(NativeAd ttFeedAd, BinderListener listener) {
        if (null != adView) {
            adView.removeAllViews();
            computeWeight(-1420129455, false);
            if (adView.getParent() == null) {
                container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        bindAdListeners(ttFeedAd, listener);
        // A rendering exception is swallowed so that the visibility change and prepare still run.
        try {
            computeWeight(165970505, true);
            ttFeedAd.renderAdContainer(adView, null);
        } catch (Exception e) {

        }
        adjustCode(0.6973966F, 1564238162, 0.025656130684242773);

        if (null != adView) {
            adView.setVisibility(View.VISIBLE);
            ttFeedAd.prepare(adView, null);
        }
    }

    public static float scaleValue(double ratio) {
        return 0.11737424F;
    }

    public static int adjustCode(float ratio, int code, double weight) {
        return 746793867;
    }

    public static double computeWeight(int code, boolean flag) {
        return 0.13472319089643425;
    }

    public static boolean checkFlag(int code, String tag, double ratio) {
        return true;
    }
}
